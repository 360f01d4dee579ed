/*
 * Robolectric tests of Splash, plus shared helpers that ScreensTest also uses. start resolves the
 * launcher from the manifest, launches Splash with an optional "from" extra, and runs the main
 * looper so the stub ad's delayed load completes. shownAd then reports the stub's dialog only
 * while it is still showing. The tests map each from value to ad behaviour: none or 6 shows no ad,
 * 1 and 2 show one, and a stored MyObject of 1 stops ads.
 */
package com.oblerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /** Starts the manifest's launcher, as the host does. */
    static ActivityController<Splash> start(Integer from) {
        // setPackage limits resolution to this app, so the assertion checks this package's own
        // launcher entry.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.oblerix");
        String launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name;
        assertEquals(Splash.class.getName(), launcher);
        // A null from leaves the extra out entirely, as a plain launch would.
        if (from != null) intent.putExtra("from", from);
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class, intent).setup();
        idle();
        return controller;
    }

    static void idle() {
        // runToEndOfTasks also advances the clock past delayed tasks, which lets the stub's
        // one-second load finish.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
    }

    /** The activity that was started next, which the manifest must declare. */
    static Intent started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Explicit intents must resolve through the manifest; implicit ones, such as the home
        // intent in backGoesHome, have no component and skip this check.
        if (intent.getComponent() != null) {
            assertNotNull(activity.getPackageManager().resolveActivity(intent, 0));
        }
        return intent;
    }

    static AlertDialog shownAd() {
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        // A dismissed dialog still counts as the latest, so only one that is still showing is
        // returned.
        return ad != null && ad.isShowing() ? ad : null;
    }

    static int myObject() {
        return PreferenceManager.getDefaultSharedPreferences(
                RuntimeEnvironment.getApplication()).getInt("MyObject", 0);
    }

    static void assertSelection(RelativeLayout selection) {
        assertTrue(selection.isShown());
        // The background's current drawable must be a colour that changes when pressed, and the
        // first child must be a TextView with non-empty text.
        assertTrue(selection.getBackground().getCurrent() instanceof ColorDrawable);
        int normal = ((ColorDrawable) selection.getBackground().getCurrent()).getColor();
        selection.setPressed(true);
        assertFalse(normal == ((ColorDrawable) selection.getBackground().getCurrent()).getColor());
        assertFalse(((TextView) selection.getChildAt(0)).getText().toString().isEmpty());
    }

    @Test
    public void firstStartShowsBothSelectionsAndNoAd() {
        Splash splash = start(null).get();
        assertSelection(splash.colorSelection);
        assertSelection(splash.fullSelection);
        // The stub MobileAds only logs, so a line under its tag proves initialize was called.
        assertFalse(ShadowLog.getLogsForTag("MobileAds").isEmpty());
        assertNull(shownAd());
    }

    @Test
    public void selectionsOpenTheirScreens() {
        Splash splash = start(null).get();
        splash.colorSelection.performClick();
        idle();
        assertEquals(PotraitActivity.class.getName(),
                started(splash).getComponent().getClassName());
        splash.fullSelection.performClick();
        idle();
        assertEquals(sample.class.getName(),
                started(splash).getComponent().getClassName());
    }

    @Test
    public void returnFromColourScreenShowsOneAdThenTurnsFromIntoOne() {
        ActivityController<Splash> controller = start(2);
        AlertDialog ad = shownAd();
        assertNotNull(ad);
        ad.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        // Resume runs the ad path again; after the ad has closed, from must read 1 and no new
        // dialog may be showing.
        controller.pause().resume();
        idle();
        assertEquals(1, controller.get().from);
        assertNull(shownAd());
    }

    @Test
    public void leavingThroughTheAdStoresMyObject() {
        start(1);
        AlertDialog ad = shownAd();
        assertNotNull(ad);
        // BUTTON_POSITIVE is the stub's Open, which calls onAdLeftApplication before onAdClosed.
        ad.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, myObject());
    }

    @Test
    public void secondShownAdStoresMyObject() {
        // This skips start's idle, so the first load has not run when pause and resume happen; one
        // idle afterwards must yield adCount 2 and MyObject 1.
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class,
                new Intent().putExtra("from", 1)).setup();
        controller.pause().resume();
        idle();
        assertEquals(2, controller.get().adCount);
        assertEquals(1, myObject());
    }

    @Test
    public void storedMyObjectEndsTheAdPath() {
        // commit writes synchronously, so Splash sees the value when it starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("MyObject", 1).commit();
        start(1);
        assertNull(shownAd());
    }

    @Test
    public void returnFromAdbackShowsNoAd() {
        start(6);
        assertNull(shownAd());
    }

    @Test
    public void backGoesHome() {
        Splash splash = start(null).get();
        splash.onBackPressed();
        Intent home = started(splash);
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // Comparing the whole flag value means NEW_TASK must be the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
    }
}
