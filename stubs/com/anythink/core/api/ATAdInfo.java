package com.anythink.core.api;

/** Stand-in for the AnyThink (TopOn) ads SDK, which no registry serves: only the members the app calls; the info of a shown ad (never made, since no ad loads). */
public class ATAdInfo {
    private int networkFirmId;

    public int getNetworkFirmId() {
        return networkFirmId;
    }
}
