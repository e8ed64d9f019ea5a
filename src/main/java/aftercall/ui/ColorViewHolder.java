/*
 * Holds one color swatch row, taking its item view from the binding's root layout and sending
 * clicks on frameOne to an ItemClickListener built with this holder, tag 3 and the adapter.
 */
package aftercall.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FrameRowBinding;

import listeners.ItemClickListener;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final ColorAdapter adapter;
    public final FrameRowBinding binding;

    public ColorViewHolder(ColorAdapter colorAdapter, FrameRowBinding frameRowBinding) {
        super(frameRowBinding.rootLayout.getRootView());
        this.adapter = colorAdapter;
        this.binding = frameRowBinding;
        frameRowBinding.frameOne.setOnClickListener(new ItemClickListener(this, 3, colorAdapter));
    }
}
