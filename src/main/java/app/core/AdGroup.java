/*
 * Holds a group of media entries with parallel arrays of counts and durations, plus each entry's
 * playback URI taken from it. Two groups are equal when the count and the three arrays passed to
 * the constructor all match.
 */
package app.core;

import android.net.Uri;

import java.util.Arrays;

import util.Checks;

public final class AdGroup {
    public static final int DEFAULT_VALUE;
    public final MediaEntry[] states;
    public final long[] durations;
    public final int[] counts;
    public final int count;
    public final Uri[] uris;

    static {
        DEFAULT_VALUE = 0;
        // The results of these calls are discarded.
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
        Integer.toString(5, 36);
        Integer.toString(6, 36);
        Integer.toString(7, 36);
        Integer.toString(8, 36);
    }

    public AdGroup(int count, int[] counts, MediaEntry[] states2, long[] durations) {
        // counts and states must have the same length, but durations is not checked against them.
        Checks.checkArgument(counts.length == states2.length);
        this.count = count;
        this.states = states2;
        this.counts = counts;
        this.durations = durations;
        // uris lines up with states index for index, and a null entry gives a null URI.
        this.uris = new Uri[states2.length];
        for (int i = 0; i < this.uris.length; i++) {
            MediaEntry entry = states2[i];
            this.uris[i] = entry == null ? null : entry.playback.uri;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || AdGroup.class != object.getClass()) {
            return false;
        }
        AdGroup other = (AdGroup) object;
        return this.count == other.count
                && Arrays.equals(this.states, other.states)
                && Arrays.equals(this.counts, other.counts)
                && Arrays.equals(this.durations, other.durations);
    }

    @Override
    public final int hashCode() {
        // uris is left out of both equals and hashCode because its values come from states, so
        // equal groups still hash alike.
        int result = (this.count * 31 - 1) * 961;
        result = (Arrays.hashCode(this.states) + result) * 31;
        result = (Arrays.hashCode(this.counts) + result) * 31;
        return (Arrays.hashCode(this.durations) + result) * 961;
    }
}
