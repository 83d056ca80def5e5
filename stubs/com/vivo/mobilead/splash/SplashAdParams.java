// Stand-in for the vivo ad SDK's SplashAdParams: the splash's unit id.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.unified.base.AdParams;

public class SplashAdParams extends AdParams {
    private SplashAdParams(String positionId) {
        super(positionId);
    }

    public static class Builder extends AdParams.Builder {
        public Builder(String positionId) {
            super(positionId);
        }

        /**
         * These four setters ignore their values here, whereas the SDK's builder keeps them for
         * the splash.
         */
        public Builder setFetchTimeout(int timeout) {
            return this;
        }

        public Builder setAppTitle(String title) {
            return this;
        }

        public Builder setAppDesc(String desc) {
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            return this;
        }

        @Override
        public SplashAdParams build() {
            return new SplashAdParams(positionId);
        }
    }
}
