package unnamed;

import remove.bg.eraser.billing.BillingActivity;

/** Shows the weekly subscription's price, which billing reported off the main thread, on the paywall's weekly tile. */
public final class WeeklyPriceRunnable implements Runnable {
    public final BillingActivity activity;
    public final String price;

    public WeeklyPriceRunnable(int kind, BillingActivity activity, String price) {
        this.activity = activity;
        this.price = price;
    }

    @Override
    public final void run() {
        activity.monthlyPriceText.setText(price);
    }
}
