/*
 * Keeps the raw JSON for toString and takes "productId" as the SKU that Inventory keys on; input
 * without it throws JSONException.
 */
package jp.co.telrerel.calcCore.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase as the billing service describes it in JSON.
 */
public class Purchase {
	private final String mOriginalJson;
	private final String mSku;

	public Purchase(String jsonPurchaseInfo) throws JSONException {
		mOriginalJson = jsonPurchaseInfo;
		mSku = new JSONObject(jsonPurchaseInfo).getString("productId");
	}

	public String getSku() {
		return mSku;
	}

	@Override
	public String toString() {
		return "PurchaseInfo:" + mOriginalJson;
	}
}
