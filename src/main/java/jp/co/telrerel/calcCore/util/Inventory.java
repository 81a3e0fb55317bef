package jp.co.telrerel.calcCore.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The items the billing service reports as owned, by SKU.
 */
public class Inventory {
	private final Map<String, Purchase> mPurchaseMap = new HashMap<String, Purchase>();

	public boolean hasPurchase(String sku) {
		return mPurchaseMap.containsKey(sku);
	}

	/**
	 * The map is keyed by SKU, so a second purchase of the same SKU replaces the first. Only this
	 * package can add entries.
	 */
	void addPurchase(Purchase purchase) {
		mPurchaseMap.put(purchase.getSku(), purchase);
	}
}
