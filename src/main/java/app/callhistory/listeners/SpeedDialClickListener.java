package app.callhistory.listeners;

import android.view.View;
import android.widget.TextView;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SpeedDialActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SpeedDial;

import common.Utils;
import app.ui.binding.SectionDialogBinding;
import scopes.LifecycleScopes;
import app.calllog.DispatcherProvider;

/**
 * Click handler for SpeedDialActivity chosen by index. Index 4 and any higher index both restore
 * the view model's position.
 */
public final class SpeedDialClickListener implements View.OnClickListener {

    public final SpeedDialActivity activity;
    public final int index;

    public SpeedDialClickListener(SpeedDialActivity speedDialActivity, int action) {
        this.index = action;
        this.activity = speedDialActivity;
    }

    @Override
    public final void onClick(View view) {
        SpeedDialActivity activity = this.activity;
        switch (index) {
            case 0:
                Utils.checkNotNullParameter(activity,"this$0");
                // Index 0 always switches to mode 1, whatever position the view model holds.
                activity.setMode(1);
                break;
            case 1:
                Utils.checkNotNullParameter(activity,"this$0");
                // The popup coroutine runs in the activity's lifecycle scope and receives the
                // clicked view.
                Utils.launch(LifecycleScopes.lifecycleScope(activity), null, 0, new SpeedDialPopupCoroutine(activity, view, null), 3);
                break;
            case 2:
                Utils.checkNotNullParameter(activity,"this$0");
                // Setup runs on the IO dispatcher only when a speed dial is selected. The label
                // reset and hiding of the clicked view happen either way.
                SpeedDial speedDial = activity.getViewModel().speedDial;
                if (speedDial != null) {
                    Utils.launch(LifecycleScopes.lifecycleScope(activity), ((DispatcherProvider) activity.getDispatchers()).io, 0, new SpeedDialSetupCoroutine(activity, speedDial, null), 2);
                }
                SectionDialogBinding sectionDialogBinding = activity.binding;
                if (sectionDialogBinding != null) {
                    ((TextView) sectionDialogBinding.secondaryLabel).setText(activity.getString(R.string.voicemail));
                    // view must be non-null here because it is hidden below.
                    Utils.checkNotNull(view);
                    Utils.hideView(view);
                    break;
                } else {
                    Utils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                Utils.checkNotNullParameter(activity,"this$0");
                activity.onBackPressed();
                break;
            case 4:
                Utils.checkNotNullParameter(activity,"this$0");
                activity.setMode(activity.getViewModel().position);
                break;
            default:
                Utils.checkNotNullParameter(activity,"this$0");
                activity.setMode(activity.getViewModel().position);
                break;
        }
    }
}
