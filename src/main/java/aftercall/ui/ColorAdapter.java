/*
 * Feeds the reminder color picker from the owning fragment's colors array and selectedColorIndex,
 * drawing one swatch per color and showing a selection frame only on the selected one. The
 * fragment owns both values and this adapter only reads them, so after the selection changes the
 * adapter has to be notified before it redraws.
 */
package aftercall.ui;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import app.ui.binding.FrameRowBinding;

import views.ViewFinder;

public final class ColorAdapter extends RecyclerView.Adapter {
    public final ReminderFragment2 fragment;

    public ColorAdapter(ReminderFragment2 reminderFragment2) {
        this.fragment = reminderFragment2;
    }

    @Override
    public final int getItemCount() {
        // Reports zero until the fragment has filled colors in onViewCreated, so binding never
        // indexes a null array.
        ReminderFragment2 reminderFragment2 = this.fragment;
        if (reminderFragment2.colors != null) {
            return reminderFragment2.colors.length;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
        ImageView imageView = colorViewHolder.binding.imageView;
        ReminderFragment2 reminderFragment2 = this.fragment;
        // The swatch image is tinted with the color at this position rather than given its own
        // drawable.
        imageView.setImageTintList(ColorStateList.valueOf(reminderFragment2.colors[position]));
        FrameLayout frameLayout = colorViewHolder.binding.frameTwo;
        // position is reused for the visibility value: 0 shows the selection frame and 8 removes
        // it from layout; with selectedColorIndex 2, only row 2 shows it.
        if (position == reminderFragment2.selectedColorIndex) {
            position = 0;
        } else {
            position = 8;
        }
        frameLayout.setVisibility(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.after_call_item_reminder_color, viewGroup, false);
        int id = R.id.frame_color_item;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, id);
        if (imageView != null) {
            id = R.id.frameMain;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, id);
            if (frameLayout != null) {
                // frameMain1 must be present but is not kept in the binding.
                id = R.id.frameMain1;
                if (((ImageView) ViewFinder.findChildViewById(inflate, id)) != null) {
                    id = R.id.frame_selected_back;
                    FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findChildViewById(inflate, id);
                    if (frameLayout2 != null) {
                        return new ColorViewHolder(this, new FrameRowBinding((RelativeLayout) inflate, imageView, frameLayout, frameLayout2));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
