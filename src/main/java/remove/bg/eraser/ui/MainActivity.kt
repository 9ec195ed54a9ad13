/*
 * Runs the home screen. initData starts a consent-status refresh. initView gives each feature tile
 * its own MainClickListener index and creates a BillingConnector that reports back to this
 * activity. For users without a premium purchase, it may also open BillingActivity and request an
 * ad at startup. Purchase results come back through handlePurchases, which writes the active
 * subscription or lifetime SKU into AppUtils. queryPurchases forwards to the connector.
 */
package remove.bg.eraser.ui

import android.view.LayoutInflater
import android.view.View
import background.remover.eraser.removeobjects.retouch.databinding.ActivityMainBinding
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import java.util.Date
import remove.bg.eraser.EraserApplication
import remove.bg.eraser.billing.BillingActivity
import unnamed.ActivityCallback
import unnamed.AdManager
import unnamed.AppUtils
import unnamed.BillingConnector
import unnamed.ConsentErrorListener
import unnamed.PurchasesUpdatedListener

class MainActivity : BaseActivity<ActivityMainBinding>(), PurchasesUpdatedListener {

    /**
     * This is assigned in initView. Calling queryPurchases before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBillingManager: BillingConnector
    lateinit var consentInformation: ConsentInformation

    override fun createBinding(inflater: LayoutInflater) = ActivityMainBinding.inflate(inflater)

    override fun initData() {

        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()

        // The update completes asynchronously. It reports through ActivityCallback on success or
        // ConsentErrorListener on failure, and the under-age tag is explicitly false.
        consentInformation.requestConsentInfoUpdate(this, params, ActivityCallback(this), ConsentErrorListener())
    }

    override fun initView() {
        binding.run {
            flReplaceBackground.setOnClickListener(MainClickListener(this@MainActivity, 0))
            flEraseObject.setOnClickListener(MainClickListener(this@MainActivity, 1))
            flImageEnhancement.setOnClickListener(MainClickListener(this@MainActivity, 2))
            settingView.setOnClickListener(MainClickListener(this@MainActivity, 3))
            // Premium users get no pro entry point, because the view is hidden instead of given a
            // listener.
            if (AppUtils.hasPremiumPurchase()) {
                proView.visibility = View.GONE
            } else {
                proView.setOnClickListener(MainClickListener(this@MainActivity, 4))
            }
        }
        mBillingManager = BillingConnector(applicationContext, this)
        if(!AppUtils.hasPremiumPurchase()){
            // This is the last paywall view time in milliseconds, or 0 if none is stored. With 0,
            // the elapsed time is the whole epoch time, so a first launch passes the check below.
            var timeInt = (EraserApplication.instance.getSharedPreferences("billing", MODE_PRIVATE)).getLong("view_billing_time",0)

            // 43200000 ms is 12 hours. BillingActivity reopens on launch only once more than that
            // has passed since the stored view time.
            if ((System.currentTimeMillis() -timeInt)>43200000){
                BillingActivity.start(this,"ShowSelf")
            }
            // Comparing with false skips this block when adOpenManager is null, as well as when
            // canShowAd returns true.
            if (EraserApplication.instance.adOpenManager?.canShowAd() == false) {
                // An ad is requested through AdManager only when no show time is recorded or the
                // last show is more than 30000 ms (30 s) old.
                if (EraserApplication.instance.adOpenManager?.lastShowTime == null || Date().time - EraserApplication.instance.adOpenManager?.lastShowTime!!
                        > 30000
                ) {
                    AdManager.getInstance().showAd(this, "YOUR_AD_PLACEMENT_ID")
                }
            }
        }

    }

    /**
     * billingResultCode carries the product type rather than a response code. Subscription lists
     * and in-app lists take separate branches.
     */
    override fun handlePurchases(billingResultCode: String?, purchaseList: MutableList<Purchase>?) {
        if (BillingClient.SkuType.SUBS == billingResultCode) {
            // This becomes true when any known subscription product is in PURCHASED state. Each
            // match overwrites the stored SKU, so with two purchased products the one iterated
            // last is kept.
            var boolean = false
            if (purchaseList != null && purchaseList!!.size > 0) {
                for (it in purchaseList) {
                    for (productId in it.products) {
                        when (productId) {
                            "premium_yearly_999" -> {
                                if (it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                                    boolean = true
                                    AppUtils.setSubsSku("premium_yearly_999")
                                }
                            }

                            "premium_monthly_699" -> {
                                if (it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                                    boolean = true
                                    AppUtils.setSubsSku("premium_monthly_699")
                                }
                            }

                            "premium_yearly_2499" -> {
                                if (it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                                    boolean = true
                                    AppUtils.setSubsSku("premium_yearly_2499")
                                }
                            }

                            "premium_weekly_399" -> {
                                if (it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                                    boolean = true
                                    AppUtils.setSubsSku("premium_weekly_399")
                                }
                            }
                        }
                    }

                }
            }

            // With no purchased match, including a null or empty list, the stored subscription SKU
            // is overwritten with an empty string.
            if (!boolean) {
                AppUtils.setSubsSku("")
            }
        } else if (BillingClient.SkuType.INAPP == billingResultCode) {
            // Only a null or empty list overwrites the in-app SKU here. A non-empty list without a
            // purchased premium_lifetime leaves the stored value unchanged.
            if (purchaseList != null && purchaseList!!.size > 0) {
                for (it in purchaseList) {
                    for (productId in it.products) {
                        if (productId == "premium_lifetime" && it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            AppUtils.setInAppSku("premium_lifetime")
                        }
                    }
                }
            } else {
                AppUtils.setInAppSku("")
            }

        }

    }

    override fun notifyFailure() {

    }

    override fun onPurchaseHistory(purchaseList: List<Purchase>?) {

    }

    override fun queryPurchases() {
        // This stops a purchase query from starting once the activity is finishing.
        if (isFinishing) return
        mBillingManager.queryPurchases()
    }
}
