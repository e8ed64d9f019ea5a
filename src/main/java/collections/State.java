/*
 * Iterator progress states; RingBufferIterator relies on this declaration order through ordinal
 * values.
 */
package collections;

public enum State {
    Ready,
    NotReady,
    Done,
    Failed
}
