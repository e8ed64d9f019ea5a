/*
 * Builder for a FieldHolder: each setter first calls copyOnWrite, then writes through
 * FieldHolder's static setter onto the held instance.
 */
package app.schema;

import protobuf.Builder;
import protobuf.GeneratedMessageLite;
import protobuf.MessageLiteOrBuilder;

public final class FieldHolderBuilder extends Builder
    implements MessageLiteOrBuilder {
  public FieldHolderBuilder(GeneratedMessageLite parent) {
    super(parent);
  }
  public final void setField(FieldValue value) {
    // A null value throws NullPointerException from the value.getClass() call in
    // FieldHolder.setField.
    copyOnWrite();
    FieldHolder.setField((FieldHolder) this.instance, value);
  }
}
