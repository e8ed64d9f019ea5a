package app.welvevan;

/**
 * Result of an ad gate: true when an ad was shown (or skipped by consent), false when none was.
 */
public interface BooleanCallback {
    void onResult(boolean shown);
}
