/*
 * Wraps one SequenceableLoader and forwards every loading and buffering call to it unchanged,
 * while also holding a list of loaders that callers can read through getLoaders.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgax;

import java.util.List;

public final class CompositeSequenceableLoader implements SequenceableLoader {

  public final SequenceableLoader delegate;
  public final zzgax loaders;

  public CompositeSequenceableLoader(
      SequenceableLoader delegate, List loaders) {
    this.delegate = delegate;
    // Converted once here with zzgax.zzl; none of the forwarding methods below read this list.
    this.loaders = zzgax.zzl(loaders);
  }

  @Override
  public final long getNextLoadPositionUs() {
    return delegate.getNextLoadPositionUs();
  }

  @Override
  public final boolean isLoading() {
    return delegate.isLoading();
  }

  @Override
  public final long getBufferedPositionUs() {
    return delegate.getBufferedPositionUs();
  }

  @Override
  public final void reevaluateBuffer(long positionUs) {
    delegate.reevaluateBuffer(positionUs);
  }

  public final zzgax getLoaders() {
    return loaders;
  }

  /**
   * The delegate alone decides whether loading proceeds and what flag is returned.
   */
  @Override
  public final boolean continueLoading(LoadingInfo loadingInfo) {
    return delegate.continueLoading(loadingInfo);
  }

}
