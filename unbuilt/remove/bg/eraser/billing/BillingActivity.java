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

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.u528;
import com.google.android.gms.internal.play_billing.u783;
import com.microsoft.appcenter.analytics.Analytics;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

import remove.bg.eraser.EraserApplication;

import unnamed.BillingServiceConnection;
import unnamed.BillingStateListener;
import unnamed.EventLogger;
import unnamed.BillingResult;
import unnamed.LoggerFactory;
import unnamed.Intrinsics;
import unnamed.PurchasesReceiver;
import unnamed.ProductBuilder;
import unnamed.QueryProduct;
import unnamed.StatusBarStyleProvider;
import unnamed.MiscUtils;
import unnamed.QueryParamsBuilder;
import unnamed.ConsumeLongClickListener;
import unnamed.ExitDialog;
import unnamed.PriceTextRunnable;
import unnamed.WeeklyPriceRunnable;
import unnamed.BannerAdapter2;
import unnamed.BannerItem;
import unnamed.ThemeColors;
import unnamed.ReceiverRegistry;
import unnamed.StatusBarStyle;
import unnamed.BillingConnector;
import unnamed.BillingClientImpl;
import unnamed.PurchasesUpdatedListener;
import unnamed.ProductDetailsListener;
import unnamed.OneTimeOfferDetails;
import unnamed.PricingPhase;
import unnamed.SubscriptionOffer;
import unnamed.ProductDetails;
import unnamed.QueryParams;
import unnamed.EventLoggerImpl;
import unnamed.AppUtils;

public class BillingActivity extends AppCompatActivity implements View.OnClickListener, PurchasesUpdatedListener, BillingStateListener, ProductDetailsListener {

    public static void start(Context context, String source) {
        Intent intent = new Intent(context, BillingActivity.class);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    public BillingConnector billingManager;
    public String sourceName;
    public boolean isOff;
    public ProductDetails selectedProduct, yearlyProduct, monthlyProduct, lifetimeProduct;
    public View monthlyLayout, yearlyLayout, lifetimeLayout;
    public TextView yearlyPriceText, monthlyPriceText, lifetimePriceText, policyText, monthlyText, lifetimeText, yearlyText;

    @Override
    public final void onBackPressed() {
        ExitDialog exitDialog = new ExitDialog(BillingActivity.this,
                BillingActivity.this,
                isOff ? null : yearlyProduct);
        exitDialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                onBackPressed();
                break;
            case R.id.ll_yearly:
                if (selectedProduct != null) {
                    billingManager.launchBillingFlow(this, selectedProduct);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("source", sourceName);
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

                    clearSelection();
                    yearlyLayout.setBackgroundResource(R.drawable.billing_item_selected_bg);
                    yearlyPriceText.setTextColor(getResources().getColor(R.color.premium_text_selected));
                    yearlyText.setTextColor(getResources().getColor(R.color.premium_text_selected));

                    updateDescription(yearlyProduct, false);
                }
                break;
            case R.id.monthlyLayout:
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

        StatusBarStyle globalStyle = StatusBarStyleProvider.getStatusBarStyle();
        globalStyle.lightStatusBarIcons = false;
        MiscUtils.setStatusBarForActivity(this, globalStyle, null);

        StatusBarStyle styleBlackStatusBar = StatusBarStyleProvider.getStatusBarStyle();
        styleBlackStatusBar.lightStatusBarIcons = true;
        ThemeColors colorsToModify1 = styleBlackStatusBar.colors;
        colorsToModify1.navigationBarColor = Color.WHITE;
        colorsToModify1.navigationDividerColor = Color.WHITE;
        colorsToModify1.statusBarColor = Color.BLACK;
        MiscUtils.setNavigationBarForActivity(this, styleBlackStatusBar, null);

        float translationX = Intrinsics.dpToPx(getApplicationContext(), 8.0F);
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

        findViewById(R.id.ll_yearly).setOnClickListener(this);

        monthlyLayout.setOnClickListener(this);
        yearlyLayout.setOnClickListener(this);
        lifetimeLayout.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);

        billingManager = new BillingConnector(getApplicationContext(), this);
        Intent intent = getIntent();
        sourceName = intent.getStringExtra("source");
        isOff = intent.getBooleanExtra("off", false);

        EraserApplication application = EraserApplication.instance;
        var sharedPref = MiscUtils.getAppContext()
                .getSharedPreferences("billing", MODE_PRIVATE);
        sharedPref.edit().putLong("view_billing_time", System.currentTimeMillis()).apply();

        HashMap<String, String> params = new HashMap<>();
        params.put("source", sourceName);
        Analytics.trackEvent("ViewBilling", params);

        MMKV.Ԩ().ԩ(MMKV.Ԩ().Ϳ() + 1);

        Banner banner = findViewById(R.id.bannerView);
        ArrayList<BannerItem> list = new ArrayList<>();
        list.add(new BannerItem(R.drawable.billing_top_background, R.string.str_replace_background));
        list.add(new BannerItem(R.drawable.billing_top_enhance, R.string.str_image_enhancement));
        list.add(new BannerItem(R.drawable.billing_top_erase, R.string.str_erase_object));
        banner.addBannerLifecycleObserver(this).setAdapter(new BannerAdapter2(list));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        BillingConnector connector = billingManager;
        if (connector != null) {
            BillingClientImpl client = (BillingClientImpl) connector.client;
            if (client != null && client.isReady()) {
                // Ends the client connection: logs the event, releases the receivers and unbinds the service
                BillingClientImpl billingClient = (BillingClientImpl) connector.client;
                EventLogger eventLogger = billingClient.eventLogger;
                u783 event = LoggerFactory.createEvent(12);
                ((EventLoggerImpl) eventLogger).logEvent(event);
                try {
                    if (billingClient.receiverRegistry != null) {
                        ReceiverRegistry registry = billingClient.receiverRegistry;
                        PurchasesReceiver receiver = registry.receiver;
                        Context context = registry.context;
                        synchronized (receiver) {
                            if (receiver.registered) {
                                context.unregisterReceiver(receiver);
                                receiver.registered = false;
                            } else {
                                int i = u528.Ϳ;
                            }
                        }
                        PurchasesReceiver secondaryReceiver = registry.secondaryReceiver;
                        synchronized (secondaryReceiver) {
                            if (secondaryReceiver.registered) {
                                context.unregisterReceiver(secondaryReceiver);
                                secondaryReceiver.registered = false;
                            } else {
                                int i = u528.Ϳ;
                            }
                        }
                    }
                    if (billingClient.serviceConnection != null) {
                        BillingServiceConnection connection = billingClient.serviceConnection;
                        Object lock = connection.lock;
                        synchronized (lock) {
                            connection.listener = null;
                            connection.disconnected = true;
                        }
                    }
                    if (billingClient.serviceConnection != null && billingClient.service != null) {
                        u528.ԫ("BillingClient", "Unbinding from service.");
                        billingClient.context.unbindService(billingClient.serviceConnection);
                        billingClient.serviceConnection = null;
                    }
                    billingClient.service = null;
                    ExecutorService executor = billingClient.executor;
                    if (executor != null) {
                        executor.shutdownNow();
                        billingClient.executor = null;
                    }
                } catch (Exception e) {
                    int i = u528.Ϳ;
                } finally {
                    billingClient.state = 3;
                }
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
    public final void onPurchaseHistoryResponse(String str, List list) {
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }

    @Override
    public final void queryProducts() {
        if (isFinishing() || billingManager.client == null) {
            return;
        }

        ProductBuilder yearlyBuilder = new ProductBuilder();
        yearlyBuilder.productId = "premium_yearly_2499";
        yearlyBuilder.productType = "subs";
        final QueryProduct yearlyProduct = yearlyBuilder.build();
        ArrayList<QueryProduct> subProductList = new ArrayList<>();
        subProductList.add(yearlyProduct);

        ProductBuilder monthBuilder = new ProductBuilder();
        monthBuilder.productId = "premium_monthly_699";
        monthBuilder.productType = "subs";
        final QueryProduct monthProduct = monthBuilder.build();
        subProductList.add(monthProduct);

        ProductBuilder weekBuilder = new ProductBuilder();
        weekBuilder.productId = "premium_weekly_399";
        weekBuilder.productType = "subs";
        final QueryProduct weekProduct = weekBuilder.build();
        subProductList.add(weekProduct);

        ProductBuilder yearlyOffBuilder = new ProductBuilder();
        yearlyOffBuilder.productId = "premium_yearly_999";
        yearlyOffBuilder.productType = "subs";
        final QueryProduct yearlyOffProduct = yearlyOffBuilder.build();
        subProductList.add(yearlyOffProduct);

        QueryParamsBuilder queryParamsSub = new QueryParamsBuilder(13, 0);
        queryParamsSub.setProductList(subProductList);
        QueryParams queryPro = new QueryParams(queryParamsSub);
        ((BillingClientImpl) billingManager.client).queryProductDetailsAsync(queryPro, this);

        ProductBuilder lifetimeBuilder = new ProductBuilder();
        lifetimeBuilder.productId = "premium_lifetime";
        lifetimeBuilder.productType = "inapp";
        final QueryProduct lifetimeProduct = lifetimeBuilder.build();
        ArrayList<QueryProduct> lifetimeProductList = new ArrayList<>();
        lifetimeProductList.add(lifetimeProduct);
        QueryParamsBuilder queryParamsLifetime = new QueryParamsBuilder(13, 0);
        queryParamsLifetime.setProductList(lifetimeProductList);
        ((BillingClientImpl) billingManager.client).queryProductDetailsAsync(new QueryParams(queryParamsLifetime), this);
    }

    public final void onProductDetailsResponse(BillingResult result, ArrayList productDetailsList) {
        if (result.responseCode == 0) {
            for (ProductDetails productDetails : (ArrayList<ProductDetails>) productDetailsList) {
                if (productDetails.productId.equals("premium_lifetime")) {
                    lifetimeProduct = productDetails;
                    OneTimeOfferDetails offerDetails = productDetails.getOneTimePurchaseOfferDetails();
                    if (offerDetails != null) {
                        String price = offerDetails.formattedPrice;
                        lifetimePriceText.post(new PriceTextRunnable(this, price, 0));
                    }
                } else if (productDetails.productId.equals("premium_yearly_999")) {
                    yearlyProduct = productDetails;
                    if (!isOff) {
                        selectedProduct = yearlyProduct;
                    }

                    List<SubscriptionOffer> subscriptionOfferDetails = productDetails.subscriptionOffers;
                    if (subscriptionOfferDetails != null) {
                        for (SubscriptionOffer offerDetails : subscriptionOfferDetails) {
                            for (PricingPhase phase : offerDetails.pricingPhases.pricingPhaseList) {
                                String price = phase.formattedPrice;
                                yearlyPriceText.post(new PriceTextRunnable(this, price, 1));
                            }
                        }
                    }
                } else if (productDetails.productId.equals("premium_weekly_399")) {
                    monthlyProduct = productDetails;
                    List<SubscriptionOffer> subscriptionOfferDetails = productDetails.subscriptionOffers;
                    if (subscriptionOfferDetails != null) {
                        for (SubscriptionOffer offerDetails : subscriptionOfferDetails) {
                            for (PricingPhase phase : offerDetails.pricingPhases.pricingPhaseList) {
                                String price = phase.formattedPrice;
                                monthlyPriceText.post(new WeeklyPriceRunnable(5, this, price));
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onPurchasesUpdated(List purchaseList) {
        if (purchaseList == null) {
            return;
        }

        for (Purchase purchase : (List<Purchase>) purchaseList) {
            List<String> purchaseSkuList = purchase.getProducts();
            for (String sku : purchaseSkuList) {
                if (sku.equals("premium_lifetime")) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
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

    public final void updateDescription(ProductDetails details, boolean isWeek) {
        String price = "";
        List<SubscriptionOffer> offerList = details.subscriptionOffers;
        if (offerList != null) {
            for (SubscriptionOffer offerDetails : offerList) {
                if (offerDetails.pricingPhases.pricingPhaseList.size() > 1) {
                    for (PricingPhase pricingPhase : offerDetails.pricingPhases.pricingPhaseList) {
                        if (pricingPhase.recurrenceMode == 0) {
                            price = pricingPhase.formattedPrice;
                        }
                    }
                    break;
                }
                for (PricingPhase pricingPhase : offerDetails.pricingPhases.pricingPhaseList) {
                    if (pricingPhase.recurrenceMode == 0) {
                        price = pricingPhase.formattedPrice;
                    }
                }
            }
        }

        policyText.setText(this.getResources().getString(R.string.billing_desc));
        policyText.append(isWeek ? getResources().getString(R.string.billing_weekly_desc, price) : getResources().getString(R.string.billing_yearly_desc, price));
        policyText.append(this.getText(R.string.billing_policy));
        policyText.setMovementMethod(LinkMovementMethod.getInstance());
        policyText.setOnLongClickListener(new ConsumeLongClickListener(this, 0));
    }
}
