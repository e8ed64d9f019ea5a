package app.schema;

import protobuf.DefaultInstanceBasedParser;
import protobuf.GeneratedMessageLite;
import protobuf.MessageLiteOrBuilder;
import protobuf.MethodToInvoke;
import protobuf.Parser;
import protobuf.UpToValue;

public final class UpToMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final int UP_TO_FIELD_NUMBER = 1;
  private UpToValue upTo_;
  private static final UpToMessage DEFAULT_INSTANCE;
  static {
    UpToMessage defaultInstance = new UpToMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        UpToMessage.class, defaultInstance);
  }

  public static UpToMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static UpToMessage getTypeDefaultInstance() {
    return DEFAULT_INSTANCE;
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
          synchronized (UpToMessage.class) {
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
            "upTo_",
        };
        return GeneratedMessageLite.newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t",
            objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new UpToMessage();
      }
      case NEW_BUILDER: {
        return new MemoizedStateHolder(12);
      }
    }
    throw new UnsupportedOperationException();
  }
}
