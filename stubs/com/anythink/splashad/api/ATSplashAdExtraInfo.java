package com.anythink.splashad.api;

/** Stand-in for the AnyThink (TopOn) ads SDK, which no registry serves: only the members the app calls; extra info of a dismissed splash ad. */
public class ATSplashAdExtraInfo {
}
