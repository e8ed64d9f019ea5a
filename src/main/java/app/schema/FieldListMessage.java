package app.schema;

import protobuf.DefaultInstanceBasedParser;
import protobuf.GeneratedMessageLite;
import protobuf.MessageLiteOrBuilder;
import protobuf.MethodToInvoke;
import protobuf.Parser;
import protobuf.ProtobufList;

/**
 * Message holding a repeated list of {@link FieldValue}.
 */
public final class FieldListMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder {

  public static final int FIELDS_FIELD_NUMBER = 2;

  private static volatile Parser PARSER;

  private static final FieldListMessage DEFAULT_INSTANCE = new FieldListMessage();

  private ProtobufList fields_ = emptyProtobufList();

  static {
    GeneratedMessageLite.registerDefaultInstance(FieldListMessage.class, DEFAULT_INSTANCE);
  }

  /** Returns the default instance. */
  public static FieldListMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Dispatches on the ordinal of the requested method.
  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        {
          Object[] objects = {"fields_", FieldValue.class};
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
              "\0\u0001\0\0\u0002\u0002\u0001\0\u0001\0\u0002\u001b", objects);
        }
      case 3:
        return new FieldListMessage();
      case 4:
        return new GenericBuilder(13);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (FieldListMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }
}
