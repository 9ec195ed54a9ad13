/*
 * Runs one of several deferred actions, chosen by taskType, on a stored target object with one int
 * argument. run() casts the target to the type that case expects, so whoever builds a task must
 * pair each type number with a matching target. Any type outside 0–9 falls to the default case.
 * The two-argument constructor builds type 2 tasks, which load AppSignals for an AppSignalsLoader
 * and resubmit themselves on the loader's executor with a higher attempt number while the result
 * is incomplete.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzcdb;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.navigation.NavigationBarItemView;

import java.util.concurrent.Future;

public final class DeferredTask2 implements Runnable {
    public final Object target;
    public final int argument;
    /**
     * Picks the switch case in run(), which also decides the runtime type the target must have.
     */
    public final int taskType;

    public DeferredTask2(Object target, int argument, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Builds a type 2 load task, where attempt is both the retry count and the delay in seconds.
     */
    public DeferredTask2(AppSignalsLoader loader, int attempt) {
        this.taskType = 2;
        this.argument = attempt;
        this.target = loader;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                SystemForegroundService systemForegroundService = (SystemForegroundService) this.target;
                systemForegroundService.mNotificationManager.cancel(this.argument);
                return;
            case 1:
                ((IntHandler) this.target).handle(this.argument);
                return;
            case 2:
                AppSignals signals;
                AppSignalsLoader loader = (AppSignalsLoader) this.target;
                int attempt = this.argument;
                // Attempt n waits n seconds, so retries 1 to 4 back off by 1, 2, 3 and 4 seconds.
                // An interrupted sleep is ignored and the load starts early.
                if (attempt > 0) {
                    try {
                        Thread.sleep(attempt * 1000);
                    } catch (InterruptedException e) {
                    }
                }
                // Any Throwable from the package lookup or the load leaves signals null, and null
                // counts as incomplete below, so a failure also triggers a retry.
                try {
                    PackageInfo packageInfo =
                            loader.context
                                    .getPackageManager()
                                    .getPackageInfo(loader.context.getPackageName(), 0);
                    Context context = loader.context;
                    signals =
                            ProviderConstant6.load(
                                    context,
                                    loader.context.getPackageName(),
                                    Integer.toString(packageInfo.versionCode));
                } catch (Throwable th) {
                    signals = null;
                }
                // Each attempt overwrites the loader's field, even with null.
                loader.appSignals = signals;
                // Retries while the loaded signals are incomplete.
                if (this.argument < 4 && (signals == null
                        || !signals.hasDigest()
                        || signals.getDigest()
                                .equals("0000000000000000000000000000000000000000000000000000000000000000")
                        || !signals.hasTimestamp()
                        || !signals.getTimestamp().hasValue()
                        || signals.getTimestamp().getValue() == -2)) {
                    // Retries stop once argument reaches 4, so a task started at attempt 0 loads
                    // at most five times (attempts 0 to 4).
                    AppSignalsLoader retryLoader = (AppSignalsLoader) this.target;
                    int currentAttempt = this.argument;
                    int nextAttempt = currentAttempt + 1;
                    if (retryLoader.retryEnabled) {
                        // With retryEnabled false the incomplete result simply stays in
                        // appSignals.
                        Future future = retryLoader.executor.submit(new DeferredTask2(retryLoader, nextAttempt));
                        // firstFuture is kept only when the next attempt number is zero.
                        if (nextAttempt == 0) {
                            retryLoader.firstFuture = future;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                VisibilityListener listener = ((zzcbn) this.target).ࡡ;
                if (listener != null) {
                    listener.onWindowVisibilityChanged(this.argument);
                    return;
                }
                return;
            case 4:
                VisibilityListener videoListener = ((zzcdb) this.target).ޠ;
                if (videoListener != null) {
                    videoListener.onWindowVisibilityChanged(this.argument);
                    return;
                }
                return;
            case 5:
                FocusChangeListener focusListener = (FocusChangeListener) this.target;
                AudioFocusController controller = focusListener.controller;
                int focusChange = this.argument;
                // The focus codes are handled like this: -3 sets state 4 only, -2 runs player
                // command 0 and then sets state 3, -1 runs command -1, abandons focus and sets
                // state 1, and 1 sets state 2 and then runs command 1.
                if (focusChange == -3) {
                    controller.setFocusState(4);
                } else if (focusChange == -2) {
                    controller.executePlayerCommand(0);
                    controller.setFocusState(3);
                } else if (focusChange == -1) {
                    controller.executePlayerCommand(-1);
                    controller.abandonFocus();
                    controller.setFocusState(1);
                } else if (focusChange != 1) {
                    // Any other value only logs a warning and leaves the controller state
                    // unchanged.
                    ShowcaseUtils.logWarning("Unknown focus change type: ", focusChange);
                } else {
                    controller.setFocusState(2);
                    controller.executePlayerCommand(1);
                }
                return;
            case 6:
                ((MaterialCalendar) this.target).ࣀ.smoothScrollToPosition(this.argument);
                return;
            case 7:
                NavigationBarItemView navigationBarItemView = (NavigationBarItemView) this.target;
                int[] stateSet = NavigationBarItemView.ࢧ;
                navigationBarItemView.ԯ(this.argument);
                return;
            case 8:
                ItemListScreen screen = ((ScreenController) this.target).screen;
                int state = ItemListScreen.sState;
                // The overlay becomes visible (0) only when overlays are enabled, the holder at
                // argument is an OverlayHolder and that holder is not dismissed.
                if (screen.options.overlaysEnabled) {
                    ItemHolder holder = screen.itemList.findHolder(this.argument);
                    if (holder instanceof OverlayHolder) {
                        OverlayHolder overlayHolder = (OverlayHolder) holder;
                        if (!overlayHolder.isDismissed()) {
                            overlayHolder.overlayView.setVisibility(0);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 9:
                // Only OverlayHolder entries are refreshed; any other holder type or result is
                // ignored.
                ItemHolder pendingHolder = ((ItemListScreen) this.target).itemList.findHolder(this.argument);
                if (pendingHolder instanceof OverlayHolder) {
                    ((OverlayHolder) pendingHolder).refresh();
                    return;
                }
                return;
            // Replaces only the bottom padding with argument and keeps the other three sides.
            default:
                View  view = (BottomNavigationView) this.target;
                view.setPadding(
                        view.getPaddingLeft(),
                        view.getPaddingTop(),
                        view.getPaddingRight(),
                        this.argument);
                return;
        }
    }
}
