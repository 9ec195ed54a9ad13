/*
 * Static pass-throughs to the API 28 tracing controller and WebView process methods. They cover
 * the tracing state, the data directory suffix, the WebView class loader and a WebView's looper.
 */
package unnamed;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import java.io.OutputStream;
import java.util.concurrent.Executor;

public abstract class WebViewTracingHelper {
    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    public static boolean isTracing(TracingController controller) {
        return controller.isTracing();
    }

    /**
     * Android accepts this only before any WebView is created in the process and otherwise throws
     * IllegalStateException.
     */
    public static void setDataDirectorySuffix(String suffix) {
        WebView.setDataDirectorySuffix(suffix);
    }

    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    public static void startTracing(TracingController controller, TracingConfig tracingConfig) {
        ErrorHelper.unsupported();
        throw null;
    }

    public static boolean stopTracing(TracingController controller, OutputStream outputStream, Executor executor) {
        // The returned value is the controller's own answer to the stop request, passed back
        // unchanged.
        return controller.stop(outputStream, executor);
    }

    public static Looper getWebViewLooper(WebView webView) {
        return webView.getWebViewLooper();
    }
}
