package items;

/**
 * A row of the call history grouped by date: a date header (HeaderItem2) or a grouped call (ContactItem2).
 */
public abstract class ListItem3 {
}
