/*
 * Video controller in which every playback control and query throws RemoteException, leaving
 * callback registration as the only working operation. The callbacks reference is volatile and is
 * also read and written under lock, so a get sees the latest set.
 */
package unnamed;

import android.os.RemoteException;

public final class UnavailableAdStub extends VideoControllerBase {
    public volatile VideoCallbacks listener;
    public final Object lock = new Object();

    @Override
    public final float getAspectRatio() {
        // sneakyThrow returns RuntimeException only so that each caller can write throw and end
        // the method without a return value; it never actually returns.
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final boolean isClickToExpandEnabled() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final float getCurrentTime() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final float getDuration() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final int getPlaybackState() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final VideoCallbacks getCallbacks() {
        synchronized (lock) {
            return listener;
        }
    }

    @Override
    public final void pause() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final void play() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final boolean isCustomControlsEnabled() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final void stop() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final boolean isMuted() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final void mute(boolean z) {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final void setCallbacks(VideoCallbacks callbacks) {
        // Setting the callbacks to null is accepted.
        synchronized (lock) {
            listener = callbacks;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original RemoteException propagates
        // unchanged.
        throw (T) thrown;
    }
}
