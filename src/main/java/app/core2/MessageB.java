/*
 * Message type whose default instance is registered with ProtoMessage at class load. dynamicMethod
 * shifts method down by one and returns a marker byte, a MessageInfo naming ValidTypeChecker and
 * AppStatusMessage, a new instance, a ConsentBuilder over the default instance, or the default
 * instance.
 */
package app.core2;

public final class MessageB extends ProtoMessage {
  private static final MessageB DEFAULT_INSTANCE = new MessageB();
  private int bitField0;
  private int level = 1;
  private ProtoList entries = ProtoArrayList.EMPTY;

  @Override
  public final Object dynamicMethod(int method) {
    int index = method - 1;
    switch (index) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] objects = { "", "", ValidTypeChecker.INSTANCE, "", AppStatusMessage.class };
        MessageB defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfo(defaultInstance, "", objects);
      }
      case 3: {
        return new MessageB();
      }
      case 4: {
        return new ConsentBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
    }
    // Index 1 and indexes outside 0 to 5 return null.
    return null;
  }

  static {
    ProtoMessage.registerDefaultInstance(MessageB.class, DEFAULT_INSTANCE);
  }
}
