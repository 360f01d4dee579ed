// Stand-in for Google's mobile ads SDK, which no registry here serves: only what the app calls.
// An ad loads later on the main looper and shows as a plain dialog that says it is a test ad.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Finishes a second later, as a fetch would, so the listener that is set by then hears of it. */
    public void loadAd(AdRequest request) {
        // The request is ignored and the load never fails, unlike the SDK, which can call
        // onAdFailedToLoad.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            loaded = true;
            if (listener != null) listener.onAdLoaded();
        }, 1000);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Shows even when no ad is loaded, unlike the SDK.
     */
    public void show() {
        loaded = false;
        final AdListener shown = listener;
        new AlertDialog.Builder(context)
                .setTitle("Test ad")
                .setMessage("Test ad for " + adUnitId)
                .setCancelable(false)
                .setNegativeButton("Close", (dialog, which) -> {
                    if (shown != null) shown.onAdClosed();
                })
                .setPositiveButton("Open", (dialog, which) -> {
                    if (shown != null) {
                        shown.onAdLeftApplication();
                        shown.onAdClosed();
                    }
                })
                .show();
    }
}
