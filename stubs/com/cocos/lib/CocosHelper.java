// Stand-in for the Cocos engine's CocosHelper: runs the game-thread work at once.
package com.cocos.lib;

public class CocosHelper {
    public static void runOnGameThread(Runnable runnable) {
        runnable.run();
    }
}
