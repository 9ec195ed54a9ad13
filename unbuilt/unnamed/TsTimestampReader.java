/*
 * Holds the state for reading stream timestamps from a ParsableBytes buffer. Pending, last and
 * duration times start at -9223372036854775807 (Long.MIN_VALUE + 1), which marks them unset.
 * readPcrTimestamp only peeks: it leaves the read position where it was. prepareSeek empties the
 * buffer and flags a pending seek.
 */
package unnamed;

public final class TsTimestampReader {
    public final ParsableBytes packetBuffer;
    public final TimestampAdjuster scratchBuffer;
    public long durationUs;
    public boolean isSeekPending;
    public boolean isSeekLoaded;
    public boolean isEnded;
    public final int mode;
    public long pendingTimeUs;
    public long lastTimeUs;

    public TsTimestampReader() {
        this.mode = 0;
        this.scratchBuffer = new TimestampAdjuster();
        this.pendingTimeUs = -9223372036854775807L;
        this.lastTimeUs = -9223372036854775807L;
        this.durationUs = -9223372036854775807L;
        this.packetBuffer = new ParsableBytes();
    }

    public TsTimestampReader(int i) {
        this.mode = 1;
        this.scratchBuffer = new TimestampAdjuster();
        this.pendingTimeUs = -9223372036854775807L;
        this.lastTimeUs = -9223372036854775807L;
        this.durationUs = -9223372036854775807L;
        this.packetBuffer = new ParsableBytes();
    }

    /**
     * Returns the unset sentinel when fewer than nine bytes remain or when any required marker bit
     * pattern fails its mask check.
     */
    public static long readPcrTimestamp(ParsableBytes parsableBytes) {
        int position = parsableBytes.position;
        if (parsableBytes.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        // Reads nine bytes, then restores the read position.
        byte[] bytes = new byte[9];
        parsableBytes.readBytes(0, 9, bytes);
        parsableBytes.setPosition(position);
        if ((bytes[0] & 196) != 68 || (bytes[2] & 4) != 4 || (bytes[4] & 4) != 4 || (bytes[5] & 1) != 1 || (bytes[8] & 3) != 3) {
            return -9223372036854775807L;
        }
        int byte3Bits = (bytes[3] & 255) << 5;
        // Builds a 33-bit value from scattered bit fields: bits 30–32 and 28–29 come from byte 0,
        // bits 20–27 from byte 1, bits 15–19 and 13–14 from byte 2, bits 5–12 from byte 3 and bits
        // 0–4 from byte 4.
        return ((bytes[2] & 3L) << 13) | ((bytes[1] & 255L) << 20) | ((bytes[0] & 3L) << 28)
                | ((bytes[0] & 56L) >> 3 << 30) | ((bytes[2] & 248L) >> 3 << 15) | byte3Bits
                | ((bytes[4] & 248L) >> 3);
    }

    /**
     * Masking each byte with 255 stops sign extension. For example, bytes 01 02 03 04 give
     * 0x01020304, which is 16909060. The caller must ensure that offset+3 is within the array.
     */
    public static final int readBigEndianInt(int offset, byte[] bytes) {
        int b0 = bytes[offset] & 255;
        int b1 = bytes[offset + 1] & 255;
        int b2 = bytes[offset + 2] & 255;
        return (b0 << 24) | (b1 << 16) | (b2 << 8) | (bytes[offset + 3] & 255);
    }

    public final long getDurationUs() {
        switch (this.mode) {
            case 0:
                return this.durationUs;
            default:
                return this.durationUs;
        }
    }

    /**
     * Resets packetBuffer to an empty array and sets isSeekPending before rewinding the input's
     * peek position.
     */
    public final void prepareSeek(ExtractorInput extractorInput) {
        byte[] land = ByteConstants.EMPTY_BYTE_ARRAY;
        int length = land.length;
        this.packetBuffer.reset(0, land);
        this.isSeekPending = true;
        extractorInput.resetPeekPosition();
    }
}
