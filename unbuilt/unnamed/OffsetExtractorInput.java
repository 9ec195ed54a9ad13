/*
 * Wraps an ExtractorInput so that position, peek position and length are reported relative to a
 * fixed offset. Every read, peek and skip passes straight through to the wrapped input with its
 * arguments unchanged. A stream that begins partway into the source thus appears to begin at 0,
 * while the bytes it returns are the wrapped input's own.
 */
package unnamed;

import java.io.IOException;

public final class OffsetExtractorInput implements ExtractorInput {
    public final ExtractorInput input;
    public final long offset;

    public OffsetExtractorInput(ExtractorInput input, long offset) {
        this.input = input;
        // Rejects an offset greater than the wrapped input's reported length.
        Preconditions.checkState(input.getLength() >= offset);
        this.offset = offset;
    }

    @Override
    public final void advancePeekPosition(int length) throws IOException {
        // Peek and skip lengths are relative moves, so they need no adjustment; only absolute
        // positions are shifted.
        this.input.advancePeekPosition(length);
    }

    @Override
    public final void peekFullyWithOffset(int offset, int length, byte[] data) throws IOException {
        this.input.peekFullyWithOffset(offset, length, data);
    }

    @Override
    public final boolean peekFully(byte[] data, int offset, int length, boolean allowEof) throws IOException {
        return this.input.peekFully(data, offset, length, allowEof);
    }

    @Override
    public final int peek(int offset, int length, byte[] data) throws IOException {
        return this.input.peek(offset, length, data);
    }

    @Override
    public final void resetPeekPosition() {
        this.input.resetPeekPosition();
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        return this.input.readUnsignedByte();
    }

    @Override
    public final boolean readFully(byte[] data, int offset, int length, boolean allowEof) throws IOException {
        return this.input.readFully(data, offset, length, allowEof);
    }

    @Override
    public final void skipFully(int length) throws IOException {
        this.input.skipFully(length);
    }

    @Override
    public final long getPeekPosition() {
        // E.g. a wrapped peek position of 1000 with offset 400 reports 600.
        return this.input.getPeekPosition() - this.offset;
    }

    @Override
    public final long getPosition() {
        return this.input.getPosition() - this.offset;
    }

    @Override
    public final long getLength() {
        // The remaining length shrinks by the same offset, so 5000 with offset 400 reports 4600.
        return this.input.getLength() - this.offset;
    }

    @Override
    public final int read(int offset, int length, byte[] data) throws IOException {
        return this.input.read(offset, length, data);
    }

    @Override
    public final void readFullyWithOffset(int offset, int length, byte[] data) throws IOException {
        this.input.readFullyWithOffset(offset, length, data);
    }
}
