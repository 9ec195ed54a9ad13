package unnamed;

/**
 * Pairs a class with its converter.
 */
public final class ClassConverterPair {
    public final Class type;
    public final TypeConverter converter;

    public ClassConverterPair(Class type, TypeConverter converter)
    {
        this.type = type;
        this.converter = converter;
    }
}
