package app.navtype;

import android.os.Bundle;

import java.io.Serializable;

/**
 * A {@link NavType} for {@link Serializable}s.
 */
public class SerializableType extends NavType {
  /**
   * Class checked at construction; put casts values against it, and equality and hashing depend on
   * it alone.
   */
  public final Class type;

  /**
   * Creates a {@link NavType} representing the {@link Serializable} {@code type}.
   *
   * @param type the {@link Serializable}'s class.
   * @throws IllegalArgumentException if {@code type} does not implement {@link Serializable} or is an enum.
   */
  public SerializableType(Class type) {
    super(/* isNullableAllowed= */ true);

    // isAssignableFrom also accepts subclasses of a Serializable class and Serializable
    // interfaces.
    if (!Serializable.class.isAssignableFrom(type)) {
      throw new IllegalArgumentException(type + " does not implement Serializable.");
    } else if (type.isEnum()) {
      throw new IllegalArgumentException(type + " is an Enum. You should use EnumType instead.");
    }

    this.type = type;
  }

  /**
   * Creates a non-nullable {@link NavType} for {@code type}; enums are accepted here.
   *
   * @param type the {@link Serializable}'s class.
   * @throws IllegalArgumentException if {@code type} does not implement {@link Serializable}.
   */
  public SerializableType(Class type, int unused) {
    // Unlike the other constructor, this one rejects null and skips the enum check; the int
    // argument is ignored.
    super(/* isNullableAllowed= */ false);

    if (!Serializable.class.isAssignableFrom(type)) {
      throw new IllegalArgumentException(type + " does not implement Serializable.");
    }

    this.type = type;
  }

  @Override
  public final Object get(String key, Bundle bundle) {
    return (Serializable) bundle.get(key);
  }

  /**
   * {@inheritDoc}
   *
   * @throws UnsupportedOperationException always, because {@link Serializable} types do not support default values.
   */
  @Override
  public Serializable getDefault(String value) {
    throw new UnsupportedOperationException("Serializables don't support default values.");
  }

  @Override
  public final void put(Bundle bundle, String key, Object value) {
    // type.cast throws ClassCastException for a value of another class; a null value passes the
    // cast unchanged.
    bundle.putSerializable(key, (Serializable) type.cast(value));
  }

  @Override
  public String getTypeName() {
    return type.getName();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // Only type is compared, so a nullable and a non-nullable instance for the same class are
    // equal.
    if (!(o instanceof SerializableType)) return false;
    final SerializableType that = (SerializableType) o;
    return type.equals(that.type);
  }

  @Override
  public final int hashCode() {
    return type.hashCode();
  }
}
