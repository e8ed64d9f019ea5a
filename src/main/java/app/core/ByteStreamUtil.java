/*
 * Reads a whole InputStream into one byte array. readAllBytes fills a queue of ever larger chunks
 * and keeps a running total, and concatChunks joins those chunks into the result.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreamUtil {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        new StreamSink(0);
    }

    public static byte[] readAllBytes(InputStream in) throws IOException {
        // getClass fails at once with a NullPointerException when the stream is null.
        in.getClass();
        ArrayDeque arrayDeque = new ArrayDeque(20);
        int highestOneBit = Integer.highestOneBit(0);
        // With highestOneBit(0) equal to 0 this yields 128, so the first chunk holds 128 bytes.
        int min = Math.min(8192, Math.max(128, highestOneBit + highestOneBit));
        int totalRead = 0;
        // 2147483639 is the most bytes collected, and each chunk is clipped so the total never
        // passes it.
        while (totalRead < 2147483639) {
            int length = Math.min(min, 2147483639 - totalRead);
            byte[] chunk = new byte[length];
            arrayDeque.add(chunk);
            int offset = 0;
            while (offset < length) {
                int read = in.read(chunk, offset, length - offset);
                if (read == -1) {
                    return concatChunks(arrayDeque, totalRead);
                }
                offset += read;
                totalRead += read;
            }
            long size = min;
            // Grow chunks faster while they are small
            int factor = size < 4096 ? 4 : 2;
            // Chunk sizes run 128, 512, 2048 and 8192, then double to 16384 and beyond.
            min = CommonUtils.saturatedCast(size * factor);
        }
        // Reaching the cap is accepted only if the stream is exhausted; one more byte means the
        // data cannot fit.
        if (in.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return concatChunks(arrayDeque, 2147483639);
    }

    public static byte[] concatChunks(ArrayDeque deque, int totalLen) {
        int total = totalLen;
        if (deque.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) deque.remove();
        int length = first.length;
        // A stream that ended exactly at the first chunk's size needs no copy.
        if (length == total) {
            return first;
        }
        // copyOf sizes the result to the total and truncates a partly filled first chunk. For
        // example, chunks of 128 and 512 with 300 bytes read keep 128 bytes here and take 172 from
        // the second chunk below.
        byte[] copyOf = Arrays.copyOf(first, total);
        int remaining = total - length;
        while (remaining > 0) {
            byte[] chunk = (byte[]) deque.remove();
            int min = Math.min(remaining, chunk.length);
            System.arraycopy(chunk, 0, copyOf, total - remaining, min);
            remaining -= min;
        }
        return copyOf;
    }
}
