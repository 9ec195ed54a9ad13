/*
 * Wraps the byte buffer of a BufferDescriptor as a model tied to a ModelResolver, keeping the
 * descriptor positions read before and after the buffer is moved; close releases nothing.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferModel extends AbstractModel {
    public BufferModel(BufferDescriptor descriptor, ModelResolver resolver) {
        // Records the span covered by the model and moves the buffer past it.
        ByteBuffer buffer = descriptor.buffer;
        long limit = buffer.limit();
        this.descriptor = descriptor;
        this.start = descriptor.position();
        ((Buffer) buffer).position((int) (descriptor.position() + limit));
        this.end = descriptor.position();
        this.resolver = resolver;
    }

    @Override
    public final void close() {
        // No-op
    }

    @Override
    public final String toString() {
        String descriptorString = descriptor.toString();
        // The capacity of the descriptor text length plus 7 fits the six characters of "model("
        // and the closing ")".
        return new StringBuilder(descriptorString
            .length() + 7)
            .append("model(")
            .append(descriptorString)
            .append(")").toString();
    }
    static {
        // MapFactory.forClass is called with this class once, when the class is initialized.
        MapFactory.forClass(BufferModel.class);
    }
}
