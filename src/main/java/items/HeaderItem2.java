package items;


/**
 * Date header of the call history.
 */
public final class HeaderItem2 extends ListItem3 {
    public final String title;

    public HeaderItem2(String title) {
        this.title = title;
    }
}
