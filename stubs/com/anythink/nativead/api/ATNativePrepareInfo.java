package com.anythink.nativead.api;

import android.view.View;

import java.util.List;

/** Stand-in for the AnyThink (TopOn) ads SDK, which no registry serves: only the members the app calls; the views a native ad binds its clicks to. */
public class ATNativePrepareInfo {
    private View parentView;
    private List<View> clickViewList;
    private View ctaView;
    private View closeView;

    public void setParentView(View parentView) {
        this.parentView = parentView;
    }

    public void setClickViewList(List<View> clickViewList) {
        this.clickViewList = clickViewList;
    }

    public void setCtaView(View ctaView) {
        this.ctaView = ctaView;
    }

    public void setCloseView(View closeView) {
        this.closeView = closeView;
    }
}
