/*
 * Encodes a ThreadModel by adding its name, importance and frames to an ObjectEncoderContext under
 * three fixed field keys. INSTANCE is a shared encoder with no per-call state.
 */
package unnamed;

import java.io.IOException;

public final class FrameInfoEncoder implements ObjectEncoder {
    public static final FrameInfoEncoder INSTANCE = new FrameInfoEncoder();

    public static final FieldDescriptor NAME_KEY = FieldDescriptor.of("name");
    public static final FieldDescriptor IMPORTANCE_KEY = FieldDescriptor.of("importance");
    public static final FieldDescriptor FRAMES_KEY = FieldDescriptor.of("frames");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks, so an object of any other type throws
        // ClassCastException.
        ThreadModel threadModel = (ThreadModel) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(NAME_KEY, threadModel.name);
        objectEncoderContext.add(IMPORTANCE_KEY, threadModel.importance);
        objectEncoderContext.add(FRAMES_KEY, threadModel.frames);
    }
}
