/*
 * Drives BillingActivity under Robolectric, opened from the calculator's menu, with the service's
 * owned items and next purchase set through InAppBillingService's static helpers. A bought full
 * version is recorded as "pref_purchase_val" = 1 in the default shared preferences, and the
 * calculator reads that value to hide its banner and the get-full item. ownNothing empties the
 * owned list after each test, so ownership set in one test does not carry into the next.
 */
package jp.co.telrerel.calcCore;

import static jp.co.telrerel.calcCore.Keys.launch;
import static jp.co.telrerel.calcCore.Keys.openFromMenu;
import static jp.co.telrerel.calcCore.Keys.reopenedCalculator;
import static jp.co.telrerel.calcCore.Keys.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.ViewGroup;

import com.android.vending.billing.InAppBillingService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

/**
 * Buying the full version from the calculator's "get full" menu item.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingActivityTest {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static BillingActivity openBilling() {
        return openFromMenu(launch().get(), R.id.action_get_full, BillingActivity.class);
    }

    @After
    public void ownNothing() {
        InAppBillingService.setOwned();
    }

    @Test
    public void unpaidTheItemIsOfferedAndBuyingRecordsNothing() {
        BillingActivity billing = openBilling();
        assertEquals("Full version (no ads)", text(billing, R.id.txtItem));
        assertTrue(billing.btnBuy.isEnabled());
        // Nothing was granted, so the click must leave the button enabled, the result text empty
        // and no preference written.
        billing.btnBuy.performClick();
        assertTrue(billing.btnBuy.isEnabled());
        assertEquals("", text(billing, R.id.txtResult));
        assertFalse(prefs().contains("pref_purchase_val"));
    }

    @Test
    public void anOwnedItemIsRecordedAndBuyIsDisabled() {
        // The SKU is owned before the screen opens, so the query made on opening must on its own
        // record the purchase and disable buying.
        InAppBillingService.setOwned("calc_full");
        BillingActivity billing = openBilling();
        assertEquals(1, prefs().getInt("pref_purchase_val", 0));
        assertEquals("Full version (no ads)", text(billing, R.id.txtResult));
        assertFalse(billing.btnBuy.isEnabled());
    }

    @Test
    public void aPurchaseTheStoreGrantsIsRecordedAtOnce() {
        BillingActivity billing = openBilling();
        InAppBillingService.grantNextPurchase(billing, "calc_full");
        billing.btnBuy.performClick();
        // The request code the activity used to start the store screen; feeding it back makes the
        // helper take the result as the purchase flow's.
        int request = shadowOf(billing).getLastIntentSenderRequest().requestCode;
        // A cancelled result records nothing and leaves buying possible.
        billing.onActivityResult(request, Activity.RESULT_CANCELED, null);
        assertTrue(billing.btnBuy.isEnabled());
        assertFalse(prefs().contains("pref_purchase_val"));

        InAppBillingService.grantNextPurchase(billing, "calc_full");
        billing.btnBuy.performClick();
        // Reuses the first launch's request code. An OK result carrying purchase data for the SKU
        // is recorded straight from that data.
        billing.onActivityResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(InAppBillingService.RESPONSE_CODE, InAppBillingService.RESULT_OK)
                .putExtra(InAppBillingService.INAPP_PURCHASE_DATA, "{\"productId\":\"calc_full\",\"purchaseState\":0}"));
        assertEquals(1, prefs().getInt("pref_purchase_val", 0));
        assertEquals("Full version (no ads)", text(billing, R.id.txtResult));
        assertFalse(billing.btnBuy.isEnabled());
    }

    @Test
    public void aPurchasedCalculatorShowsNoBannerAndNoGetFull() {
        Calculator calc = launch().get();
        // One child in the ad container means a banner was added; after the preference is set, a
        // fresh launch adds none.
        assertEquals(1, ((ViewGroup) calc.findViewById(R.id.ad)).getChildCount());

        prefs().edit().putInt("pref_purchase_val", 1).commit();
        calc = launch().get();
        assertEquals(0, ((ViewGroup) calc.findViewById(R.id.ad)).getChildCount());
        Menu menu = new RoboMenu(calc);
        calc.onCreateOptionsMenu(menu);
        // Runs the create and prepare callbacks in the framework's order; get-full is hidden while
        // history stays visible.
        calc.onPrepareOptionsMenu(menu);
        assertFalse(menu.findItem(R.id.action_get_full).isVisible());
        assertTrue(menu.findItem(R.id.action_history).isVisible());
    }

    @Test
    public void backAndHomeReopenTheCalculator() {
        BillingActivity billing = openBilling();
        // Back and the action-bar home item must each lead back to the calculator.
        billing.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        reopenedCalculator(billing);

        billing = openBilling();
        billing.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        reopenedCalculator(billing);
    }
}
