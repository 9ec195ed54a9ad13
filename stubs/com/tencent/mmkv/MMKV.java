package com.tencent.mmkv;

import android.content.Context;

/**
 * Stand-in for MMKV, whose AAR loads only Android native code (libmmkv.so) and so cannot start on
 * this host: only the member the app calls; initialize gives the root directory and loads nothing.
 */
public final class MMKV {
    private MMKV() {
    }

    public static String initialize(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }
}
