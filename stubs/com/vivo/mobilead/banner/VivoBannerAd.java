// Stand-in for the vivo ad SDK's VivoBannerAd: loads on creation (any unit id but an empty one), and
// its view is an orange placeholder (VivoNativeExpressView). Load callbacks come on the main looper.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class VivoBannerAd {
    private final View view;
    private boolean destroyed;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        view = new VivoNativeExpressView(activity, Color.rgb(255, 152, 0), listener::onAdClick, listener::onAdClosed, listener::onAdShow);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            if (TextUtils.isEmpty(params.getPositionId())) {
                listener.onAdFailed(new VivoAdError(402, "empty unit id"));
            } else {
                listener.onAdReady();
            }
        });
    }

    public View getAdView() {
        return view;
    }

    public void destroy() {
        destroyed = true;
    }
}
