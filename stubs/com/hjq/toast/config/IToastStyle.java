package com.hjq.toast.config;

/** Stand-in for hjq Toaster (not served by any registry): the style type Toaster.init takes. */
public interface IToastStyle<V> {
}
