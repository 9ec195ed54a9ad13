/*
 * A ReplyProxy that holds a Chromium support-library JS reply boundary proxy.
 */
package unnamed;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class JsReplyProxyAdapter extends ReplyProxy {
    public JsReplyProxyBoundaryInterface boundaryProxy;
}
