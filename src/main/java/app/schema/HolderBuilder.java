package app.schema;

import protobuf.Builder;
import protobuf.GeneratedMessageLite;
import protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link HolderMessage}.
 */
public final class HolderBuilder extends Builder
    implements MessageLiteOrBuilder {

  /** Sets the name property. */
  public final void setName(String value) {
    // Each setter copies first, so changes go to this builder's own message, not the one it
    // started from.
    copyOnWrite();
    HolderMessage.setName((HolderMessage) instance, value);
  }

  /** Sets the single property. */
  public final void setSingle(SingleFieldMessage value) {
    copyOnWrite();
    HolderMessage.setSingle((HolderMessage) instance, value);
  }

  /** Sets the multi property. */
  public final void setMulti(UpToMessage value) {
    copyOnWrite();
    HolderMessage.setMulti((HolderMessage) instance, value);
  }

  /** Sets the other property. */
  public final void setOther(FieldHolder value) {
    copyOnWrite();
    HolderMessage.setOther((HolderMessage) instance, value);
  }

  /**
   * The parent is the message whose contents this builder starts from.
   */
  public HolderBuilder(GeneratedMessageLite parent) {
    super(parent);
  }
}
