// Stand-in for Google's mobile ads SDK, which no registry here serves: only what the app calls.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {}

    public void onAdClosed() {}

    public void onAdLeftApplication() {}
}
