package remove.bg.eraser.ui.eraseobject

import kotlin.jvm.internal.Ref
import okhttp3.Call
import unnamed.StringLookup

// Cancels the pending HTTP call once the waiting coroutine is cancelled.
internal class NetworkRequestCancelHandler(private val model: EraseObjectViewModel, private val newCall: Ref.ObjectRef<Call>) : (Throwable?) -> Unit {
    /**
     * Called when the waiting job ends. Nothing is cancelled if no call has been stored yet.
     */
    override fun invoke(it: Throwable?) {
        val unused = model.logTag
        StringLookup.get(-2328280589826189266L)
        val element = newCall.element
        if (element != null) {
            element.cancel()
        }
    }
}
