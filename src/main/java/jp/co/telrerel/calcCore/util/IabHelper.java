/*
 * Wraps the billing service for the purchase screen. startSetup must succeed first, since queries
 * and purchases check mSetupDone and otherwise report IABHELPER_NOT_SET_UP. queryInventoryAsync
 * posts its work to a main-thread handler and turns the service's list of owned purchase data into
 * an Inventory keyed by SKU. A purchase spans two calls: launchPurchaseFlow stores the request
 * code and listener and starts the store screen, and handleActivityResult later matches the result
 * against them, clears the listener and parses a Purchase. Outcomes arrive as IabResult codes,
 * either the service's own or the negative ones declared here.
 */
package jp.co.telrerel.calcCore.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.vending.billing.InAppBillingService;

import org.json.JSONException;

/**
 * In-app billing helper for BillingActivity. It talks to Google Play's billing service and
 * reports every outcome, failures included, through its listeners; it never throws at the
 * activity.
 */
public class IabHelper {
	/**
	 * Zero is the service's success code; the negative codes are produced by the helper itself,
	 * not read from the service.
	 */
	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int IABHELPER_BAD_RESPONSE = -1002;
	public static final int IABHELPER_USER_CANCELLED = -1005;
	public static final int IABHELPER_SEND_INTENT_FAILED = -1004;
	public static final int IABHELPER_NOT_SET_UP = -1011;

	/**
	 * Passed on every service call; "inapp" marks one-time items and "subs" subscriptions.
	 */
	private static final int API_VERSION = 3;
	private static final String ITEM_TYPE_INAPP = "inapp";
	private static final String ITEM_TYPE_SUBS = "subs";

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inventory);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase purchase);
	}

	private final Context mContext;
	/**
	 * Bound to the main looper, so queryInventoryAsync's listener runs on the main thread
	 * whichever thread calls it.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private InAppBillingService mService;
	private boolean mDebugLog = false;
	/**
	 * Set only after the in-app check in startSetup passes, and cleared by dispose.
	 */
	private boolean mSetupDone = false;
	private boolean mSubscriptionsSupported = false;
	/**
	 * Request code and listener of the purchase in flight; a non-null listener marks a purchase
	 * still awaiting its result.
	 */
	private int mRequestCode;
	private OnIabPurchaseFinishedListener mPurchaseListener;

	/**
	 * The public key is taken as the billing library takes it; no signature check is made with
	 * it here.
	 */
	public IabHelper(Context context, String base64PublicKey) {
		// The application context keeps the helper from holding the activity that created it.
		mContext = context.getApplicationContext();
	}

	public void enableDebugLogging(boolean enable) {
		mDebugLog = enable;
	}

	private void logDebug(String msg) {
		if (mDebugLog) Log.d("IabHelper", msg);
	}

	/**
	 * Connects to the billing service and reports whether it supports in-app items.
	 */
	public void startSetup(OnIabSetupFinishedListener listener) {
		// Setup runs synchronously: the listener is called before startSetup returns, carrying the
		// service's own code on failure.
		mService = new InAppBillingService();
		String packageName = mContext.getPackageName();
		int response = mService.isBillingSupported(API_VERSION, packageName, ITEM_TYPE_INAPP);
		if (response != BILLING_RESPONSE_RESULT_OK) {
			// Dropping the service leaves mSetupDone false, so later calls report
			// IABHELPER_NOT_SET_UP.
			mService = null;
			listener.onIabSetupFinished(new IabResult(response, "Billing is not supported."));
			return;
		}
		// A refusal for subscriptions does not fail setup; it only makes subscriptionsSupported
		// return false.
		mSubscriptionsSupported = mService.isBillingSupported(API_VERSION, packageName, ITEM_TYPE_SUBS) == BILLING_RESPONSE_RESULT_OK;
		mSetupDone = true;
		logDebug("Setup successful.");
		listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
	}

	public boolean subscriptionsSupported() {
		return mSubscriptionsSupported;
	}

	/**
	 * Asks the service which items are owned and answers on the main thread.
	 */
	public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
		mHandler.post(new Runnable() {
			public void run() {
				// Checked inside the posted task, so it sees the state when the task runs, not
				// when it was posted.
				if (!mSetupDone) {
					listener.onQueryInventoryFinished(new IabResult(IABHELPER_NOT_SET_UP, "IAB helper is not set up."), null);
					return;
				}
				Bundle owned = mService.getPurchases(API_VERSION, mContext.getPackageName(), ITEM_TYPE_INAPP, null);
				int response = owned.getInt(InAppBillingService.RESPONSE_CODE);
				if (response != BILLING_RESPONSE_RESULT_OK) {
					listener.onQueryInventoryFinished(new IabResult(response, "Error refreshing inventory."), null);
					return;
				}
				Inventory inventory = new Inventory();
				try {
					// One unparsable entry fails the whole refresh with IABHELPER_BAD_RESPONSE and
					// no inventory. Entries with the same SKU keep the last one, since the map
					// replaces it.
					for (String data : owned.getStringArrayList(InAppBillingService.INAPP_PURCHASE_DATA_LIST)) {
						inventory.addPurchase(new Purchase(data));
					}
				} catch (JSONException e) {
					listener.onQueryInventoryFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data."), null);
					return;
				}
				listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."), inventory);
			}
		});
	}

	public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener) {
		launchPurchaseFlow(act, sku, ITEM_TYPE_INAPP, requestCode, listener);
	}

	public void launchSubscriptionPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener) {
		launchPurchaseFlow(act, sku, ITEM_TYPE_SUBS, requestCode, listener);
	}

	/**
	 * Asks the service to buy the item. The store's purchase screen answers through
	 * handleActivityResult; a refusal is reported to the listener at once.
	 */
	private void launchPurchaseFlow(Activity act, String sku, String itemType, int requestCode, OnIabPurchaseFinishedListener listener) {
		if (!mSetupDone) {
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_NOT_SET_UP, "IAB helper is not set up."), null);
			return;
		}
		Bundle buyIntentBundle = mService.getBuyIntent(API_VERSION, mContext.getPackageName(), sku, itemType, "");
		int response = buyIntentBundle.getInt(InAppBillingService.RESPONSE_CODE);
		if (response != BILLING_RESPONSE_RESULT_OK) {
			listener.onIabPurchaseFinished(new IabResult(response, "Unable to buy item."), null);
			return;
		}
		PendingIntent pendingIntent = buyIntentBundle.getParcelable(InAppBillingService.BUY_INTENT);
		// Stored before the screen starts so handleActivityResult can recognise its result. On a
		// send failure the listener is cleared again, so a later result with the same code returns
		// false.
		mRequestCode = requestCode;
		mPurchaseListener = listener;
		try {
			act.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
		} catch (IntentSender.SendIntentException e) {
			mPurchaseListener = null;
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent."), null);
		}
	}

	/**
	 * Reads the result of the store's purchase screen; returns false for results that are not
	 * the purchase flow's.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		// Any other request code, or no purchase pending (none launched, already answered or
		// disposed), is left to the activity's own handling.
		if (requestCode != mRequestCode || mPurchaseListener == null) {
			return false;
		}
		// Cleared before the listener runs, so a listener that starts another purchase keeps its
		// new one, and a repeated result returns false.
		OnIabPurchaseFinishedListener listener = mPurchaseListener;
		mPurchaseListener = null;
		// Any result code other than RESULT_OK from the screen is reported as a cancel.
		if (resultCode != Activity.RESULT_OK || data == null) {
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "Purchase canceled."), null);
			return true;
		}
		// A missing response extra counts as OK, and success then depends on the purchase data
		// being present. OK with no data becomes IABHELPER_BAD_RESPONSE, while a nonzero store
		// code is passed on unchanged.
		int response = data.getIntExtra(InAppBillingService.RESPONSE_CODE, BILLING_RESPONSE_RESULT_OK);
		String purchaseData = data.getStringExtra(InAppBillingService.INAPP_PURCHASE_DATA);
		if (response != BILLING_RESPONSE_RESULT_OK || purchaseData == null) {
			listener.onIabPurchaseFinished(new IabResult(response == BILLING_RESPONSE_RESULT_OK ? IABHELPER_BAD_RESPONSE : response, "Purchase failed."), null);
			return true;
		}
		try {
			listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success."), new Purchase(purchaseData));
		} catch (JSONException e) {
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data."), null);
		}
		return true;
	}

	/**
	 * Lets the billing service go; the helper is not used afterwards.
	 */
	public void dispose() {
		// After this, every query or purchase reports IABHELPER_NOT_SET_UP.
		mSetupDone = false;
		mService = null;
		mPurchaseListener = null;
	}
}
