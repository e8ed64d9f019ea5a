/*
 * Looks up the views of one flag-and-name row once, when the holder is created. Binding code can
 * then change the flag, the name, the check mark, the background and the divider through fields
 * instead of calling findViewById again. Each lookup is cast to a concrete widget type. If an id
 * belongs to a different widget type, construction throws ClassCastException; if the layout lacks
 * an id, that field is left null.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

public final class FlagViewHolder extends RecyclerView.ViewHolder {
    public final RoundedImageView flagIcon;
    public final TextView flagName;
    public final AppCompatImageView selectItem;
    public final LinearLayoutCompat selectLanguageLayout;
    public final LinearLayoutCompat backgroundLayout;
    public final MaterialDivider divider;

    public FlagViewHolder(View itemView) {
        super(itemView);
        View view = itemView.findViewById(R.id.flag_icons);
        this.flagIcon = (RoundedImageView) view;
        view = itemView.findViewById(R.id.flagName);
        this.flagName = (TextView) view;
        view = itemView.findViewById(R.id.select_item);
        this.selectItem = (AppCompatImageView) view;
        view = itemView.findViewById(R.id.select_language_onClick);
        this.selectLanguageLayout = (LinearLayoutCompat) view;
        view = itemView.findViewById(R.id.setBackground);
        this.backgroundLayout = (LinearLayoutCompat) view;
        view = itemView.findViewById(R.id.divider);
        this.divider = (MaterialDivider) view;
    }
}
