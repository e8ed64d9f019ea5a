/*
 * Seek map that forwards seekPoints, getDurationUs and isSeekable to a wrapped SeekableMap.
 * Subclasses may override the first two, but isSeekable is final and always gives the delegate's
 * answer.
 */
package app.core;

public abstract class ForwardingSeekMap implements SeekableMap {
    public final SeekableMap delegate;

    public ForwardingSeekMap(SeekableMap delegate) {
        this.delegate = delegate;
    }

    @Override
    public SeekResult seekPoints(long timeUs) {
        return this.delegate.seekPoints(timeUs);
    }

    @Override
    public long getDurationUs() {
        return this.delegate.getDurationUs();
    }

    @Override
    public final boolean isSeekable() {
        return this.delegate.isSeekable();
    }
}
