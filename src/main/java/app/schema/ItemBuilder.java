package app.schema;

import protobuf.Builder;
import protobuf.GeneratedMessageLite;
import protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link ItemMessage}.
 */
public final class ItemBuilder extends Builder
    implements MessageLiteOrBuilder {

  /** Sets the item property. */
  public final void setItem(FieldValue value) {
    // Copy before each write so the message this builder was created from is left unchanged.
    copyOnWrite();
    ItemMessage.setItem((ItemMessage) instance, value);
  }

  /** Sets the extra property. */
  public final void setExtra(ExtraData value) {
    copyOnWrite();
    ItemMessage.setExtra((ItemMessage) instance, value);
  }

  public ItemBuilder(GeneratedMessageLite parent) {
    super(parent);
  }
}
