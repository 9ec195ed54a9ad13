/*
 * Abstract yes-or-no check; each subclass decides what isEnabled returns.
 */
package unnamed;

public abstract class SwitchCondition {
    public abstract boolean isEnabled();
}
