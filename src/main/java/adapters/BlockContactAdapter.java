/*
 * Shows blocked numbers in a RecyclerView. submitList replaces the whole list and redraws it. Each
 * row puts its number in the name view and hides the second text line. Tapping a row's unblock
 * icon passes that row's number to the onUnblock function the owner supplied.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Rows of the block list: one blocked number each, with an unblock button that hands the number
 * to the screen's listener.
 */
public final class BlockContactAdapter extends RecyclerView.Adapter<BlockContactAdapter.BlockedViewHolder> {
    public final Activity activity;
    public final Function1<String, ?> onUnblock;
    /**
     * The adapter owns this list: submitList copies the entries in, so later edits to the caller's
     * list do not show until the next submitList.
     */
    public final List<String> numbers = new ArrayList<>();

    public BlockContactAdapter(Activity activity, Function1<String, ?> onUnblock) {
        this.activity = activity;
        this.onUnblock = onUnblock;
    }

    public void submitList(List<String> list) {
        numbers.clear();
        numbers.addAll(list);
        // Every row is rebound because nothing is diffed, so a one-number change still redraws the
        // whole list.
        notifyDataSetChanged();
    }

    @Override
    public BlockedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BlockedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.block_contact_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BlockedViewHolder holder, int position) {
        String number = numbers.get(position);
        holder.name.setText(number);
        // The number already sits in the name view, so the separate number line is hidden.
        holder.number.setVisibility(View.GONE);
        // The lambda captures this bind's number, so a recycled holder's button reports the number
        // it now shows, not an earlier one.
        holder.unblock.setOnClickListener(v -> onUnblock.invoke(number));
    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }

    public static final class BlockedViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView number;
        public final ImageView unblock;

        public BlockedViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tvContactNameBlock);
            number = view.findViewById(R.id.tvContactNumberBlock);
            unblock = view.findViewById(R.id.ivUnblockContact);
        }
    }
}
