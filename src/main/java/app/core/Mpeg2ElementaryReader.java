/*
 * Turns an MPEG-2 video elementary stream into timed samples. onPacket hands every byte to the
 * track output and then walks the start codes in the packet. Until headerParsed is set, it gathers
 * the header that begins at code 179, plus one 181 extension, into a Format and a frame duration.
 * At codes 0 and 179 it closes the open frame with sample metadata and opens the next one. onEvent
 * must run first to set the track and its ID; onProgress gives the time of the next frame, and
 * each later frame adds frameDurationUs.
 */
package app.core;

import android.util.Pair;

import check.Assertions;

import common.StartCodeBuffer;

import java.util.Arrays;
import java.util.Collections;

public final class Mpeg2ElementaryReader implements Callbacks {
    /** Frame rates indexed by the sequence header's frame rate code minus one. */
    public static final double[] FRAME_RATES = {23.976023976023978, 24.0, 25.0, 29.97002997002997, 30.0, 50.0,
            59.94005994005994, 60.0};
    /**
     * Set once a header has produced the format. onStart does not clear it, so later headers are
     * not parsed again.
     */
    public boolean headerParsed;
    /**
     * Time given by onProgress for the next frame, or the -9223372036854775807 marker when none is
     * pending. It is used up at the next frame boundary.
     */
    public long pendingSeekUs;
    public final ElementaryPayloadSink sink;
    public final SequenceHeaderBuffer sequenceState;
    public boolean started;
    public String trackId;
    public final ParsableByteArray headerBuffer;
    /**
     * Carried between findStartCode calls across packets and cleared by onStart.
     */
    public final boolean[] prefixState;
    public long frameTimeUs;
    public final StartCodeBuffer scratch;
    public long frameDurationUs;
    /**
     * Running count of bytes passed to the output since onStart. Sample sizes are differences of
     * this count.
     */
    public long bytesRead;
    /**
     * Value of bytesRead at which the open frame begins.
     */
    public long lastFrameStart;
    /**
     * True while the open frame was begun by start code 0. Only such a frame is emitted at the
     * next boundary.
     */
    public boolean pendingFrame;
    /**
     * Set by start code 184 and cleared whenever a new frame opens. It is passed on as sample flag
     * 1 or 0.
     */
    public boolean keyframeFlag;
    public TrackOutput output;

    public Mpeg2ElementaryReader(ElementaryPayloadSink sink) {
        this.sink = sink;
        this.prefixState = new boolean[4];
        SequenceHeaderBuffer sequenceHeaderBuffer = new SequenceHeaderBuffer();
        sequenceHeaderBuffer.data = new byte[128];
        this.sequenceState = sequenceHeaderBuffer;
        ParsableByteArray parsableByteArray;
        // Without a sink there is no scratch buffer and no headerBuffer, and onPacket skips all
        // start code 178 handling.
        if (sink != null) {
            this.scratch = new StartCodeBuffer(178);
            parsableByteArray = new ParsableByteArray();
        } else {
            parsableByteArray = null;
            this.scratch = null;
        }
        this.headerBuffer = parsableByteArray;
        // -9223372036854775807 marks an unset time. onPacket compares against it before using
        // either value.
        this.pendingSeekUs = -9223372036854775807L;
        this.frameTimeUs = -9223372036854775807L;
    }

    @Override // app.core.Callbacks
    public final void onStart() {
        // Resets the scan and timing state for a new stream. headerParsed, frameDurationUs and
        // output are kept.
        NalUtil.clearFlags(this.prefixState);
        SequenceHeaderBuffer sequenceHeaderBuffer = this.sequenceState;
        sequenceHeaderBuffer.started = false;
        sequenceHeaderBuffer.length = 0;
        sequenceHeaderBuffer.extensionSize = 0;
        StartCodeBuffer startCodeBuffer = this.scratch;
        if (startCodeBuffer != null) {
            startCodeBuffer.reset();
        }
        this.bytesRead = 0L;
        this.started = false;
        this.pendingSeekUs = -9223372036854775807L;
        this.frameTimeUs = -9223372036854775807L;
    }

    @Override // app.core.Callbacks
    public final void onEnabled(boolean z) {
        // Fails unless onEvent has already set output.
        Assertions.checkStateNotNull(this.output);
        // Closes the open frame at the current end of data. Its size is every byte since
        // lastFrameStart, with no trailing offset.
        if (z) {
            this.output.sampleMetadata(this.frameTimeUs, this.keyframeFlag ? 1 : 0, (int) (this.bytesRead - this.lastFrameStart), 0, null);
        }
    }

    @Override // app.core.Callbacks
    public final void onPacket(ParsableByteArray packet) {
        long j;
        Assertions.checkStateNotNull(this.output);
        int i = packet.position;
        int limit = packet.limit;
        byte[] bArr = packet.data;
        // Every byte is counted and sent to the output before scanning, so sample metadata later
        // only names sizes and offsets into this data.
        this.bytesRead = packet.bytesLeft() + this.bytesRead;
        this.output.sampleData(packet.bytesLeft(), packet);
        while (true) {
            // Returns limit when no further start code lies in [i, limit).
            int startCode = NalUtil.findStartCode(bArr, i, limit, this.prefixState);
            boolean z = this.headerParsed;
            SequenceHeaderBuffer sequenceHeaderBuffer = this.sequenceState;
            StartCodeBuffer startCodeBuffer = this.scratch;
            // No start code is left, so the remaining bytes still belong to the header or 178 unit
            // being collected and are appended before returning.
            if (startCode == limit) {
                if (!z) {
                    sequenceHeaderBuffer.append(bArr, i, limit);
                }
                if (startCodeBuffer != null) {
                    startCodeBuffer.append(bArr, i, limit);
                    return;
                }
                return;
            }
            // The byte after the three-byte prefix decides how this unit is handled.
            int i2 = packet.data[startCode + 3] & 255;
            // Negative when the start code began in an earlier packet, by the number of its bytes
            // already appended.
            int i3 = startCode - i;
            if (!z) {
                if (i3 > 0) {
                    sequenceHeaderBuffer.append(bArr, i, startCode);
                }
                // Those earlier bytes belong to this start code, not the header, so they are
                // trimmed from its length.
                int i5 = i3 < 0 ? -i3 : 0;
                if (sequenceHeaderBuffer.started) {
                    int length = sequenceHeaderBuffer.length - i5;
                    sequenceHeaderBuffer.length = length;
                    int i6 = sequenceHeaderBuffer.extensionSize;
                    // The header is complete at any start code except a first 181. That 181 is
                    // taken as the extension and collected as well.
                    if (i6 != 0 || i2 != 181) {
                        sequenceHeaderBuffer.started = false;
                        String str = this.trackId;
                        // getClass on a null trackId throws, so onEvent must have run before the
                        // header completes.
                        str.getClass();
                        byte[] bArrCopyOf = Arrays.copyOf(sequenceHeaderBuffer.data, sequenceHeaderBuffer.length);
                        int i7 = bArrCopyOf[4] & 255;
                        int i8 = bArrCopyOf[5];
                        int i9 = bArrCopyOf[6] & 255;
                        // width, aspect ratio code and height from the sequence header
                        int i10 = (i7 << 4) | ((i8 & 255) >> 4);
                        // The aspect code sits in the high four bits of byte 7.
                        int i11 = (bArrCopyOf[7] & 240) >> 4;
                        int i12 = ((i8 & 15) << 8) | i9;
                        float pixelAspectRatio;
                        // Codes 2, 3 and 4 use the ratios 4/3, 16/9 and 121/100, scaled by height
                        // over width; any other code gives 1.0. Example: 720x576 with code 2 gives
                        // 576*4/(720*3) = 1.0667.
                        if (i11 != 2) {
                            if (i11 != 3) {
                                if (i11 != 4) {
                                    pixelAspectRatio = 1.0f;
                                } else {
                                    pixelAspectRatio = (float) (i12 * 121) / (i10 * 100);
                                }
                            } else {
                                pixelAspectRatio = (float) (i12 * 16) / (i10 * 9);
                            }
                        } else {
                            pixelAspectRatio = (float) (i12 * 4) / (i10 * 3);
                        }
                        FormatBuilder formatBuilder = new FormatBuilder();
                        formatBuilder.id = str;
                        formatBuilder.setSampleMimeType("video/mpeg2");
                        formatBuilder.width = i10;
                        formatBuilder.height = i12;
                        formatBuilder.pixelAspectRatio = pixelAspectRatio;
                        formatBuilder.initData = Collections.singletonList(bArrCopyOf);
                        Format format = new Format(formatBuilder);
                        // The low four bits of byte 7, minus one, index FRAME_RATES. Codes outside
                        // 1 to 8 leave the duration at 0.
                        int i13 = (bArrCopyOf[7] & 15) - 1;
                        if (i13 < 0 || i13 >= 8) {
                            j = 0;
                        } else {
                            double d = FRAME_RATES[i13];
                            // The byte at extensionSize + 9 holds a two-bit n and a five-bit d.
                            // When they differ, the rate is scaled by (n+1)/(d+1); for example n=1
                            // and d=0 turn 25 into 50.
                            byte b2 = bArrCopyOf[sequenceHeaderBuffer.extensionSize + 9];
                            int i14 = (b2 & 96) >> 5;
                            int i15 = b2 & 31;
                            if (i14 != i15) {
                                d = ((i14 + 1.0d) / (i15 + 1)) * d;
                            }
                            // Frame duration in microseconds, truncated: 25 fps gives 40000 and
                            // 29.97 fps gives 33366.
                            j = (long) (1000000.0d / d);
                        }
                        Pair pairCreate = Pair.create(format, Long.valueOf(j));
                        this.output.format((Format) pairCreate.first);
                        this.frameDurationUs = ((Long) pairCreate.second).longValue();
                        this.headerParsed = true;
                    } else {
                        // Records where the extension starts, so its byte can be read when the
                        // header ends.
                        sequenceHeaderBuffer.extensionSize = length;
                        sequenceHeaderBuffer.append(SequenceHeaderBuffer.START_CODE, 0, 3);
                    }
                } else if (i2 == 179) {
                    sequenceHeaderBuffer.started = true;
                    // Scanning resumes at startCode + 3, so three bytes from START_CODE are added
                    // here in place of the skipped prefix, before the code byte that follows.
                    sequenceHeaderBuffer.append(SequenceHeaderBuffer.START_CODE, 0, 3);
                } else {
                    sequenceHeaderBuffer.append(SequenceHeaderBuffer.START_CODE, 0, 3);
                }
            }
            if (startCodeBuffer != null) {
                // Same trim as for the header: bytes of this start code already appended from an
                // earlier packet.
                int i16 = i3 > 0 ? 0 : -i3;
                if (i3 > 0) {
                    startCodeBuffer.append(bArr, i, startCode);
                }
                // isFull, given that trim, decides whether a complete 178 unit is buffered. If so,
                // its parsed length is handed to the sink through headerBuffer, stamped with the
                // current frame time.
                if (startCodeBuffer.isFull(i16)) {
                    int iParseLength = NalUtil.parseLength(startCodeBuffer.header, (byte[]) startCodeBuffer.bytes);
                    int i17 = MpegConstants.DEFAULT;
                    byte[] bArr2 = (byte[]) startCodeBuffer.bytes;
                    ParsableByteArray parsableByteArray = this.headerBuffer;
                    parsableByteArray.setData(iParseLength, bArr2);
                    this.sink.consume(this.frameTimeUs, parsableByteArray);
                }
                // A new 178 code starts collecting the next unit only when the byte before the
                // code byte is 1.
                if (i2 == 178) {
                    if (packet.data[startCode + 2] == 1) {
                        startCodeBuffer.setStartCode(178);
                    }
                    i2 = 178;
                }
            }
            // Codes 0 and 179 both end the open frame. A 179 opens a frame that the following code
            // 0 does not restart, so the header bytes land in the same sample as the data after
            // that code 0.
            if (i2 == 0 || i2 == 179) {
                // Bytes from this start code to the end of the packet. They are already counted in
                // bytesRead but belong to the next frame.
                int i18 = limit - startCode;
                if (this.pendingFrame && this.headerParsed) {
                    long j2 = this.frameTimeUs;
                    if (j2 != -9223372036854775807L) {
                        // The size leaves out those bytes, which are passed as the offset from the
                        // end. Example: bytesRead 10000, lastFrameStart 6000 and i18 300 give size
                        // 3700 and offset 300.
                        this.output.sampleMetadata(j2, this.keyframeFlag ? 1 : 0, ((int) (this.bytesRead - this.lastFrameStart)) - i18, i18, null);
                    }
                }
                // A new frame opens on the first boundary after onStart, or after a frame begun by
                // code 0.
                if (!this.started || this.pendingFrame) {
                    this.lastFrameStart = this.bytesRead - i18;
                    long j3 = this.pendingSeekUs;
                    // Without a seek time, the next time is the previous one plus frameDurationUs
                    // (40000 + 40000 = 80000). It stays unset while no time is known.
                    if (j3 == -9223372036854775807L) {
                        long j4 = this.frameTimeUs;
                        j3 = j4 != -9223372036854775807L ? j4 + this.frameDurationUs : -9223372036854775807L;
                    }
                    this.frameTimeUs = j3;
                    this.keyframeFlag = false;
                    this.pendingSeekUs = -9223372036854775807L;
                    this.started = true;
                }
                this.pendingFrame = i2 == 0;
            } else if (i2 == 184) {
                this.keyframeFlag = true;
            }
            // The next search starts after the prefix, at the code byte.
            i = startCode + 3;
        }
    }

    @Override // app.core.Callbacks
    public final void onEvent(RecentCallsAdapter mpegtsPatReader, EventContext eventContext) {
        // Takes the format ID used as Format.id and registers the output track. This must happen
        // before onPacket or onEnabled.
        eventContext.clear();
        eventContext.preparePrimingData();
        this.trackId = eventContext.formatId;
        eventContext.preparePrimingData();
        this.output = mpegtsPatReader.addTrack(eventContext.trackId, 2);
        ElementaryPayloadSink payloadSink = this.sink;
        if (payloadSink != null) {
            payloadSink.init(mpegtsPatReader, eventContext);
        }
    }

    @Override // app.core.Callbacks
    public final void onProgress(int i, long j) {
        // Only j is kept, and i is ignored. The next frame boundary uses j as that frame's time
        // instead of adding frameDurationUs.
        this.pendingSeekUs = j;
    }
}
