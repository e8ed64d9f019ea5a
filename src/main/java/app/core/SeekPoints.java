/*
 * Maps between playback time and byte position using an optional table read at indices 0 to 99,
 * whose values lie on a 0 to 256 scale. Each index stands for one percent of durationUs. A scaled
 * value s maps to dataStart plus s/256 of dataSize. Without a table, getTimeUs returns 0 and
 * seekPoints always points at dataStart plus minimumOffset.
 */
package app.core;

import checks.Checks;

public final class SeekPoints implements TimeSeeker {
    public final long dataSize;
    public final long dataStart;
    public final long durationUs;
    public final long endPosition;
    public final int minimumOffset;
    public final int bitrate;
    public final long[] seekTable;

    public SeekPoints(long dataStart, int minimumOffset, long durationUs, int bitrate, long dataSize, long[] seekTable) {
        this.dataStart = dataStart;
        this.minimumOffset = minimumOffset;
        this.durationUs = durationUs;
        this.bitrate = bitrate;
        this.dataSize = dataSize;
        this.seekTable = seekTable;
        // -1 when the data size is unknown.
        this.endPosition = dataSize != -1 ? dataStart + dataSize : -1;
    }

    public static SeekPoints create(SeekFrameInfo info, long position) {
        long durationUs = info.computeDurationUs();
        // This duration value from computeDurationUs yields no seeker at all.
        if (durationUs == -9223372036854775807L) {
            return null;
        }
        long dataSize = info.dataSize;
        FrameHeader header = info.header;
        // An unknown size or a missing table still gives a seeker, just one that is not seekable.
        if (dataSize == -1 || info.tableOfContents == null) {
            return new SeekPoints(position, header.frameSize, durationUs, header.bitrate, -1, (long[]) null);
        }
        return new SeekPoints(position, header.frameSize, durationUs, header.bitrate, dataSize, info.tableOfContents);
    }

    @Override
    public final long getDataEndPosition() {
        return this.endPosition;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final int getBlockCount() {
        // Returns the bitrate copied from the frame header.
        return this.bitrate;
    }

    @Override
    public final boolean isSeekable() {
        return this.seekTable != null;
    }

    @Override
    public final long getTimeUs(long position) {
        long nextScaled;
        long offset = position - this.dataStart;
        if (!isSeekable() || offset <= ((long) this.minimumOffset)) {
            return 0;
        }
        long[] table = this.seekTable;
        Checks.checkNotNull(table);
        // Example: dataSize 256000 and offset 62000 give 62.0. If binarySearchFloor returns 25,
        // with table[25] = 60 and table[26] = 64, interpolation is 0.5. With durationUs 100000000,
        // the result is 25000000 + 500000 = 25500000.
        double scaledPosition = offset * 256.0 / this.dataSize;
        int index = ArraySearch.binarySearchFloor(table, (long) scaledPosition, true);
        long durationUs = this.durationUs;
        long indexProduct = ((long) index) * durationUs;
        long indexTime = indexProduct / 100;
        long indexScaled = table[index];
        int nextIndex = index + 1;
        long nextTime = (((long) nextIndex) * durationUs) / 100;
        // The last entry has no successor, so 256 closes the final segment.
        if (index == 99) {
            nextScaled = 256;
        } else {
            nextScaled = table[nextIndex];
        }
        double interpolation;
        // Equal neighbouring entries would divide by zero, so such a segment maps to its start
        // time.
        if (indexScaled == nextScaled) {
            interpolation = 0.0d;
        } else {
            interpolation = (scaledPosition - ((double) indexScaled)) / ((double) (nextScaled - indexScaled));
        }
        return Math.round(interpolation * ((double) (nextTime - indexTime))) + indexTime;
    }

    @Override
    public final SeekResult seekPoints(long timeUs) {
        boolean isSeekable = isSeekable();
        int minimumOffset = this.minimumOffset;
        long dataStart = this.dataStart;
        if (!isSeekable) {
            SeekPosition start = new SeekPosition(0L, dataStart + minimumOffset);
            return new SeekResult(start, start);
        }
        long durationUs = this.durationUs;
        // Example: durationUs 100000000 and timeUs 25500000 give 25.5 percent. With table[25] = 60
        // and table[26] = 64 the scaled value is 62, and dataSize 256000 gives dataStart + 62000.
        long clampedTimeUs = Math.max(0L, Math.min(timeUs, durationUs));
        double percent = clampedTimeUs * 100.0d / durationUs;
        double scaledPosition = 0.0d;
        if (!(percent <= 0.0d)) {
            if (percent >= 100.0d) {
                scaledPosition = 256.0d;
            } else {
                int index = (int) percent;
                long[] table = this.seekTable;
                Checks.checkNotNull(table);
                double indexScaled = table[index];
                scaledPosition = ((index == 99 ? 256.0d : table[index + 1]) - indexScaled) * (percent - index) + indexScaled;
            }
        }
        long dataSize = this.dataSize;
        // The offset is kept within minimumOffset..dataSize-1 before dataStart is added.
        long position = Math.max(minimumOffset, Math.min(Math.round(scaledPosition / 256.0d * dataSize), dataSize - 1L)) + dataStart;
        SeekPosition seekPosition = new SeekPosition(clampedTimeUs, position);
        return new SeekResult(seekPosition, seekPosition);
    }
}
