/*
 * An Executor that routes each runnable by kind. Kind 0 runs the runnable inline when already on
 * the main thread and otherwise posts it to a Handler. Kinds 1 and 2 always post it to the
 * Handler, and any other kind enqueues it on a TaskQueue. The target's type must match the kind,
 * since execute casts it without checking.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
   public final Object target;
   public final int kind;

   public DispatchExecutor(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void execute(Runnable command) {
      switch(this.kind) {
      case 0:
         // Comparing the main looper's thread with the current thread decides between running
         // inline and posting.
         if(Looper.getMainLooper().getThread() == Thread.currentThread()) {
            try {
               command.run();
            } catch (Throwable e) {
               // Reads the reporting state before rethrowing; the values are not used further.
               ExceptionReporter reporter = AdsRuntime.INSTANCE.reporter;
               if(AdsRuntime.INSTANCE.environment.context != null) {
                  try {
                     ((Boolean)RuntimeFlags.MAIN_THREAD_FLAG.get()).booleanValue();
                  } catch (IllegalStateException ignored) {
                  }
               }

               // The command's own exception reaches the caller unchanged.
               throw e;
            }
         } else {
            ((Handler)this.target).post(command);
         }
         break;
      case 1:
         ((Handler)this.target).post(command);
         break;
      case 2:
         ((Handler)this.target).post(command);
         break;
      default:
         ((TaskQueue)this.target).enqueue(command);
      }

   }

   /**
    * The no-argument form is kind 0 on a LooperHandler for the main looper, so commands run on the
    * main thread, either inline or posted.
    */
   public DispatchExecutor() {
      this.kind = 0;
      this.target = new LooperHandler(Looper.getMainLooper());
   }
}
