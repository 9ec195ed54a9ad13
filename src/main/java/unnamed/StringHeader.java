/*
 * Immutable wrapper around one string, whose equality, hash and text form all come from that
 * string alone, so two headers with equal text are interchangeable as map keys or set members.
 */
package unnamed;

/**
 * 字符串头部，持有一个字符串值。
 */
public final class StringHeader {

    /** 字符串值 */
    public final String value;

    /**
     * 构造函数。
     * @param value 字符串文本
     */
    public StringHeader(String value) {
        super();
        this.value = value;
    }

    /**
     * 比较两个StringHeader对象是否相等（基于值）。
     */
    @Override
    public final boolean equals(Object o) {
        if (o instanceof StringHeader) {
            final StringHeader other = (StringHeader) o;
            // The value must not be null, or equals and hashCode throw NullPointerException.
            return value.equals(other.value);
        }
        return false;
    }

    /**
     * 计算哈希码，基于字符串值。
     */
    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    /**
     * 生成对象的字符串表示。
     */
    @Override
    public final String toString() {
        return new StringBuilder("StringHeaderFactory{value='").append(value).append("'}").toString();
    }
}
