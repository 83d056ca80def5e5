/*
 * Connects a Cocos game script to the vivo union SDK (account login, exit, real-name lookup, role
 * reporting) and to the vivo ad SDK (reward video, banner, interstitial, splash and template ads).
 * Everything is static: init stores the single Activity that the other methods use, and initSdk
 * must already have run for init to register the account callback. Ad outcomes go back to script
 * by posting CocosJavascriptJavaBridge.evalString calls to the game thread, such as
 * onAdShowCallback("video"). The reward video moves through flags: loadRewardAd starts a load, the
 * listener records ready or failed, and showRewardAd uses the result and drops the instance.
 * Template ad positions and show requests made before initTemplateAd are stored and replayed when
 * the ad objects are built.
 */
package com.cs;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.List;

public class VivoHelper {
    private static final String TAG = "VivoHelper";
    /**
     * An empty ID means the ad type is off: init builds no banner container when mBannerId is
     * empty, and initInterstitialAd returns at once when mInterstitialId is empty.
     */
    public static String videoUnitId = "";
    public static String mInterstitialId = "";
    public static String mBannerId="";
    public static String mSplashId = "";

    /**
     * One template ad is built per entry, and an entry's list position is the index that
     * showTemplateAd, hideTemplateAd and setTemplatePosition take.
     */
    public static List<String> mTempId;

    /**
     * Set by init; nearly every other method dereferences it, so init must run before them.
     */
    public static Activity activity;

    private static UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    /**
     * isVideoLoading stops a second loadAd while one is pending, and isVideoLoaded says the
     * current instance can be shown; the reward listener resets both.
     */
    private static boolean isVideoLoading = false;
    private static boolean isVideoLoaded = false;
    /**
     * Set by initSdk; init reads it to decide whether to register the account callback.
     */
    private static boolean sInit = false;
    /**
     * Banner view currently attached to mAdContainer; null tells showBannerAd to fetch and attach
     * the view again.
     */
    private static View mAdView = null;
    private static VivoBannerAd vivoBannerAd;
    private static List<AdTemplate> tempAd;
    /**
     * Stays null when mBannerId was empty at init, and the banner show and hide calls then return
     * early.
     */
    private static ViewGroup mAdContainer;

    private static VivoInterstitialAd mInterstitialAd;

    private static VivoSplashAd mVivoSplashAd;
    private static SplashAdParams mAdSplashParams;
    private static BannerAdParams mAdBannerParams;

    private static boolean bShowBanner = false;

    /**
     * Built by initRewardAd; loadRewardAd does nothing while this is null.
     */
    private static AdParams adParams;

    /**
     * Code of the last failed reward load; onAdReady resets it to 0 and showRewardAd returns it
     * when no ad is ready.
     */
    private static int adVideoErrCode = 0;
    /**
     * Wanted visibility for each template index, kept even before the ads exist so initTemplateAd
     * can replay the show requests.
     */
    private static List<Boolean> mTempShow;
    /**
     * Positions requested for template ads that did not exist yet; initTemplateAd applies them to
     * the ads it builds.
     */
    private static List<TempAdPosition> tempAdPosList;

    public static void init(Activity inActivity) {
        activity = inActivity;

        // The callback is registered only when initSdk has already run, so initSdk has to be
        // called before init.
        if (sInit) {
            VivoUnionSDK.registerAccountCallback(activity, new VivoAccountCallback() {
                public void onVivoAccountLogin(String openId, String nickName, String authToken) {
                    Log.d(TAG, "onVivoAccountLogin " + openId + " " + nickName);
                }

                public void onVivoAccountLogout(int resultCode) {
                    Log.d(TAG, "onVivoAccountLogout " + resultCode);
                }

                public void onVivoAccountLoginCancel() {
                    Log.d(TAG, "onVivoAccountLoginCancel");
                }
            });
        }

        if(!mBannerId.isEmpty()) {
            // Adds a RelativeLayout that fills the content view, then adds a FrameLayout 800
            // pixels wide inside it, pinned to the bottom centre, to hold the banner.
            FrameLayout content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            RelativeLayout rl = new RelativeLayout(activity);
            rl.setLayoutParams(lp);
            content.addView(rl);

            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(800, RelativeLayout.LayoutParams.WRAP_CONTENT);
            relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            mAdContainer = new FrameLayout(activity);
            rl.addView(mAdContainer, relativeParams);

            // The container stays hidden until showBannerAd makes it visible.
            mAdContainer.setVisibility(View.GONE);
        }

        // Runs last so the template ads are built with the activity just stored.
        initTemplateAd();
    }

    /**
     * The sInit guard makes repeat calls do nothing, so the union SDK is initialised once per
     * process.
     */
    public static void initSdk(Context context, String appId) {
        if (!sInit) {
            VivoUnionSDK.initSdk(context, appId, false);
            sInit = true;
        }
    }
    
    /**
     * The context is cast to Application, so passing an Activity throws ClassCastException. The
     * controller allows location, phone state, Wi-Fi state and external writes, but returns null
     * for the location and the IMEI.
     */
    public static void initAdSdk(Context context, String mediaId) {
        VAdConfig config = new VAdConfig.Builder()
                .setMediaId(mediaId)
                .setDebug(false)
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }
                    @Override
                    public VLocation getLocation() {
                        return null;
                    }
                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }
                    @Override
                    public String getImei() {
                        return null;
                    }
                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }
                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }
                })
                .build();
        // The init result is only logged; no other method here waits for success.
        VivoAdManager.getInstance().init((Application) context, config, new VInitCallback() {
            @Override
            public void suceess() {
                Log.d(TAG, "VivoAdManager init suceess");
            }

            @Override
            public void failed(VivoAdError error) {
                Log.e(TAG, "VivoAdManager init failed: " + error.toString());
            }
        });
    }

    public static void login() {
        // Login is posted to the UI thread, so callers on other threads can use it.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                VivoUnionSDK.login(activity);
            }
        });
    }

    public static void exit() {
        VivoUnionSDK.exit(activity, new VivoExitCallback() {

            @Override
            public void onExitCancel() {
                Log.d(TAG, "onExitCancel");
            }

            @Override
            public void onExitConfirm() {
                // Confirming exit finishes the activity and then ends the whole process with
                // System.exit(0).
                activity.finish();
                System.exit(0);
            }
        });
    }

    public static void setUserInfo(String id, String name, int level) {
        // The level is sent as its decimal string, with the two remaining fields fixed at "1".
        VivoUnionSDK.reportRoleInfo(new VivoRoleInfo(id, String.valueOf(level), name, "1", "1"));
    }

    /**
     * funcName names a global script function that receives (isRealName, age). For example,
     * funcName "onRealName" with a verified user aged 20 evaluates onRealName(true, 20), and any
     * failure evaluates onRealName(false, 0). The name is put into the script text unescaped.
     */
    public static void getRealName(final String funcName) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                VivoUnionSDK.getRealNameInfo(activity, new VivoRealNameInfoCallback() {
                    @Override
                    public void onGetRealNameInfoSucc(final boolean isRealName, final int age) {
                        Log.d(TAG, "onGetRealNameInfoSucc");
                        CocosHelper.runOnGameThread(new Runnable() {
                            @Override
                            public void run() {
                                CocosJavascriptJavaBridge.evalString(String.format("%s(%s, %d)", funcName, isRealName ? "true" : "false", age));
                            }
                        });
                    }
            
                    @Override
                    public void onGetRealNameInfoFailed() {
                        Log.d(TAG, "onGetRealNameInfoFailed");

                        CocosHelper.runOnGameThread(new Runnable() {
                            @Override
                            public void run() {
                                CocosJavascriptJavaBridge.evalString(String.format("%s(%s, %d)", funcName, "false", 0));
                            }
                        });
                    }
                });
            }
        });
    }
    
    /**
     * Only consent starts anything. initRewardAd must come before loadRewardAd because
     * loadRewardAd returns while adParams is null; passing false does nothing.
     */
    public static void userAgree(boolean bAgree) {
        if (bAgree) {
            initRewardAd();
            loadRewardAd();
            LogHelper.initSdk();
        }
    }

    /*
     * 横屏开屏
     */
    private static void initLandscapeParams() {
        // Reads mSplashId at call time, and the 3000 ms timeout limits how long the splash fetch
        // waits.
        SplashAdParams.Builder builder = new SplashAdParams.Builder(mSplashId);
        builder.setFetchTimeout(3000); // 拉取超时时间
        builder.setAppTitle("魔剑大乱斗");
        builder.setAppDesc("竞技休闲首选游戏！");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));

        //设置开屏的方向（横屏/竖屏），不设置的话，默认竖屏开屏
        //SplashAdOrientation取值为 VERTICAL(1) ：竖屏。 HORIZONTAL(2)：横屏
        builder.setSplashOrientation(2);
        mAdSplashParams = builder.build();

    }

    /**
     * Every call rebuilds the splash params and makes a new VivoSplashAd, replacing the reference
     * the listener uses.
     */
    public static void loadSplashAd() {

        // Builds mAdSplashParams through initLandscapeParams first.
        initLandscapeParams();
        mVivoSplashAd = new VivoSplashAd(activity, new SplashAdListener() {
            @Override
            public void onADDismissed() {
                Log.d(TAG, "onADSplashDismissed");
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.d(TAG, "onADSplashNoAD" + adError.getErrorCode() + adError.getErrorMsg());
                // With no fill, the splash is closed at once so it does not block the game.
                mVivoSplashAd.close();
            }

            @Override
            public void onADPresent() {
                Log.d(TAG, "onADSplashPresent");
                // Script is told the splash appeared; dismiss and click are only logged.
                CocosHelper.runOnGameThread(new Runnable() {
                    @Override
                    public void run() {
                        CocosJavascriptJavaBridge.evalString("onAdShowCallback(\"splash\")");
                    }
                });

            }

            @Override
            public void onADClicked() {
                Log.d(TAG, "onADSplashClicked");

            }
        }, mAdSplashParams);
        mVivoSplashAd.loadAd();

    }

    /**
     * videoUnitId is read now, so setVideoAdUnitId must come first. A later ID change needs
     * another call, and an existing vivoRewardVideoAd keeps the params it was built with.
     */
    public static void initRewardAd() {

        AdParams.Builder builder = new AdParams.Builder(videoUnitId);

        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        adParams = builder.build();

    }


    /**
     * One listener instance is shared by every reward ad that loadRewardAd creates.
     */
    private static UnifiedVivoRewardVideoAdListener mUnifiedVivoRewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            // Ready clears both the loading flag and any earlier error code.
            isVideoLoaded = true;
            isVideoLoading = false;
            adVideoErrCode = 0;
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.d(TAG, "onAdFailed " + error.getMsg() + error.getCode());
            isVideoLoaded = false;
            isVideoLoading = false;
            adVideoErrCode = error.getCode();
            // Only error code 4014 starts an immediate reload on the UI thread; after other codes,
            // a reload waits for the next loadRewardAd or showRewardAd call.
            if (4014 == error.getCode()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadRewardAd();
                        Log.d(TAG, "reload ad");
                    }
                });
            }
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
            CocosHelper.runOnGameThread(new Runnable() {
                @Override
                public void run() {
                    CocosJavascriptJavaBridge.evalString("onAdShowCallback(\"video\")");
                }
            });
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
            // Reloads after the ad closes; showRewardAd has already nulled the instance, so
            // loadRewardAd builds a new one for the next show.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadRewardAd();
                }
            });
        }

        @Override
        public void onRewardVerify() {
            Log.d(TAG, "onRewardVerify");
            // The reward reaches script only from here, through onAdHelpCallback("reward");
            // closing the ad without this callback grants nothing.
            CocosHelper.runOnGameThread(new Runnable() {
                @Override
                public void run() {
                    CocosJavascriptJavaBridge.evalString("onAdHelpCallback(\"reward\")");
                }
            });
        }
    };

    /**
     * Attached to every reward ad; each video event is only logged.
     */
    private static MediaListener mMediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "onVideoError " + vivoAdError.getMsg() + vivoAdError.getCode());
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }
    };

    /**
     * Shows the ad once it is loaded and returns 0; the reference is then dropped so the next
     * loadRewardAd builds a fresh instance. Otherwise it starts a load and returns the last load
     * error code, which is 0 if no load has failed since the last ready ad.
     */
    public static int showRewardAd(String reason) {
        if (vivoRewardVideoAd != null && isVideoLoaded) {
            vivoRewardVideoAd.showAd(activity);
            isVideoLoaded = false;
            isVideoLoading = false;
            vivoRewardVideoAd = null;
            return 0;
        }

        // A show request with no ready ad also starts a load, unless one is already pending.
        loadRewardAd();

        // For example, after a load fails with code 4014 this returns 4014 until onAdReady sets
        // the code back to 0.
        return adVideoErrCode;
    }

    /**
     * The instance is created lazily with fresh flags, and loadAd is called only when nothing is
     * loaded or pending, so repeated calls during a pending load do nothing.
     */
    public static void loadRewardAd() {
        if (adParams == null) {
            return;
        }

        if (vivoRewardVideoAd == null) {
            vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(activity, adParams, mUnifiedVivoRewardVideoAdListener);
            vivoRewardVideoAd.setMediaListener(mMediaListener);

            isVideoLoading = false;
            isVideoLoaded = false;
        }

        if (!isVideoAdLoaded() && !isVideoLoading) {
            vivoRewardVideoAd.loadAd();
            isVideoLoading = true;
        }
    }

    public static void setVideoAdUnitId(String unitId) {
        videoUnitId = unitId;
    }

    public static boolean isVideoAdLoaded() {
        return isVideoLoaded;
    }

    public static void loadBannerAd() {
        Log.d(TAG, "loadBannerAd");
        
        if (mAdBannerParams == null) {
            // Params are built once, on the first call, so later changes to mBannerId do not
            // apply; the banner refreshes every 30 seconds.
            BannerAdParams.Builder builder = new BannerAdParams.Builder(mBannerId);
            builder.setRefreshIntervalSeconds(30); //轮播时间
            builder.setBackUrlInfo(new BackUrlInfo("", "Banner"));
            mAdBannerParams = builder.build();
        }
        
        if (vivoBannerAd != null) {
            // Any earlier banner is destroyed before being replaced, so only one is alive at a
            // time.
            vivoBannerAd.destroy();
        }
        
        vivoBannerAd = new VivoBannerAd(activity, mAdBannerParams, new IAdListener() {
            @Override
            public void onAdReady() {
                Log.d(TAG, "onAdBannerReady");
                
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdBannerShow");
                CocosHelper.runOnGameThread(new Runnable() {
                    @Override
                    public void run() {
                        CocosJavascriptJavaBridge.evalString("onAdShowCallback(\"banner\")");
                    }
                });
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError error) {
                Log.d(TAG, "onAdBannerFailed" + error.getErrorCode() + error.getErrorMsg());
                // Failure and close both destroy the banner and null it, so the next showBannerAd
                // builds a new one.
                if (vivoBannerAd != null) {
                    vivoBannerAd.destroy();
                    vivoBannerAd = null;
                }
            }

            @Override
            public void onAdClick() {
                Log.d(TAG, "onAdBannerClick");
            }

            @Override
            public void onAdClosed() {
                Log.d(TAG, "onAdBannerClosed");
                if (vivoBannerAd != null) {
                    vivoBannerAd.destroy();
                    vivoBannerAd = null;
                }
            }
        });
        
        // Reloading empties and hides the container, so the banner stays hidden until showBannerAd
        // runs again.
        mAdContainer.removeAllViews();
        mAdView = null;
        mAdContainer.setVisibility(View.GONE);
    }
    
    /**
     * On the UI thread it builds the banner if needed, attaches its view once, and then shows the
     * container. If the SDK has no view yet, it returns with the container hidden, and a later
     * call tries again.
     */
    public static void showBannerAd() {
        Log.d(TAG, "showBannerAd");

        if (mAdContainer == null) {
            return;
        }
        
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if (vivoBannerAd == null) {
                    loadBannerAd();
                }

                if (mAdView == null) {
                    mAdView = vivoBannerAd.getAdView();
                    if (mAdView == null) {
                        return;
                    }

                    mAdContainer.addView(mAdView);
                }

                if (mAdContainer.getVisibility() == View.GONE) {
                    mAdContainer.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Only hides the container; the banner object and its view are kept, so showBannerAd can show
     * them again without reloading.
     */
    public static void hideBannerAd() {
        Log.d(TAG, "hideBannerAd");
        
        if (mAdContainer == null) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            public void run() {

                if (mAdContainer.getVisibility() == View.VISIBLE) {
                    mAdContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds one template ad per ID, gives each its list index, applies any stored positions, then
     * shows every index whose flag in mTempShow is true. A null or empty ID list returns without
     * creating tempAd, so the other template calls only record state.
     */
    public static void initTemplateAd() {

        if ((mTempId == null) || mTempId.isEmpty()) {
            return;
        }

        Log.d(TAG, "loadTemplate ad");

        tempAd = new ArrayList<>();

        for (int i = 0; i < mTempId.size(); i++) {

            AdTemplate ad = new AdTemplate();
            ad.initAdTemplate(activity, mTempId.get(i));
            ad.setIndex(i);

            if (tempAdPosList != null) {
                Log.d(TAG, "tempAdPosList " + tempAdPosList);
                for (int j = 0 ; j < tempAdPosList.size(); j ++) {
                    // When several stored positions share an index, each is applied in list order.
                    if (tempAdPosList.get(j).index == i) {
                        ad.setAdPosition(tempAdPosList.get(j).h, tempAdPosList.get(j).v, tempAdPosList.get(j).width);
                    }
                }
            }
            tempAd.add(ad);
        }

        if (mTempShow != null) {
            for (int i = 0; i < mTempShow.size(); i ++) {
                if (mTempShow.get(i)) {
                    Log.d(TAG, "try show Template ad " + i);
                    showTemplateAd(i);
                }
            }
        }
     }

    /**
     * Applies the position at once if an ad exists at that index; otherwise it stores it. For
     * example, index 5 with three ads built is stored and used only if a later initTemplateAd
     * builds an ad at index 5.
     */
    public static void setTemplatePosition(int index, int h, int v, int width) {

        Log.d(TAG, "setTemplatePosition " + index + " " +  h + " " + v + " " + width);

        if ((tempAd != null) && (tempAd.size()>index) && (index >= 0)) {
            tempAd.get(index).setAdPosition(h, v, width);
        } else {
            if (tempAdPosList == null) {
                tempAdPosList = new ArrayList<>();
            }
            TempAdPosition pos = new TempAdPosition();

            pos.index = index;
            pos.h = h;
            pos.v = v;
            pos.width = width;

            tempAdPosList.add(pos);
        }
    }

    public static void showTemplateAd(int index) {
        
        Log.d(TAG, "showTemplateAd " + index);

        // The flag list is created lazily, sized to mTempId with every entry false. For example,
        // with two IDs, showTemplateAd(1) before initTemplateAd leaves [false, true], and
        // initTemplateAd then shows ad 1.
        if (mTempShow == null && mTempId != null) {
            mTempShow = new ArrayList<Boolean>();
            for (int i = 0; i < mTempId.size(); i ++) {
                mTempShow.add(false);
            }
        }

        if ((mTempShow != null) && (mTempShow.size()>index) && (index >= 0)) {
            Log.d(TAG, "showTemplateAd set flag" + index);
            mTempShow.set(index, true);
            for (int i = 0; i < mTempShow.size(); i++) {
                Log.d(TAG, "showTemplateAd falg " + i + " " + mTempShow.get(i));
            }
        }

        // The ad is shown now only if it already exists; otherwise the stored flag makes
        // initTemplateAd show it later.
        if ((tempAd != null) && (tempAd.size()>index) && (index >= 0)) {
            tempAd.get(index).showAd();
        }
    }

    public static void hideTemplateAd(int index) {

        Log.d(TAG, "hideTemplateAd " + index);

        // Clearing the flag stops a later initTemplateAd from showing this ad again.
        if ((mTempShow != null) && (mTempShow.size()>index) && (index >= 0)) {
            mTempShow.set(index, false);
        }

        if ((tempAd != null) && (tempAd.size()>index) && (index >= 0)) {
            tempAd.get(index).hideAd();
        }
    }

    /**
     * Builds a new interstitial each call. Its listener shows the ad as soon as it is ready, so a
     * load leads straight to display.
     */
    public static void initInterstitialAd() {

        if (mInterstitialId.isEmpty()) {
            return;
        }

        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(mInterstitialId);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        InterstitialAdParams adParams = builder.build();

        mInterstitialAd = new VivoInterstitialAd(activity, adParams, new IAdListener() {
            @Override
            public void onAdReady() {
                Log.d(TAG, "onAdReady VivoInterstitialAd");
                mInterstitialAd.showAd();
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow VivoInterstitialAd");
                Log.d(TAG, "onAdShown MMFullScreenInterstitialAd");
                CocosHelper.runOnGameThread(new Runnable() {
                    @Override
                    public void run() {
                        CocosJavascriptJavaBridge.evalString("onAdShowCallback(\"interstitial\")");
                    }
                });
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError error) {
                Log.d(TAG, "onAdFailed VivoInterstitialAd " + error.getErrorMsg() + error.getErrorCode());
            }

            @Override
            public void onAdClick() {
                Log.d(TAG, "onAdClick VivoInterstitialAd");
            }

            @Override
            public void onAdClosed() {
                Log.d(TAG, "onAdClose VivoInterstitialAd");
                // Script gets onAdCloseCallback("interstitial") when the ad closes; a failure
                // sends no callback and is only logged.
                CocosHelper.runOnGameThread(new Runnable() {
                    @Override
                    public void run() {
                        CocosJavascriptJavaBridge.evalString("onAdCloseCallback(\"interstitial\")");
                    }
                });
            }
        });

    }

    /**
     * The ad object is created on the first call, and each call starts a load whose onAdReady
     * shows the ad. Nothing happens when mInterstitialId is empty.
     */
    public static void showInterstitialAd() {
        Log.d(TAG, "showInterstitialAd");
        
        if (mInterstitialAd == null)
        {
            initInterstitialAd();
        }

        if(mInterstitialAd != null)
            mInterstitialAd.load();
    }

    /**
     * The reward ad reference is only dropped, while the banner is destroyed through the SDK; the
     * interstitial and splash ads are left as they are.
     */
    public static void onDestroy()
    {
        if (vivoRewardVideoAd != null)
        {
            vivoRewardVideoAd = null;
        }
        
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
            vivoBannerAd = null;
        }

    }

}
