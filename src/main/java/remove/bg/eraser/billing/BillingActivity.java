/*
 * Shows the premium paywall and runs the purchase flow for its yearly, weekly-priced "monthly" and
 * lifetime options through a BillingConnector that reports back to this activity. onCreate styles
 * the system bars, starts the arrow and banner animations, records view analytics and preference
 * counters, and creates the connector. queryPurchases asks for product details in two async
 * queries, one for subscriptions and one for the in-app lifetime item. onProductDetailsResponse
 * stores the matching ProductDetails in fields and posts their prices to the price views. Taps use
 * those fields to launch billing, and onPurchaseHistory records each purchased product,
 * acknowledges it and closes the screen.
 */
package remove.bg.eraser.billing;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import background.remover.eraser.removeobjects.retouch.R;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails;
import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsParams.Product;
import com.microsoft.appcenter.analytics.Analytics;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import remove.bg.eraser.EraserApplication;

import unnamed.StatusBarStyles;
import unnamed.MiscUtils;
import unnamed.ConsumeLongClickListener;
import unnamed.ExitDialog;
import unnamed.PriceTextRunnable;
import unnamed.WeeklyPriceRunnable;
import unnamed.PaywallBannerAdapter;
import unnamed.BannerItem;
import unnamed.ThemeColors;
import unnamed.StatusBarStyle;
import unnamed.BillingConnector;
import unnamed.PurchasesUpdatedListener;
import unnamed.AppUtils;

public class BillingActivity extends AppCompatActivity implements View.OnClickListener, PurchasesUpdatedListener, ProductDetailsResponseListener {

    /**
     * Only the "source" extra is set here, so an activity started this way reads "off" as false in
     * onCreate and behaves as the non-discounted variant.
     */
    public static void start(Context context, String source) {
        Intent intent = new Intent(context, BillingActivity.class);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    /**
     * Created in onCreate with this activity as its listener; onDestroy nulls its client, which
     * makes a later queryPurchases return early.
     */
    public BillingConnector billingManager;
    /**
     * Copied from the "source" extra and sent as the "source" parameter of every analytics event
     * on this screen; it is null if the extra is absent.
     */
    public String sourceName;
    /**
     * Read from the "off" extra; when true, taps on the yearly row are ignored,
     * onProductDetailsResponse leaves selectedProduct unset and the exit dialog gets no product.
     */
    public boolean isOff;
    /**
     * yearlyProduct holds the details of premium_yearly_999 and monthlyProduct those of
     * premium_weekly_399, both filled by onProductDetailsResponse; each stays null until its
     * response arrives, and the click handlers skip any option still null.
     */
    public ProductDetails selectedProduct, yearlyProduct, monthlyProduct, lifetimeProduct;
    public View monthlyLayout, yearlyLayout, lifetimeLayout;
    public TextView yearlyPriceText, monthlyPriceText, lifetimePriceText, policyText, monthlyText, lifetimeText, yearlyText;

    /**
     * Does not call super, so the back key never closes the screen directly; it only opens
     * ExitDialog, which gets the yearly product unless isOff is set.
     */
    @Override
    public final void onBackPressed() {
        ExitDialog exitDialog = new ExitDialog(BillingActivity.this,
                BillingActivity.this,
                isOff ? null : yearlyProduct);
        exitDialog.show();
    }

    @Override
    public void onClick(View view) {
        // Tapping a row both selects it and starts billing at once; the ll_yearly button instead
        // buys whatever selectedProduct currently holds.
        switch (view.getId()) {
            case R.id.iv_close:
                onBackPressed();
                break;
            case R.id.ll_yearly:
                // selectedProduct is the yearly product by default once its details arrive (unless
                // isOff), so this button does nothing until a response or a row tap has set it.
                if (selectedProduct != null) {
                    billingManager.launchBillingFlow(this, selectedProduct);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("source", sourceName);
                    // Products are told apart by reference, since selectedProduct is always one of
                    // the three fields; lifetime is checked first, so its "type" wins if two
                    // fields hold the same object.
                    if (selectedProduct == lifetimeProduct) {
                        params.put("type", "lifetime");
                    } else if (selectedProduct == yearlyProduct) {
                        params.put("type", "yearly");
                    } else if (selectedProduct == monthlyProduct) {
                        params.put("type", "monthly");
                    } else if (selectedProduct == null) {
                        params.put("type", "yearlyOff");
                    }
                    Analytics.trackEvent("ClickBilling", params);
                }
                break;
            case R.id.yearlyLayout:
                // With the discounted variant the yearly row is inert and leaves the current
                // selection and description unchanged.
                if (isOff) {
                    return;
                }
                if (yearlyProduct != null) {
                    selectedProduct = yearlyProduct;
                    billingManager.launchBillingFlow(this, yearlyProduct);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("source", sourceName);
                    params.put("type", "yearly");
                    Analytics.trackEvent("ClickBilling", params);

                    // clearSelection resets all three rows first, so only the tapped row shows the
                    // selected background and text colours.
                    clearSelection();
                    yearlyLayout.setBackgroundResource(R.drawable.billing_item_selected_bg);
                    yearlyPriceText.setTextColor(getResources().getColor(R.color.premium_text_selected));
                    yearlyText.setTextColor(getResources().getColor(R.color.premium_text_selected));

                    // false picks the yearly wording for the description built from this product's
                    // recurring price.
                    updateDescription(yearlyProduct, false);
                }
                break;
            case R.id.monthlyLayout:
                // monthlyProduct holds the premium_weekly_399 details, which is why the
                // description below uses the weekly wording (isWeek true) while analytics reports
                // "monthly".
                if (monthlyProduct != null) {
                    selectedProduct = monthlyProduct;
                    billingManager.launchBillingFlow(this, monthlyProduct);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("source", sourceName);
                    params.put("type", "monthly");
                    Analytics.trackEvent("ClickBilling", params);

                    clearSelection();
                    monthlyLayout.setBackgroundResource(R.drawable.billing_item_selected_bg);
                    monthlyText.setTextColor(getResources().getColor(R.color.premium_text_selected));
                    monthlyPriceText.setTextColor(getResources().getColor(R.color.premium_text_selected));

                    updateDescription(monthlyProduct, true);
                }
                break;
            case R.id.lifetimeLayout:
                // Unlike the other rows, no description update follows, so the policy text keeps
                // whatever the last subscription row wrote.
                if (lifetimeProduct != null) {
                    selectedProduct = lifetimeProduct;
                    billingManager.launchBillingFlow(this, lifetimeProduct);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("source", sourceName);
                    params.put("type", "lifetime");
                    Analytics.trackEvent("ClickBilling", params);

                    clearSelection();
                    lifetimeLayout.setBackgroundResource(R.drawable.billing_item_selected_bg);
                    lifetimeText.setTextColor(getResources().getColor(R.color.premium_text_selected));
                    lifetimePriceText.setTextColor(getResources().getColor(R.color.premium_text_selected));

                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_blilling);

        StatusBarStyle globalStyle = StatusBarStyles.defaultStyle();
        // Status bar style with light off, applied with no extra argument; the navigation bar
        // below gets its own style with light on and white/black colours.
        globalStyle.light = false;
        MiscUtils.statusBar(this, globalStyle, null);

        StatusBarStyle styleBlackStatusBar = StatusBarStyles.defaultStyle();
        styleBlackStatusBar.light = true;
        ThemeColors colorsToModify1 = styleBlackStatusBar.colors;
        colorsToModify1.drawableRes = Color.WHITE;
        colorsToModify1.colorRes = Color.WHITE;
        colorsToModify1.color = Color.BLACK;
        MiscUtils.navigationBar(this, styleBlackStatusBar, null);

        // The arrow slides from 8 dp to 0 in 350 ms and back, repeating forever (repeat count -1
        // with REVERSE), until the activity is gone.
        float translationX = MiscUtils.dpToPx(8, getApplicationContext());
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(findViewById(R.id.iv_arrow), "translationX", new float[]{translationX, 0f});
        objectAnimator.setDuration(350);
        objectAnimator.setRepeatCount(-1);
        objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimator.start();

        monthlyLayout = findViewById(R.id.monthlyLayout);
        yearlyLayout = findViewById(R.id.yearlyLayout);
        lifetimeLayout = findViewById(R.id.lifetimeLayout);

        yearlyPriceText = findViewById(R.id.yearlyPriceTextView);
        yearlyText = findViewById(R.id.yearlyTextView);
        policyText = findViewById(R.id.tv_policy);

        monthlyPriceText = findViewById(R.id.monthlyPriceTextView);
        lifetimePriceText = findViewById(R.id.lifeTimePriceTextView);

        monthlyText = findViewById(R.id.monthlyTextView);
        lifetimeText = findViewById(R.id.lifeTimeTextView);

        // All five clickable views share onClick, which tells them apart by view id.
        findViewById(R.id.ll_yearly).setOnClickListener(this);

        monthlyLayout.setOnClickListener(this);
        yearlyLayout.setOnClickListener(this);
        lifetimeLayout.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);

        // The application context is passed so the connector does not hold this activity as its
        // context; product and purchase results come back through this activity's listener
        // methods.
        billingManager = new BillingConnector(getApplicationContext(), this);
        Intent intent = getIntent();
        sourceName = intent.getStringExtra("source");
        isOff = intent.getBooleanExtra("off", false);

        EraserApplication application = EraserApplication.instance;
        // The "billing" preferences file keeps the time of the latest paywall view and a running
        // view count, both updated on every onCreate including recreations.
        var sharedPref = MiscUtils.getAppInstance()
                .getSharedPreferences("billing", MODE_PRIVATE);
        sharedPref.edit().putLong("view_billing_time", System.currentTimeMillis()).apply();

        HashMap<String, String> params = new HashMap<>();
        params.put("source", sourceName);
        Analytics.trackEvent("ViewBilling", params);

        // Read-modify-write: a missing key counts as 0, so the first view stores 1.
        sharedPref.edit().putInt("view_billing_count", sharedPref.getInt("view_billing_count", 0) + 1).apply();

        Banner banner = findViewById(R.id.bannerView);
        ArrayList<BannerItem> list = new ArrayList<>();
        list.add(new BannerItem(R.drawable.billing_top_background, R.string.str_replace_background));
        list.add(new BannerItem(R.drawable.billing_top_enhance, R.string.str_image_enhancement));
        list.add(new BannerItem(R.drawable.billing_top_erase, R.string.str_erase_object));
        // The lifecycle observer lets the banner follow this activity's lifecycle; its three pages
        // each pair a drawable with a feature caption.
        banner.addBannerLifecycleObserver(this).setAdapter(new PaywallBannerAdapter(list));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // billingManager can still be null if onCreate failed before creating it.
        BillingConnector connector = billingManager;
        if (connector != null) {
            BillingClient client = (BillingClient) connector.client;
            // The connection is ended only while the client reports ready; otherwise the connector
            // keeps its client and callback references.
            if (client != null && client.isReady()) {
                // Ends the client connection: releases the receivers and unbinds the service
                client.endConnection();
                // Clearing the client makes the null check in queryPurchases stop any query
                // arriving after destruction.
                connector.client = null;
                connector.callback = null;
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void handlePurchases(String str, List list) {
    }

    @Override
    public final void notifyFailure() {
    }

    @Override
    public final void queryPurchases() {
        // Skips the queries when the screen is closing or the client was released in onDestroy,
        // since the responses would update views that are going away.
        if (isFinishing() || billingManager.client == null) {
            return;
        }

        // Four subscription ids go into a single query; the response only maps premium_yearly_999
        // and premium_weekly_399 to fields, so the other two ids' details are not kept.
        Product.Builder yearlyBuilder = Product.newBuilder();
        yearlyBuilder.setProductId("premium_yearly_2499");
        yearlyBuilder.setProductType("subs");
        final Product yearlyProduct = yearlyBuilder.build();
        ArrayList<Product> subProductList = new ArrayList<>();
        subProductList.add(yearlyProduct);

        Product.Builder monthBuilder = Product.newBuilder();
        monthBuilder.setProductId("premium_monthly_699");
        monthBuilder.setProductType("subs");
        final Product monthProduct = monthBuilder.build();
        subProductList.add(monthProduct);

        Product.Builder weekBuilder = Product.newBuilder();
        weekBuilder.setProductId("premium_weekly_399");
        weekBuilder.setProductType("subs");
        final Product weekProduct = weekBuilder.build();
        subProductList.add(weekProduct);

        Product.Builder yearlyOffBuilder = Product.newBuilder();
        yearlyOffBuilder.setProductId("premium_yearly_999");
        yearlyOffBuilder.setProductType("subs");
        final Product yearlyOffProduct = yearlyOffBuilder.build();
        subProductList.add(yearlyOffProduct);

        QueryProductDetailsParams.Builder queryParamsSub = QueryProductDetailsParams.newBuilder();
        queryParamsSub.setProductList(subProductList);
        QueryProductDetailsParams queryPro = queryParamsSub.build();
        ((BillingClient) billingManager.client).queryProductDetailsAsync(queryPro, this);

        // In-app and subscription products need separate queries because each product carries its
        // own type; both responses go to the same onProductDetailsResponse, which may therefore
        // run twice in any order.
        Product.Builder lifetimeBuilder = Product.newBuilder();
        lifetimeBuilder.setProductId("premium_lifetime");
        lifetimeBuilder.setProductType("inapp");
        final Product lifetimeProduct = lifetimeBuilder.build();
        ArrayList<Product> lifetimeProductList = new ArrayList<>();
        lifetimeProductList.add(lifetimeProduct);
        QueryProductDetailsParams.Builder queryParamsLifetime = QueryProductDetailsParams.newBuilder();
        queryParamsLifetime.setProductList(lifetimeProductList);
        ((BillingClient) billingManager.client).queryProductDetailsAsync(queryParamsLifetime.build(), this);
    }

    @Override
    public final void onProductDetailsResponse(BillingResult result, List productDetailsList) {
        // 0 is the BillingClient OK code; on any other code the response is dropped and the fields
        // keep their previous values.
        if (result.getResponseCode() == 0) {
            for (ProductDetails productDetails : (List<ProductDetails>) productDetailsList) {
                if (productDetails.getProductId().equals("premium_lifetime")) {
                    lifetimeProduct = productDetails;
                    OneTimePurchaseOfferDetails offerDetails = productDetails.getOneTimePurchaseOfferDetails();
                    if (offerDetails != null) {
                        String price = offerDetails.getFormattedPrice();
                        // post runs the text update on the view's UI thread; the third argument
                        // picks which price view the runnable updates.
                        lifetimePriceText.post(new PriceTextRunnable(this, price, 0));
                    }
                } else if (productDetails.getProductId().equals("premium_yearly_999")) {
                    yearlyProduct = productDetails;
                    // The discounted variant leaves selectedProduct alone so the ll_yearly button
                    // does not buy this product.
                    if (!isOff) {
                        selectedProduct = yearlyProduct;
                    }

                    List<SubscriptionOfferDetails> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
                    if (subscriptionOfferDetails != null) {
                        for (SubscriptionOfferDetails offerDetails : subscriptionOfferDetails) {
                            // A runnable is posted for every pricing phase of every offer, and
                            // they run in posting order, so the text finally shows the last
                            // phase's price; with a trial phase followed by a recurring phase, the
                            // recurring price is what remains.
                            for (PricingPhase phase : offerDetails.getPricingPhases().getPricingPhaseList()) {
                                String price = phase.getFormattedPrice();
                                yearlyPriceText.post(new PriceTextRunnable(this, price, 1));
                            }
                        }
                    }
                } else if (productDetails.getProductId().equals("premium_weekly_399")) {
                    // The weekly product is stored in the monthly field and shown in the monthly
                    // views.
                    monthlyProduct = productDetails;
                    List<SubscriptionOfferDetails> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
                    if (subscriptionOfferDetails != null) {
                        for (SubscriptionOfferDetails offerDetails : subscriptionOfferDetails) {
                            for (PricingPhase phase : offerDetails.getPricingPhases().getPricingPhaseList()) {
                                String price = phase.getFormattedPrice();
                                monthlyPriceText.post(new WeeklyPriceRunnable(5, this, price));
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onPurchaseHistory(List purchaseList) {
        // A null list means nothing to process; for an empty list the loop does nothing.
        if (purchaseList == null) {
            return;
        }

        // Each product id of each purchase is checked; only the PURCHASED state unlocks, so
        // pending or unspecified purchases are ignored and unknown ids fall through every branch.
        for (Purchase purchase : (List<Purchase>) purchaseList) {
            List<String> purchaseSkuList = purchase.getProducts();
            for (String sku : purchaseSkuList) {
                if (sku.equals("premium_lifetime")) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        // The id is stored through AppUtils before acknowledging, then the success
                        // event is sent and the screen is finished; every recognised id follows
                        // this same order, with lifetime going to the in-app store and the others
                        // to the subscription store.
                        AppUtils.setInAppSku("premium_lifetime");
                        billingManager.acknowledgePurchase(purchase);
                        HashMap<String, String> params = new HashMap<>();
                        params.put("source", sourceName);
                        params.put("type", "lifetime");
                        Analytics.trackEvent("BillingSuccess", params);
                        finish();
                    }
                } else if (sku.equals("premium_yearly_2499")) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        AppUtils.setSubsSku("premium_yearly_2499");
                        billingManager.acknowledgePurchase(purchase);
                        HashMap<String, String> params = new HashMap<>();
                        params.put("source", sourceName);
                        params.put("type", "yearly");
                        Analytics.trackEvent("BillingSuccess", params);
                        finish();
                    }
                } else if (sku.equals("premium_yearly_999")) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        AppUtils.setSubsSku("premium_yearly_999");
                        billingManager.acknowledgePurchase(purchase);
                        HashMap<String, String> params = new HashMap<>();
                        params.put("source", sourceName);
                        params.put("type", "yearlyOff");
                        Analytics.trackEvent("BillingSuccess", params);
                        finish();
                    }
                } else if (sku.equals("premium_monthly_699")) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        AppUtils.setSubsSku("premium_monthly_699");
                        billingManager.acknowledgePurchase(purchase);
                        HashMap<String, String> params = new HashMap<>();
                        params.put("source", sourceName);
                        params.put("type", "monthly");
                        Analytics.trackEvent("BillingSuccess", params);
                        finish();
                    }
                } else if (sku.equals("premium_weekly_399")) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        AppUtils.setSubsSku("premium_weekly_399");
                        billingManager.acknowledgePurchase(purchase);
                        HashMap<String, String> params = new HashMap<>();
                        params.put("source", sourceName);
                        params.put("type", "weekly");
                        Analytics.trackEvent("BillingSuccess", params);
                        finish();
                    }
                }
            }
        }
    }

    /**
     * Puts all three rows back in the unselected look; callers then restyle only the row they
     * select.
     */
    public final void clearSelection() {
        monthlyLayout.setBackgroundResource(R.drawable.billing_item_bg);
        yearlyLayout.setBackgroundResource(R.drawable.billing_item_bg);
        lifetimeLayout.setBackgroundResource(R.drawable.billing_item_bg);

        monthlyPriceText.setTextColor(getResources().getColor(R.color.premium_text_default));
        yearlyPriceText.setTextColor(getResources().getColor(R.color.premium_text_default));
        yearlyText.setTextColor(getResources().getColor(R.color.premium_text_default));
        lifetimePriceText.setTextColor(getResources().getColor(R.color.premium_text_default));

        monthlyText.setTextColor(getResources().getColor(R.color.premium_text_default));
        lifetimeText.setTextColor(getResources().getColor(R.color.premium_text_default));
    }

    /**
     * Builds the policy text from the offer list's INFINITE_RECURRING price; phases with a finite
     * recurrence, such as a free trial, are skipped.
     */
    public final void updateDescription(ProductDetails details, boolean isWeek) {
        // If no offer has a recurring phase, or the list is null, the price stays empty and the
        // description is formatted with an empty string.
        String price = "";
        List<SubscriptionOfferDetails> offerList = details.getSubscriptionOfferDetails();
        // Single-phase offers keep overwriting price and the loop goes on; the first offer with
        // more than one phase sets price from its recurring phase and ends the search. Example:
        // offers [recurring 9.99] then [trial 0, recurring 9.99] give 9.99 from the second offer,
        // and offers after it are not read.
        if (offerList != null) {
            for (SubscriptionOfferDetails offerDetails : offerList) {
                if (offerDetails.getPricingPhases().getPricingPhaseList().size() > 1) {
                    for (PricingPhase pricingPhase : offerDetails.getPricingPhases().getPricingPhaseList()) {
                        if (pricingPhase.getRecurrenceMode() == ProductDetails.RecurrenceMode.INFINITE_RECURRING) {
                            price = pricingPhase.getFormattedPrice();
                        }
                    }
                    break;
                }
                for (PricingPhase pricingPhase : offerDetails.getPricingPhases().getPricingPhaseList()) {
                    if (pricingPhase.getRecurrenceMode() == ProductDetails.RecurrenceMode.INFINITE_RECURRING) {
                        price = pricingPhase.getFormattedPrice();
                    }
                }
            }
        }

        // setText clears the previous description first, so repeated row taps do not stack text.
        policyText.setText(this.getResources().getString(R.string.billing_desc));
        // The price fills the placeholder of the weekly or yearly string resource chosen by
        // isWeek.
        policyText.append(isWeek ? getResources().getString(R.string.billing_weekly_desc, price) : getResources().getString(R.string.billing_yearly_desc, price));
        // getText keeps the resource's styled spans, so links in the policy string survive and
        // LinkMovementMethod below makes them clickable.
        policyText.append(this.getText(R.string.billing_policy));
        policyText.setMovementMethod(LinkMovementMethod.getInstance());
        // A long-click listener is attached again on each update, replacing the previous one.
        policyText.setOnLongClickListener(new ConsumeLongClickListener(this, 0));
    }
}
