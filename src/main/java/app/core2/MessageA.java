/*
 * Message type with one default instance, registered with ProtoMessage when the class loads.
 * Private fields are exposed only through getters, and bitField0 holds presence bits.
 * dynamicMethod answers numbered requests with a marker byte, a MessageInfo, a new instance, an
 * ErrorFactory or the default instance.
 */
package app.core2;

public final class MessageA extends ProtoMessage {
  private static final MessageA DEFAULT_INSTANCE = new MessageA();
  private int bitField0;
  private int type;
  private boolean flag;
  private String name = "";
  private ProtoList items = ProtoArrayList.EMPTY;

  public static MessageA getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method) {
    // Shifts method down by one, so method 1 reaches case 0. Index 1 and any index outside 0 to 5
    // fall through to null.
    int index = method - 1;
    switch (index) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] objects = { "", "", KindVerifier.INSTANCE, "", "", "" };
        MessageA defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfo(defaultInstance, "", objects);
      }
      case 3: {
        return new MessageA();
      }
      case 4: {
        return new ErrorFactory(1);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
    }
    return null;
  }

  public final int getItemsCount() {
    return items.size();
  }

  public final String getName() {
    return name;
  }

  public final ProtoList getItemsList() {
    return items;
  }

  public final boolean getFlag() {
    return flag;
  }

  public static MessageA defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Presence bits: 1 backs hasId, 2 backs hasIndex and 4 backs hasCount. For example, bitField0 of
   * 5 reports an id and a count but no index.
   */
  public final boolean hasCount() {
    return (bitField0 & 4) != 0;
  }

  public final boolean hasIndex() {
    return (bitField0 & 2) != 0;
  }

  public final boolean hasId() {
    return (bitField0 & 1) != 0;
  }

  public final int getKind() {
    int kind;
    // Stored type values 0 to 6 map to 1 to 7, so type 3 gives 4. Any other value maps to 0, which
    // is then reported as 1, so type 0 and an unknown type both return 1.
    switch (type) {
      case 0: kind = 1; break;
      case 1: kind = 2; break;
      case 2: kind = 3; break;
      case 3: kind = 4; break;
      case 4: kind = 5; break;
      case 5: kind = 6; break;
      case 6: kind = 7; break;
      default: kind = 0; break;
    }
    if (kind == 0) {
      return 1;
    }
    return kind;
  }

  static {
    // Static initializers run in textual order, so DEFAULT_INSTANCE already exists when it is
    // registered here.
    ProtoMessage.registerDefaultInstance(MessageA.class, DEFAULT_INSTANCE);
  }
}
