package com.hjq.toast.style;

import android.view.View;

import com.hjq.toast.config.IToastStyle;

/** Stand-in for hjq Toaster (not served by any registry): the white style the app picks. */
public class WhiteToastStyle implements IToastStyle<View> {
}
