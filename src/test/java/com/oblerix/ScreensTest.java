/*
 * Robolectric tests for the two image screens and AdbackActivity2. Each screen's spinner must use
 * its own adapter and show the second image once it is selected. Back must start the expected next
 * activity and finish the screen. The AdbackActivity2 tests drive the stub InterstitialAd through
 * SplashTest's helpers: they run the main looper so the delayed load fires, then click the stub's
 * dialog.
 */
package com.oblerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    static void assertPicks(Spinner spinner, int[] images, Class<?> adapter) {
        assertTrue(adapter.isInstance(spinner.getAdapter()));
        // Index 1 is selected next, so the adapter must offer at least two items.
        assertTrue(spinner.getCount() >= 2);
        spinner.setSelection(1);
        // Without measure and layout the spinner builds no child views, so getSelectedView would
        // have nothing to return; after layout, its ImageView must carry the drawable that
        // images[1] names.
        spinner.measure(400, 400);
        spinner.layout(0, 0, 400, 400);
        ImageView shown = spinner.getSelectedView().findViewById(R.id.spinnerImage);
        assertEquals(images[1], shadowOf(shown.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void colourScreenPicksAnImage() {
        PotraitActivity screen = Robolectric.setupActivity(PotraitActivity.class);
        assertPicks(screen.spinner, screen.images, MySpinnerAdapter.class);
    }

    @Test
    public void fullScreenPicksAnImage() {
        sample screen = Robolectric.setupActivity(sample.class);
        assertPicks(screen.spinner, screen.images, MySpinnerAdapter2.class);
    }

    @Test
    public void backFromColourScreenReturnsToSplashWithFromTwo() {
        PotraitActivity screen = Robolectric.setupActivity(PotraitActivity.class);
        screen.onBackPressed();
        Intent intent = SplashTest.started(screen);
        assertEquals(Splash.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getExtras().getInt("from"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backFromFullScreenOpensAdback() {
        sample screen = Robolectric.setupActivity(sample.class);
        screen.onBackPressed();
        assertEquals(AdbackActivity2.class.getName(), SplashTest.started(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void adbackShowsAnAdAndClosingItReturnsToSplashWithFromSix() {
        AdbackActivity2 adback = Robolectric.setupActivity(AdbackActivity2.class);
        // Runs the stub's one-second delayed load, which is what lets the ad show.
        SplashTest.idle();
        AlertDialog ad = SplashTest.shownAd();
        assertNotNull(ad);
        // BUTTON_NEGATIVE is the stub's Close, which calls only onAdClosed.
        ad.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        SplashTest.idle();
        Intent intent = SplashTest.started(adback);
        assertEquals(Splash.class.getName(), intent.getComponent().getClassName());
        assertEquals(6, intent.getExtras().getInt("from"));
        assertTrue(adback.isFinishing());
    }

    @Test
    public void backOnAdbackBeforeTheAdLoadsReturnsToSplashWithFromSixAndShowsNoAd() {
        AdbackActivity2 adback = Robolectric.setupActivity(AdbackActivity2.class);
        adback.onBackPressed();
        assertEquals(6, SplashTest.started(adback).getExtras().getInt("from"));
        assertTrue(adback.isFinishing());
        // Back came before any idle, so the delayed load had not yet run; running it now proves
        // that the late load neither shows an ad nor starts a second activity.
        SplashTest.idle();
        assertNull(SplashTest.shownAd());
        assertNull(shadowOf(adback).getNextStartedActivity());
    }
}
