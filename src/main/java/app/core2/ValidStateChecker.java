/*
 * Accepts exactly the ints 0 through 4, so 5 or -1 is rejected.
 */
package app.core2;

public final class ValidStateChecker implements ValueVerifier {
    public static final ValidStateChecker INSTANCE = new ValidStateChecker();

    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
