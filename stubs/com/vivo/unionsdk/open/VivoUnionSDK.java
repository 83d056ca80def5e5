// Stand-in for the vivo union SDK, a sign-in service. Nobody is signed in, so login is cancelled and
// the real-name check fails, until a test's own call to setAccount signs an account in.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";
    private static VivoAccountCallback accountCallback;
    private static String openId;
    private static String nickName;
    private static String authToken;
    private static boolean realName;
    private static int age;

    public static void initSdk(Context context, String appId, boolean debug) {
        Log.d(TAG, "initSdk " + appId);
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    /** Not the SDK's: for a test's own call only. A null openId signs the account out. */
    public static void setAccount(String id, String nick, String token, boolean isRealName, int years) {
        if (id == null && openId != null && accountCallback != null) {
            accountCallback.onVivoAccountLogout(0);
        }
        openId = id;
        nickName = nick;
        authToken = token;
        realName = isRealName;
        age = years;
    }

    public static void login(Activity activity) {
        if (accountCallback == null) {
            return;
        }
        if (openId == null) {
            accountCallback.onVivoAccountLoginCancel();
        } else {
            accountCallback.onVivoAccountLogin(openId, nickName, authToken);
        }
    }

    public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
        if (openId == null) {
            callback.onGetRealNameInfoFailed();
        } else {
            callback.onGetRealNameInfoSucc(realName, age);
        }
    }

    public static void reportRoleInfo(VivoRoleInfo roleInfo) {
        Log.d(TAG, "reportRoleInfo " + roleInfo);
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("Cancel", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
