package app.schema;

import protobuf.DefaultInstanceBasedParser;
import protobuf.GeneratedMessageLite;
import protobuf.IntList;
import protobuf.MessageLiteOrBuilder;
import protobuf.MethodToInvoke;
import protobuf.Parser;
import protobuf.Timestamp;

public final class DocumentRemoval extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final int DOCUMENT_FIELD_NUMBER = 1;
  private String document_ = "";

  public static final int READ_TIME_FIELD_NUMBER = 4;
  private Timestamp readTime_;

  public static final int REMOVED_TARGET_IDS_FIELD_NUMBER = 6;
  private IntList removedTargetIds_ = GeneratedMessageLite.emptyIntList();
  private static final DocumentRemoval DEFAULT_INSTANCE;
  static {
    DocumentRemoval defaultInstance = new DocumentRemoval();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        DocumentRemoval.class, defaultInstance);
  }

  public static DocumentRemoval getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static DocumentRemoval getTypeDefaultInstance() {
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
          synchronized (DocumentRemoval.class) {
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
            "document_",
            "readTime_",
            "removedTargetIds_",
        };
        return GeneratedMessageLite.newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0000\u0003\u0000\u0000\u0001\u0006\u0003\u0000\u0001\u0000\u0001\u0208\u0004\t\u0006'",
            objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new DocumentRemoval();
      }
      case NEW_BUILDER: {
        return new MemoizedStateHolder(6);
      }
    }
    throw new UnsupportedOperationException();
  }

  public final String getDocument() {
    return document_;
  }

  private int removedTargetIdsMemoizedSerializedSize = -1;

  public final IntList
      getRemovedTargetIdsList() {
    return removedTargetIds_;
  }

  /**
   * Returns the read time, or the default timestamp when none is set.
   */
  public final Timestamp getReadTime() {
    return readTime_ == null ? Timestamp.getDefaultInstance() : readTime_;
  }
}
