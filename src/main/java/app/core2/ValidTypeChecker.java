/*
 * Singleton TypeVerifier that accepts only the type values 1 and 2 and rejects every other int.
 */
package app.core2;

public final class ValidTypeChecker implements TypeVerifier {
  public static final ValidTypeChecker INSTANCE = new ValidTypeChecker();


  @Override
  public final boolean isValidType(int type) {
    return switch (type) {
      case 1 -> true;
      case 2 -> true;
      default -> false;
    };
  }
}
