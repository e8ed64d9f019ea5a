package app.schema;

import protobuf.DefaultInstanceBasedParser;
import protobuf.GeneratedMessageLite;
import protobuf.MessageLiteOrBuilder;
import protobuf.MethodToInvoke;
import protobuf.Parser;

/**
 * Message containing a single field.
 */
public final class SingleFieldMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder {

  public static final int FIELD_FIELD_NUMBER = 1;

  private static volatile Parser PARSER;

  private static final SingleFieldMessage DEFAULT_INSTANCE = new SingleFieldMessage();

  /** The field property. */
  private FieldValue field_;

  static {
    GeneratedMessageLite.registerDefaultInstance(SingleFieldMessage.class, DEFAULT_INSTANCE);
  }

  /** Sets the field property. */
  public static void setField(SingleFieldMessage target, FieldValue value) {
    value.getClass();
    target.field_ = value;
  }

  /** Creates a builder from the default instance. */
  public static SingleFieldBuilder newBuilder() {
    return (SingleFieldBuilder) DEFAULT_INSTANCE.createBuilder();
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
          Object[] objects = {"field_"};
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
              "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\t", objects);
        }
      case 3:
        return new SingleFieldMessage();
      case 4:
        return new SingleFieldBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (SingleFieldMessage.class) {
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
