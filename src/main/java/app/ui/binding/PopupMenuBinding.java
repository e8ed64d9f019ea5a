package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

/**
 * Binding of popup_menu_options, the three-item "more" menu shown full-screen by the keypad and
 * contacts tabs. Each screen sets the texts of the first two items; the third reads "Settings".
 * The same binding also holds an intro page row (item_intro_app_design: title, description and
 * image), built by MultiTypeAdapter; the fields of the other layout are null.
 */
public final class PopupMenuBinding {

    public final View root;
    public final TextView speedDialOption;
    public final TextView lastViewOption;
    public final TextView settingsOption;
    public final LinearLayoutCompat rootLayout;
    public final TextView introDescription;
    public final View introImage;
    public final TextView introTitle;

    private PopupMenuBinding(View root) {
        this.root = root;
        speedDialOption = find(root, R.id.speed_dial_option);
        lastViewOption = find(root, R.id.last_view_option);
        settingsOption = find(root, R.id.settings_option);
        rootLayout = null;
        introDescription = null;
        introImage = null;
        introTitle = null;
    }

    public PopupMenuBinding(LinearLayoutCompat rootLayout, TextView introDescription, View introImage, TextView introTitle) {
        this.root = rootLayout;
        this.rootLayout = rootLayout;
        this.introDescription = introDescription;
        this.introImage = introImage;
        this.introTitle = introTitle;
        speedDialOption = null;
        lastViewOption = null;
        settingsOption = null;
    }

    public static PopupMenuBinding inflate(LayoutInflater inflater) {
        return new PopupMenuBinding(inflater.inflate(R.layout.popup_menu_options, null, false));
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
