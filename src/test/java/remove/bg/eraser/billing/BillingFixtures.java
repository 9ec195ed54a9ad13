package remove.bg.eraser.billing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import java.lang.reflect.Constructor;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import remove.bg.eraser.AppStart;

/** Test helper: Play's answers as the billing library would build them, and the paywall opened from the start. */
final class BillingFixtures {
    static final BillingResult OK = BillingResult.newBuilder().setResponseCode(0).build();

    /** The yearly plan with a free trial phase before its base price, as Play lists it. */
    static final String YEARLY = "{\"productId\":\"premium_yearly_999\",\"type\":\"subs\",\"title\":\"Yearly\",\"name\":\"Yearly\","
            + "\"description\":\"\",\"skuDetailsToken\":\"t1\",\"subscriptionOfferDetails\":[{\"basePlanId\":\"yearly\","
            + "\"offerIdToken\":\"o1\",\"offerTags\":[],\"pricingPhases\":["
            + "{\"priceAmountMicros\":0,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"Free\",\"billingPeriod\":\"P3D\",\"recurrenceMode\":2,\"billingCycleCount\":1},"
            + "{\"priceAmountMicros\":9990000,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$9.99\",\"billingPeriod\":\"P1Y\",\"recurrenceMode\":1}]}]}";
    static final String WEEKLY = "{\"productId\":\"premium_weekly_399\",\"type\":\"subs\",\"title\":\"Weekly\",\"name\":\"Weekly\","
            + "\"description\":\"\",\"skuDetailsToken\":\"t2\",\"subscriptionOfferDetails\":[{\"basePlanId\":\"weekly\","
            + "\"offerIdToken\":\"o2\",\"offerTags\":[],\"pricingPhases\":["
            + "{\"priceAmountMicros\":3990000,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$3.99\",\"billingPeriod\":\"P1W\",\"recurrenceMode\":1}]}]}";
    static final String LIFETIME = "{\"productId\":\"premium_lifetime\",\"type\":\"inapp\",\"title\":\"Lifetime\",\"name\":\"Lifetime\","
            + "\"description\":\"\",\"skuDetailsToken\":\"t3\",\"oneTimePurchaseOfferDetails\":"
            + "{\"priceAmountMicros\":29990000,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$29.99\"}}";

    private BillingFixtures() {
    }

    /** ProductDetails from Play's JSON, through the library's own (package-private) constructor. */
    static ProductDetails product(String json) throws Exception {
        Constructor<ProductDetails> constructor = ProductDetails.class.getDeclaredConstructor(String.class);
        constructor.setAccessible(true);
        return constructor.newInstance(json);
    }

    /** A purchase as Play reports it; purchaseState 0 is purchased, 4 pending. */
    static Purchase purchase(String sku, int purchaseState) throws Exception {
        return new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"" + sku + "\",\"purchaseTime\":1,\"purchaseState\":"
                + purchaseState + ",\"purchaseToken\":\"token-" + sku + "\",\"acknowledged\":false}", "signature");
    }

    /** Runs the program from its launcher to the paywall that the first launch opens ("ShowSelf"). */
    static BillingActivity paywallFromStart() throws Exception {
        List<Activity> screens = AppStart.launch(3);
        return (BillingActivity) screens.get(2);
    }

    /** Runs the program from its launcher and opens the paywall with the main screen's pro button ("Home"). */
    static ActivityController<BillingActivity> paywallFromHome() throws Exception {
        Activity main = AppStart.launch(3).get(1);
        Application app = RuntimeEnvironment.getApplication();
        main.findViewById(background.remover.eraser.removeobjects.retouch.R.id.proView).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(BillingActivity.class, intent).setup();
    }

    static List<ProductDetails> allProducts() throws Exception {
        return List.of(product(YEARLY), product(WEEKLY), product(LIFETIME));
    }
}
