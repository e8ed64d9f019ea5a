/*
 * Builder for a ListHolder that writes either a whole list or one ContactLabel item. Each setter
 * runs copyOnWrite before delegating to ListHolder.
 */
package app.schema;

import java.util.ArrayList;
import protobuf.Builder;
import protobuf.GeneratedMessageLite;
import protobuf.MessageLiteOrBuilder;

public final class ListFieldBuilder extends Builder
    implements MessageLiteOrBuilder {
  public ListFieldBuilder(GeneratedMessageLite parent) {
    super(parent);
  }
  /**
   * The raw ArrayList is handed to ListHolder.setList as given.
   */
  public final void setList(ArrayList list) {
    copyOnWrite();
    ListHolder.setList((ListHolder) this.instance, list);
  }
  public final void setListItem(ContactLabel value) {
    copyOnWrite();
    ListHolder.setListItem((ListHolder) this.instance, value);
  }
}
