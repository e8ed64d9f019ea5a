package app.schema;

import protobuf.DefaultInstanceBasedParser;
import protobuf.GeneratedMessageLite;
import protobuf.MessageLiteOrBuilder;
import protobuf.MethodToInvoke;
import protobuf.Parser;

public final class FieldHolder extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final int FIELD_FIELD_NUMBER = 1;
  private FieldValue field_;
  private static final FieldHolder DEFAULT_INSTANCE;
  static {
    FieldHolder defaultInstance = new FieldHolder();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        FieldHolder.class, defaultInstance);
  }
  public static void setField(
      FieldHolder instance, FieldValue value) {
    value.getClass();
    instance.field_ = value;
  }

  public static FieldHolderBuilder newBuilder() {
    return (FieldHolderBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  private static volatile Parser PARSER;

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (FieldHolder.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser(
                  DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return Byte.valueOf((byte) 1);
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "field_",
        };
        return GeneratedMessageLite.newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t",
            objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new FieldHolder();
      }
      case NEW_BUILDER: {
        return new FieldHolderBuilder(DEFAULT_INSTANCE);
      }
    }
    throw new UnsupportedOperationException();
  }
}
