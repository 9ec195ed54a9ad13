/*
 * Writes per-sample data to a SampleSink, framing each current block as a one-byte control value,
 * its payload and an optional timestamp header. It keeps a position in the sample sequence
 * (symbolIndex) and inside runs of samples (runIndex, runLength) that advanceSymbol moves forward,
 * while getFlags and writeBlock act on whatever sample symbolIndex points to. The active flag,
 * cleared by reset, selects whether values come from the builder's TrackSamples or the model's
 * arrays, and while inactive no block is reported.
 */
package unnamed;

public final class MetablockWriter {
   public final SampleSink out;

   public KeyframeIndex model;

   public StreamConfig CF;

   /**
    * Reused for the 8-byte header or the copied timestamp header that writeBlock emits.
    */
   public final ParsableBytes headerBuffer;

   /**
    * One-byte buffer that carries the control byte to the sink.
    */
   public final ParsableBytes scratch;

   /**
    * Wraps a block's own byte array when its payload is not in the builder's buffer.
    */
   public final ParsableBytes dataBuffer;

   public final TrackSamples builder;

   public int symbolIndex;

   public int runIndex;

   public int runLength;

   public int pendingCount;

   /**
    * When false, getCurrentBlock returns null and getFlags reads model.fromReader.
    */
   public boolean active;

   public MetablockWriter(SampleSink out, KeyframeIndex model, StreamConfig config) {
      this.out = out;
      this.model = model;
      this.CF = config;
      this.builder = new TrackSamples();
      this.headerBuffer = new ParsableBytes();
      this.scratch = new ParsableBytes(1);
      this.dataBuffer = new ParsableBytes();
      this.model = model;
      this.CF = config;
      // The sink's format is set once, from the model's track, before any sample data is written.
      out.setFormat(model.track.format);
      this.reset();
   }

   /**
    * Base flags come from the model while inactive, or from the builder's sync flag (1 or 0) while
    * active; bit 30 (1073741824) is added whenever a current block exists, which only happens
    * while active. Example: active, sync true and a block present give 1 | 1073741824.
    */
   public final int getFlags() {
      int runFlags;
      if (!this.active) {
         runFlags = this.model.fromReader[this.symbolIndex];
      } else {
         runFlags = this.builder.syncFlags[this.symbolIndex] ? 1 : 0;
      }

      if (this.getCurrentBlock() != null) {
         runFlags |= 1073741824;
      }

      return runFlags;
   }

   /**
    * Returns the bytes written: 0 with no current block, otherwise 1 for the control byte plus the
    * payload plus any header.
    */
   public final int writeBlock(int timeUs, int blockSkip) {
      BlockDescriptor block = this.getCurrentBlock();
      if (block == null) {
         return 0;
      }

      TrackSamples builder = this.builder;
      int length = block.length;
      ParsableBytes blockData;
      // A nonzero block length means the payload sits in the builder's buffer; zero means it is
      // the block's own array, wrapped so the sink can read it.
      if (length != 0) {
         blockData = builder.buffer;
      } else {
         length = ByteConstants.VALUE;
         byte[] blockBytes = block.data;
         length = blockBytes.length;
         blockData = this.dataBuffer;
         blockData.wrap(length, blockBytes);
      }

      boolean isKeyframe = builder.isSorted && builder.isKeyframe[this.symbolIndex];
      boolean updateTimestamp = isKeyframe || blockSkip != 0;
      // The high bit of the control byte marks that a header follows and is OR-ed with the length;
      // for example a length of 8 with a header gives 136.
      int controlFlags = updateTimestamp ? 128 : 0;
      int controlByte = length | controlFlags;
      ParsableBytes scratch = this.scratch;
      scratch.data[0] = (byte) controlByte;
      scratch.setPosition(0);
      this.out.writeSampleData(scratch, 1, 1);
      this.out.writeSampleData(blockData, length, 1);
      // Without a header the total is just the control byte plus the payload.
      if (!updateTimestamp) {
         return length + 1;
      }

      ParsableBytes timestampHeader = this.headerBuffer;
      // Non-keyframe with a skip: an 8-byte header of 0, 1, 0, the low byte of blockSkip, then
      // timeUs big-endian. Example: a 10-byte payload returns 10 + 1 + 8 = 19.
      if (!isKeyframe) {
         timestampHeader.resize(8);
         byte[] headerBytes = timestampHeader.data;
         int value = timeUs;
         headerBytes[0] = 0;
         headerBytes[1] = 1;
         headerBytes[2] = 0;
         headerBytes[3] = (byte) blockSkip;
         headerBytes[4] = (byte) (value >> 24 & 255);
         headerBytes[5] = (byte) (value >> 16 & 255);
         headerBytes[6] = (byte) (value >> 8 & 255);
         headerBytes[7] = (byte) (value & 255);
         this.out.writeSampleData(timestampHeader, 8, 1);
         return length + 1 + 8;
      }

      int totalBytesWritten = length + 1;
      ParsableBytes timestampData = builder.buffer;
      // Reads the 16-bit entry count and steps back two bytes so the count itself is written; the
      // header is 2 bytes plus 6 per entry, so 3 entries give 20.
      int blockCount = timestampData.readUnsignedShort();
      int position = -2;
      timestampData.skip(position);
      int timestampLength = blockCount * 6 + 2;
      // With a skip, the header is copied so the big-endian value at bytes 2-3 can be raised by
      // blockSkip without touching the builder's buffer, e.g. 16 with a skip of 4 becomes 20;
      // without one it is written straight from that buffer.
      if (blockSkip != 0) {
         timestampHeader.resize(timestampLength);
         byte[] timestampBytes = timestampHeader.data;
         timestampData.readBytes(0, timestampLength, timestampBytes);
         int timestampOffset = ((timestampBytes[2] & 255) << 8 | timestampBytes[3] & 255) + blockSkip;
         timestampBytes[2] = (byte) (timestampOffset >> 8 & 255);
         timestampBytes[3] = (byte) (timestampOffset & 255);
      } else {
         timestampHeader = timestampData;
      }

      this.out.writeSampleData(timestampHeader, timestampLength, 1);
      return totalBytesWritten + timestampLength;
   }

   public final BlockDescriptor getCurrentBlock() {
      if (!this.active) {
         return null;
      }

      TrackSamples builder = this.builder;
      StreamConfig config = builder.format;
      int arrayIndex = ByteConstants.VALUE;
      int streamIndex = config.streamIndex;
      // The builder's own block takes precedence, the model's per-stream block is the fallback,
      // and either is returned only when marked valid.
      BlockDescriptor blockArray = builder.sampleFlags;
      if (blockArray == null) {
         blockArray = this.model.track.blocks[streamIndex];
      }

      if (blockArray != null && blockArray.valid) {
         return blockArray;
      }

      return null;
   }

   /**
    * Clears the builder's counters and every position and deactivates the writer; the constructor
    * calls it, so a new writer starts inactive at sample 0.
    */
   public final void reset() {
      TrackSamples builder = this.builder;
      builder.sampleCount = 0;
      builder.byteOffset = 0L;
      builder.isFragmented = false;
      builder.isSorted = false;
      builder.hasGaps = false;
      builder.sampleFlags = null;
      this.symbolIndex = 0;
      this.runIndex = 0;
      this.runLength = 0;
      this.pendingCount = 0;
      this.active = false;
   }

   /**
    * Always advances symbolIndex and returns false while inactive. While active it counts through
    * the current run, returning true inside it and false once the length in
    * builder.sampleIndices[runIndex] is reached, when the next run begins; a run of 3 gives true,
    * true, false.
    */
   public final boolean advanceSymbol() {
      ++this.symbolIndex;
      if (!this.active) {
         return false;
      }

      ++this.runLength;
      int currentIndex = this.builder.sampleIndices[this.runIndex];
      if (this.runLength == currentIndex) {
         ++this.runIndex;
         this.runLength = 0;
         return false;
      }

      return true;
   }
}
