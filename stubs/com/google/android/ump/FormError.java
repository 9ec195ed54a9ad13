package com.google.android.ump;

/**
 * Stand-in for Google UMP consent (not served by the registry): only the members the app calls; a
 * consent error (never made: the update always succeeds).
 */
public class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
