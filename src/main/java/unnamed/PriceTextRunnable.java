package unnamed;

import remove.bg.eraser.billing.BillingActivity;

/**
 * Shows a price that billing reported off the main thread on the paywall: which 0 is the lifetime
 * tile's price, 1 the yearly tile's.
 */
public final class PriceTextRunnable implements Runnable {
    public final BillingActivity activity;
    public final String price;
    public final int which;

    public PriceTextRunnable(BillingActivity activity, String price, int which) {
        this.activity = activity;
        this.price = price;
        this.which = which;
    }

    @Override
    public final void run() {
        if (which == 0) {
            activity.lifetimePriceText.setText(price);
        } else {
            activity.yearlyPriceText.setText(price);
        }
    }
}
