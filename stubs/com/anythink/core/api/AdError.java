package com.anythink.core.api;

/** Stand-in for the AnyThink (TopOn) ads SDK, which no registry serves: only the members the app calls; the error every load reports: no fill. */
public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** The answer of every load of this stand-in. */
    public static AdError noFill() {
        return new AdError("4001", "No fill (ad SDK stand-in)");
    }

    public String getFullErrorInfo() {
        return "code[ " + code + " ],desc[ " + desc + " ]";
    }
}
