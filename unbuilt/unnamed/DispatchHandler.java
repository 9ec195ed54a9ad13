/*
 * A Handler whose meaning depends on kind, fixed when it is built. Kind 0, built from a dialog,
 * delivers button clicks: what -1, -2 and -3 call the listener in obj with the dialog, and what 1
 * dismisses the dialog in obj. Kind 1 drains a ReceiverDispatcher's pending broadcasts to their
 * receivers. Any other kind drives a CodecSession: 1 queues a plain input buffer, 2 a secure one,
 * 3 flushes its releaser and 4 applies parameters, and the used requests go back into the shared
 * pool.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;

public final class DispatchHandler extends Handler {
    public final int kind;
    /**
     * A WeakReference to the dialog for kind 0, a ReceiverDispatcher for kind 1, and a
     * CodecSession for any other kind; handleMessage casts to these, so owner and kind must match.
     */
    public final Object owner;

    public DispatchHandler(Object owner, Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        BufferRequest bufferRequest;
        switch (this.kind) {
            case 0:
                int i = msg.what;
                if (i != -3 && i != -2 && i != -1) {
                    if (i == 1) {
                        ((DialogInterface) msg.obj).dismiss();
                        return;
                    }
                    return;
                }
                ((DialogInterface.OnClickListener) msg.obj).onClick((DialogInterface) ((WeakReference) this.owner).get(), msg.what);
                return;
            case 1:
                // Other what values go to the base Handler.
                if (msg.what != 1) {
                    super.handleMessage(msg);
                    return;
                }
                ReceiverDispatcher receiverDispatcher = (ReceiverDispatcher) this.owner;
                // Takes a copy of the queue and clears it under the lock, then delivers; it loops
                // until the queue is empty, so broadcasts queued during delivery are handled in
                // the same message.
                while (true) {
                    int size;
                    PendingBroadcast[] broadcasts;
                    synchronized (receiverDispatcher.lock) {
                        size = receiverDispatcher.pending.size();
                        if (size <= 0) {
                            return;
                        }
                        broadcasts = new PendingBroadcast[size];
                        receiverDispatcher.pending.toArray(broadcasts);
                        receiverDispatcher.pending.clear();
                    }
                    // receivers are called outside the lock
                    for (int i2 = 0; i2 < size; i2++) {
                        PendingBroadcast pendingBroadcast = broadcasts[i2];
                        int size2 = ((ArrayList) pendingBroadcast.receivers).size();
                        for (int i3 = 0; i3 < size2; i3++) {
                            ReceiverRecord receiverRecord = (ReceiverRecord) ((ArrayList) pendingBroadcast.receivers).get(i3);
                            // A receiver disposed after the copy was taken is skipped.
                            if (!receiverRecord.disposed) {
                                receiverRecord.receiver.onReceive(receiverDispatcher.context, (Intent) pendingBroadcast.intent);
                            }
                        }
                    }
                }
            default:
                CodecSession mediaCodecWrapper = (CodecSession) this.owner;

                ArrayDeque arrayDeque = CodecSession.bufferPool;
                int i4 = msg.what;
                if (i4 != 1) {
                    if (i4 != 2) {
                        bufferRequest = null;
                        if (i4 != 3) {
                            // An unknown code is logged as an IllegalStateException that carries
                            // the code, rather than thrown.
                            if (i4 != 4) {
                                PackageUtils.logError(mediaCodecWrapper.tag, new IllegalStateException(String.valueOf(msg.what)));
                            } else {
                                Bundle bundle = (Bundle) msg.obj;
                                try {
                                    mediaCodecWrapper.codec.setParameters(bundle);
                                } catch (RuntimeException e) {
                                    // Codec errors are logged and not rethrown, so handling goes
                                    // on and a queued request is still returned to the pool.
                                    PackageUtils.logError(mediaCodecWrapper.tag, e);
                                }
                            }
                        } else {
                            mediaCodecWrapper.releaser.flush();
                        }
                    } else {
                        bufferRequest = (BufferRequest) msg.obj;
                        int i5 = bufferRequest.index;
                        MediaCodec.CryptoInfo cryptoInfo = bufferRequest.cryptoInfo;
                        long j = bufferRequest.presentationTimeUs;
                        int i6 = bufferRequest.flags;
                        try {
                            Object obj = CodecSession.poolLock;
                            // Secure queueing is done while holding CodecSession.poolLock.
                            synchronized (obj) {
                                mediaCodecWrapper.codec.queueSecureInputBuffer(i5, 0, cryptoInfo, j, i6);
                            }
                        } catch (RuntimeException e2) {
                            PackageUtils.logError(mediaCodecWrapper.tag, e2);
                        }
                    }
                } else {
                    bufferRequest = (BufferRequest) msg.obj;
                    int i7 = bufferRequest.index;
                    int i8 = bufferRequest.size;
                    long j2 = bufferRequest.presentationTimeUs;
                    int i9 = bufferRequest.flags;
                    try {
                        mediaCodecWrapper.codec.queueInputBuffer(i7, 0, i8, j2, i9);
                    } catch (RuntimeException e3) {
                        PackageUtils.logError(mediaCodecWrapper.tag, e3);
                    }
                }
                // Only messages 1 and 2 carry a request; it goes back to the static pool under the
                // pool's own lock, since other threads share it.
                if (bufferRequest != null) {
                    ArrayDeque arrayDeque2 = CodecSession.bufferPool;
                    synchronized (arrayDeque2) {
                        arrayDeque2.add(bufferRequest);
                    }
                    return;
                }
                return;
        }
    }
    
    /**
     * The no-argument Handler uses the calling thread's looper; holding the dialog weakly keeps
     * queued click messages from keeping it alive.
     */
    public DispatchHandler(DialogInterface dialogInterface) {
        super();
        this.kind = 0;
        this.owner = new WeakReference(dialogInterface);
    }
}
