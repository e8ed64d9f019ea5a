package items;


/**
 * Date header of a grouped call list (the date of the day's first call).
 */
public final class DateHeaderItem extends ListItem4 {
    public final String title;

    public DateHeaderItem(String title) {
        this.title = title;
    }
}
