/*
 * Seek table built from parallel arrays of times and positions that must have equal lengths. When
 * the first position is above zero, it stores copies one entry longer with an added leading entry.
 * getSeekPoints returns the floor entry and, unless that entry is an exact hit or the last one,
 * also the entry after it.
 */
package app.core;

public final class ChunkIndexSeekMap implements SeekTable {
    public final long durationUs;
    public final boolean hasSamples;
    public final long[] positions;
    public final long[] timesUs;

    public ChunkIndexSeekMap(long durationUs, long[] timesUs, long[] positions) {
        checks.Validation.checkArgument(timesUs.length == positions.length);
        int length = positions.length;
        this.hasSamples = positions.length > 0;
        // The arrays are kept as passed when they are empty or already start at or below zero.
        if (!this.hasSamples || positions[0] <= 0) {
            this.timesUs = timesUs;
            this.positions = positions;
        } else {
            // Prepend a zero entry so that seeking to the start is always possible
            int size = length + 1;
            long[] paddedTimes = new long[size];
            this.timesUs = paddedTimes;
            long[] paddedPositions = new long[size];
            this.positions = paddedPositions;
            // Index 0 of both new arrays keeps its 0 from allocation, which gives the (time 0,
            // position 0) entry.
            System.arraycopy(timesUs, 0, paddedTimes, 1, length);
            System.arraycopy(positions, 0, paddedPositions, 1, length);
        }
        this.durationUs = durationUs;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekRange getSeekPoints(long timeUs) {
        SeekEntry next;
        // With no entries, the only seek point is SeekEntry.START, returned as both ends.
        if (!this.hasSamples) {
            SeekEntry start = SeekEntry.START;
            return new SeekRange(start, start);
        }
        long[] searchTable = this.positions;
        int floor = MediaUtil.floorIndex(searchTable, timeUs, true);
        long found = searchTable[floor];
        long[] otherTable = this.timesUs;
        SeekEntry first = new SeekEntry(found, otherTable[floor]);
        // When the floor entry matches exactly or is the last one, a single point is returned as
        // both ends; otherwise the next entry closes the range.
        if (found != timeUs && floor != searchTable.length - 1) {
            int following = floor + 1;
            next = new SeekEntry(searchTable[following], otherTable[following]);
            return new SeekRange(first, next);
        }
        next = first;
        return new SeekRange(first, next);
    }

    @Override
    public final boolean isSeekable() {
        return this.hasSamples;
    }
}
