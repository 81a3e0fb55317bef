package jp.co.telrerel.calcCore.util;

/**
 * Outcome of an in-app billing operation: the billing service's response code, or one of
 * IabHelper's own negative codes, and a message.
 */
public class IabResult {
	private final int mResponse;
	private final String mMessage;

	public IabResult(int response, String message) {
		mResponse = response;
		mMessage = message;
	}

	/**
	 * Only 0 is success. Every other code, including the helper's own negative codes, is a
	 * failure.
	 */
	public boolean isFailure() {
		return mResponse != IabHelper.BILLING_RESPONSE_RESULT_OK;
	}

	@Override
	public String toString() {
		return "IabResult: " + mMessage + " (response: " + mResponse + ")";
	}
}
