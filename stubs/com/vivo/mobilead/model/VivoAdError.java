// Stand-in for the vivo ad SDK's VivoAdError of banner and interstitial ads.
package com.vivo.mobilead.model;

import com.vivo.ad.model.AdError;

public class VivoAdError extends AdError {
    public VivoAdError(int code, String msg) {
        super(code, msg);
    }
}
