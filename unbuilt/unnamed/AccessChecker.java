/*
 * Picks one access-check strategy once, during class initialisation. On a runtime reporting major
 * version 9 or higher where AccessibleObject.canAccess is found by reflection, it wraps that
 * method. Otherwise it falls back to DefaultAccessChecker.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public abstract class AccessChecker
{
    public static final AccessChecker INSTANCE;
    
    static {
        AccessChecker impl;
        // AccessibleObject.canAccess(Object) only exists on Java 9 and later
        if (JavaRuntime.majorVersion >= 9) {
            try {
                final Method canAccessMethod = AccessibleObject.class.getDeclaredMethod("canAccess", Object.class);
                impl = new CanAccessChecker(canAccessMethod);
            } catch (NoSuchMethodException e) {
                impl = null;
            }
        } else {
            impl = null;
        }
        // Both a missing method and an older runtime leave impl null, and either case ends in the
        // default checker.
        INSTANCE = ((impl == null) ? new DefaultAccessChecker() : impl);
    }
    
    /**
     * Reports whether the object can be reached through the given reflective member.
     */
    public abstract boolean canAccess(final Object paramObject, final AccessibleObject paramAccessibleObject);
}
