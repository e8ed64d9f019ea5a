package app.schema;

import java.util.Map;
import protobuf.Builder;
import protobuf.ByteSequence;
import protobuf.GeneratedMessageLite;
import protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link CalendarHelper}.
 */
public final class StructBuilder extends Builder
    implements MessageLiteOrBuilder {

  /** Sets the name property. */
  public final void setName(String value) {
    // Every setter copies before writing, leaving the source message unchanged.
    copyOnWrite();
    CalendarHelper.setName((CalendarHelper) instance, value);
  }

  /** Sets the message property. */
  public final void setMessage(ByteSequence value) {
    copyOnWrite();
    CalendarHelper.setMessage((CalendarHelper) instance, value);
  }

  public StructBuilder(GeneratedMessageLite parent) {
    super(parent);
  }

  /** Puts all given entries into the values property. */
  public final void putAllValues(Map value) {
    // Copy first so the map being filled is this builder's own; keys already present take the
    // given values.
    copyOnWrite();
    CalendarHelper.mutableValues((CalendarHelper) instance).putAll(value);
  }
}
