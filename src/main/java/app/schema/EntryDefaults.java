package app.schema;

import protobuf.FieldType;
import protobuf.MapEntryLite;

/**
 * Holds the default entry for a map from strings to messages.
 */
public abstract class EntryDefaults {

  /** Default map entry with string keys and message values. */
  public static final MapEntryLite keyValueMetadata =
      new MapEntryLite(
          FieldType.STRING,
          FieldType.MESSAGE,
          Registry.getInstance());
}
