// Stand-in for the vivo ad SDK's BackUrlInfo: where an ad's landing page leads back to.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
