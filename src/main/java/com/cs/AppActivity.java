package com.cs;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;

/**
 * The game's activity: gives VivoHelper its ids and starts it. The ids are placeholders for the ones
 * from the vivo console.
 */
public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        VivoHelper.videoUnitId = "placeholder-video-unit-id";
        VivoHelper.mInterstitialId = "placeholder-interstitial-id";
        VivoHelper.mBannerId = "placeholder-banner-id";
        VivoHelper.mSplashId = "placeholder-splash-id";
        VivoHelper.mTempId = Arrays.asList("placeholder-template-id-0", "placeholder-template-id-1");

        // initSdk comes before init, which registers the account callback only after it.
        VivoHelper.initSdk(this, "placeholder-app-id");
        VivoHelper.initAdSdk(getApplication(), "placeholder-media-id");
        VivoHelper.init(this);
    }

    @Override
    protected void onDestroy() {
        VivoHelper.onDestroy();
        super.onDestroy();
    }
}
