/*
 * Coordinates showing an interstitial ad with a caller's follow-up action, while subclasses do the
 * actual showing. showInterstitial stores the action and, depending on getAdState, runs it before
 * the show attempt, right after it, or later when a subclass reports dismissal or failure through
 * onAdDismissed or onAdFailed. Each of these paths calls AdController.onInterstitialHandled.
 * Static fields hold an application context, a captured audio item and its receiver, shared by
 * every helper instance.
 */
package com.mivorio.dev585695.app682958;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Random;

public abstract class InterstitialHelperBase {

    /**
     * Set on each showInterstitial call and cleared once it runs, so a stored action runs at most
     * once.
     */
    private Runnable pendingAction;
    static Context appContext;
    static boolean awaitingAudioItem;
    static AudioItem pendingAudioItem;
    static AudioServiceReceiver audioReceiver;

    boolean enabled = true;
	
    public final boolean showInterstitial(Runnable callback) {
        pendingAction = callback;

        if (getAdState() == AdState.RUN_BEFORE_SHOW)  {
            runPendingAction();
            AdController.onInterstitialHandled();
        }

        boolean didShow = tryShowAd();

        // Runs the action at once when nothing was shown, whatever the state; runPendingAction
        // does nothing if the action already ran before the show.
        if (!didShow || getAdState() == AdState.RUN_AFTER_SHOW) {
            runPendingAction();
            AdController.onInterstitialHandled();
        }

        return didShow;
    }

    private void runPendingAction() {
        if (pendingAction != null) {
            pendingAction.run();
            pendingAction = null;
        }
    }

    /**
     * Subclass hook for the ad closing; only the two dismiss states run the action here, but the
     * controller is notified in every state.
     */
    protected final void onAdDismissed() {
        if (getAdState() == AdState.RUN_AFTER_DISMISS || getAdState() == AdState.RUN_AFTER_DISMISS_OR_FAILURE) {
            runPendingAction();
        }
        AdController.onInterstitialHandled();
    }

    protected final void onAdFailed() {
        if (getAdState() == AdState.RUN_AFTER_DISMISS_OR_FAILURE) {
            runPendingAction();
        }
        AdController.onInterstitialHandled();
    }

    protected abstract boolean tryShowAd();
    protected abstract boolean isReady();
    protected abstract boolean isAdAvailableFor(Activity activity);
    protected abstract int getAdState();

    protected void onActivityCreated(Activity activity) {}
    protected void onActivityResumed(Activity activity) {}
    protected void onActivityStopped(Activity activity) {}

    static int generateEventCount(Context context) {
        // nextInt(3) yields 0 to 2, so the count is 2, 3 or 4, and it is saved to preferences
        // before being returned.
        int eventCount = new Random().nextInt(3) + 2;
        saveEventCount(context, eventCount);
        return eventCount;
    }

    static void saveEventCount(Context context, int eventCount) {
        context.getSharedPreferences("com.mivorio.dev585695.app682958.interstitial", Context.MODE_PRIVATE)
                .edit()
                .putInt("interstitialAdEventCount", eventCount)
                .apply();
    }

    public static class AudioServiceReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if ("".equals(intent.getAction())) {
                String audioStateString = intent.getStringExtra("");
                AudioStateHolder.AudioState audioState = AudioStateHolder.AudioState.valueOf(audioStateString);

                switch (audioState) {
                    case Paused:
                        // Only the first Paused broadcast after awaitingAudioItem is set captures
                        // the item; clearing the flag makes later broadcasts leave
                        // pendingAudioItem alone.
                        if (awaitingAudioItem) {
                            pendingAudioItem = intent.getParcelableExtra("");
                            awaitingAudioItem = false;
                        }
                        break;
                }
            }
        }
    }
}
