/*
 * Bridges the platform content-receive callback to a compat listener. It wraps the incoming
 * ContentInfo, lets the listener consume it, and turns whatever remains back into a platform
 * ContentInfo.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

import java.util.Objects;

public final class ContentReceiverAdapter implements OnReceiveContentListener {
    public final ReceiverSource listener;

    public ContentReceiverAdapter(ReceiverSource receiverSource) {
        this.listener = receiverSource;
    }

    @Override
    public ContentInfo onReceiveContent(View view, ContentInfo contentInfo) {
        ContentInfoCompat info = new ContentInfoCompat(new ContentInfoCompatImpl(contentInfo));
        ContentInfoCompat result = ((ContentReceiver) listener).onReceiveContent(view, info);
        // A null result returns null. Getting the same compat object back returns the untouched
        // platform instance without unwrapping it. A different remainder is unwrapped and must not
        // be null.
        if (result == null) {
            return null;
        } else if (result == info) {
            return contentInfo;
        } else {
            ContentInfo wrapped = result.impl.getContentInfo();
            Objects.requireNonNull(wrapped);
            return wrapped;
        }
    }
}
