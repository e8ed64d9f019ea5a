/*
 * Builder for TargetChange. Each setter follows the same order: copyOnWrite, then a call to the
 * matching static TargetChange setter with the held instance cast to TargetChange.
 */
package app.schema;

import protobuf.Builder;
import protobuf.ChangeMessage;
import protobuf.GeneratedMessageLite;
import protobuf.MessageBuilder;
import protobuf.MessageLiteOrBuilder;
import protobuf.MessageValue;
import protobuf.Timestamp;

public final class TargetChangeBuilder extends Builder
    implements MessageLiteOrBuilder {
  public TargetChangeBuilder(GeneratedMessageLite parent) {
    super(parent);
  }
  public final void setTargetChange(NameHolder value) {
    copyOnWrite();
    TargetChange.setTargetChange((TargetChange) this.instance, value);
  }
  /**
   * Builds the given MessageBuilder right away and stores the result as the message value. Later
   * changes to that builder do not reach this instance, and a build result that is not a
   * MessageValue throws ClassCastException.
   */
  public final void setTargetChangeBuilder(MessageBuilder value) {
    copyOnWrite();
    TargetChange.setMessageValue((TargetChange) this.instance, (MessageValue) value.build());
  }
  public final void setChangeValue(ChangeValue value) {
    copyOnWrite();
    TargetChange.setChangeValue((TargetChange) this.instance, value);
  }
  public final void setReadTime(Timestamp value) {
    copyOnWrite();
    TargetChange.setReadTime((TargetChange) this.instance, value);
  }
  public final void setChangeMessage(ChangeMessage value) {
    copyOnWrite();
    TargetChange.setChangeMessage((TargetChange) this.instance, value);
  }
  /**
   * The target id is an int and is passed to TargetChange.setTargetId unchanged.
   */
  public final void setTargetId(int value) {
    copyOnWrite();
    TargetChange.setTargetId((TargetChange) this.instance, value);
  }
}
