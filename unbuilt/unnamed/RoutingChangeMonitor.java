/*
 * Watches an AudioTrack's output routing and reports each new routed device to a listener. The
 * constructor registers a RoutingChangedListener whose callbacks run on the constructing thread's
 * looper, and handleRouting forwards through notifyRoutedDevice. unregister detaches the listener
 * and clears the field, so late callbacks are ignored.
 */
package unnamed;

import android.media.AudioRouting;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

public final class RoutingChangeMonitor {
    public RoutingChangedListener routingListener;
    public final AudioTrack track;
    public final RoutedDeviceListener listener;

    public RoutingChangeMonitor(AudioTrack audioTrack, RoutedDeviceListener routedDeviceListener) {
        this.track = audioTrack;
        this.listener = routedDeviceListener;
        routingListener = new RoutingChangedListener(this);
        // The constructing thread must have a looper, since routing callbacks are posted to it.
        audioTrack.addOnRoutingChangedListener(routingListener, new Handler(Looper.myLooper()));
    }

    public static void handleRouting(RoutingChangeMonitor monitor, AudioRouting audioRouting) {
        monitor.notifyRoutedDevice(audioRouting);
    }

    private void notifyRoutedDevice(AudioRouting audioRouting) {
        RoutingChangedListener current = this.routingListener;
        // Skips reports after unregister and while the track has no routed device.
        if (current != null && audioRouting.getRoutedDevice() != null) {
            this.listener.onDeviceRouted(audioRouting.getRoutedDevice());
        }
    }

    public void unregister() {
        RoutingChangedListener current = this.routingListener;
        // A second call finds the field null and throws NullPointerException here.
        current.getClass();
        this.track.removeOnRoutingChangedListener(current);
        this.routingListener = null;
    }
}
