package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.FrameLayout;

import remove.bg.eraser.ad.AdOpenManager;
import remove.bg.eraser.ui.MainActivity;
import remove.bg.eraser.ui.SplashActivity;

/**
 * The app's delayed steps, one per case:
 * 15: AdOpenManager on a return from the background shows the ready app-open ad on the top
 * activity;
 * 17: BillingConnector, once connected, runs its listener's purchase query;
 * 18: SplashActivity's launchRunnable opens MainActivity once splashDelay has passed since the
 * splash was built, unless the app-open ad was shown (its dismiss opens MainActivity).
 */
public final class DelayedCallback implements Runnable {
    private final Object target;
    private final int type;
    private final long createdAt = SystemClock.uptimeMillis();

    public DelayedCallback(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 15: {
                AdOpenManager manager = (AdOpenManager) target;
                if (manager.appOpenAd != null && !manager.activities.isEmpty()) {
                    Activity top = manager.activities.getLast();
                    manager.appOpenAd.show(top, new FrameLayout(top));
                }
                return;
            }
            case 17: {
                BillingConnector connector = (BillingConnector) target;
                if (connector.callback != null) {
                    ((PurchasesUpdatedListener) connector.callback).queryPurchases();
                }
                return;
            }
            case 18: {
                SplashActivity splash = (SplashActivity) target;
                if (splash.adShown || splash.isFinishing()) {
                    return;
                }
                long left = splash.splashDelay - (SystemClock.uptimeMillis() - createdAt);
                if (left > 0) {
                    splash.handler.postDelayed(this, left);
                    return;
                }
                splash.startActivity(new Intent(splash, MainActivity.class));
                splash.finish();
                splash.overridePendingTransition(0, 0);
                return;
            }
            default:
        }
    }
}
