/*
 * AsyncTask with two modes chosen by constructor. Mode 0 drains a JobIntentService's pending work,
 * taking items from the JobScheduler engine or from the compat queue, then reports
 * processorFinished when it completes or is cancelled. Mode 1 waits briefly for a URI decorator,
 * builds a query URI from the loader's query info, decorates it if it can, and returns a URL
 * string that onPostExecute loads into the loader's web view.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.core.app.JobIntentService;

import com.google.android.gms.internal.ads.zzavo;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class UrlLoadTask extends AsyncTask {
    // 0 drains the job service's work queue, 1 builds the query URL and loads it.
    public final int mode;
    /**
     * Cast to JobIntentService in mode 0 and to WebQueryLoader otherwise, so it must match the
     * constructor that set the mode.
     */
    public final Object target;

    public UrlLoadTask(JobIntentService jobService) {
        this.mode = 0;
        this.target = jobService;
    }

    public UrlLoadTask(WebQueryLoader request) {
        this.mode = 1;
        this.target = request;
    }

    @Override
    public final Object doInBackground(Object[] args) {
        switch (this.mode) {
            case 0:
            {
                // Loops until no work is left, then returns null; each item is taken under the
                // lock that guards its source, handled by Ԩ, then completed.
                while (true) {
                    QueuedWork work = null;
                    JobIntentService jobService = (JobIntentService) this.target;
                    JobSchedulerEngine jobEngine = jobService.mJobImpl;
                    // With a job engine, work comes from its JobParameters; null params yield no
                    // item, which ends the loop. Without an engine, work comes from the compat
                    // list instead.
                    if (jobEngine != null) {
                        JobWorkItem item = null;
                        synchronized (jobEngine.lock) {
                            JobParameters jobParams = jobEngine.params;
                            if (jobParams != null) {
                                item = jobParams.dequeueWork();
                            }
                        }
                        if (item != null) {
                            // Intent extras are unparcelled with the service's own class loader so
                            // its Parcelable types resolve.
                            item.getIntent().setExtrasClassLoader(jobEngine.service.getClassLoader());
                            work = new JobWorkWrapper(jobEngine, item);
                        }
                    }
                    else {
                        ArrayList queue = jobService.mCompatQueue;
                        synchronized (queue) {
                            if (jobService.mCompatQueue.size() > 0) {
                                work = (QueuedWork) jobService.mCompatQueue.remove(0);
                            }
                        }
                    }

                    // An empty queue ends the task, and onPostExecute then reports
                    // processorFinished.
                    if (work == null) {
                        return null;
                    }

                    work.getIntent();
                    ((JobIntentService) this.target).Ԩ();
                    // complete runs only after Ԩ returns normally; an exception from Ԩ ends
                    // doInBackground without completing that item.
                    work.complete();
                }
            }

            // Covers mode 1 and any other mode value.
            default:
                Object loadTask = this.target;
                // Waits at most 1000 ms; on interruption, failure or timeout the decorator keeps
                // its earlier value, possibly null, and the URL is built without it.
                try {
                    ((WebQueryLoader) loadTask).decorator = (UriDecorator) ((WebQueryLoader) loadTask).decoratorFuture.get(1000L, TimeUnit.MILLISECONDS);
                }
                catch (InterruptedException | ExecutionException | TimeoutException e) {
                }

                Uri.Builder uriBuilder = new Uri.Builder();
                uriBuilder.scheme("https://").appendEncodedPath(((String) ConfigFlags.queryPath.value()));
                QueryInfo requestInfo = ((WebQueryLoader) loadTask).queryInfo;
                uriBuilder.appendQueryParameter("query", (String) requestInfo.query);
                uriBuilder.appendQueryParameter("", (String) requestInfo.extraValue);
                uriBuilder.appendQueryParameter("mappver", (String) requestInfo.appVersion);
                // Extra parameters are appended after the fixed ones, in the map's key iteration
                // order.
                Map parametersMap = (Map) requestInfo.extraParams;
                for (String key : (Set<String>) parametersMap.keySet()) {
                    uriBuilder.appendQueryParameter(key, (String) parametersMap.get(key));
                }

                Uri uri = uriBuilder.build();
                UriDecorator decorator = ((WebQueryLoader) loadTask).decorator;
                // Decoration is optional: with no decorator, or when collecting signals throws
                // zzavo, the plain uri is used.
                if (decorator != null) {
                    try {
                        Context context = ((WebQueryLoader) loadTask).context;
                        uri = UriDecorator.decorate(uri, decorator.signals.collect(context));
                    }
                    catch (zzavo e) {
                    }
                }

                // The loader's base URL and the encoded query are passed to TextJoiner.join
                // together with "#".
                return TextJoiner.join(((WebQueryLoader) loadTask).baseUrl(), "#", uri.getEncodedQuery());
        }
    }

    @Override
    public final void onCancelled(Object v) {
        // Mode 0 reports processorFinished on cancellation as well as on completion, so the
        // service hears that the processor stopped either way; other modes use AsyncTask's
        // default.
        switch (this.mode) {
            case 0: {
                ((JobIntentService) this.target).processorFinished();
                return;
            }
        }

        super.onCancelled(v);
    }

    @Override
    public final void onPostExecute(Object v) {
        switch (this.mode) {
            case 0: {
                ((JobIntentService) this.target).processorFinished();
                return;
            }
            default: {
                Object loadTask = this.target;
                String url = (String) v;
                // A null URL or a missing web view means nothing is loaded.
                if (((WebQueryLoader) loadTask).webView != null && url != null) {
                    ((WebQueryLoader) loadTask).webView.loadUrl(url);
                }

                return;
            }
        }
    }
}
