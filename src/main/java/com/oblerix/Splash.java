/*
 * Home screen: tapping colorSelection opens PotraitActivity and tapping fullSelection opens
 * sample. On each resume it reads the launching intent's "from" extra and may load an
 * interstitial, showing it as soon as it loads. For 2 it loads until one ad has loaded on this
 * instance; for 1 it loads while the default preference "MyObject" is 0, and that value becomes 1
 * once the user leaves the app through an ad or when adCount is 2 after a load. Back opens the
 * launcher home screen.
 */
package com.oblerix;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Splash extends Activity {
int from;
RelativeLayout fullSelection,colorSelection;
int orient;
int inlet;
/**
 * adCount counts ads shown; adCount2 becomes 1 once a from-2 ad has loaded; adleft becomes 1 when
 * the user left the app through an ad.
 */
int adCount,adCount2,adleft;
InterstitialAd interAd;
	@Override
  protected void onCreate(Bundle bundle) {
	
      super.onCreate(bundle);
      setContentView(R.layout.splash);
      MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
		interAd = new InterstitialAd(this);
		interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
      colorSelection = findViewById(R.id.colorSelection);
      fullSelection = findViewById(R.id.fullSelection);
colorSelection.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
	 startActivity(new Intent(Splash.this, PotraitActivity.class));	
	}
});
fullSelection.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		
	 startActivity(new Intent(Splash.this, sample.class));	
		
	}
});

// Starting at 0 makes the first onResume read the extra instead of taking the 2-to-1 shortcut.
from=0;

  }

      @Override
  protected void onResume() {
      super.onResume();
      Log.d("asad",""+orient);
      try{
    	  // With no extras, e.g. a launch from the home screen, b is null, getInt throws and the
    	  // outer catch skips both ad branches.
    	  Bundle b=getIntent().getExtras();  
		// A 2 from the last resume becomes 1 instead of rereading the intent: resume with extra 2
		// runs the first branch, and coming back from PotraitActivity makes from 1 so the
		// preference-gated branch can run.
		if(from==2)		    
				from=1;
		else
	       from=b.getInt("from");
		// adCount2 is set only in the load callback, so loads stop here once a from-2 ad has
		// loaded.
		if(from==2 && adCount2==0){
   		interAd.loadAd(new AdRequest.Builder().build());
	        interAd.setAdListener(new AdListener() {
	        	@Override
	    		public void onAdLeftApplication() {
	 	        	 
	 	        	
	    		}
	    	public void onAdLoaded() {
	    				// Code to be executed when an ad finishes loading.
	    				super.onAdLoaded();
	    				displayInterstitial();
	    				adCount2=1;
	    				
	    			}
	    		});
	        Log.d("ddss", "ggg");
		}
	        // All four must hold: "MyObject" still 0, from is 1, no ad shown yet by this instance,
	        // and the user has not left through an ad.
	        if(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("MyObject", 0)==0 && from==1&& adCount<1 && adleft==0){
	        	
	        	interAd.loadAd(new AdRequest.Builder().build());
		        interAd.setAdListener(new AdListener() {
		        	@Override
		    		public void onAdLeftApplication() {
		 	        	 
		    			// The preference is persisted, so leaving through an ad blocks this branch
		    			// on later resumes and launches too.
		    			adleft=1;
		    	        SharedPreferences sharedPreferences = PreferenceManager
		    	                .getDefaultSharedPreferences(Splash.this);
		    	        SharedPreferences.Editor editor = sharedPreferences.edit();
		    	        editor.putInt("MyObject", 1);
		    	        // commit writes synchronously before the callback returns.
		    	        editor.commit();
		    		}
		    	public void onAdLoaded() {
		    				// Code to be executed when an ad finishes loading.
		    				super.onAdLoaded();
		    				displayInterstitial();
		    				// When adCount is 2 after this show, the same flag is stored, ending
		    				// the from-1 ads.
		    				if(adCount==2){
		    		        SharedPreferences sharedPreferences = PreferenceManager
		    		                .getDefaultSharedPreferences(Splash.this);
		    		        SharedPreferences.Editor editor = sharedPreferences.edit();
		    		        editor.putInt("MyObject", 1);
		    		        editor.commit();

		    				}
		    			}
		    		});
		        Log.d("ddss", "ggg");
	        }
      }catch(Exception e){}
      
  }
  @Override
  public void onBackPressed() {
  	// Each branch starts the launcher home screen as a new task, leaving this activity unfinished
  	// in the background.
  	if(from==1 ||from==0 ){
  	Intent intent = new Intent(Intent.ACTION_MAIN);
      intent.addCategory(Intent.CATEGORY_HOME);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);
     }
  	else{
		  Intent intent = new Intent(Intent.ACTION_MAIN);
	      intent.addCategory(Intent.CATEGORY_HOME);
	      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	      startActivity(intent);
  	}
	  }
  public void displayInterstitial() {
      // If Ads are loaded, show Interstitial else show nothing.
      if (interAd.isLoaded()) {
          interAd.show();
          adCount++;
         
      }
  }
 
}
