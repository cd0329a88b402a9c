package com.google.appinventor.components.runtime.util;

import android.util.Log;

/**
 * A plain stand-in for the component runtime's RetValManager, the channel that returns results and
 * errors to a live development companion. No companion is here, so the error is logged.
 */
public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
