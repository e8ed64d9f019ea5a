/*
 * List-field accessor working on lists stored at an offset and read through MemoryAccess.
 * clearField marks the stored list immutable, and mergeField appends the second message's list to
 * the first's.
 */
package app.core2;

public final class MessageListMerger extends FieldAccessor {
  @Override
  public final void clearField(Object message, long offset) {
    ProtoList list = (ProtoList) MemoryAccess.getObject(message, offset);
    BaseProtoList protoList = (BaseProtoList) list;
    if (protoList.mutable) {
      protoList.mutable = false;
    }
  }

  @Override
  public final void mergeField(long offset, Object msg1, Object msg2) {
    ProtoList list1 = (ProtoList) MemoryAccess.getObject(msg1, offset);
    ProtoList list2 = (ProtoList) MemoryAccess.getObject(msg2, offset);
    int size1 = list1.size();
    int size2 = list2.size();
    // Lists are combined only when both are nonempty. An immutable first list is first copied with
    // room for size1 + size2 entries, so the original is left unchanged.
    if (size1 > 0 && size2 > 0) {
      BaseProtoList protoList = (BaseProtoList) list1;
      if (!protoList.mutable) {
        list1 = list1.mutableCopyWith(size1 + size2);
      }
      list1.addAll(list2);
    }
    // When msg1's list is empty, msg2's list object itself is stored into msg1. For example, sizes
    // 0 and 3 leave both messages holding the same list instance.
    MemoryAccess.putObject(offset, msg1, size1 > 0 ? list1 : list2);
  }
}
