/*
 * Base object for a script runtime: a named object with a string-keyed property map, where
 * subclasses supply call. Equality and hashing use only className, so two distinct objects with
 * the same class name compare equal whatever their properties. callMethod answers toString itself
 * with the class name and passes every other method name to ScriptMethods.invoke.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract script object. Must be overridden to provide the function
 * call behavior.
 */
public abstract class ScriptObject implements PropertyContainer, ScriptValue {
  public final HashMap properties;
  public final String className;

  public ScriptObject(String className) {
    properties = new HashMap();
    this.className = className;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ScriptObject)) return false;
    
    ScriptObject that = (ScriptObject) o;
    // With a null className the object equals only itself, through the identity check above.
    return className != null ? className.equals(that.className) : false;
  }

  @Override
  public final int hashCode() {
    return className != null ? className.hashCode() : 0;
  }

  @Override
  public final ScriptValue callMethod(String str, ScriptContext session, ArrayList arrayList) {
    if ("toString".equals(str)) return new StringHolder(className);
    return ScriptMethods.invoke(this, new StringHolder(str), session, arrayList);
  }

  /**
   * As a number the object is always NaN and as a boolean always true, whatever its properties
   * hold.
   */
  @Override
  public final Double toNumber() {
    return Double.NaN;
  }

  @Override
  public final Boolean toBoolean() {
        return Boolean.TRUE;
    }
  @Override
  public final String getString() { return className; }

  @Override
  public final Iterator iterator2() { return new KeyIterator(properties.keySet().iterator()); }
  @Override
  public ScriptValue resolve() { return this;}

  public abstract ScriptValue call(ScriptContext session, List arguments);

  @Override
  public final ScriptValue getProperty(String key) {
    if (this.hasProperty(key)) return (ScriptValue) properties.get(key);
    return ScriptValue.UNDEFINED;
  }

  @Override
  public final boolean hasProperty(String key) {
    return properties.containsKey(key);
  }

  @Override
  public final void setProperty(String key, ScriptValue value) {
    // Setting null deletes the key, so getProperty then returns UNDEFINED.
    if (value == null) properties.remove(key);
    else properties.put(key, value);
  }
}
