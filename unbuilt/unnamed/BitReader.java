/*
 * Reads bit fields from a byte array through two method sets that give the same fields different
 * roles. In the byte-cursor set (readBitsFast, readBytesInto, readFlagAtBytePos, skipBitsInPlace
 * and the like), bytePos is the current byte, bitOffset the bit within it and limit the end byte.
 * In the unit set (readBits, readBitsLimited, readFlagAtBitOffset, skipBitsChecked and the like),
 * bitOffset is the current byte, limit the bit within it and bytePos the end. In that set,
 * readBits, readFlagAtBitOffset and skipBitsChecked step over emulation-prevention bytes. The
 * constructor sets mode, which picks how bitsLeft and the exp-Golomb methods read the fields.
 */
package unnamed;

public final class BitReader {
    // Selects how the position and exp-Golomb accessors behave.
    public int mode;
    public byte[] data;
    public int bytePos;
    public int bitOffset;
    public int limit;

    public BitReader() {
        // mode 1
        this.mode = 1;
        this.data = ByteConstants.EMPTY;
    }

    public BitReader(final byte[] data) {
        // mode 0
        this.mode = 0;
        this.data = data;
        this.bytePos = data.length;
    }

    public BitReader(final byte[] data, final int offset, final int end) {
        // mode 2
        this.mode = 2;
        this.data = data;
        this.bitOffset = offset;
        this.bytePos = end;
        this.limit = 0;
        this.checkBitPosition();
    }

    public BitReader(final byte[] data, final int limit) {
        // mode 1
        this.mode = 1;
        this.data = data;
        this.limit = limit;
    }

    public BitReader(final int ignored) {
    }

    public final int bitsLeft() {
        switch (this.mode) {
            case 0: {
                return 8 * this.bitOffset + this.limit;
            }
            default: {
                // Bits from the byte cursor to limit: limit 10, bytePos 3 and bitOffset 5 give
                // 8*7-5 = 51.
                return 8 * (this.limit - this.bytePos) - this.bitOffset;
            }
        }
    }

    /**
     * Reads numBits, up to 32, most significant first: limit grows by numBits, each byte is
     * shifted into place while more than 8 bits remain, and the last byte gives its top bits. E.g.
     * limit 5, numBits 6: the current byte's low 3 bits land in bits 5..3 and the next byte's top
     * 3 in bits 2..0.
     */
    public final int readBits(final int numBits) {
        this.limit += numBits;
        int result = 0;
        while (this.limit > 8) {
            this.limit -= 8;
            result |= (0xFF & this.data[this.bitOffset]) << this.limit;
            // Stepping 2 skips the 0x03 of an emulation-prevention sequence that sits right after
            // this byte.
            this.bitOffset += (true == isEmulationPreventionByte(this.bitOffset + 1)) ? 2 : 1;
        }
        result = (result | (0xFF & this.data[this.bitOffset]) >> 8 - this.limit) & -1 >>> 32 - numBits;
        if (this.limit == 8) {
            this.limit = 0;
            this.bitOffset += (true == isEmulationPreventionByte(this.bitOffset + 1)) ? 2 : 1;
        }
        this.checkBitPosition();
        return result;
    }

    public final int readSignedExpGolomb() {
        switch (this.mode) {
            case 1: {
                // In mode 1 returns the byte cursor, which must be byte aligned.
                Preconditions.checkArgument(true == (this.bitOffset == 0));
                return this.bytePos;
            }
            default: {
                int leadingZeros = 0;
                // Counts 0 bits; the terminating 1 bit is consumed as well.
                while (!this.readFlagAtBitOffset()) {
                    ++leadingZeros;
                }
                final int base = 1 << leadingZeros;
                int bits = 0;
                if (leadingZeros > 0) {
                    bits = this.readBits(leadingZeros);
                }
                final int codeNum = base - 1 + bits;
                // Maps codeNum to alternating signs: 0, 1, 2, 3, 4 give 0, 1, -1, 2, -2, so bits
                // 00101 give codeNum 4 and the result -2.
                final int sign = (codeNum % 2 == 0) ? -1 : 1;
                return (codeNum + 1) / 2 * sign;
            }
        }
    }

    /**
     * Reads numBits least significant first: the current byte's bits from position limit upward
     * fill the low end and later bytes stack above, with no emulation-prevention skipping. E.g.
     * limit 3, numBits 7 takes the current byte's top 5 bits, then the next byte's low 2 bits.
     */
    public final int readBitsLimited(final int numBits) {
        final int bitOffset = this.bitOffset;
        final int available = 8 - this.limit;
        int index = bitOffset + 1;
        int read = Math.min(numBits, available);
        int result = (0xFF & this.data[bitOffset]) >> this.limit & 255 >> 8 - read;
        while (read < numBits) {
            result |= (0xFF & this.data[index]) << read;
            read += 8;
            ++index;
        }
        this.advanceBits(numBits);
        return -1 >>> 32 - numBits & result;
    }

    public final int readUnsignedExpGolomb() {
        switch (this.mode) {
            case 1: {
                // In mode 1 gives the absolute bit position of the byte cursor.
                return this.bytePos * 8 + this.bitOffset;
            }
            default: {
                int leadingZeros = 0;
                while (!this.readFlagAtBitOffset()) {
                    ++leadingZeros;
                }
                // Unsigned exp-Golomb: bits 00111 have 2 leading zeros, so the result is 3 plus 3
                // read from 11, which is 6.
                return (1 << leadingZeros) - 1 + ((leadingZeros > 0) ? this.readBits(leadingZeros) : 0);
            }
        }
    }

    /**
     * Moves the unit cursor with no emulation-prevention skipping, carrying into the byte index:
     * limit 6 plus 5 bits gives the next byte at limit 3. Ending on the end byte is allowed only
     * at limit 0.
     */
    public final void advanceBits(final int numBits) {
        final int numBytes = numBits / 8;
        this.bitOffset += numBytes;
        this.limit += numBits - numBytes * 8;
        if (this.limit > 7) {
            ++this.bitOffset;
            this.limit -= 8;
        }
        Preconditions.checkArgument(this.bitOffset >= 0
                && (this.bitOffset < this.bytePos || (this.bitOffset == this.bytePos && this.limit == 0)));
    }

    /**
     * Byte-cursor counterpart of readBits, most significant first, with no emulation-prevention
     * handling; 0 bits returns 0 without moving.
     */
    public final int readBitsFast(final int numBits) {
        if (numBits == 0) {
            return 0;
        }
        this.bitOffset += numBits;
        int result = 0;
        while (this.bitOffset > 8) {
            this.bitOffset -= 8;
            result |= (0xFF & this.data[this.bytePos++]) << this.bitOffset;
        }
        result = (result | (0xFF & this.data[this.bytePos]) >> 8 - this.bitOffset) & -1 >>> 32 - numBits;
        if (this.bitOffset == 8) {
            this.bitOffset = 0;
            ++this.bytePos;
        }
        this.checkBytePosition();
        return result;
    }

    public final void byteAlign() {
        if (this.limit > 0) {
            this.skipBitsChecked(8 - this.limit);
        }
    }

    public final boolean readBit() {
        // Takes bit number limit counted from the least significant end, the order readBitsLimited
        // uses, unlike readFlagAtBitOffset.
        final int value = (0xFF & this.data[this.bitOffset]) >> this.limit;
        this.advanceBits(1);
        return 1 == (value & 0x1);
    }

    public final long readLongBits(final int numBits) {
        // Over 32 bits the first read gives the high part; masking with 0xFFFFFFFFL keeps a 32-bit
        // result with its top bit set from sign-extending.
        return numBits <= 32 ? (0xFFFFFFFFL & this.readBitsFast(numBits)) : ((0xFFFFFFFFL & this.readBitsFast(numBits - 32)) << 32 | (0xFFFFFFFFL & this.readBitsFast(32)));
    }

    public final void advanceBitOffset() {
        this.limit++;
        if (this.limit == 8) {
            this.limit = 0;
            this.bitOffset += ((true == isEmulationPreventionByte(this.bitOffset + 1)) ? 2 : 1);
        }
        this.checkBitPosition();
    }

    public final void alignToNextByte() {
        if (this.bitOffset != 0) {
            this.bitOffset = 0;
            ++this.bytePos;
            this.checkBytePosition();
        }
    }

    /**
     * After the plain move, rescans the bytes passed and adds one byte for each
     * emulation-prevention byte, so numBits counts payload bits.
     */
    public final void skipBitsChecked(final int numBits) {
        int index = this.bitOffset;
        final int numBytes = numBits / 8;
        this.bitOffset += numBytes;
        this.limit += numBits - numBytes * 8;
        if (this.limit > 7) {
            ++this.bitOffset;
            this.limit -= 8;
        }
        while (++index <= this.bitOffset) {
            if (this.isEmulationPreventionByte(index)) {
                ++this.bitOffset;
                index += 2;
            }
        }
        this.checkBitPosition();
    }

    /**
     * Same arithmetic as skipBitsChecked, done on copies; true if the end stays before bytePos or
     * lands on it at bit 0, and the reader does not move.
     */
    public final boolean canSkipBits(final int numBits) {
        int index = this.bitOffset;
        int newOffset = this.bitOffset + numBits / 8;
        int newLimit = this.limit + numBits - numBits / 8 * 8;
        if (newLimit > 7) {
            ++newOffset;
            newLimit -= 8;
        }
        boolean b = true;
        while (++index <= newOffset && newOffset < this.bytePos) {
            if (this.isEmulationPreventionByte(index)) {
                ++newOffset;
                index += 2;
            }
        }
        if (newOffset >= this.bytePos) {
            if (newOffset != this.bytePos || newLimit != 0) {
                b = false;
            }
        }
        return b;
    }

    /**
     * Copies numBits from the byte cursor most significant first, joining two source bytes per
     * output byte when unaligned; buffer needs numBytes + 1 bytes if numBits is not a multiple of
     * 8.
     */
    public final void readBytesInto(final int numBits, final byte[] buffer) {
        final int numBytes = numBits >> 3;
        for (int i = 0; i < numBytes; i++) {
            buffer[i] = (byte) (this.data[this.bytePos++] << this.bitOffset);
            buffer[i] = (byte) ((0xFF & this.data[this.bytePos]) >> 8 - this.bitOffset | buffer[i]);
        }
        final int bitsLeft = numBits & 0x7;
        if (bitsLeft == 0) {
            return;
        }
        // The last byte keeps its low 8 - bitsLeft bits and takes the read bits in its high bits:
        // at bitOffset 6 with bitsLeft 4, bits 7..6 come from the current byte and bits 5..4 from
        // the next.
        buffer[numBytes] = (byte) (buffer[numBytes] & 255 >> bitsLeft);
        if (this.bitOffset + bitsLeft > 8) {
            buffer[numBytes] = (byte) (buffer[numBytes] | (0xFF & this.data[this.bytePos++]) << this.bitOffset);
            this.bitOffset -= 8;
        }
        this.bitOffset += bitsLeft;
        final int lastDataByte = 0xFF & this.data[this.bytePos];
        buffer[numBytes] = (byte) ((byte) (lastDataByte >> 8 - this.bitOffset << 8 - bitsLeft) | buffer[numBytes]);
        if (this.bitOffset == 8) {
            this.bitOffset = 0;
            ++this.bytePos;
        }
        this.checkBytePosition();
    }

    public final boolean readFlagAtBitOffset() {
        // Tests bit number limit counted from the most significant end; this is the bit source for
        // both exp-Golomb decoders.
        final int nextBit = (0xFF & this.data[this.bitOffset]) & 128 >> this.limit;
        this.advanceBitOffset();
        return nextBit != 0;
    }

    public final void checkBitPosition() {
        int b;
        if (this.bitOffset >= 0 && (this.bitOffset < this.bytePos || (this.bitOffset == this.bytePos && this.limit == 0))) {
            b = 1;
        }
        else {
            b = 0;
        }
        Preconditions.checkArgument(b != 0);
    }

    public final void reset(final ParsableBytes parsableBytes) {
        this.data = parsableBytes.data;
        this.bytePos = 0;
        this.bitOffset = 0;
        this.limit = parsableBytes.limit;
        this.setBitPosition(parsableBytes.position * 8);
    }

    // True at a 0x03 byte that follows two zero bytes.
    public final boolean isEmulationPreventionByte(final int index) {
        return index >= 2 && index < this.bytePos && this.data[index] == 3 && this.data[index - 2] == 0 && this.data[index - 1] == 0;
    }

    public final void setBitPosition(final int position) {
        // Splits a bit position into byte and bit: 21 gives bytePos 2 and bitOffset 5.
        this.bitOffset = position - (this.bytePos = position / 8) * 8;
        this.checkBytePosition();
    }

    public final void advanceBit() {
        ++this.bitOffset;
        if (this.bitOffset == 8) {
            this.bitOffset = 0;
            ++this.bytePos;
        }
        this.checkBytePosition();
    }

    /**
     * Byte-cursor skip with no emulation-prevention handling: 13 bits from bitOffset 6 moves
     * bytePos on by 2 and leaves bitOffset at 3.
     */
    public final void skipBitsInPlace(final int numBits) {
        final int numBytes = numBits / 8;
        this.bytePos += numBytes;
        this.bitOffset += numBits - numBytes * 8;
        if (this.bitOffset > 7) {
            ++this.bytePos;
            this.bitOffset -= 8;
        }
        this.checkBytePosition();
    }

    public final void skipBytes(final int numBytes) {
        Preconditions.checkArgument(this.bitOffset == 0);
        this.bytePos += numBytes;
        this.checkBytePosition();
    }

    public final boolean readFlagAtBytePos() {
        final int nextBit = (0xFF & this.data[this.bytePos]) & 128 >> this.bitOffset;
        this.advanceBit();
        return nextBit != 0;
    }

    public final void checkBytePosition() {
        int b;
        if (this.bytePos >= 0 && (this.bytePos < this.limit || (this.bytePos == this.limit && this.bitOffset == 0))) {
            b = 1;
        }
        else {
            b = 0;
        }
        Preconditions.checkArgument(b != 0);
    }
}
