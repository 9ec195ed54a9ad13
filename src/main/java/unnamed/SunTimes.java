/*
 * Computes, for a latitude, longitude and reference time, that day's sunrise and sunset as epoch
 * milliseconds plus a state flag, all written into the mutable fields by compute(). State 0 means
 * the reference time lies between sunrise and sunset, or the sun never sets that day. State 1
 * means it lies outside that span, or the sun never rises; when the sun never rises or never sets,
 * both times are -1.
 */
package unnamed;

/**
 * Sunrise and sunset calculation for a location and a point in time.
 */
public final class SunTimes {
    public static SunTimes cachedInstance;
    public static final SunTimes EMPTY = new SunTimes(
            -3,
            -9223372036854775807L,
            -1L
    );
    public int state;
    public long sunriseMillis;
    public long sunsetMillis;
    public SunTimes(int state, long sunriseMillis, long sunsetMillis) {
        this.state = state;
        this.sunriseMillis = sunriseMillis;
        this.sunsetMillis = sunsetMillis;
    }


    public void compute(double latitude, double longitude, long refTimeMillis) {
        // days since 2000-01-01 12:00 UTC
        float julianPsuedoDay = (refTimeMillis - 946728000000L) / 8.64E07F;

        // mean anomaly
        float n10 = 0.01720197F * julianPsuedoDay + 6.24006F;
        double center1 = Math.sin(n10) * 0.03341960161924362 + n10;
        double center2 = Math.sin(2.0F * n10) * 0.00034906598739326 + center1;
        // ecliptic longitude
        double n11 = Math.sin(n10 * 3.0F) * 5.236000106378924e-06 + center2 + 1.796593063 + 3.141592653589793;

        // Longitude as a fraction of a day, negated so that eastern locations move the transit
        // earlier.
        double n5 = -longitude / 360.0;
        double n8 = Math.round(julianPsuedoDay - 0.0009F - n5) + 0.0009F + n5;
        double transitBase = Math.sin(n10) * 0.0053 + n8;
        // solar transit in days since 2000-01-01 12:00 UTC
        double n12 = Math.sin(2.0 * n11) * -0.0069 + transitBase;

        double declinationRad = Math.asin(Math.sin(0.4092797040939331) * Math.sin(n11));

        // Degrees to radians.
        double latRad = 0.01745329238474369 * latitude;
        double cosH0 = (Math.sin(-0.10471975803375244) - Math.sin(declinationRad) * Math.sin(latRad)) / (Math.cos(declinationRad) * Math.cos(latRad));

        // With cosH0 outside the range -1 to 1, acos has no real value, so no rise or set time
        // exists for this day.
        if (cosH0 >= 1.0) {
            state = 1;
            sunriseMillis = -1;
            sunsetMillis = -1;
        } else if (cosH0 <= -1.0) {
            state = 0;
            sunriseMillis = -1;
            sunsetMillis = -1;
        } else {
            // Half the daylight span as a fraction of a day. For example, cosH0 = 0 gives acos =
            // π/2 and h0 = 0.25, so sunrise falls 6 hours before the transit n12 and sunset 6
            // hours after it.
            double h0 = (float) (Math.acos(cosH0) / 6.283185307179586);

            sunriseMillis = Math.round((n12 - h0) * 8.64E07) + 946728000000L;
            sunsetMillis = Math.round((n12 + h0) * 8.64E07) + 946728000000L;

            boolean afterSunrise = sunriseMillis < refTimeMillis;
            boolean beforeSunset = sunsetMillis > refTimeMillis;

            if (afterSunrise && beforeSunset) {
                state = 0;
            } else {
                state = 1;
            }
        }
    }

    public SunTimes() {}
}
