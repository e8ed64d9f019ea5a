/*
 * Declares a seekable reader: seekTo and onSeekRange take positions, and readFrom consumes input
 * and returns a boolean.
 */
package app.core;

import java.io.EOFException;

public interface SeekingReader {

    void onSeekRange(int i, long j);

    void seekTo(long j);

    boolean readFrom(HeaderViewHolder extractorInput, long j) throws ParserException, UnsupportedFeatureException, EndOfDataException, SeekException, PlaybackException, DecodeException, EOFException;

}
