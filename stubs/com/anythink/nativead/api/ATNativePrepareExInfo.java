package com.anythink.nativead.api;

/** Stand-in for the AnyThink (TopOn) ads SDK, which no registry serves: only the members the app calls; the prepare info the app hands to NativeAd.prepare. */
public class ATNativePrepareExInfo extends ATNativePrepareInfo {
}
