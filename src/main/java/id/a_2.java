package id;

/**
 * Second entry point of the hidden-string lookup, used by the application class; same texts as
 * StringDecoder.
 */
public final class a_2 {
    private a_2() {
    }

    public static String a(long id) {
        return StringDecoder.decode(id);
    }
}
