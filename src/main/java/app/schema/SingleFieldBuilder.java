/*
 * Builder that sets the field of its SingleFieldMessage, calling copyOnWrite before delegating to
 * the message's static setter.
 */
package app.schema;

import protobuf.Builder;
import protobuf.GeneratedMessageLite;
import protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link SingleFieldMessage}.
 */
public final class SingleFieldBuilder extends Builder
    implements MessageLiteOrBuilder {

  /** Sets the field property. */
  public final void setField(FieldValue value) {
    copyOnWrite();
    // The setter calls value.getClass(), so a null value throws before anything is stored.
    SingleFieldMessage.setField((SingleFieldMessage) instance, value);
  }

  public SingleFieldBuilder(GeneratedMessageLite parent) {
    super(parent);
  }
}
