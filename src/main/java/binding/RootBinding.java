package binding;

import android.view.View;

/**
 * Binding that keeps only the root view of a row.
 */
public final class RootBinding {

    public static RootBinding bind(View root) {
        return new RootBinding(root);
    }

    public final View root;

    public RootBinding(View root) {
        this.root = root;
    }
}
