/*
 * Changes the speed, pitch and sample rate of audio by passing its short samples through a
 * SonicResampler. configure records the formats and marks a new setup as pending. zzc applies that
 * setup: it builds a new resampler or clears the existing one, then resets the byte counters.
 * queueInput copies whole frames in, getOutput drains processed frames into a reused direct
 * buffer, and queueEndOfStream pads with silence to flush the rest. reset returns every field to
 * its unconfigured default.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcs;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public final class SonicAudioProcessor implements AudioProcessor {
    public float speed;
    public float pitch;
    public int outputSampleRate;
    public StreamFormat inputFormat;
    public StreamFormat outputFormat;
    public StreamFormat configuredInputFormat;
    public StreamFormat activeOutputFormat;
    public boolean pendingConfigure;
    public SonicResampler sonic;
    public ByteBuffer byteBuffer;
    public ShortBuffer shortBuffer;
    public ByteBuffer outputBuffer;
    public long inputBytes;
    public long outputBytes;
    public boolean inputEnded;

    @Override
    public final StreamFormat configure(StreamFormat format) throws zzcs {
        // Only encoding 2 is accepted, and any other encoding throws zzcs. The output keeps the
        // input's channel count and encoding 2.
        if (format.encoding == 2) {
            int sampleRate = outputSampleRate;
            // An outputSampleRate of -1 means the input rate is kept. For example, 44100 Hz input
            // gives 44100 Hz output.
            if (sampleRate == -1) {
                sampleRate = format.sampleRate;
            }
            inputFormat = format;
            outputFormat = new StreamFormat(sampleRate, format.channelCount, 2);
            // This flag tells zzc to build a new resampler instead of clearing the existing one.
            pendingConfigure = true;
            return outputFormat;
        }
        throw new zzcs("Unhandled input format:", format);
    }

    @Override
    public final boolean isActive() {
        // While the output format is unset its rate is -1, so the processor is inactive. Otherwise
        // it is active when speed or pitch is at least 0.0001 away from 1, or when the rates
        // differ. A speed of 1.00005 counts as 1.
        if (outputFormat.sampleRate != -1) {
            return Math.abs(speed + -1.0f) >= 0.0001f || Math.abs(pitch + -1.0f) >= 0.0001f || outputFormat.sampleRate != inputFormat.sampleRate;
        }
        return false;
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        // Empty buffers are skipped. Non-empty input needs a resampler already built by zzc.
        if (byteBuffer.hasRemaining()) {
            SonicResampler resampler = sonic;
            ShortBuffer asShortBuffer = byteBuffer.asShortBuffer();
            int remaining = byteBuffer.remaining();
            // inputBytes counts every remaining byte, including any trailing partial frame.
            inputBytes += (long) remaining;
            int remainingShorts = asShortBuffer.remaining();
            int channelCount = resampler.channelCount;
            // Only whole frames are copied. With 2 channels and 5 shorts, frameCount is 2 and 4
            // samples are copied, yet the byte position below still advances past all 10 bytes.
            int frameCount = remainingShorts / channelCount;
            int sampleCount = frameCount * channelCount;
            resampler.inputBuffer = resampler.ensureSpaceForAdditionalFrames(resampler.inputBuffer, resampler.inputFrameCount, frameCount);
            // (sampleCount + sampleCount) / 2 equals sampleCount. The samples land right after the
            // frames already buffered.
            asShortBuffer.get(resampler.inputBuffer, resampler.inputFrameCount * channelCount, (sampleCount + sampleCount) / 2);
            resampler.inputFrameCount += frameCount;
            resampler.processStreamInput();
            ((Buffer) byteBuffer).position(byteBuffer.position() + remaining);
        }
    }

    @Override
    public final ByteBuffer getOutput() {
        SonicResampler resampler = sonic;
        if (resampler != null) {
            int channelCount = resampler.channelCount;
            int samples = resampler.outputFrameCount * channelCount;
            // Each sample takes two bytes. For example, 100 stereo frames give 200 samples, which
            // is 400 bytes.
            int byteCount = samples + samples;
            if (byteCount > 0) {
                // The direct buffer grows only when it is too small. Otherwise it and its short
                // view are cleared and reused.
                if (this.byteBuffer.capacity() < byteCount) {
                    this.byteBuffer = ByteBuffer.allocateDirect(byteCount).order(ByteOrder.nativeOrder());
                    this.shortBuffer = this.byteBuffer.asShortBuffer();
                } else {
                    ((Buffer) this.byteBuffer).clear();
                    ((Buffer) this.shortBuffer).clear();
                }
                ShortBuffer target = this.shortBuffer;
                // Frames read are capped by the short buffer's room. Any unread frames stay in the
                // resampler for the next call.
                int framesToRead = Math.min(target.remaining() / channelCount, resampler.outputFrameCount);
                int samplesToRead = framesToRead * channelCount;
                target.put(resampler.outputBuffer, 0, samplesToRead);
                int framesLeft = resampler.outputFrameCount -= framesToRead;
                short[] output = resampler.outputBuffer;
                // Move the samples not read yet to the front of the output buffer
                System.arraycopy(output, samplesToRead, output, 0, framesLeft * channelCount);
                this.outputBytes += (long) byteCount;
                ((Buffer) this.byteBuffer).limit(byteCount);
                this.outputBuffer = this.byteBuffer;
            }
        }
        // Pending output is handed out once and then replaced by EMPTY_BUFFER, so a call with no
        // new output returns an empty buffer.
        ByteBuffer byteBuffer = this.outputBuffer;
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override
    public final boolean isEnded() {
        // The stream counts as ended only after queueEndOfStream, and once the resampler holds no
        // output frames.
        if (!inputEnded) {
            return false;
        }
        SonicResampler resampler = sonic;
        return resampler == null || resampler.outputFrameCount * resampler.channelCount * 2 == 0;
    }

    @Override
    public final void queueEndOfStream() {
        SonicResampler resampler = sonic;
        if (resampler != null) {
            int inputFrames = resampler.inputFrameCount;
            int outputFrames = resampler.outputFrameCount;
            float pitchFrames = resampler.pitchFrameCount;
            float resamplerSpeed = resampler.speed;
            float resamplerPitch = resampler.pitch;
            // This is the expected final output count. Remaining input is scaled by the
            // speed/pitch ratio, the pitch frames are added, the sum is divided by rate times
            // pitch, and the result is rounded. For example, 1000 input frames at speed 2, pitch 1
            // and rate 1, with no pitch or output frames, give 500.
            int expectedOutputFrames = outputFrames + (int) ((inputFrames / (resamplerSpeed / resamplerPitch) + pitchFrames) / (resampler.rate * resamplerPitch) + 0.5f);
            int maxRequired = resampler.maxRequiredFrameCount;
            // Twice maxRequiredFrameCount frames of silence are appended so the processing
            // consumes all the real input.
            int paddingFrames = maxRequired + maxRequired;
            resampler.inputBuffer = resampler.ensureSpaceForAdditionalFrames(resampler.inputBuffer, inputFrames, paddingFrames + inputFrames);
            // Pad the input with silence so the remaining frames get processed
            int i = 0;
            while (true) {
                int channelCount = resampler.channelCount;
                if (i >= paddingFrames * channelCount) {
                    break;
                }
                resampler.inputBuffer[channelCount * inputFrames + i] = 0;
                i++;
            }
            resampler.inputFrameCount += paddingFrames;
            resampler.processStreamInput();
            // Output is cut back to the expected count, so the silent padding adds no frames.
            if (resampler.outputFrameCount > expectedOutputFrames) {
                resampler.outputFrameCount = expectedOutputFrames;
            }
            // The input-side counters are cleared after the flush.
            resampler.inputFrameCount = 0;
            resampler.remainingInputToCopyFrameCount = 0;
            resampler.pitchFrameCount = 0;
        }
        inputEnded = true;
    }

    @Override
    public final void zzc() {
        // Only an active processor takes a snapshot of the formats and prepares a resampler.
        if (isActive()) {
            this.configuredInputFormat = this.inputFormat;
            this.activeOutputFormat = this.outputFormat;
            // Without a pending configure, the existing resampler's state is zeroed for reuse.
            // With one, a new resampler is built from the snapshot formats and the current speed
            // and pitch.
            if (!this.pendingConfigure) {
                SonicResampler resampler = this.sonic;
                if (resampler != null) {
                    resampler.inputFrameCount = 0;
                    resampler.outputFrameCount = 0;
                    resampler.pitchFrameCount = 0;
                    resampler.oldRatePosition = 0;
                    resampler.newRatePosition = 0;
                    resampler.remainingInputToCopyFrameCount = 0;
                    resampler.prevPeriod = 0;
                    resampler.prevMinDiff = 0;
                    resampler.minDiff = 0;
                    resampler.maxDiff = 0;
                }
            } else {
                StreamFormat format = this.configuredInputFormat;
                this.sonic = new SonicResampler(format.sampleRate, format.channelCount, this.speed, this.pitch, this.activeOutputFormat.sampleRate);
            }
        }
        // Output and counters are reset whether or not the processor is active.
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.inputBytes = 0;
        this.outputBytes = 0;
        this.inputEnded = false;
    }

    @Override
    public final void reset() {
        // After reset, speed and pitch are 1, the formats are NOT_SET and no resampler exists.
        // outputSampleRate is -1, so the input rate is used until it is changed.
        this.speed = 1.0f;
        this.pitch = 1.0f;
        this.inputFormat = StreamFormat.NOT_SET;
        this.outputFormat = StreamFormat.NOT_SET;
        this.configuredInputFormat = StreamFormat.NOT_SET;
        this.activeOutputFormat = StreamFormat.NOT_SET;
        ByteBuffer emptyBuffer = AudioProcessor.EMPTY_BUFFER;
        this.byteBuffer = emptyBuffer;
        this.shortBuffer = emptyBuffer.asShortBuffer();
        this.outputBuffer = emptyBuffer;
        this.outputSampleRate = -1;
        this.pendingConfigure = false;
        this.sonic = null;
        this.inputBytes = 0;
        this.outputBytes = 0;
        this.inputEnded = false;
    }
}
