package com.cs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The example: launches the app as a phone's launcher does, then makes the calls that the game's
 * script makes through the Cocos bridge, once each, and prints the log, where the lines of the
 * CocosJavascriptJavaBridge tag are what the game gets. Not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        VivoHelperTest.launch();

        VivoHelper.userAgree(true);
        VivoHelperTest.idle();
        VivoHelper.showRewardAd("double gold");
        VivoHelperTest.idle();
        VivoHelper.showBannerAd();
        VivoHelperTest.idle();
        VivoHelper.showInterstitialAd();
        VivoHelperTest.idle();
        VivoHelper.loadSplashAd();
        VivoHelperTest.idle();
        VivoHelper.getRealName("onRealName");
        VivoHelperTest.idle();
        VivoHelper.setUserInfo("1001", "Hero", 12);
        VivoHelper.login();
        VivoHelperTest.idle();
        VivoHelper.setTemplatePosition(0, 40, 40, 600);
        VivoHelper.showTemplateAd(0);
        VivoHelperTest.idle();
        VivoHelper.hideTemplateAd(0);
        VivoHelperTest.idle();
    }
}
