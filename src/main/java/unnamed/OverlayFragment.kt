package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import background.remover.eraser.removeobjects.retouch.databinding.FragmentOpenadLoadBinding
import remove.bg.eraser.ad.AdOpenManager

/**
 * Full-screen cover that BaseActivity adds over the content when the app comes back from the
 * background with an app-open ad to show (AdOpenManager shows it 800 ms later). It stays while the
 * ad is on screen and then removes itself; [listener] runs once it is gone.
 */
class OverlayFragment : Fragment() {
    var listener: Runnable? = null
    private val handler = Handler(Looper.getMainLooper())
    private val check = object : Runnable {
        override fun run() {
            if (AdOpenManager.adShowing) {
                handler.postDelayed(this, CHECK_MS)
            } else {
                parentFragmentManager.beginTransaction().remove(this@OverlayFragment).commitAllowingStateLoss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentOpenadLoadBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // First look once the delayed show has had its turn.
        handler.postDelayed(check, FIRST_CHECK_MS)
    }

    override fun onDestroyView() {
        handler.removeCallbacks(check)
        super.onDestroyView()
        listener?.run()
    }

    private companion object {
        const val FIRST_CHECK_MS = 1000L
        const val CHECK_MS = 500L
    }
}
