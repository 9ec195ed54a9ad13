/*
 * Four shared Preset constants, one for each pairing of a SHARED or null scope with the boolean
 * flag off or on.
 */
package unnamed;

public abstract class Presets {
    public static final Preset SHARED = new Preset(Scope.SHARED, false);

    public static final Preset FORCED = new Preset(null, true);

    public static final Preset DEFAULT = new Preset(null, false);

    public static final Preset SHARED_FORCED = new Preset(Scope.SHARED, true);
}
