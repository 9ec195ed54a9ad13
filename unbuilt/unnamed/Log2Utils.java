/*
 * Base-2 logarithm and integer checks for doubles: log2Rounded starts from Math.getExponent, the
 * floor of log2 for normal positive values, and moves it by one per RoundingMode, using
 * isPowerOfTwo to spot exact results.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class Log2Utils {
    public static boolean isPowerOfTwo(double x) {
        if (x > 0.0 && com.google.android.gms.internal.ads.u52a.ޚ(x)) {
            long j = com.google.android.gms.internal.ads.u52a.ԫ(x);
            // A long has at most one set bit when clearing its lowest set bit leaves zero, e.g. 8
            // & 7 = 0 but 12 & 11 = 8.
            if ((j & (j - 1)) == 0) {
                return true;
            }
        }
        return false;
    }

    public static boolean isMathematicalInteger(double x) {
        return com.google.android.gms.internal.ads.u52a.ޚ(x)
                && (x == 0.0 || 52 - Long.numberOfTrailingZeros(com.google.android.gms.internal.ads.u52a.ԫ(x))
                <= Math.getExponent(x));
    }

    public static int log2Rounded(double x, RoundingMode mode) {
        com.google.android.gms.internal.ads.u52a.ࢧ("x must be positive and finite",
                x > 0.0 && com.google.android.gms.internal.ads.u52a.ޚ(x));
        int exponent = Math.getExponent(x);
        // Subnormal values report exponent -1023, so x is scaled up by 2^52 into the normal range
        // and 52 is subtracted from the result.
        if (Math.getExponent(x) < -1022) {
            return log2Rounded(x * (1L << 52), mode) - 52;
        }
        switch (mode) {
            case UNNECESSARY:
                if (!isPowerOfTwo(x)) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                // fall through
            case FLOOR:
                return exponent;
            case DOWN:
                // Rounding toward zero raises the exponent below 1, e.g. x = 0.3 has exponent -2
                // and gives -1 when isPowerOfTwo is false.
                if (exponent >= 0 | isPowerOfTwo(x)) {
                    return exponent;
                }
                return exponent + 1;
            case CEILING:
                if (!isPowerOfTwo(x)) {
                    exponent++;
                }
                return exponent;
            case UP:
                if (exponent >= 0 & !isPowerOfTwo(x)) {
                    return exponent + 1;
                }
                return exponent;
            case HALF_EVEN:
            case HALF_UP:
            case HALF_DOWN:
                // significand scaled into [1, 2)
                double normalized = Double.longBitsToDouble(
                        Double.doubleToRawLongBits(x) & 0xfffffffffffffL | 0x3ff0000000000000L);
                // Squaring compares the significand with the square root of 2, the log2 midpoint:
                // x = 3 gives 1.5, 2.25 > 2, so 2; x = 5 gives 1.25, so 2.
                if (normalized * normalized > 2.0) {
                    return exponent + 1;
                }
                return exponent;
            default:
                throw new AssertionError();
        }
    }

    public static final int DEFAULT_VALUE = 0;

    static {
        Math.log(2.0);
    }
}
