package items;


/**
 * Section header of the contacts list (a letter, or Favorites).
 */
public final class BlockedNumberListItem extends ListItem {
    public final String title;

    public BlockedNumberListItem(String title) {
        this.title = title;
    }
}
