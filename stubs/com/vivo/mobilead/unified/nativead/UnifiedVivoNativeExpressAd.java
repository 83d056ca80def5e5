// Stand-in for the vivo ad SDK's UnifiedVivoNativeExpressAd, the template ad: loads for any unit id
// but an empty one and hands over a teal placeholder view. Callbacks come on the main looper.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(params.getPositionId())) {
                listener.onAdFailed(new VivoAdError(402, "empty unit id"));
            } else {
                listener.onAdReady(new VivoNativeExpressView(activity, Color.rgb(0, 150, 136),
                        listener::onAdClick, listener::onAdClose, listener::onAdShow));
            }
        });
    }
}
