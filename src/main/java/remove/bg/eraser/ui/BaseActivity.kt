/*
 * Base activity that inflates a view binding, styles the status and navigation bars, and runs
 * subclass init hooks in a fixed order. It also provides a modal loading dialog with a simulated
 * progress counter. The dialog, its progress bar and its tip text are all built lazily from one
 * inflated layout, so they share one view tree. startFakeProgressBar launches a coroutine that
 * moves the bar toward 99 on a changing timer, and dismissLoading or onDestroy cancel it and reset
 * the views.
 */
package remove.bg.eraser.ui

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import background.remover.eraser.removeobjects.retouch.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import remove.bg.eraser.EraserApplication
import unnamed.BackKeyListener
import unnamed.MiscUtils
import unnamed.OverlayFragment
import unnamed.StatusBarStyles
import unnamed.ViewBindingBase

abstract class BaseActivity<T : ViewBindingBase>(
) : AppCompatActivity() {
    lateinit var binding: T
    /**
     * Long.MAX_VALUE means no loading is showing; startFakeProgressBar sets it to the show time
     * and dismissLoading puts it back.
     */
    var progressStartTime: Long = Long.MAX_VALUE

    private var fakeProgressJob: Job? = null
    /**
     * Read by the progress coroutine on every tick, so the string must format with one integer
     * argument, the current count.
     */
    private var loadingMessageRes: Int = R.string.str_loading
    /**
     * Inflated once with no parent; progressBar, tipsTextView and loadDialog all use this same
     * view.
     */
    private val loadingBarView: View by lazy {
        LayoutInflater.from(this).inflate(R.layout.dialog_loading_bar_view, null)
    }
    val progressBar: ProgressBar by lazy {
        loadingBarView.findViewById<ProgressBar>(R.id.progress_circular)!!
    }

    val tipsTextView: TextView by lazy {
        loadingBarView.findViewById<TextView>(R.id.tv_loading_tips)!!
    }

    /**
     * Back presses and outside touches can't close the dialog; key events go to BackKeyListener
     * instead.
     */
    val loadDialog: AlertDialog by lazy {
        AlertDialog.Builder(this, R.style.LoadingDialog).run {
            setView(loadingBarView)
            create().apply {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setCancelable(false)
                setOnKeyListener(BackKeyListener(this@BaseActivity))
                setCanceledOnTouchOutside(false)
            }
        }
    }

    /**
     * Final so the order stays fixed; subclasses customize through createBinding and the four init
     * hooks.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before the init steps run, because they may read it.
        binding = createBinding(layoutInflater).also {
            setContentView(it.root)
        }

        MiscUtils.statusBar(this, StatusBarStyles.defaultStyle()) {
            colors.apply {
                drawableRes = Color.WHITE
                colorRes = Color.WHITE
                color = Color.BLACK
            }
            light = false
        }
        MiscUtils.navigationBar(this, StatusBarStyles.defaultStyle()) {
            colors.apply {
                drawableRes = Color.WHITE
                colorRes = Color.WHITE
                color = Color.BLACK
            }
            light = false
        }

        // Subclasses use either initViews/initListeners or initView/initData; all four run, views
        // before data.
        initViews()
        initView()
        initData()
        initListeners()
    }

    /**
     * Called exactly once, in onCreate, before any init hook runs.
     */
    abstract fun createBinding(inflater: LayoutInflater): T
    open fun initViews() {}
    open fun initView() {}
    open fun initData() {}
    open fun initListeners() {}

    /**
     * The isShowing check and resetProgress both touch the lazy dialog and views, so they get
     * created here even if loading was never shown.
     */
    override fun onDestroy() {
        super.onDestroy()
        resetProgress()
        if (loadDialog.isShowing) {
            loadDialog.dismiss()
        }
    }

    @Suppress("DEPRECATION")
    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    final override fun onStart() {
        super.onStart()
        val manager = EraserApplication.instance.adOpenManager
        // The overlay is added only when the manager exists and is stopped, can show an ad, and
        // this is not SplashActivity; the commit allows state loss, so it still proceeds after
        // state is saved.
        if (manager != null && manager.stopped) {
            val current = EraserApplication.instance.adOpenManager
            if (current != null && current.canShowAd() && this@BaseActivity !is SplashActivity) {
                val overlay = OverlayFragment()
                overlay.listener = null
                supportFragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .add(android.R.id.content, overlay)
                    .commitAllowingStateLoss()
            }
        }
    }


    fun resolveString(@StringRes resId: Int): String {
        return resources.getString(resId)
    }

    companion object {
        /**
         * Used as the count argument when the tip text is reset.
         */
        const val NO_VALUE = 0x00

        @JvmStatic
        fun BaseActivity<*>.startLoading() {
            startFakeProgressBar(R.string.str_loading)
        }
    }

    fun dismissLoading() {
        resetProgress()
        loadDialog.dismiss()
        progressStartTime = Long.MAX_VALUE
    }

    open fun onLoadComplete() {

    }

    fun showLoading(@StringRes messageRes: Int = R.string.str_loading) {
        startFakeProgressBar(messageRes)
    }

    /**
     * Any dialog already showing and any running counter are stopped first, so only one counter
     * updates the views at a time.
     */
    fun startFakeProgressBar(@StringRes messageRes: Int) {
        loadingMessageRes = messageRes
        try {
            if (loadDialog.isShowing) {
                loadDialog.dismiss()
            }
            this.fakeProgressJob?.cancel()
            // The scope is not tied to the activity lifecycle, so the loop only stops through
            // resetProgress, dismissLoading or onDestroy; UI changes are posted to the progress
            // bar's thread.
            fakeProgressJob = CoroutineScope(Dispatchers.IO).launch {
                var count = 0
                var time = 200L
                while (count < 99) {
                    delay(time)
                    ++count
                    progressBar.post {
                        progressBar.progress = count
                        tipsTextView.text = getString(loadingMessageRes, count)
                    }
                    // Vary the step delay by phase, never going below 60 ms
                    time = when {
                        count < 25 -> time - 8
                        count < 50 -> time + 15
                        count < 75 -> time - 5
                        else -> time + 30
                    }
                    if (time < 60L) {
                        time = 60L
                    }
                }
            }
            // If dismiss or show throws, the catch below prints the error and progressStartTime
            // keeps its old value.
            loadDialog.show()
            progressStartTime = System.currentTimeMillis()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cancels the counter and sets the bar and tip text back to zero; it does not dismiss the
     * dialog.
     */
    fun resetProgress() {
        fakeProgressJob?.cancel()
        progressBar.progress = 0
        tipsTextView.text = getString(R.string.str_loading, NO_VALUE)
    }
}
