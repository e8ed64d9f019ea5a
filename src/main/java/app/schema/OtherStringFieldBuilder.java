/*
 * Builder whose one setter stores a string as the name of the held NameHolder, calling copyOnWrite
 * first.
 */
package app.schema;

import protobuf.Builder;
import protobuf.GeneratedMessageLite;
import protobuf.MessageLiteOrBuilder;

public final class OtherStringFieldBuilder extends Builder
    implements MessageLiteOrBuilder {
  public OtherStringFieldBuilder(GeneratedMessageLite parent) {
    super(parent);
  }
  /**
   * The method name says other-string value, but the value is written through NameHolder.setName.
   */
  public final void setOtherStringValue(String value) {
    copyOnWrite();
    NameHolder.setName((NameHolder) this.instance, value);
  }
}
