/*
 * Stand-in for Google Play's in-app billing service, which is not on this machine. It answers as
 * the store does for a user who has paid for nothing: billing is supported for items, nothing is
 * owned and no purchase is granted. Only a test's own calls mark an item owned (setOwned) or let
 * the next purchase of an item through to the store's purchase screen (grantNextPurchase).
 */
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;

public final class InAppBillingService {
    public static final int RESULT_OK = 0;
    public static final int RESULT_BILLING_UNAVAILABLE = 3;
    public static final int RESULT_ITEM_UNAVAILABLE = 4;
    public static final int RESULT_ITEM_ALREADY_OWNED = 7;

    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String BUY_INTENT = "BUY_INTENT";
    public static final String INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    public static final String INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";

    private static final ArrayList<String> sOwned = new ArrayList<String>();
    private static Context sPurchaseContext;
    private static String sGranted;

    /** For tests only: the store records exactly these items as bought. */
    public static void setOwned(String... skus) {
        sOwned.clear();
        sOwned.addAll(Arrays.asList(skus));
    }

    /** For tests only: getBuyIntent answers the next request for this item with a purchase screen. */
    public static void grantNextPurchase(Context context, String sku) {
        sPurchaseContext = context;
        sGranted = sku;
    }

    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return "inapp".equals(type) ? RESULT_OK : RESULT_BILLING_UNAVAILABLE;
    }

    /**
     * The store also returns item, signature and continuation-token lists. This returns only the
     * data list and ignores continuationToken.
     */
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        ArrayList<String> purchases = new ArrayList<String>();
        if ("inapp".equals(type)) {
            for (String sku : sOwned) {
                purchases.add("{\"packageName\":" + JSONObject.quote(packageName)
                        + ",\"productId\":" + JSONObject.quote(sku) + ",\"purchaseState\":0}");
            }
        }
        Bundle bundle = new Bundle();
        bundle.putInt(RESPONSE_CODE, RESULT_OK);
        bundle.putStringArrayList(INAPP_PURCHASE_DATA_LIST, purchases);
        return bundle;
    }

    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle bundle = new Bundle();
        if (sku.equals(sGranted) && !sOwned.contains(sku)) {
            sGranted = null;
            bundle.putInt(RESPONSE_CODE, RESULT_OK);
            bundle.putParcelable(BUY_INTENT, PendingIntent.getActivity(sPurchaseContext, 0,
                    new Intent(BUY_INTENT).putExtra("productId", sku), PendingIntent.FLAG_IMMUTABLE));
            return bundle;
        }
        bundle.putInt(RESPONSE_CODE, sOwned.contains(sku) ? RESULT_ITEM_ALREADY_OWNED : RESULT_ITEM_UNAVAILABLE);
        return bundle;
    }
}
