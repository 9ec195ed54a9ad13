package com.anythink.nativead.api;

import android.view.View;

/** Stand-in for the AnyThink (TopOn) ads SDK, which no registry serves: only the members the app calls; the texts and views of a native ad. */
public class ATNativeMaterial {
    public String getTitle() {
        return null;
    }

    public String getDescriptionText() {
        return null;
    }

    public String getCallToActionText() {
        return null;
    }

    public View getAdIconView() {
        return null;
    }

    public View getAdMediaView(Object... objects) {
        return null;
    }
}
