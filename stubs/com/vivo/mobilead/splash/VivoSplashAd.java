// Stand-in for the vivo ad SDK's VivoSplashAd: any unit id but an empty one gives a splash that is
// presented and dismissed; callbacks come on the main looper and stop once it is closed.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    private final SplashAdListener listener;
    private final SplashAdParams params;
    private boolean closed;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (closed) {
                return;
            }
            if (TextUtils.isEmpty(params.getPositionId())) {
                listener.onNoAD(new AdError(402, "empty unit id"));
                return;
            }
            listener.onADPresent();
            listener.onADDismissed();
        });
    }

    public void close() {
        closed = true;
    }
}
