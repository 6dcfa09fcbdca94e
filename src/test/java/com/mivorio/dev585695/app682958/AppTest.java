/*
 * Runs the app under Robolectric as its manifest declares it and checks what start-up and the
 * launcher screen wire up: the application and config, the screen match and content ad, the
 * options menu and settings screen, and when the interstitial runs its action and stores an event
 * count. Test subclasses stand in for what needs an ad network or a system broadcast:
 * ScriptedInterstitial fixes the ad state and show result, and PausedBroadcast fixes the extras
 * the audio receiver reads. Some tests set static fields on AdController and
 * InterstitialHelperBase before acting, so a value left behind by another test cannot change their
 * result.
 */
package com.mivorio.dev585695.app682958;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuItemImpl;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
    /** Opens the screen that the manifest's launcher intent names. */
    static DashboardActivity launch() throws Exception
    {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, so the test follows the
        // manifest instead of naming a screen class.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException at once if the launcher class is not a
        // DashboardActivity.
        Class<?> screenClass = Class.forName(launcher.getComponent().getClassName());
        // setup drives the activity through create, start, post-create, resume and visible, so
        // onCreate work such as adding the content ad is done on return; the intent is passed so
        // the screen sees it from getIntent.
        return (DashboardActivity) Robolectric.buildActivity(screenClass.asSubclass(DashboardActivity.class), launcher).setup().get();
    }

    @Test
    public void appStartsFromTheManifest()
    {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric builds the manifest's application class before the test body runs, so its
        // start-up work is already done here.
        assertTrue(app instanceof MivorioApplication);
        // HomeActivity must stay first in the configured names, because
        // launcherIsMatchedAndShowsTheContentAd expects the launcher to match index 0.
        assertEquals("HomeActivity", AppConfig.Holder.INSTANCE.getScreenClassNames()[0]);
        // The application handed itself to AdController.showContentAd at start, which stored it
        // and created the audio receiver.
        assertSame(app, InterstitialHelperBase.appContext);
        assertNotNull(InterstitialHelperBase.audioReceiver);
    }

    @Test
    public void launcherIsMatchedAndShowsTheContentAd() throws Exception
    {
        // Cleared first, so the non-null check below shows that the launch itself created the
        // helper.
        AdController.interstitialHelper = null;
        DashboardActivity screen = launch();
        assertEquals(0, screen.matchedScreenIndex);
        LinearLayout frame = screen.findViewById(R.id.contentAdLayout);
        // The content ad view must be the frame's first child.
        assertTrue(frame.getChildAt(0) instanceof ContentAdView);
        assertNotNull(AdController.interstitialHelper);
    }

    /**
     * Lists its own name among the screen class names, so a match at index 0 would be found if the
     * screen looked for one.
     */
    public static class HiddenHomeScreen extends DashboardActivity
    {
        @Override
        protected boolean shouldHideHomeButton()
        {
            return true;
        }

        @Override
        protected boolean shouldShowContentAd()
        {
            return false;
        }

        @Override
        protected String[] getScreenClassNames()
        {
            // The $ form is the binary name of a nested class, which is how a name relative to the
            // package reaches this test class.
            return new String[] {"AppTest$HiddenHomeScreen"};
        }
    }

    @Test
    public void hiddenHomeButtonSkipsTheScreenMatchAndTheContentAd()
    {
        HiddenHomeScreen screen = Robolectric.buildActivity(HiddenHomeScreen.class).setup().get();
        // -1 although the name above matches, which shows a hidden home button skips the lookup.
        assertEquals(-1, screen.matchedScreenIndex);
        // The frame has no child at all, since shouldShowContentAd returns false.
        assertEquals(0, ((LinearLayout) screen.findViewById(R.id.contentAdLayout)).getChildCount());
    }

    @Test
    public void optionsMenuSharesAndOpensSettings() throws Exception
    {
        DashboardActivity screen = launch();
        MenuBuilder menu = new MenuBuilder(screen);
        // A bare MenuBuilder stands in for the action bar's menu; onCreateOptionsMenu inflates the
        // screen's items into it.
        screen.onCreateOptionsMenu(menu);

        MenuItemImpl share = (MenuItemImpl) menu.findItem(R.id.share);
        // requiresActionButton is true only for items shown as action always, so Share must always
        // sit in the action bar.
        assertTrue(share.requiresActionButton());
        assertNotNull(share.getIcon());
        assertTrue(screen.onOptionsItemSelected(share));
        // getNextStartedActivity takes the oldest intent not yet read, so each check sees the
        // intent of the item just chosen.
        Intent shared = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals(screen.getString(R.string.share_text), shared.getStringExtra(Intent.EXTRA_TEXT));

        assertTrue(screen.onOptionsItemSelected(menu.findItem(R.id.settings)));
        Intent settings = shadowOf(screen).getNextStartedActivity();
        // The screen is built from the very intent the settings item started, as the system would
        // do.
        SettingsActivity settingsScreen = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
        // SettingsActivity places its fragment in android.R.id.content, so that id finds it.
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) settingsScreen.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // A preference keyed about shows the preference screen was inflated.
        assertNotNull(fragment.findPreference("about"));
    }

    @Test
    public void unknownMenuItemReachesTheSuperclass() throws Exception
    {
        DashboardActivity screen = launch();
        // An id the screen does not handle must yield false and start no activity.
        assertFalse(screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    private static SharedPreferences interstitialPreferences()
    {
        // Mode 0 is MODE_PRIVATE; the name must be the file InterstitialHelperBase writes, or the
        // checks below read an empty file.
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.mivorio.dev585695.app682958.interstitial", 0);
    }

    @Test
    public void interstitialRunsTheActionOnceWhenNoAdFills() throws Exception
    {
        launch();
        List<String> runs = new ArrayList<>();
        // With no ad filled the call returns false, yet it must still run the action, exactly
        // once.
        assertFalse(AdController.interstitialHelper.showInterstitial(() -> runs.add("action")));
        assertEquals(1, runs.size());
        int count = interstitialPreferences().getInt("interstitialAdEventCount", 0);
        // The stored event count must lie between 2 and 4 inclusive.
        assertTrue(count >= 2 && count <= 4);
    }

    /** An interstitial whose ad state and show result the test sets. */
    static class ScriptedInterstitial extends InterstitialHelperBase
    {
        final List<String> events = new ArrayList<>();
        final int adState;
        final boolean shows;

        ScriptedInterstitial(int adState, boolean shows)
        {
            this.adState = adState;
            this.shows = shows;
        }

        @Override
        protected boolean tryShowAd()
        {
            // Records each show attempt so its order against the action can be checked.
            events.add("show");
            return shows;
        }

        @Override
        protected boolean isReady()
        {
            // isReady and isAdAvailableFor agree with the show result, so a scripted ad is either
            // fully available or not at all.
            return shows;
        }

        @Override
        protected boolean isAdAvailableFor(android.app.Activity activity)
        {
            return shows;
        }

        @Override
        protected int getAdState()
        {
            return adState;
        }

        void show()
        {
            showInterstitial(() -> events.add("action"));
        }
    }

    @Test
    public void adStateDecidesWhenTheActionRuns()
    {
        ScriptedInterstitial before = new ScriptedInterstitial(AdState.RUN_BEFORE_SHOW, true);
        before.show();
        before.onAdDismissed();
        // RUN_BEFORE_SHOW runs the action ahead of the show attempt, and the later dismissal adds
        // nothing.
        assertEquals(List.of("action", "show"), before.events);

        ScriptedInterstitial after = new ScriptedInterstitial(AdState.RUN_AFTER_SHOW, true);
        after.show();
        after.onAdDismissed();
        // RUN_AFTER_SHOW puts the action after the show attempt.
        assertEquals(List.of("show", "action"), after.events);

        ScriptedInterstitial dismiss = new ScriptedInterstitial(AdState.RUN_AFTER_DISMISS, true);
        dismiss.show();
        dismiss.onAdFailed();
        // RUN_AFTER_DISMISS ignores a failure and waits.
        assertEquals(List.of("show"), dismiss.events);
        dismiss.onAdDismissed();
        dismiss.onAdDismissed();
        // Two dismissals still run the action once.
        assertEquals(List.of("show", "action"), dismiss.events);

        ScriptedInterstitial failure = new ScriptedInterstitial(AdState.RUN_AFTER_DISMISS_OR_FAILURE, true);
        failure.show();
        assertEquals(List.of("show"), failure.events);
        failure.onAdFailed();
        // RUN_AFTER_DISMISS_OR_FAILURE waits through the show and runs the action when the ad
        // fails.
        assertEquals(List.of("show", "action"), failure.events);
    }

    @Test
    public void adDismissedAndFailedTellAdController()
    {
        SharedPreferences preferences = interstitialPreferences();
        ScriptedInterstitial interstitial = new ScriptedInterstitial(AdState.RUN_AFTER_DISMISS, true);
        interstitial.show();
        // Showing alone stores no count; Robolectric starts each test with empty preferences, so
        // the key is absent here.
        assertFalse(preferences.contains("interstitialAdEventCount"));
        interstitial.onAdDismissed();
        assertTrue(preferences.contains("interstitialAdEventCount"));
        // commit writes synchronously, so the next check cannot see the count written on
        // dismissal.
        preferences.edit().clear().commit();
        interstitial.onAdFailed();
        assertTrue(preferences.contains("interstitialAdEventCount"));
    }

    /** A broadcast whose hidden extras give the Paused state and an audio item. */
    static class PausedBroadcast extends Intent
    {
        /**
         * Read from an empty parcel; the tests compare this item only by identity or type, never
         * by its fields.
         */
        final AudioItem item = AudioItem.CREATOR.createFromParcel(Parcel.obtain());

        PausedBroadcast()
        {
            // Uses the same action as the filter AdController.showContentAd registers, so the
            // registered receiver gets it.
            super("");
        }

        @Override
        public String getStringExtra(String name)
        {
            // Any extra name gets the Paused state name, and the method below gives the same item
            // for any name, so the test need not know which keys the receiver reads.
            return AudioStateHolder.AudioState.Paused.name();
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Parcelable> T getParcelableExtra(String name)
        {
            return (T) item;
        }
    }

    @Test
    public void registeredReceiverKeepsTheAwaitedPausedItemOnly()
    {
        Application app = RuntimeEnvironment.getApplication();
        // Both fields are static and shared with the receiver, so they are set before the
        // broadcast.
        InterstitialHelperBase.pendingAudioItem = null;
        InterstitialHelperBase.awaitingAudioItem = true;
        PausedBroadcast first = new PausedBroadcast();
        app.sendBroadcast(first);
        // Registered receivers run on the main looper, so it must be idled before the fields are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(first.item, InterstitialHelperBase.pendingAudioItem);
        // Taking the awaited item clears the flag, so the next broadcast's item is not kept.
        assertFalse(InterstitialHelperBase.awaitingAudioItem);

        app.sendBroadcast(new PausedBroadcast());
        shadowOf(Looper.getMainLooper()).idle();
        // A null intent must neither throw nor replace the stored item.
        InterstitialHelperBase.audioReceiver.onReceive(app, null);
        assertSame(first.item, InterstitialHelperBase.pendingAudioItem);
    }

    @Test
    public void audioItemTravelsThroughAParcel()
    {
        AudioItem item = AudioItem.CREATOR.createFromParcel(Parcel.obtain());
        Parcel parcel = Parcel.obtain();
        // writeParcelable writes the class name ahead of the item's own data, so readParcelable
        // can find CREATOR through the class loader.
        parcel.writeParcelable(item, 0);
        parcel.setDataPosition(0);
        assertTrue(parcel.readParcelable(AudioItem.class.getClassLoader()) instanceof AudioItem);
        // The read must stop exactly where the data ends; if the CREATOR read more or less than
        // writeToParcel wrote, every value after it in a parcel would shift.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
    }

    @Test
    public void glideReadsTheManifestModule() throws Exception
    {
        // Glide.get builds the singleton on first use from the modules the manifest declares, so
        // the module's settings show in the built instance.
        Glide glide = Glide.get(RuntimeEnvironment.getApplication());
        // decodeFormat is a private field, so reflection reads it.
        Field decodeFormat = Glide.class.getDeclaredField("decodeFormat");
        decodeFormat.setAccessible(true);
        assertEquals(DecodeFormat.PREFER_ARGB_8888, decodeFormat.get(glide));
    }
}
