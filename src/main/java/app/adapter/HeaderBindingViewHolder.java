/*
 * View holder that wraps a ContactItemBinding and uses its root view as the row's item view.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ContactItemBinding;

public final class HeaderBindingViewHolder extends RecyclerView.ViewHolder {
    public final ContactItemBinding binding;

    public HeaderBindingViewHolder(ContactItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
