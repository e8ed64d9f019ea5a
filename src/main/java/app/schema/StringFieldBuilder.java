/*
 * Builder whose one setter stores a string into the held DocumentNameHolder, always calling
 * copyOnWrite before the write.
 */
package app.schema;

import protobuf.Builder;
import protobuf.GeneratedMessageLite;
import protobuf.MessageLiteOrBuilder;

public final class StringFieldBuilder extends Builder
    implements MessageLiteOrBuilder {
  public StringFieldBuilder(GeneratedMessageLite parent) {
    super(parent);
  }
  /**
   * The value goes to DocumentNameHolder.setValue on the instance cast from this.instance.
   */
  public final void setStringValue(String value) {
    copyOnWrite();
    DocumentNameHolder.setValue((DocumentNameHolder) this.instance, value);
  }
}
