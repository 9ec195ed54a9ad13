/*
 * Retries a failed HTTP call on the owner's handler, up to one more time than there are entries in
 * RetryPolicy.delays, and only for errors RetryUtils accepts. Any other error, or one arriving
 * after retries run out, goes to the inherited handler.
 */
package unnamed;

import com.microsoft.appcenter.http.HttpException;

import java.net.UnknownHostException;
import java.util.Map;

public final class RetryRunnable extends HttpCall {
    public final RetryPolicy owner;
    public int retryCount;

    public RetryRunnable(RetryPolicy retryPolicy, HttpClient httpClient, String str, String str2, Map map, ResultHandler resultHandler, RequestExtra requestExtra) {
        super(httpClient, str, str2, map, resultHandler, requestExtra);
        this.owner = retryPolicy;
    }

    @Override
    public final void onError(Exception exc) {
        if (this.retryCount < RetryPolicy.delays.length && RetryUtils.isRetryable(exc)) {
            String str;
            // A server delay is taken from the x-ms-retry-after-ms header of an HttpException;
            // otherwise it is 0.
            long parseLong = ((exc instanceof HttpException) && (str = (String) ((HttpException) exc).getHttpResponse().headers.get("x-ms-retry-after-ms")) != null) ? Long.parseLong(str) : 0;
            if (parseLong == 0) {
                // Without a server-supplied delay, wait between half and the whole configured delay.
                long[] jArr = RetryPolicy.delays;
                // retryCount advances only on this path. For example, a configured delay of 10000
                // gives j = 5000 and a wait of 5000 to 9999 ms.
                int i = this.retryCount;
                this.retryCount = i + 1;
                long j = jArr[i] / 2;
                parseLong = this.owner.random.nextInt((int) j) + j;
            }
            if (!(exc instanceof UnknownHostException)) {
            }
            this.owner.handler.postDelayed(this, parseLong);
            return;
        }
        this.handler.onError(exc);
    }
}
