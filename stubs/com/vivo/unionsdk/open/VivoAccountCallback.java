// Stand-in for the vivo union SDK's VivoAccountCallback.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
    void onVivoAccountLogin(String openId, String nickName, String authToken);

    void onVivoAccountLogout(int resultCode);

    void onVivoAccountLoginCancel();
}
