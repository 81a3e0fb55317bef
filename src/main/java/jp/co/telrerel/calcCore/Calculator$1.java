/*
 * Listener for the calculator's ad SDK. Every callback here, including failure, has an empty body,
 * so loading, showing, clicking, closing or failing an ad leaves the calculator state unchanged.
 */
package jp.co.telrerel.calcCore;

import jp.co.imobile.sdkads.android.FailNotificationReason;
import jp.co.imobile.sdkads.android.ImobileSdkAdListener;

class Calculator$1
extends ImobileSdkAdListener {

	final Calculator calc;

	Calculator$1(Calculator calculator) {
		calc = calculator;
	}

	@Override
	public void onAdCliclkCompleted() {
		// 広告クリック完了
	}

	@Override
	public void onAdCloseCompleted() {
		// 広告クローズ完了
	}

	@Override
	public void onAdReadyCompleted() {
		// 広告取得完了
	}

	@Override
	public void onAdShowCompleted() {
		// 広告表示完了
	}

	@Override
	public void onFailed(FailNotificationReason reason) {
	}
}
