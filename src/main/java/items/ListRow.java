package items;

/**
 * A row of the recycle-bin and search lists: a header (HeaderRowItem), a binned contact (RecycleBinItem) or a contact match (ContactRow).
 */
public abstract class ListRow {
}
