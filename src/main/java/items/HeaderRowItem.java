package items;


/**
 * Header of the recycle-bin list.
 */
public final class HeaderRowItem extends ListRow {
    public final String title;

    public HeaderRowItem(String title) {
        this.title = title;
    }
}
