/*
 * Changes the speed, pitch and sample rate of 16-bit PCM by passing samples through a
 * TimeStretcher. The calls run in order: configure records the input and output formats, and flush
 * builds or clears the stretcher. queueInput feeds whole frames to it and getOutput drains its
 * output. queueEndOfStream pushes out what remains before isEnded turns true. reset returns every
 * field to its default and drops the stretcher.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Objects;

public final class SonicAudioProcessor implements SampleProcessor {
    public PcmFormat activeFormat;
    public boolean ended;
    public PcmFormat inputFormat;
    public long inputBytes;
    public PcmFormat nextFormat;
    public ByteBuffer outputBuffer;
    public long outputBytes;
    public ByteBuffer pendingOutputBuffer;
    public PcmFormat previousFormat;
    public ShortBuffer shortOutputBuffer;
    public TimeStretcher sonic;
    public int pendingFormatId;
    public float speed;
    public float pitch;
    public boolean needsNewStream;

    @Override
    public final PcmFormat configure(PcmFormat inputAudioFormat) throws UnhandledFormatException {
        // Only encoding value 2 is accepted; any other value raises UnhandledFormatException.
        if (inputAudioFormat.encoding != 2) {
            throw new UnhandledFormatException(inputAudioFormat);
        }
        // pendingFormatId serves as the output sample rate, and -1, set by reset, keeps the input
        // rate.
        int sampleRate = this.pendingFormatId;
        if (sampleRate == -1) {
            sampleRate = inputAudioFormat.sampleRate;
        }
        this.inputFormat = inputAudioFormat;
        this.activeFormat = new PcmFormat(sampleRate, inputAudioFormat.channelCount, 2);
        // The next flush must build a new stretcher for the new formats instead of reusing the old
        // one.
        this.needsNewStream = true;
        return this.activeFormat;
    }

    @Override
    public final ByteBuffer getOutput() {
        int outputSize;
        TimeStretcher stretcher = this.sonic;
        // Output size is frames times channels times 2 bytes per sample. When it is zero, nothing
        // is drained and the pending buffer is returned as it stands.
        if (stretcher != null && (outputSize = stretcher.outputFrameCount * stretcher.channelCount * 2) > 0) {
            if (this.outputBuffer.capacity() < outputSize) {
                // A direct buffer in native order is allocated only when the old one is too small,
                // so steady sizes reuse one buffer.
                ByteBuffer order = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
                this.outputBuffer = order;
                this.shortOutputBuffer = order.asShortBuffer();
            } else {
                this.outputBuffer.clear();
                this.shortOutputBuffer.clear();
            }
            ShortBuffer shortBuffer = this.shortOutputBuffer;
            // Capacity is at least the output size here, so all pending frames fit and
            // remainingFrames comes out 0. The shift below keeps any leftover at the front of
            // outputSamples.
            int frames = Math.min(shortBuffer.remaining() / stretcher.channelCount, stretcher.outputFrameCount);
            shortBuffer.put(stretcher.outputSamples, 0, stretcher.channelCount * frames);
            int remainingFrames = stretcher.outputFrameCount - frames;
            stretcher.outputFrameCount = remainingFrames;
            short[] samples = stretcher.outputSamples;
            int channels = stretcher.channelCount;
            System.arraycopy(samples, frames * channels, samples, 0, remainingFrames * channels);
            this.outputBytes += outputSize;
            this.outputBuffer.limit(outputSize);
            this.pendingOutputBuffer = this.outputBuffer;
        }
        ByteBuffer output = this.pendingOutputBuffer;
        // Each buffer is handed out once; later calls return EMPTY_BUFFER until new output exists.
        this.pendingOutputBuffer = SampleProcessor.EMPTY_BUFFER;
        return output;
    }

    @Override
    public final boolean isActive() {
        // The processor is active when an output rate is set and either speed or pitch differs
        // from 1 by at least 0.0001, or the output and input rates differ. For example, speed
        // 1.00005 with equal rates counts as inactive.
        return this.activeFormat.sampleRate != -1 && (Math.abs(this.speed + (-1.0f)) >= 0.0001f || Math.abs(this.pitch + (-1.0f)) >= 0.0001f || this.activeFormat.sampleRate != this.inputFormat.sampleRate);
    }

    @Override
    public final boolean isEnded() {
        TimeStretcher stretcher;
        // The processor counts as ended only after queueEndOfStream, and only once the stretcher,
        // if present, has no output frames left.
        return this.ended && ((stretcher = this.sonic) == null || (stretcher.outputFrameCount * stretcher.channelCount) * 2 == 0);
    }

    @Override
    public final void queueEndOfStream() {
        int channels;
        TimeStretcher stretcher = this.sonic;
        if (stretcher != null) {
            int inputFrames = stretcher.inputFrameCount;
            float stretchSpeed = stretcher.speed;
            float stretchPitch = stretcher.pitch;
            // Expected output is the current output plus input frames scaled by pitch over speed,
            // plus pitch frames, all divided by rate times pitch and rounded. For example, 1000
            // input frames at speed 2, pitch 1 and rate 1 with no pitch frames give 500.
            int expectedOutputFrames = stretcher.outputFrameCount + ((int) ((((inputFrames / (stretchSpeed / stretchPitch)) + stretcher.pitchFrameCount) / (stretcher.rate * stretchPitch)) + 0.5f));
            int maxRequired = stretcher.maxRequiredFrameCount;
            // Twice maxRequiredFrameCount frames of silence are appended so the stretcher can
            // process its last real input.
            int padding = maxRequired + maxRequired;
            stretcher.inputSamples = stretcher.ensureSpaceForAdditionalFrames(stretcher.inputSamples, inputFrames, inputFrames + padding);
            int offset = 0;
            while (true) {
                channels = stretcher.channelCount;
                if (offset >= padding * channels) {
                    break;
                }
                stretcher.inputSamples[(channels * inputFrames) + offset] = 0;
                offset++;
            }
            stretcher.inputFrameCount += padding;
            stretcher.processStreamInput();
            // Output made from the padding silence beyond the expected count is cut off.
            if (stretcher.outputFrameCount > expectedOutputFrames) {
                stretcher.outputFrameCount = expectedOutputFrames;
            }
            // The input state is cleared so the padding does not carry into later processing.
            stretcher.inputFrameCount = 0;
            stretcher.remainingInputToCopyFrameCount = 0;
            stretcher.pitchFrameCount = 0;
        }
        this.ended = true;
    }

    @Override
    public final void flush() {
        TimeStretcher stretcher;
        // When the processor is inactive, the stretcher is left as it is; only the buffer,
        // counters and end flag are cleared below.
        if (isActive()) {
            PcmFormat input = this.inputFormat;
            this.previousFormat = input;
            PcmFormat active = this.activeFormat;
            this.nextFormat = active;
            if (this.needsNewStream) {
                // Speed, pitch, rates and channel count are fixed in the stretcher when it is
                // built, so a new one is needed after configure.
                this.sonic = new TimeStretcher(this.speed, this.pitch, input.sampleRate, input.channelCount, active.sampleRate);
            } else if (this.sonic != null && (stretcher = this.sonic) != null) {
                stretcher.inputFrameCount = 0;
                stretcher.outputFrameCount = 0;
                stretcher.pitchFrameCount = 0;
                stretcher.oldRatePosition = 0;
                stretcher.newRatePosition = 0;
                stretcher.remainingInputToCopyFrameCount = 0;
                stretcher.prevPeriod = 0;
                stretcher.prevMinDiff = 0;
                stretcher.minDiff = 0;
                stretcher.maxDiff = 0;
            }
        }
        this.pendingOutputBuffer = SampleProcessor.EMPTY_BUFFER;
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.ended = false;
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        if (inputBuffer.hasRemaining()) {
            TimeStretcher stretcher = this.sonic;
            // flush must have built the stretcher while the processor was active; otherwise this
            // throws a NullPointerException.
            Objects.requireNonNull(stretcher);
            ShortBuffer asShortBuffer = inputBuffer.asShortBuffer();
            int remaining = inputBuffer.remaining();
            this.inputBytes += remaining;
            int remainingShorts = asShortBuffer.remaining();
            int channels = stretcher.channelCount;
            // Only whole frames are copied. For example, 10 bytes of stereo input are 5 shorts,
            // which give 2 frames and 4 shorts, and the odd sample is skipped.
            int frames = remainingShorts / channels;
            int byteCount = frames * channels * 2;
            short[] samples = stretcher.ensureSpaceForAdditionalFrames(stretcher.inputSamples, stretcher.inputFrameCount, frames);
            stretcher.inputSamples = samples;
            asShortBuffer.get(samples, stretcher.inputFrameCount * stretcher.channelCount, ((byteCount / 2) * 2) / 2);
            stretcher.inputFrameCount += frames;
            stretcher.processStreamInput();
            // The input is marked as fully consumed, including any partial frame at its end.
            inputBuffer.position(inputBuffer.position() + remaining);
        }
    }

    @Override
    public final void reset() {
        this.speed = 1.0f;
        this.pitch = 1.0f;
        PcmFormat notSet = PcmFormat.NOT_SET;
        this.inputFormat = notSet;
        this.activeFormat = notSet;
        this.previousFormat = notSet;
        this.nextFormat = notSet;
        ByteBuffer emptyBuffer = SampleProcessor.EMPTY_BUFFER;
        this.outputBuffer = emptyBuffer;
        this.shortOutputBuffer = emptyBuffer.asShortBuffer();
        this.pendingOutputBuffer = emptyBuffer;
        // -1 makes the output rate follow the input rate on the next configure.
        this.pendingFormatId = -1;
        this.needsNewStream = false;
        this.sonic = null;
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.ended = false;
    }
}
