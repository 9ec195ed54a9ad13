/*
 * Message with six optional fields: timestamp, name, label, elapsed, ratio and weight. Each
 * field's presence is tracked by one bit in bitField0_, with values 1, 2, 4, 8, 16 and 32. The
 * static setters set a field's bit and store its value, the clear methods drop the bit and reset
 * the value, and the has methods test the bit. One default instance is built at class load and
 * registered with EventKey, and newBuilder and dynamicMethod both use it.
 */
package unnamed;

public final class MetricsMessage extends EventKey {
    private static final MetricsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    private int bitField0_;
    private long elapsed_;
    private float ratio_;
    private long timestamp_;
    private String name_ = "";
    private String label_ = "";

    // Dispatches the generated-message operation selected by the method index.
    @Override
    public final Object dynamicMethod(int i) {
        // The index is shifted down by one and looked up in MethodSwitchMap.VALUES. An index of 0,
        // or one past the table's end, throws ArrayIndexOutOfBoundsException. A mapped value
        // outside 1 to 7 throws UnsupportedOperationException.
        switch (MethodSwitchMap.VALUES[i - 1]) {
            case 1:
                return new MetricsMessage();
            case 2:
                return new WrapperImpl(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking. The volatile read skips the lock once PARSER is set, and
                // the second read inside the lock keeps two racing threads from each installing a
                // parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (MetricsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // This case returns the boxed byte 1, and case 7 returns null.
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public long getElapsed() {
        return this.elapsed_;
    }

    public String getLabel() {
        return this.label_;
    }

    public long getTimestamp() {
        return this.timestamp_;
    }

    public String getName() {
        return this.name_;
    }

    static {
         MetricsMessage metricsMessage = new MetricsMessage();
        DEFAULT_INSTANCE = metricsMessage;
        // Registers the default instance under MetricsMessage.class once, when the class loads.
        EventKey.registerDefaultInstance(MetricsMessage.class, metricsMessage);
    }

    public static void clearWeight(MetricsMessage metricsMessage) {
        // -33 is ~32, so only the weight bit is cleared. For example, 45 (timestamp, label,
        // elapsed and weight set) becomes 13.
        metricsMessage.bitField0_ &= -33;
        metricsMessage.weight_ = 0.0;
    }

    public static void setWeight(MetricsMessage metricsMessage, double value) {
        metricsMessage.bitField0_ |= 32;
        metricsMessage.weight_ = value;
    }

    public double getWeight() {
        return this.weight_;
    }

    public boolean hasWeight() {
        return (this.bitField0_ & 32) != 0;
    }

    private double weight_;

    public float getRatio() {
        return this.ratio_;
    }

    public boolean hasRatio() {
        return (this.bitField0_ & 16) != 0;
    }

    public static void clearElapsed(MetricsMessage metricsMessage) {
        metricsMessage.bitField0_ &= -9;
        metricsMessage.elapsed_ = 0L;
    }

    public boolean hasElapsed() {
        return (this.bitField0_ & 8) != 0;
    }

    public static void setTimestamp(MetricsMessage metricsMessage, long value) {
        metricsMessage.bitField0_ |= 1;
        metricsMessage.timestamp_ = value;
    }

    public boolean hasTimestamp() {
        return (this.bitField0_ & 1) != 0;
    }

    public static void clearLabel(MetricsMessage metricsMessage) {
        metricsMessage.bitField0_ &= -5;
        // Restores the default instance's label rather than leaving the old value or null.
        metricsMessage.label_ = DEFAULT_INSTANCE.label_;
    }

    public boolean hasLabel() {
        return (this.bitField0_ & 4) != 0;
    }

    public static void setName(MetricsMessage metricsMessage, String value) {
        // getClass() throws NullPointerException on null before the bit is set, so a null name
        // leaves the message unchanged.
        value.getClass();
        metricsMessage.bitField0_ |= 2;
        metricsMessage.name_ = value;
    }

    public static WrapperImpl newBuilder() {
        return (WrapperImpl) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setLabel(MetricsMessage metricsMessage, String value) {
        value.getClass();
        metricsMessage.bitField0_ |= 4;
        metricsMessage.label_ = value;
    }

    public static void setElapsed(MetricsMessage metricsMessage, long value) {
        metricsMessage.bitField0_ |= 8;
        metricsMessage.elapsed_ = value;
    }
}
