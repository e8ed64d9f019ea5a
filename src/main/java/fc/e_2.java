package fc;

/**
 * Interface representing a continuation after a suspension point.
 */
public interface e_2 {
    /**
     * Returns the context of this continuation.
     */
    j_2 getContext();

    /**
     * Resumes the execution of the corresponding coroutine passing a successful or failed result as
     * the return value of the last suspension point.
     */
    void resumeWith(Object obj);
}
