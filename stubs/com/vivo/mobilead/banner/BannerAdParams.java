// Stand-in for the vivo ad SDK's BannerAdParams: the banner's unit id.
package com.vivo.mobilead.banner;

import com.vivo.mobilead.unified.base.AdParams;

public class BannerAdParams extends AdParams {
    private BannerAdParams(String positionId) {
        super(positionId);
    }

    public static class Builder extends AdParams.Builder {
        public Builder(String positionId) {
            super(positionId);
        }

        /**
         * The interval is ignored here, whereas the SDK's builder keeps it for the banner.
         */
        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        @Override
        public BannerAdParams build() {
            return new BannerAdParams(positionId);
        }
    }
}
