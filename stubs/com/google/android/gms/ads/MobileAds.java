// Stand-in for Google's mobile ads SDK, which no registry here serves: only what the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    /**
     * Only logs the id, unlike the SDK, which initializes itself here.
     */
    public static void initialize(Context context, String applicationId) {
        Log.i("MobileAds", "initialized " + applicationId);
    }
}
