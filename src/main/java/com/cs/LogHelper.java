package com.cs;

import android.util.Log;

/**
 * The game's log, started once the user agrees (VivoHelper.userAgree).
 */
public class LogHelper {
    private static final String TAG = "LogHelper";
    private static boolean sInit = false;

    /**
     * Guarded so the log is started at most once.
     */
    public static void initSdk() {
        if (!sInit) {
            sInit = true;
            Log.d(TAG, "game log started");
        }
    }
}
