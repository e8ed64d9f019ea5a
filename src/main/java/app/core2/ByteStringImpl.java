/*
 * ByteData backed directly by a byte array. Size and both byte accessors read the array, and
 * equals compares contents against any other ByteData.
 */
package app.core2;

public class ByteStringImpl extends ByteData {
  public final byte[] bytes;

  public ByteStringImpl(byte[] bytes) {
    // A cachedHash of 0 is treated as unknown by equals, which skips the hash shortcut in that
    // case.
    this.cachedHash = 0;
    // getClass() throws NullPointerException for a null array, so a null array is rejected at
    // construction.
    bytes.getClass();
    this.bytes = bytes;
  }

  @Override
  public final boolean equals(Object other) {
    boolean result = true;
    if (other != this) {
      if (!(other instanceof ByteData)) {
        return false;
      }
      if (this.size() != ((ByteData) other).size()) {
        return false;
      }
      // Sizes are already equal here, so two empty sequences are equal whatever their types.
      if (this.size() == 0) {
        return true;
      }
      if (other instanceof ByteStringImpl) {
        ByteStringImpl that = (ByteStringImpl) other;
        int thisFlags = this.cachedHash;
        int thatFlags = that.cachedHash;
        // Differing nonzero cached hashes prove inequality without a byte scan. If either hash is
        // 0, the bytes are compared.
        if (thisFlags != 0 && thatFlags != 0 && thisFlags != thatFlags) {
          return false;
        }
        int length = this.size();
        if (length > that.size()) {
          throw new IllegalArgumentException("Length too large: " + length + this.size());
        }
        int size = that.size();
        if (length > size) {
          throw new IllegalArgumentException("Ran off end of other: 0, " + length + ", " + size);
        }
        int i = 0;
        int j = 0;
        while (i < length) {
          if (this.bytes[i] != that.bytes[j]) {
            result = false;
            break;
          }
          i++;
          j++;
        }
        return result;
      }
      // Other ByteData kinds decide equality themselves, with this object passed as the argument.
      return other.equals(this);
    }
    return true;
  }

  @Override
  public byte byteAt(int index) {
    return this.bytes[index];
  }

  @Override
  public byte internalByteAt(int index) {
    return this.bytes[index];
  }

  @Override
  public int size() {
    return this.bytes.length;
  }
}
