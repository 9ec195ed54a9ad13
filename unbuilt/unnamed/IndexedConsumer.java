/*
 * Consumer whose integer index is fixed at construction. Every switch branch in accept, including
 * default, only casts the argument to PlayerListener and returns, so the index does not change
 * what happens. A non-null argument that is not a PlayerListener throws ClassCastException, and
 * null passes silently.
 */
package unnamed;

public final class IndexedConsumer implements Sink, OptionsSink {
    /**
     * Single-argument and no-argument constructors hard-code the index (17, 5, 18, 9, 23, 3 or 7).
     * Two-argument constructors store their first int and ignore the second argument.
     */
    public final int index;

    // The argument is ignored; this form always selects case 7.
    public IndexedConsumer(int i) {
        this.index = 7;
    }

    @Override
    public final void accept(Object obj) {
        PlayerListener listener;
        // No label exists for 17, so the no-argument form lands in default, as does any value
        // outside 0 to 28.
        switch (this.index) {
            case 0:
                listener = (PlayerListener) obj;
                return;
            case 1:
                listener = (PlayerListener) obj;
                return;
            case 2:
                listener = (PlayerListener) obj;
                return;
            case 3:
                listener = (PlayerListener) obj;
                return;
            case 4:
                listener = (PlayerListener) obj;
                return;
            case 5:
                listener = (PlayerListener) obj;
                return;
            case 6:
                listener = (PlayerListener) obj;
                return;
            case 7:
                listener = (PlayerListener) obj;
                return;
            case 8:
                listener = (PlayerListener) obj;
                return;
            case 9:
                listener = (PlayerListener) obj;
                return;
            case 10:
                listener = (PlayerListener) obj;
                return;
            case 11:
                listener = (PlayerListener) obj;
                return;
            case 12:
                listener = (PlayerListener) obj;
                return;
            case 13:
                listener = (PlayerListener) obj;
                return;
            case 14:
                listener = (PlayerListener) obj;
                return;
            case 15:
                listener = (PlayerListener) obj;
                return;
            case 16:
                listener = (PlayerListener) obj;
                return;
            case 18:
                listener = (PlayerListener) obj;
                return;
            case 19:
                listener = (PlayerListener) obj;
                return;
            case 20:
                listener = (PlayerListener) obj;
                return;
            case 21:
                listener = (PlayerListener) obj;
                return;
            case 22:
                listener = (PlayerListener) obj;
                return;
            case 23:
                listener = (PlayerListener) obj;
                return;
            case 24:
                listener = (PlayerListener) obj;
                return;
            case 25:
                listener = (PlayerListener) obj;
                return;
            case 26:
                listener = (PlayerListener) obj;
                return;
            case 27:
                listener = (PlayerListener) obj;
                return;
            case 28:
                listener = (PlayerListener) obj;
                return;
            default:
                listener = (PlayerListener) obj;
                return;
        }
    }

    /**
     * The no-argument form gives index 17, which has no case label of its own.
     */
    public IndexedConsumer() {
        this.index = 17;
    }

    public IndexedConsumer(Option4 option) {
        this.index = 5;
    }

    /**
     * A lone Option2 always gives 18, while the (int, Option2) form below takes the caller's index
     * instead.
     */
    public IndexedConsumer(Option2 option) {
        this.index = 18;
    }

    public IndexedConsumer(Option1 option) {
        this.index = 9;
    }

    public IndexedConsumer(Option3 option) {
        this.index = 23;
    }

    /**
     * Overload resolution sends an argument here only when no more specific single-argument
     * constructor matches it, so for example an Option4 argument gives 5, not 3.
     */
    public IndexedConsumer(Object obj) {
        this.index = 3;
    }

    /**
     * The second argument is discarded, so for example (12, anything) yields index 12.
     */
    public IndexedConsumer(int index, Object providerWrapper) {
        this.index = index;
    }

    /**
     * The options are ignored, and only the listener cast is performed.
     */
    @Override
    public final void acceptWithOptions(Object obj, Options options) {
        PlayerListener listener = (PlayerListener) obj;
    }

    /**
     * Unlike the single-int constructor, this form keeps the caller's index, so (5, 0) gives 5.
     */
    public IndexedConsumer(int index, int i2) {
        this.index = index;
    }

    public IndexedConsumer(int index, Option5 option) {
        this.index = index;
    }

    public IndexedConsumer(int index, Option6 option) {
        this.index = index;
    }

    public IndexedConsumer(int index, Option2 option) {
        this.index = index;
    }

    public IndexedConsumer(int index, Option7 option) {
        this.index = index;
    }
}
