/*
 * Robolectric tests that drive VivoHelper through the same static calls the game makes, then check
 * the log lines, views and static fields those calls leave behind. freshState resets VivoHelper's
 * static fields before each test, and launch starts the app's launcher activity. Ad and SDK
 * results arrive through callbacks posted to the main looper, so a test must call idle before
 * checking them. The get, set and templateSlot helpers reach private fields by name through
 * reflection, so renaming a field in VivoHelper or AdTemplate breaks these tests when they run,
 * not when they compile.
 */
package com.cs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class VivoHelperTest {

    /** VivoHelper's state is static and outlives a test: each test starts from a fresh one. */
    @Before
    public void freshState() throws Exception {
        // Each name must match a declared static field of VivoHelper exactly, or getDeclaredField
        // throws NoSuchFieldException and every test fails in setup.
        for (String name : new String[] {"vivoRewardVideoAd", "mAdView", "vivoBannerAd", "tempAd", "mAdContainer",
                "mInterstitialAd", "adParams", "mTempShow", "tempAdPosList", "mTempId"}) {
            set(VivoHelper.class, name, null);
        }
        // The primitive fields get false or 0 rather than null, because Field.set with null on a
        // primitive field throws IllegalArgumentException.
        for (String name : new String[] {"isVideoLoading", "isVideoLoaded", "sInit"}) {
            set(VivoHelper.class, name, false);
        }
        set(VivoHelper.class, "adVideoErrCode", 0);
        set(LogHelper.class, "sInit", false);
        // Puts the stub account back to the logged-out values, so a login from an earlier test
        // cannot leak into this one.
        VivoUnionSDK.setAccount(null, null, null, false, 0);
        // Clearing the log means that logs() only sees lines written by the current test.
        ShadowLog.clear();
    }

    /** Launches the app as a phone's launcher does, and lets its start-up callbacks run. */
    @SuppressWarnings("unchecked")
    static ActivityController<Activity> launch() throws Exception {
        // The activity comes from the manifest's launcher entry, as a phone would pick it. If no
        // launcher activity exists, getLaunchIntentForPackage returns null and the next line
        // throws.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.cs");
        Class<Activity> launcher = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so AppActivity.onCreate
        // runs the SDK start-up here.
        ActivityController<Activity> app = Robolectric.buildActivity(launcher, intent).setup();
        // Runs the callbacks that the SDK stubs posted during onCreate, such as the ad manager's
        // init answer.
        idle();
        return app;
    }

    static void idle() {
        // Robolectric's main looper is paused, so posted runnables run only when it is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> logs() {
        // Only the message texts are kept and the tags are dropped, so the assertions match text
        // from any tag.
        return ShadowLog.getLogs().stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static Object get(Object owner, String name) throws Exception {
        // A Class owner reads a static field, because Field.get ignores its argument for static
        // fields. getDeclaredField searches only the class itself, not its superclasses.
        Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static void set(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // The null receiver means this helper works only on static fields.
        field.set(null, value);
    }

    private static View templateSlot(int index) throws Exception {
        // Takes the index-th element of VivoHelper's tempAd list and reads that AdTemplate's own
        // container.
        return (View) get(((List<?>) get(VivoHelper.class, "tempAd")).get(index), "mAdContainer");
    }

    @Test
    public void startSetsUpBothSdksOnceAndLogsTheAdSdkResult() throws Exception {
        Activity activity = launch().get();
        assertTrue(activity instanceof AppActivity);
        assertTrue(logs().contains("initSdk placeholder-app-id"));
        assertTrue(logs().contains("VivoAdManager init suceess"));
        assertTrue(logs().contains("loadTemplate ad"));

        // Repeating both start calls: the missing "initSdk second-app-id" line shows that the
        // second initSdk call is ignored.
        VivoHelper.initSdk(activity, "second-app-id");
        // The empty media id makes the stub manager call failed, so a line starting with
        // "VivoAdManager init failed" shows that this call still reached the manager.
        VivoHelper.initAdSdk(activity.getApplication(), "");
        idle();
        assertFalse(logs().contains("initSdk second-app-id"));
        assertTrue(logs().stream().anyMatch(msg -> msg.startsWith("VivoAdManager init failed")));
    }

    @Test
    public void loginLogsCancelLoginAndLogout() throws Exception {
        launch();
        // With no account set, the test expects login to end in a cancel.
        VivoHelper.login();
        assertTrue(logs().contains("onVivoAccountLoginCancel"));

        VivoUnionSDK.setAccount("open-1", "Nick", "token", true, 18);
        VivoHelper.login();
        assertTrue(logs().contains("onVivoAccountLogin open-1 Nick"));
        // Setting the account back to null is expected to produce a logout line with code 0.
        VivoUnionSDK.setAccount(null, null, null, false, 0);
        assertTrue(logs().contains("onVivoAccountLogout 0"));
    }

    @Test
    public void exitCancelKeepsTheGameRunning() throws Exception {
        Activity activity = launch().get();
        VivoHelper.exit();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Taps the negative button of the exit dialog; the activity must not start finishing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(logs().contains("onExitCancel"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void roleReportGivesTheLevelAsText() throws Exception {
        launch();
        VivoHelper.setUserInfo("7", "Hero", 12);
        // The level 12 is expected in the report as the text "12", followed by the fixed values
        // "area 1 1".
        assertTrue(logs().contains("reportRoleInfo role 7 Hero level 12 area 1 1"));
    }

    @Test
    public void realNameAnswersTheGame() throws Exception {
        launch();
        VivoHelper.getRealName("cb");
        // The callback name passed in becomes a script call in the bridge log, with the answer as
        // its arguments: (false, 0) with no account, (true, 18) after one is set.
        assertTrue(logs().contains("cb(false, 0)"));

        VivoUnionSDK.setAccount("open-1", "Nick", "token", true, 18);
        VivoHelper.getRealName("cb");
        assertTrue(logs().contains("cb(true, 18)"));
    }

    @Test
    public void consentStartsTheRewardAdAndTheLogOnlyWhenGiven() throws Exception {
        launch();
        // Refusing consent must neither load the reward ad nor start LogHelper.
        VivoHelper.userAgree(false);
        idle();
        assertFalse(logs().contains("onAdReady"));
        assertFalse(logs().contains("game log started"));

        VivoHelper.userAgree(true);
        idle();
        assertTrue(VivoHelper.isVideoAdLoaded());
        assertTrue(logs().contains("game log started"));
    }

    @Test
    public void splashShowsOrClosesWithNoAd() throws Exception {
        launch();
        VivoHelper.loadSplashAd();
        idle();
        assertTrue(logs().contains("onAdShowCallback(\"splash\")"));

        // mSplashId is not in freshState's list, but every launch sets it again in
        // AppActivity.onCreate. The empty id makes the stub report no ad.
        VivoHelper.mSplashId = "";
        VivoHelper.loadSplashAd();
        idle();
        assertTrue(logs().stream().anyMatch(msg -> msg.startsWith("onADSplashNoAD")));
    }

    @Test
    public void rewardVideoShowsRewardsAndLoadsTheNext() throws Exception {
        launch();
        // Set before userAgree, so the reward ad's params are built with this id, which the next
        // assertion reads back.
        VivoHelper.setVideoAdUnitId("unit-from-game");
        VivoHelper.userAgree(true);
        idle();
        assertEquals("unit-from-game", ((AdParams) get(VivoHelper.class, "adParams")).getPositionId());
        assertTrue(VivoHelper.isVideoAdLoaded());

        // 0 means the show went ahead. The loaded flag drops at once and comes back only after
        // idle runs the callbacks and the next load.
        assertEquals(0, VivoHelper.showRewardAd("gold"));
        assertFalse(VivoHelper.isVideoAdLoaded());
        idle();
        List<String> logs = logs();
        // indexOf gives -1 for a missing line. If the reward line is missing, this check fails; a
        // missing show line would still pass it, hence the check on the next line.
        assertTrue(logs.indexOf("onAdShowCallback(\"video\")") < logs.indexOf("onAdHelpCallback(\"reward\")"));
        assertTrue(logs.indexOf("onAdShowCallback(\"video\")") >= 0);
        assertTrue(VivoHelper.isVideoAdLoaded());
    }

    @Test
    public void rewardVideoErrorsAreReturnedAnd4014Reloads() throws Exception {
        launch();
        VivoHelper.userAgree(true);
        idle();
        // The listener is taken by reflection so the test can feed it failures directly.
        UnifiedVivoRewardVideoAdListener listener =
                (UnifiedVivoRewardVideoAdListener) get(VivoHelper.class, "mUnifiedVivoRewardVideoAdListener");
        // Code 5 leaves the ad unloaded, while code 4014 logs "reload ad" and loads the ad again.
        listener.onAdFailed(new VivoAdError(5, "other"));
        idle();
        assertFalse(VivoHelper.isVideoAdLoaded());
        listener.onAdFailed(new VivoAdError(4014, "reload"));
        idle();
        assertTrue(logs().contains("reload ad"));
        assertTrue(VivoHelper.isVideoAdLoaded());

        assertEquals(0, VivoHelper.showRewardAd("gold"));
        // With an empty unit id, the load started by userAgree fails, so the ad is not loaded when
        // shown.
        VivoHelper.setVideoAdUnitId("");
        VivoHelper.userAgree(true);
        idle();
        assertFalse(VivoHelper.isVideoAdLoaded());
        // Clearing the log here means the matched onAdFailed line comes from the showRewardAd
        // call, not from the failed load before it.
        ShadowLog.clear();
        int code = VivoHelper.showRewardAd("gold");
        idle();
        // The returned code must be a real error: neither success (0) nor the reload code 4014.
        // The same code ends the logged onAdFailed line.
        assertTrue(code != 0 && code != 4014);
        assertTrue(logs().stream().anyMatch(msg -> msg.startsWith("onAdFailed ") && msg.endsWith(String.valueOf(code))));
    }

    @Test
    public void bannerShowsAtTheBottomHidesAndComesBackAfterClose() throws Exception {
        launch();
        VivoHelper.showBannerAd();
        idle();
        FrameLayout slot = (FrameLayout) get(VivoHelper.class, "mAdContainer");
        assertTrue(logs().contains("onAdShowCallback(\"banner\")"));
        assertTrue(slot.isShown());
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) slot.getLayoutParams();
        assertEquals(800, lp.width);
        assertEquals(RelativeLayout.TRUE, lp.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
        assertEquals(RelativeLayout.TRUE, lp.getRule(RelativeLayout.CENTER_HORIZONTAL));

        VivoHelper.hideBannerAd();
        // No idle is needed here: on the main thread, Activity.runOnUiThread runs its work at
        // once, and Robolectric runs the test on that thread.
        assertFalse(slot.isShown());

        VivoHelper.showBannerAd();
        View first = slot.getChildAt(0);
        ((ViewGroup) first).getChildAt(0).performClick();
        assertTrue(logs().contains("onAdBannerClosed"));
        VivoHelper.showBannerAd();
        idle();
        // After a close, the next show must leave exactly one child, a new view, in the container.
        assertEquals(1, slot.getChildCount());
        assertNotSame(first, slot.getChildAt(0));
        assertTrue(slot.getChildAt(0).isShown());
    }

    @Test
    public void templateAdIsPlacedShownAndHidden() throws Exception {
        launch();
        VivoHelper.setTemplatePosition(0, 10, 20, 300);
        VivoHelper.showTemplateAd(0);
        idle();
        View slot = templateSlot(0);
        assertTrue(slot.isShown());
        // The "0" is the index that VivoHelper gave the AdTemplate, written by its onAdShow log.
        assertTrue(logs().contains("onAdShow 0"));
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) slot.getLayoutParams();
        // The expected margins and width are the h, v and width values passed to
        // setTemplatePosition.
        assertEquals(Arrays.asList(10, 20, 300), Arrays.asList(lp.leftMargin, lp.topMargin, lp.width));

        VivoHelper.hideTemplateAd(0);
        assertFalse(slot.isShown());

        VivoHelper.showTemplateAd(0);
        View first = ((ViewGroup) slot).getChildAt(0);
        ((ViewGroup) first).getChildAt(0).performClick();
        // AdTemplate.onAdClose clears bShow and calls loadAd, which drops mAdView, so the
        // container hides without idle.
        assertFalse(slot.isShown());
        // Lets the new load's onAdReady arrive, which replaces the container's child with a new
        // view.
        idle();
        VivoHelper.showTemplateAd(0);
        assertNotSame(first, ((ViewGroup) slot).getChildAt(0));
        assertTrue(slot.isShown());
    }

    @Test
    public void templateCallsBeforeInitAreReplayedAndOutOfRangeIgnored() throws Exception {
        VivoHelper.mTempId = Arrays.asList("template-0", "template-1");
        // These calls come before launch, while freshState has left tempAd null. The checks after
        // launch show that slot 1 gets the position and is shown, and slot 0 stays hidden.
        VivoHelper.setTemplatePosition(1, 5, 6, 200);
        VivoHelper.showTemplateAd(1);
        launch();
        View slot = templateSlot(1);
        assertTrue(slot.isShown());
        assertEquals(5, ((FrameLayout.LayoutParams) slot.getLayoutParams()).leftMargin);
        assertFalse(templateSlot(0).isShown());

        // With two template ids, indexes 2 and -1 are out of range. These calls must not throw or
        // change either slot.
        VivoHelper.setTemplatePosition(2, 1, 1, 1);
        VivoHelper.showTemplateAd(-1);
        VivoHelper.hideTemplateAd(2);
        idle();
        assertTrue(slot.isShown());
        assertFalse(templateSlot(0).isShown());
    }

    @Test
    public void interstitialShowsAndCloses() throws Exception {
        launch();
        VivoHelper.showInterstitialAd();
        idle();
        List<String> logs = logs();
        assertTrue(logs.indexOf("onAdShowCallback(\"interstitial\")") >= 0);
        // The show line must come before the close line, and must be present at all: a missing
        // line gives -1.
        assertTrue(logs.indexOf("onAdShowCallback(\"interstitial\")") < logs.indexOf("onAdCloseCallback(\"interstitial\")"));
    }

    @Test
    public void noBannerOrInterstitialIdDoesNothing() throws Exception {
        // A plain Activity is used, so VivoHelper.init runs without AppActivity's SDK start-up or
        // its ids.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // These ids are not reset by freshState, but the next launch sets them again in
        // AppActivity.onCreate.
        VivoHelper.mBannerId = "";
        VivoHelper.mInterstitialId = "";
        VivoHelper.init(activity);
        VivoHelper.showBannerAd();
        VivoHelper.hideBannerAd();
        VivoHelper.showInterstitialAd();
        idle();
        assertNull(get(VivoHelper.class, "vivoBannerAd"));
        assertNull(get(VivoHelper.class, "mInterstitialAd"));
        assertFalse(logs().stream().anyMatch(msg -> msg.contains("onAdShowCallback")));
    }

    @Test
    public void destroyDropsTheRewardAdAndTheBanner() throws Exception {
        ActivityController<Activity> app = launch();
        VivoHelper.userAgree(true);
        VivoHelper.showBannerAd();
        idle();
        // Destroying the activity runs AppActivity.onDestroy, which calls VivoHelper.onDestroy.
        app.destroy();
        assertNull(get(VivoHelper.class, "vivoRewardVideoAd"));
        assertNull(get(VivoHelper.class, "vivoBannerAd"));
    }
}
