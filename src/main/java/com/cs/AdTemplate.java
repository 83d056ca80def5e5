package com.cs;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

/**
 * One vivo template ad (the ad SDK's native express ad) in a container of its own over the game.
 */
public class AdTemplate {
    private static final String TAG = "AdTemplate";

    private Activity activity;
    private AdParams adParams;
    private FrameLayout mAdContainer;
    private View mAdView = null;
    private boolean bShow = false;
    private int index;

    public void initAdTemplate(Activity inActivity, String id) {
        activity = inActivity;

        AdParams.Builder builder = new AdParams.Builder(id);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "Template"));
        adParams = builder.build();

        // The container starts hidden at the top left, as wide as the game, until setAdPosition.
        FrameLayout content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        mAdContainer = new FrameLayout(activity);
        mAdContainer.setVisibility(View.GONE);
        content.addView(mAdContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        loadAd();
    }

    public void setIndex(int inIndex) {
        index = inIndex;
    }

    /**
     * h and v are the left and top offsets of the ad in px, width its width in px.
     */
    public void setAdPosition(final int h, final int v, final int width) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT);
                lp.leftMargin = h;
                lp.topMargin = v;
                mAdContainer.setLayoutParams(lp);
            }
        });
    }

    /**
     * Shows the ad at once if it is ready, else as soon as it is.
     */
    public void showAd() {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                bShow = true;
                updateVisibility();
            }
        });
    }

    public void hideAd() {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                bShow = false;
                updateVisibility();
            }
        });
    }

    private void updateVisibility() {
        mAdContainer.setVisibility((bShow && mAdView != null) ? View.VISIBLE : View.GONE);
    }

    private void loadAd() {
        mAdView = null;
        UnifiedVivoNativeExpressAd ad = new UnifiedVivoNativeExpressAd(activity, adParams, new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(VivoNativeExpressView view) {
                Log.d(TAG, "onAdReady " + index);
                mAdView = view;
                mAdContainer.removeAllViews();
                mAdContainer.addView(view);
                updateVisibility();
            }

            @Override
            public void onAdFailed(VivoAdError error) {
                Log.d(TAG, "onAdFailed " + index + " " + error.getMsg() + error.getCode());
            }

            @Override
            public void onAdClick() {
                Log.d(TAG, "onAdClick " + index);
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow " + index);
            }

            @Override
            public void onAdClose() {
                Log.d(TAG, "onAdClose " + index);
                // A closed ad hides, and a fresh one loads for the next showAd.
                bShow = false;
                updateVisibility();
                loadAd();
            }
        });
        ad.loadAd();
    }
}
