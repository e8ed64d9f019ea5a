package app.navtype;

import android.os.Bundle;

/**
 * Describes how an argument value is read from and written to a {@link Bundle}.
 */
public abstract class NavType {
  /**
   * Whether this {@link NavType} accepts {@code null} values.
   */
  public final boolean nullable;

  /**
   * Fixed at construction; subclasses pass it through super.
   */
  public NavType(boolean nullable) {
    this.nullable = nullable;
  }

  /**
   * Returns a default value for this type from {@code value}.
   *
   * @throws UnsupportedOperationException if {@code this} does not <b>support default values</b>.
   */
  public abstract Object getDefault(String value);

  /**
   * Retrieves data from {@code bundle} under {@code key}.
   */
  public abstract Object get(String key, Bundle bundle);

  /**
   * Inserts data into {@code bundle} under {@code key}.
   */
  public abstract void put(Bundle bundle, String key, Object data);

  /**
   * Returns the type name (for this {@link NavType}).
   */
  public abstract String getTypeName();

  @Override
  public final String toString() {
    // Final, so a subclass's name appears in logs and string concatenation only through
    // getTypeName.
    return getTypeName();
  }

  /**
   * Shared instances created once during class initialization. The code numbers do not follow
   * declaration order, because 0 and 1 are declared last.
   */
  public static final PrimitiveType typeCode2 = new PrimitiveType(2, false);

  public static final PrimitiveType typeCode3 = new PrimitiveType(3, false);

  public static final PrimitiveType typeCode4 = new PrimitiveType(4, true);

  public static final PrimitiveType typeCode5 = new PrimitiveType(5, false);

  public static final PrimitiveType typeCode6 = new PrimitiveType(6, true);

  public static final PrimitiveType typeCode7 = new PrimitiveType(7, false);

  public static final PrimitiveType typeCode8 = new PrimitiveType(8, true);

  public static final PrimitiveType typeCode9 = new PrimitiveType(9, false);

  public static final PrimitiveType typeCode10 = new PrimitiveType(10, true);

  public static final PrimitiveType typeCode0 = new PrimitiveType(0, true);

  public static final PrimitiveType typeCode1 = new PrimitiveType(1, true);
}
