/*
 * Wraps a Java Class as a ClassSpec: equality and hash code follow the wrapped class, getJClass
 * returns it, and toString appends a note that Kotlin reflection is not available.
 */
package unnamed;

public final class ClassRef implements ClassSpec {
    public final Class jClass;

    public ClassRef(Class jClass) {
        KotlinUtils.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (obj instanceof ClassRef) {
            return KotlinUtils.areEqual(this.jClass, ((ClassRef) obj).jClass);
        }
        return false;
    }

    @Override 
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override 
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }
}
