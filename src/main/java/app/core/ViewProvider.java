/*
 * Supplies a View through its single getView method.
 */
package app.core;

import android.view.View;

public interface ViewProvider {
    View getView();
}
