/*
 * A signal source whose kind picks both a fixed type id and how create() builds its future. Kinds
 * 0 and 1 build a fresh signal object and wrap it with the same u52a helper. Kind 2 chains a
 * ResultMapper, plus an ErrorFallback for any Throwable, onto a future of the string, both on the
 * executor held in first. Other kinds submit a SignalTask to the TaskExecutor in first. What first
 * and second hold depends on kind, and create() casts them without checking.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Executor;

public final class TaskFactory implements SignalSource {
   public final int kind;
   public final Object first;
   public final Object second;

   public TaskFactory(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final int getTypeId() {
      switch(this.kind) {
      case 0:
         return 4;
      case 1:
         return 31;
      case 2:
         return 41;
      default:
         return 48;
      }
   }

   @Override
   public final ListenableFuture create() {
      switch(this.kind) {
      case 0: {
         AdRequestConfig config = (AdRequestConfig)this.second;
         // The timestamp is taken each time create() runs, not when the factory is constructed.
         long currentTimeMillis = System.currentTimeMillis();
         return com.google.android.gms.internal.ads.u52a.ࢭ(new TimestampSignal(config, currentTimeMillis));
      }
      case 1: {
         String key = (String)this.first;
         String value = (String)this.second;
         return com.google.android.gms.internal.ads.u52a.ࢭ(new KeyValueSignal(key, value, 0));
      }
      case 2: {
         CompletedFuture future = com.google.android.gms.internal.ads.u52a.ࢭ((String)this.second);
         ResultMapper mapper = new ResultMapper(14);
         Executor executor = (Executor)this.first;
         return com.google.android.gms.internal.ads.u52a.ࢦ(com.google.android.gms.internal.ads.u52a.ࢸ(future,
               mapper, executor), Throwable.class, new ErrorFallback(this, 16), executor);
      }
      default: {
         SignalTask task = new SignalTask(this, 28);
         return ((TaskExecutor)this.first).submit(task);
      }
      }
   }

   /**
    * Kind 2 casts first to Executor in create(), so the provider passed here must also be an
    * Executor.
    */
   public TaskFactory(ConfigProvider2 provider, String value) {
      this.kind = 2;
      this.first = provider;
      this.second = value;
   }

   /**
    * Kind 3 takes the default branches, so getTypeId returns 48 and create() casts the provider to
    * TaskExecutor.
    */
   public TaskFactory(ConfigProvider2 provider, List values) {
      this.kind = 3;
      this.first = provider;
      this.second = values;
   }
}
