/*
 * Wraps a SimpleRowBinding, uses its root view as the holder's item view, and keeps the binding so
 * rows can be updated through it.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SimpleRowBinding;

public final class ViewBindingHolder extends RecyclerView.ViewHolder {
    public final SimpleRowBinding binding;

    public ViewBindingHolder(SimpleRowBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
