/*
 * Lazily creates and caches one analytics Tracker per TrackerName for the whole application. On
 * the first request for a name, getTracker builds the tracker. The app tracker uses a property id
 * chosen by comparing the running package name with the Constants entries, and the other two kinds
 * are configured from XML resources. Each new tracker has advertising-id collection enabled and is
 * stored in mTrackers, so later calls for the same name return that same instance.
 */
package jp.co.telrerel.calcCore;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Logger;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

import jp.co.telrerel.calcCore.util.Constants;

public class AnalyticsApp extends Application {

	// Default property id, replaced per package in getTracker.
	private static String PROPERTY_ID = "UA-00000000-1";

	public static int GENERAL_TRACKER = 0;

	// Kinds of Analytics trackers
	public static enum TrackerName {
		APP_TRACKER,
		GLOBAL_TRACKER,
		ECOMMERCE_TRACKER,
	}

	/**
	 * Cache keyed by tracker kind. It is read and written only inside the synchronized getTracker,
	 * so two threads asking for the same kind at once still end up with a single Tracker.
	 */
	HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

	public AnalyticsApp() {
		super();
	}

	//
	// Getting the tracker for Google Analytics
	//
	public synchronized Tracker getTracker(TrackerName trackerId) {
		// Everything up to the put runs only once per kind; after that the cached instance is
		// returned unchanged.
		if (!mTrackers.containsKey(trackerId)) {

			// Select the property id for this package
			if (getPackageName().equals(Constants.sCalculator)) {
				// Only APP_TRACKER uses PROPERTY_ID; the global and ecommerce trackers take their
				// ids from their XML configs.
				PROPERTY_ID = "UA-00000000-1";
			} else if (getPackageName().equals(Constants.sLululoloCalc)) {
				PROPERTY_ID = "UA-00000000-2";
			} else if (getPackageName().equals(Constants.sKumamonCalc)) {
				PROPERTY_ID = "UA-00000000-3";
			} else if (getPackageName().equals(Constants.sFunassyCalc)) {
				PROPERTY_ID = "UA-00000000-4";
			} else if (getPackageName().equals(Constants.sMouseCalc)) {
				PROPERTY_ID = "UA-00000000-5";
			} else if (getPackageName().equals(Constants.sNopponCalc)) {
				PROPERTY_ID = "UA-00000000-6";
			} else if (getPackageName().equals(Constants.sPandaCalc)) {
				PROPERTY_ID = "UA-00000000-7";
			} else if (getPackageName().equals(Constants.sEggCalc)) {
				PROPERTY_ID = "UA-00000000-8";
			} else if (getPackageName().equals(Constants.sNikoCalc)) {
				PROPERTY_ID = "UA-00000000-9";
			} else if (getPackageName().equals(Constants.sAwakumaCalc)) {
				PROPERTY_ID = "UA-00000000-10";
			}

			// Get the Google Analytics instance
			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			// Applied on every tracker creation, so up to three times per process.
			analytics.getLogger().setLogLevel(Logger.LogLevel.VERBOSE);

			Tracker t;
			if (trackerId == TrackerName.APP_TRACKER) {
				t = analytics.newTracker(PROPERTY_ID);
			} else if (trackerId == TrackerName.GLOBAL_TRACKER) {
				t = analytics.newTracker(R.xml.global_tracker);
			} else {
				// Any name that is not APP or GLOBAL lands here, including a null argument, which
				// the HashMap then caches under the null key.
				t = analytics.newTracker(R.xml.ecommerce_tracker);
			}

			t.enableAdvertisingIdCollection(true);
			mTrackers.put(trackerId, t);

		}
		return mTrackers.get(trackerId);
	}

}
