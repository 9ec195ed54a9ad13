/*
 * Signal source reporting service id 34; connect submits a new ConnectTask, built from this
 * provider and 22, to the stored client, which must also be a TaskClient, and returns its future.
 */
package unnamed;

import android.content.Context;

public final class ServiceProvider implements SignalSource {
   public final ConfigProvider2 taskClient;
   public final Context context;

   public final AnalyticsApi analyticsApi;


   public ServiceProvider(
           AnalyticsApi analyticsApi,
           SignalTaskClient taskClient,
           Context context) {
      this.analyticsApi = analyticsApi;
      this.taskClient = taskClient;
      this.context = context;
   }

   @Override
   public final int getServiceId() {
      return 34;
   }


   @Override
   public final SignalFuture connect() {
      return ((TaskClient) taskClient).submit(new ConnectTask(this, 22));
   }
}
