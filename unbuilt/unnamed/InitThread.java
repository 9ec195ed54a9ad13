/*
 * A HandlerThread named "alex_max_init" that, once its looper is ready, creates an
 * InitCountDownTimer and starts it. The timer is stored in slot 0 of the shared timers array so
 * its creator can reach it, and because it is built on this thread, its callbacks run here.
 */
package unnamed;

import android.os.CountDownTimer;
import android.os.HandlerThread;

import com.alex.AlexMaxInitManager;
import com.alex.InitCountDownTimer;
import com.applovin.sdk.AppLovinSdk;

public final class InitThread extends HandlerThread {
    public final AlexMaxInitManager manager;
    public final CountDownTimer[]  timers;
    public final AppLovinSdk applovinSdk;

    public InitThread(AlexMaxInitManager manager, CountDownTimer[] timers, AppLovinSdk applovinSdk) {
        super("alex_max_init");
        this.manager = manager;
        this.timers = timers;
        this.applovinSdk = applovinSdk;
    }

    @Override
    public final void onLooperPrepared() {
        CountDownTimer timer = new InitCountDownTimer(this);
        timers[0] = timer;
        timer.start();
    }
}
