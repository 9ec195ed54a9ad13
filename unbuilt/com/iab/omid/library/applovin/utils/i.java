/*
 * Adds and removes WebView web-message listeners through the WebView support helpers.
 */
package com.iab.omid.library.applovin.utils;

import android.webkit.WebView;

import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

import unnamed.WebMessageCallback;
import unnamed.WebViewFeatures;
import unnamed.WebViewSupport;

public class i {

    /**
     * Removes the listener registered under jsObjectName through the provider's boundary interface
     * when WEB_MESSAGE_LISTENER reports support, and throws UnsupportedOperationException
     * otherwise.
     */
    public void a(WebView view, String jsObjectName) {
        if (WebViewFeatures.WEB_MESSAGE_LISTENER.isSupported()) {
            ((WebViewProviderBoundaryInterface) WebViewSupport.getProvider(view).boundaryInterface).removeWebMessageListener(jsObjectName);
        } else {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
    }

    /**
     * Performs no feature check of its own and delegates to WebViewSupport.addWebMessageListener.
     */
    public void a(WebView view, String jsObjectName, Set<String> allowedOriginRules, WebMessageCallback listener) {
        WebViewSupport.addWebMessageListener(view, jsObjectName, allowedOriginRules, listener);
    }
}
