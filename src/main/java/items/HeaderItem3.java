package items;


/**
 * Header of a grouped call list.
 */
public final class HeaderItem3 extends ListItem4 {
    public final String title;

    public HeaderItem3(String title) {
        this.title = title;
    }
}
