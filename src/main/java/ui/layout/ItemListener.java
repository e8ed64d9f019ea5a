/*
 * Single-method listener that receives a ListItem through onItemChanged.
 */
package ui.layout;

import app.core.ListItem;

public interface ItemListener {
    void onItemChanged(ListItem item);
}
