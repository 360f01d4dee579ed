/*
 * Shows a full-screen interstitial ad as soon as one loads, then sends the user to Splash. The ad
 * load starts in onCreate and the listener drives the rest: a finished load calls
 * displayInterstitial, and closing the ad goes through onBackPressed, which opens Splash with a
 * "from" extra of 6 and finishes this screen.
 */
package com.oblerix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AdbackActivity2 extends Activity {
	Button upload;
	InterstitialAd interAd;
	int adCount,window,left,right,center,light,floor;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_adback );
		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
		interAd=new InterstitialAd(this);
		interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
interAd.loadAd(new AdRequest.Builder().build());
interAd.setAdListener(new AdListener() {
	public void onAdLoaded() {
		// Code to be executed when an ad finishes loading.
		super.onAdLoaded();
		// The ad is shown immediately on load, with no user action needed.
		displayInterstitial();
	}
	@Override
    public void onAdClosed() {
      /* STARTING THE NEXT ACTIVITY */
    
		onBackPressed();
	}
});
	}
	public void displayInterstitial() {
        // If Ads are loaded and this screen is not closing, show Interstitial else show nothing.
        if (interAd.isLoaded() && !isFinishing()) {
            interAd.show();
            adCount++;
        }
    }
	 
	@Override
	public void onBackPressed() {
		Intent i=new Intent(AdbackActivity2.this,Splash.class);
	        Bundle b=new Bundle();
	         // Splash tests "from" only for 1 and 2, so with 6 neither of its ad branches runs.
	         b.putInt("from",6);
	         i.putExtras(b);
	     startActivity(i);
	     // Finishing keeps back from Splash from returning here.
	     finish();
	     Log.d("rtrr", "fedfe");
	}
}
