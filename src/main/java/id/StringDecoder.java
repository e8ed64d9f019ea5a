package id;

/**
 * The app's hidden-string lookup. The texts are not decoded here: each number stands for itself, as
 * a stable text made from it ("s" and the number), so the same number always gives the same key.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(long id) {
        return "s" + id;
    }
}
