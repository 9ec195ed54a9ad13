package com.anythink.core.api;

import android.content.Context;

/** Stand-in for the AnyThink (TopOn) ads SDK, which no registry serves: only the members the app calls; init does nothing. */
public final class ATSDK {
    private ATSDK() {
    }

    public static void init(Context context, String appId, String appKey) {
    }
}
