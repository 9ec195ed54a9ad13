/*
 * Runs one named method call through a TaskInvoker and adds itself to the app's pending task queue
 * as soon as it is constructed. getFuture uses the base class unless the invoker flag is on and
 * the invoker is an AsyncTaskInvoker, in which case it wraps this task in a ResultAdapter.
 */
package unnamed;

public final class MethodInvokeTask extends BaseTask {
  public final String[] arguments;
  public final TaskInvoker invoker;
  public final String methodName;
  public final TaskOwner owner;

  public MethodInvokeTask(
      TaskOwner owner, TaskInvoker invoker, String methodName, String[] arguments) {
    this.owner = owner;
    this.invoker = invoker;
    this.methodName = methodName;
    this.arguments = arguments;
    AppRegistry.INSTANCE.taskQueue.pending.add(this);
  }

  @Override
  public final ListenableFuture getFuture() {
    boolean useNewInvoker = (Boolean) ConfigHolder3.CONFIG.provider.get(ConfigFlags.INVOKER_FLAG);
    if (!useNewInvoker || !(invoker instanceof AsyncTaskInvoker)) {
      return super.getFuture();
    }
    return com.google.android.gms.internal.ads.u560.ԫ.Ԩ(new ResultAdapter(this, 1));
  }

  @Override
  public final void run() {
    try {
      invoker.invoke(methodName, arguments);
    } finally {
      // In finally, so the main-thread follow-up is posted even when invoke throws.
      MainThread.HANDLER.post(new com.google.android.gms.internal.ads.u58f(this, 15));
    }
  }
}
