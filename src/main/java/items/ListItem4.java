package items;

/**
 * A row of a grouped call list: a header (HeaderItem3, DateHeaderItem), a grouped call (GroupedContactItem) or a contact (ContactItem3).
 */
public abstract class ListItem4 {
}
