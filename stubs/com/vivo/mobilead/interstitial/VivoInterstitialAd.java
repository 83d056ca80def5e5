// Stand-in for the vivo ad SDK's VivoInterstitialAd: loads for any unit id but an empty one; a loaded
// ad shows and is closed. Callbacks come on the main looper.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {
    private final InterstitialAdParams params;
    private final IAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        handler.post(() -> {
            if (TextUtils.isEmpty(params.getPositionId())) {
                listener.onAdFailed(new VivoAdError(402, "empty unit id"));
            } else {
                ready = true;
                listener.onAdReady();
            }
        });
    }

    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        handler.post(() -> {
            listener.onAdShow();
            listener.onAdClosed();
        });
    }
}
