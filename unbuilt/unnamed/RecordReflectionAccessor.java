/*
 * Reads Java record metadata through reflection, so it needs no compile-time record APIs. The
 * constructor resolves four Method handles once, and the other methods invoke them on a given
 * class. Each ReflectiveOperationException is wrapped in a RuntimeException, because the handles
 * only exist once the runtime has shown that it supports records.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class RecordReflectionAccessor extends RecordSupport {
  public final Method isRecordMethod;
  public final Method getRecordComponentsMethod;
  public final Method getComponentNameMethod;
  public final Method getComponentTypeMethod;

  public RecordReflectionAccessor() throws NoSuchMethodException {
    // On a runtime without records these lookups throw NoSuchMethodException, so a successful
    // construction proves that records are supported.
    isRecordMethod = Class.class.getMethod("isRecord");
    getRecordComponentsMethod = Class.class.getMethod("getRecordComponents");
    // getRecordComponents returns an array, so its component type is the record component class
    // that owns getName and getType.
    Class<?> recordComponentClass = getRecordComponentsMethod.getReturnType().getComponentType();
    getComponentNameMethod = recordComponentClass.getMethod("getName");
    getComponentTypeMethod = recordComponentClass.getMethod("getType");
  }

  @Override
  public Method findAccessor(Class<?> raw, Field field) {
    try {
      // Record accessors are public no-argument methods named after the component; for example,
      // field x resolves to x().
      return raw.getMethod(field.getName());
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException("Unexpected ReflectiveOperationException occurred (Gson 2.10.1). To support Java records, reflection is utilized to read out information about records. All these invocations happens after it is established that records exist in the JVM. This exception is unexpected behavior.", e);
    }
  }

  @Override
  public boolean isRecord(Class<?> raw) {
    try {
      Boolean result = (Boolean) isRecordMethod.invoke(raw);
      return result.booleanValue();
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException("Unexpected ReflectiveOperationException occurred (Gson 2.10.1). To support Java records, reflection is utilized to read out information about records. All these invocations happens after it is established that records exist in the JVM. This exception is unexpected behavior.", e);
    }
  }

  @Override
  public Constructor<?> getCanonicalConstructor(Class<?> raw) {
    try {
      // For a non-record class this array is null, so raw must already be known to be a record.
      Object[] components = (Object[]) getRecordComponentsMethod.invoke(raw);
      Class<?>[] componentTypes = new Class<?>[components.length];

      for (int i = 0; i < components.length; ++i) {
        componentTypes[i] = (Class<?>) getComponentTypeMethod.invoke(components[i]);
      }

      // The canonical constructor takes the component types in declaration order; for example,
      // record Point(int x, String s) needs int.class and then String.class.
      return raw.getDeclaredConstructor(componentTypes);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException("Unexpected ReflectiveOperationException occurred (Gson 2.10.1). To support Java records, reflection is utilized to read out information about records. All these invocations happens after it is established that records exist in the JVM. This exception is unexpected behavior.", e);
    }
  }

  @Override
  public String[] getRecordComponentNames(Class<?> raw) {
    try {
      Object[] components = (Object[]) getRecordComponentsMethod.invoke(raw);
      String[] componentNames = new String[components.length];

      for (int i = 0; i < components.length; ++i) {
        // Names follow declaration order, matching getCanonicalConstructor; for the same Point the
        // result is x, then s.
        componentNames[i] = (String) getComponentNameMethod.invoke(components[i]);
      }

      return componentNames;
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException("Unexpected ReflectiveOperationException occurred (Gson 2.10.1). To support Java records, reflection is utilized to read out information about records. All these invocations happens after it is established that records exist in the JVM. This exception is unexpected behavior.", e);
    }
  }
}
