/*
 * View holder for a contact row in ContactsAdapter; it wraps the same CallerIdViewBinding as the
 * blocked row, and only the holder class differs.
 */
package app.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CallerIdViewBinding;

public final class ContactBindingViewHolder extends RecyclerView.ViewHolder {
    public final CallerIdViewBinding binding;

    public ContactBindingViewHolder(CallerIdViewBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
