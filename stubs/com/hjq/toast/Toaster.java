package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

import com.hjq.toast.config.IToastStyle;

/**
 * Stand-in for hjq Toaster (not served by any registry): only the members the app calls; init
 * stores the application, showShort shows a short android.widget.Toast.
 */
public final class Toaster {
    private static Application application;

    private Toaster() {
    }

    public static void init(Application app, IToastStyle<?> style) {
        application = app;
    }

    public static void showShort(CharSequence text) {
        Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
    }
}
