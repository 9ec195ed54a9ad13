/*
 * A Runnable that holds a target, an int and an object, so a call can be made later, for instance
 * after being posted to another thread. type chooses the call: a scroll-percentage callback with a
 * Bundle, dispatch on a holder's listener, dispatch on an event dispatcher, or a static
 * MaxAdPlacer method taking a Collection.
 */
package unnamed;

import android.os.Bundle;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;

import java.util.Collection;

public final class DeferredCallback implements Runnable {
    public final int type;
    public final int intArg;
    public final Object objArg;
    public final Object target;

    /**
     * Arguments come in the order target, int, object, type, which differs from the field
     * declaration order.
     */
    public DeferredCallback(Object obj, int arg, Object obj2, int type) {
        this.type = type;
        this.target = obj;
        this.intArg = arg;
        this.objArg = obj2;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0:
                ScrollPercentageListener scrollPercentListener = (ScrollPercentageListener) this.target;
                int greatestScrollPercentage = this.intArg;
                Bundle extras = (Bundle) this.objArg;
                scrollPercentListener.onGreatestScrollPercentageIncreased(greatestScrollPercentage, extras);
                break;
            case 1:
                ListenerHolder listenerHolder = (ListenerHolder) this.target;
                listenerHolder.listener.dispatch(this.intArg, this.objArg);
                break;
            case 2:
                EventDispatcher eventDispatcher = (EventDispatcher) this.target;
                eventDispatcher.dispatch(this.intArg, this.objArg);
                break;
            default:
                // Type 3 and any other unlisted value end here; objArg must be a Collection and
                // target a MaxAdPlacer.
                MaxAdPlacer.ԩ((MaxAdPlacer) this.target, this.intArg, (Collection) this.objArg);
                break;
        }
    }
}
