/*
 * Reassembles length-prefixed sections that may span several payloads and passes each complete one
 * to payloadReader. consume gathers a three-byte header into sectionBuffer, derives the section
 * length from it, then gathers the body; bytesRead and sectionLength carry a partial section
 * between calls. While waitingForStart is set, by init, seek, a 255 byte where a header should
 * begin, or a checksum failure, payloads are dropped until one flagged as a unit start arrives.
 */
package unnamed;

public final class PsiSectionReader implements TsPayloadReader {
    public final SectionPayloadReader payloadReader;
    public final ParsableBytes sectionBuffer;
    public boolean waitingForStart;
    public int bytesRead;
    public int sectionLength;
    public boolean sectionSyntaxIndicator;

    public PsiSectionReader(SectionPayloadReader payloadReader) {
        this.payloadReader = payloadReader;
        this.sectionBuffer = new ParsableBytes(32);
    }

    @Override
    public final void seek() {
        this.waitingForStart = true;
    }

    @Override
    public final void consume(int flags, ParsableBytes data) {
        int pointerField;
        // Bit 0 of flags marks a payload that begins a new unit; only such payloads carry the
        // leading pointer byte, which is consumed here and added to the current position to find
        // where the first new section begins.
        boolean payloadUnitStartIndicator = (flags & 1) != 0;

        if (payloadUnitStartIndicator) {
            int pointer = data.readUnsignedByte();
            pointerField = data.position + pointer;
        } else {
            pointerField = -1;
        }

        if (this.waitingForStart) {
            if (!payloadUnitStartIndicator) {
                return;
            }
            this.waitingForStart = false;
            // Skipping to the pointer target discards the tail of a section whose start was never
            // seen; when not waiting, the bytes before that target still belong to the section in
            // progress and are read as such.
            data.setPosition(pointerField);
            this.bytesRead = 0;
        }

        while (data.bytesLeft() > 0) {
            int currentRead = this.bytesRead;
            ParsableBytes sectionBuffer = this.sectionBuffer;

            if (currentRead < 3) {
                if (currentRead == 0) {
                    int nextByte = data.readUnsignedByte();
                    // The byte is only peeked: stepping back lets the header copy below read it
                    // again.
                    data.setPosition(data.position - 1);
                    if (nextByte == 255) {
                        this.waitingForStart = true;
                        return;
                    }
                }

                int bytesToCopy = Math.min(data.bytesLeft(), 3 - this.bytesRead);
                byte[] destBytes = sectionBuffer.data;
                data.readBytes(this.bytesRead, bytesToCopy, destBytes);
                this.bytesRead += bytesToCopy;

                if (this.bytesRead == 3) {
                    sectionBuffer.setPosition(0);
                    sectionBuffer.setLimit(3);
                    sectionBuffer.skipBytes(1);
                    int byte1 = sectionBuffer.readUnsignedByte();
                    boolean sectionSyntaxIndicator = (byte1 & 0x80) != 0;
                    int byte2 = sectionBuffer.readUnsignedByte();
                    this.sectionSyntaxIndicator = sectionSyntaxIndicator;
                    // The low 4 bits of the second byte and all of the third give a 12-bit body
                    // length, and 3 adds the header; bytes 0xB0 0x0D give 13 + 3 = 16, and the
                    // largest value, 4095 + 3 = 4098, is the growth cap below, which otherwise at
                    // least doubles the buffer, so from 32 bytes a 100-byte section gives max(100,
                    // 64) = 100.
                    this.sectionLength = (((byte1 & 15) << 8) | byte2) + 3;

                    byte[] bufferData = sectionBuffer.data;
                    if (bufferData.length < this.sectionLength) {
                        int newSize = Math.min(4098, Math.max(this.sectionLength, bufferData.length * 2));
                        sectionBuffer.ensureCapacity(newSize);
                    }
                }
            } else {
                int bytesToCopy = Math.min(data.bytesLeft(), this.sectionLength - this.bytesRead);
                byte[] destBytes = sectionBuffer.data;
                data.readBytes(this.bytesRead, bytesToCopy, destBytes);
                this.bytesRead += bytesToCopy;

                if (this.bytesRead == this.sectionLength) {
                    if (!this.sectionSyntaxIndicator) {
                        sectionBuffer.setLimit(this.sectionLength);
                        sectionBuffer.setPosition(0);
                        this.payloadReader.consume(sectionBuffer);
                        this.bytesRead = 0;
                    } else {
                        byte[] bufferData = sectionBuffer.data;
                        // The checksum runs over the whole section including its last four bytes,
                        // and a zero result passes; the limit then leaves those four bytes out of
                        // what payloadReader sees.
                        if (ByteConstants.crc32(0, this.sectionLength, -1, bufferData) == 0) {
                            sectionBuffer.setLimit(this.sectionLength - 4);
                            sectionBuffer.setPosition(0);
                            this.payloadReader.consume(sectionBuffer);
                            this.bytesRead = 0;
                        } else {
                            this.waitingForStart = true;
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void init(IdGenerator idGenerator, DataReader dataReader, ExtractorOutput extractorOutput) {
        this.payloadReader.init(idGenerator, dataReader, extractorOutput);
        this.waitingForStart = true;
    }
}
