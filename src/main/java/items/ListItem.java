package items;

/**
 * A row of the contacts list: a section header (BlockedNumberListItem) or a contact (ContactItem).
 */
public abstract class ListItem {
}
