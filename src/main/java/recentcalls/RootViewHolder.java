/*
 * Wraps a RootBinding, using the getRootView() of its root view as the item view.
 */
package recentcalls;

import androidx.recyclerview.widget.RecyclerView;

import binding.RootBinding;

public final class RootViewHolder extends RecyclerView.ViewHolder {

    public final RootBinding binding;

    public RootViewHolder(RootBinding binding) {
        super(binding.root.getRootView());
        this.binding = binding;
    }
}
