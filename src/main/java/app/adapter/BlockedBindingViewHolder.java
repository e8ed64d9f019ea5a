/*
 * View holder that keeps the generated CallerIdViewBinding for a blocked-number row, so
 * ContactsAdapter binds through its fields instead of looking views up.
 */
package app.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CallerIdViewBinding;

public final class BlockedBindingViewHolder extends RecyclerView.ViewHolder {
    public final CallerIdViewBinding binding;

    public BlockedBindingViewHolder(CallerIdViewBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
