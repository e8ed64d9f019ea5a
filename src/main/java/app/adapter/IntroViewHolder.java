/*
 * Adapts an intro-page binding to a list row: the binding's root layout becomes the item view, and
 * the binding stays reachable for filling.
 */
package app.adapter;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PopupMenuBinding;

public final class IntroViewHolder extends RecyclerView.ViewHolder {
   public final PopupMenuBinding binding;

   public IntroViewHolder(PopupMenuBinding popupMenuBinding) {
      super((LinearLayoutCompat) popupMenuBinding.rootLayout);
      this.binding = popupMenuBinding;
   }
}
