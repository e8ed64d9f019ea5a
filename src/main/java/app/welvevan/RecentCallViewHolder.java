package app.welvevan;

/**
 * Told when a permission request ends with a permission permanently denied.
 */
public interface RecentCallViewHolder {
    void notCompleted();
}
