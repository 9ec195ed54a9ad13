/*
 * Describes how far a seek may land before and after its target as an immutable pair of
 * non-negative tolerances; EXACT allows no deviation either way.
 */
package unnamed;

public final class SeekParameters {
    public static final SeekParameters EXACT = new SeekParameters(0,0);

    static {
        new SeekParameters(Long.MAX_VALUE, Long.MAX_VALUE);
        new SeekParameters(Long.MAX_VALUE, 0L);
        new SeekParameters(0L, Long.MAX_VALUE);
    }

    public final long toleranceBeforeUs;
    public final long toleranceAfterUs;

    public SeekParameters(long toleranceBeforeUs, long toleranceAfterUs) {
        // Negative tolerances are rejected by Guava's checkArgument with IllegalArgumentException,
        // and only this constructor sets the fields, so every instance holds values of zero or
        // more.
        com.google.common.base.Preconditions.checkArgument(toleranceBeforeUs >= 0);
        com.google.common.base.Preconditions.checkArgument(toleranceAfterUs >= 0);
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
          return true;
        } else if (obj == null || SeekParameters.class != obj.getClass()) {
          return false;
        } else {
          SeekParameters other = (SeekParameters) obj;
          return toleranceBeforeUs == other.toleranceBeforeUs &&
              toleranceAfterUs == other.toleranceAfterUs;
        }
    }

    @Override
    public final int hashCode() {
        // Each long is cast to int, keeping only its low 32 bits, so Long.MAX_VALUE becomes -1 and
        // the pair (Long.MAX_VALUE, Long.MAX_VALUE) hashes to -31 + -1 = -32.
        return (int) toleranceBeforeUs * 31 + (int) toleranceAfterUs;
    }
}
