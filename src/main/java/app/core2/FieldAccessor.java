/*
 * Abstract accessor that clears or merges a message field located by offset. Two static shared
 * instances are built at class load.
 */
package app.core2;

public abstract class FieldAccessor {
  public static final LazyListMerger MESSAGE_SCHEMA;
  public static final MessageListMerger LIST_SCHEMA;

  static {
        MESSAGE_SCHEMA = new LazyListMerger();
        LIST_SCHEMA = new MessageListMerger();
  }

  public abstract void clearField(Object obj, long j);

  public abstract void mergeField(long j, Object obj, Object obj2);
}
