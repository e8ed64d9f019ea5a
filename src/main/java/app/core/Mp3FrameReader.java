/*
 * Splits a byte stream into MPEG audio frames and writes each frame to a TrackSink as one sample.
 * onPacket runs a state machine. State 0 looks for a 0xFF byte followed by a byte whose top three
 * bits are all set. State 1 gathers the 4-byte header and parses it, and state 2 copies the rest
 * of the frame. onEvent must run first to open the output track. onProgress supplies the first
 * timestamp, and each later frame adds frameDurationUs.
 */
package app.core;

import util.Checks;

public final class Mp3FrameReader implements Callbacks {
    public final FrameHeader header;
    public final ByteReader headerBuffer;
    public String language;
    public TrackSink output;
    /**
     * Bytes of the current header or frame already taken in; after the header it stays at 4, so
     * the frame body continues from there.
     */
    public int sampleIndex;
    /**
     * True when the last byte scanned was 0xFF; it lasts across packets, so a sync pair split
     * between two packets is still found.
     */
    public boolean syncPending;
    /**
     * Long.MIN_VALUE + 1 means no timestamp has been given yet.
     */
    public long timeUs;
    public final String tag;
    public int frameSize;
    public int state = 0;
    public long frameDurationUs;
    public boolean formatSent;
    public final int flags;

    public Mp3FrameReader(String str, int i) {
        ByteReader buffer = new ByteReader(4);
        this.headerBuffer = buffer;
        // Header byte 0 is always 0xFF, so during the search only the second sync byte is copied
        // in, at index 1.
        buffer.data[0] = -1;
        this.header = new FrameHeader();
        this.timeUs = -9223372036854775807L;
        this.tag = str;
        this.flags = i;
    }

    @Override
    public final void onStart() {
        // Scanning and timing start over, but formatSent is kept, so the format is not sent again.
        this.state = 0;
        this.sampleIndex = 0;
        this.syncPending = false;
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public final void onEnabled(boolean z) {
    }

    @Override
    public final void onPacket(ByteReader input) {
        // output is set by onEvent, which has to be called before any packet arrives.
        Checks.checkNotNull(this.output);
        while (input.bytesLeft() > 0) {
            int state = this.state;
            boolean hasTime = false;
            ByteReader buffer = this.headerBuffer;
            byte[] data = input.data;
            if (state == 0) {
                int limit = input.limit;
                int position = input.position;
                while (true) {
                    if (position >= limit) {
                        input.setPosition(limit);
                        break;
                    }
                    boolean isFullByte = (data[position] & 255) == 255;
                    // found reads syncPending before the next line overwrites it, so it checks the
                    // byte before this one.
                    boolean found = this.syncPending && (data[position] & 224) == 224;
                    int next = position + 1;
                    this.syncPending = isFullByte;
                    if (found) {
                        input.setPosition(next);
                        this.syncPending = false;
                        buffer.data[1] = data[position];
                        // Two header bytes are now in buffer, so state 1 reads the other two.
                        this.sampleIndex = 2;
                        this.state = 1;
                        break;
                    }
                    position = next;
                }
            } else if (state != 1) {
                // frameSize includes the header. For frameSize 417, sampleIndex starts at 4 and
                // 413 body bytes are copied, possibly across several packets.
                int bytesToRead = Math.min(input.bytesLeft(), this.frameSize - this.sampleIndex);
                this.output.writeData(bytesToRead, input);
                int read = this.sampleIndex + bytesToRead;
                this.sampleIndex = read;
                if (read >= this.frameSize) {
                    if (this.timeUs != -9223372036854775807L) {
                        hasTime = true;
                    }
                    // A frame can only be finished after onProgress has supplied a timestamp.
                    Checks.checkState(hasTime);
                    this.output.writeMetadata(this.timeUs, 1, this.frameSize, 0, null);
                    this.timeUs += this.frameDurationUs;
                    this.sampleIndex = 0;
                    this.state = 0;
                }
            } else {
                int bytesToRead = Math.min(input.bytesLeft(), 4 - this.sampleIndex);
                input.readBytes(buffer.data, this.sampleIndex, bytesToRead);
                int read = this.sampleIndex + bytesToRead;
                this.sampleIndex = read;
                if (read < 4) {
                    continue;
                } else {
                    buffer.setPosition(0);
                    int headerData = buffer.readInt();
                    FrameHeader frameHeader = this.header;
                    if (frameHeader.parse(headerData)) {
                        this.frameSize = frameHeader.frameSize;
                        if (!this.formatSent) {
                            // This is set once, from the first valid header. For 1152 samples at
                            // 44100 Hz, 1152000000 / 44100 = 26122 µs per frame after integer
                            // division.
                            this.frameDurationUs = (frameHeader.samplesPerFrame * 1000000L) / frameHeader.sampleRate;
                            FormatBuilder builder = new FormatBuilder();
                            builder.id = this.language;
                            builder.setSampleMimeType((String) frameHeader.mimeType);
                            builder.maxInputSize = 4096;
                            builder.channelCount = frameHeader.channels;
                            builder.sampleRate = frameHeader.sampleRate;
                            builder.language = this.tag;
                            builder.selectionFlags = this.flags;
                            this.output.setFormat(new TrackFormat(builder));
                            this.formatSent = true;
                        }
                        // The four header bytes are written first, so the sample starts with its
                        // header and the body follows in state 2.
                        buffer.setPosition(0);
                        this.output.writeData(4, buffer);
                        this.state = 2;
                    } else {
                        this.sampleIndex = 0;
                        this.state = 1;
                    }
                }
            }
        }
    }

    @Override
    public final void onEvent(RecentCallsAdapter extractorOutput, TrackIdGenerator idGenerator) {
        idGenerator.generateNewId();
        idGenerator.checkInitialized();
        this.language = idGenerator.formatId;
        idGenerator.checkInitialized();
        // generateNewId has to run before formatId and trackId are read, and checkInitialized is
        // called before each read.
        this.output = extractorOutput.openTrack(idGenerator.trackId, 1);
    }

    @Override
    public final void onProgress(int i, long j) {
        // j becomes the timestamp of the next frame completed, and the frames after it step
        // forward from there.
        this.timeUs = j;
    }
}
