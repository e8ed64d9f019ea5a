/*
 * Routes one click to one of several actions, picked by the integer id fixed at construction,
 * after casting target to the type that id expects. A mismatched id and target pair surfaces only
 * at click time as a ClassCastException. The branches confirm a language choice, go back, toggle a
 * switch, scroll lists to the top, remove a floating overlay kept in static fields of
 * NumericUtils, and by default launch an intent for a result. Ids 0 to 3 throw
 * IllegalStateException.
 */
package app.clicks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.LanguageActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecentCallsActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactInfoActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.activity.OverlayTransparentActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.activity.PermissionActivity;
import actions.LanguageChangeAction;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.fragment.ReminderFragment;

import app.ui.binding.CallerIdViewBinding;
import app.ui.binding.CardActionTarget;
import app.ui.binding.ListActionTarget;
import app.ui.binding.RadioCheckBinding;
import app.contacts.ContactFragment;
import app.contacts.RecentCallsFragment;
import app.utils.CallUtils;
import app.dialogs.ToggleFragment;
import mathutil.NumericUtils;
/* library cases 0-3 (text-field end icons) stay out of the build
import fields.ClearableEditor;
import fields.PasswordFieldController;
import fields.ScreenController;
*/
import app.welvevan.BaseAdActivity;
import android.text.TextUtils;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;
import util.Checks;
import id.StringDecoder;
import app.callhistory.listeners.LanguageSelectionCallback;
import app.calling.SwipePrefs;

import java.util.Locale;
import java.util.Objects;

/**
 * One listener class serves many views: each view gets its own instance carrying the action id and
 * the object to act on, so no separate listener class is needed per button.
 */
public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; ids 0 to 13 have their own case, and any other value falls to
     * the default branch, which requires target to be a BaseAdActivity.
     */
    public final int id;
    /**
     * The object the chosen branch acts on; its runtime type must match what the case for id casts
     * it to, or the click throws ClassCastException.
     */
    public final Object target;

    public ViewClickHandler(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                /* a library case (Material text-field end icons): its classes stay out of the build
                ToggleTarget toggleTarget = (ToggleTarget) this.target;
                int level = ToggleTarget.level;
                toggleTarget.handleClick();
                // handleClick does not return normally
                throw null;
                */
                throw new IllegalStateException("click " + this.id + " is a library case that is not in the build");
            case 1:
                /* a library case (Material text-field end icons): its classes stay out of the build
                ClearableEditor editor = (ClearableEditor) this.target;
                EditText editText = editor.editText;
                // onCleared runs whenever the field exists, even if getText returned null. A null
                // field skips both the clear and the callback.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    editor.onCleared();
                    return;
                }
                return;
                */
                throw new IllegalStateException("click " + this.id + " is a library case that is not in the build");
            case 2:
                /* a library case (Material text-field end icons): its classes stay out of the build
                ((ScreenController) this.target).goBack();
                return;
                */
                throw new IllegalStateException("click " + this.id + " is a library case that is not in the build");
            case 3:
                /* a library case (Material text-field end icons): its classes stay out of the build
                PasswordFieldController controller = (PasswordFieldController) this.target;
                TextView textView = controller.passwordField;
                if (textView != null) {
                    // The caret is read before the transformation is swapped, because changing the
                    // transformation method can move the cursor. It is put back only when
                    // getSelectionEnd was not negative, since -1 means no selection.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentField = controller.passwordField;
                    // A masked field becomes plain text. Anything else, including no
                    // transformation at all, becomes masked.
                    if (currentField != null && (currentField.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        controller.passwordField.setTransformationMethod(null);
                    } else {
                        controller.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        controller.passwordField.setSelection(selectionEnd);
                    }
                    controller.refresh();
                    return;
                }
                return;
                */
                throw new IllegalStateException("click " + this.id + " is a library case that is not in the build");
            case 4:
                // Confirms the language picked in LanguageActivity: an empty code shows a prompt
                // and stays, and a chosen code either saves and applies it or opens the settings
                // flow, depending on isLanguageSet.
                LanguageActivity activity = (LanguageActivity) this.target;
                int languageFlag = LanguageActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String code = activity.languageCode;
                // languageCode is read again before each use, and a null at any read throws
                // instead of continuing, so a picker whose code was never assigned fails loudly
                // rather than saving a null.
                if (code == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("languageCode");
                    throw null;
                } else if (TextUtils.isEmpty(code)) {
                    String string = activity.getString(R.string.please_select);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Toast.makeText(activity, string, Toast.LENGTH_SHORT).show();
                } else {
                    boolean languageSet = activity.isLanguageSet;
                    if (languageSet) {
                        String selectedCode = activity.languageCode;
                        if (selectedCode == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("languageCode");
                            throw null;
                        }
                        // The Locale is built from the same code that is then saved, so the
                        // preference and the locale handed to LanguageChangeAction always agree.
                        Locale locale = new Locale(selectedCode);
                        SwipePrefs sharedPreferencesHelper = activity.getSharedPreferencesHelper();
                        String savedCode = activity.languageCode;
                        if (savedCode == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("languageCode");
                            throw null;
                        }
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so the new code under "languageKey" is readable before
                        // the interstitial callback runs.
                        sharedPreferencesHelper.prefs.edit().putString("languageKey", savedCode).apply();
                        Intent createIntent = activity.createIntent();
                        // The locale change and the restart intent are not run here; they are
                        // wrapped in LanguageChangeAction and handed to showInterstitialLanguage,
                        // which decides when the action runs.
                        activity.showInterstitialLanguage(new LanguageChangeAction(activity, createIntent, locale, 8));
                        return;
                    }
                    // When isLanguageSet is false, nothing is saved; control passes to
                    // showInterstitialSettings with a LanguageSelectionCallback built with 1.
                    activity.showInterstitialSettings(new LanguageSelectionCallback(activity, 1));
                }
                return;
            case 5:
                RecentCallsActivity recentCallsActivity = (RecentCallsActivity) this.target;
                int recentFlag = RecentCallsActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(recentCallsActivity, "this$0");
                // Delegating to onBackPressed makes the on-screen back button behave exactly like
                // the system back key, including any override in the activity.
                recentCallsActivity.onBackPressed();
                return;
            case 6:
                ViewContactInfoActivity contactInfoActivity = (ViewContactInfoActivity) this.target;
                int contactInfoFlag = ViewContactInfoActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(contactInfoActivity, "this$0");
                contactInfoActivity.onBackPressed();
                return;
            case 7:
                // Cases 7 to 9 forward the target and the clicked view to static handlers on the
                // owning class, which keep the click logic there.
                OverlayTransparentActivity.onCloseClick((OverlayTransparentActivity) this.target, view);
                return;
            case 8:
                PermissionActivity.onActionClick((PermissionActivity) this.target, view);
                return;
            case 9:
                ReminderFragment.onReminderClick((ReminderFragment) this.target, view);
                return;
            case 10:
                ToggleFragment toggleFragment = (ToggleFragment) this.target;
                int toggleTag = ToggleFragment.TAG;
                Intrinsics.checkNotNullParameter(toggleFragment, "this$0");
                ((RadioCheckBinding) toggleFragment.bindingLazy.getValue()).actionView.toggle();
                return;
            case 11:
                CardActionTarget cardTarget = (CardActionTarget) this.target;
                int initialState = ContactFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(cardTarget, "$this_apply");
                // The list jumps to the first item before the view is handed to
                // Checks.handleViewClick; checkNotNull throws NullPointerException if the click
                // arrived with a null view.
                cardTarget.recyclerView.scrollToPosition(0);
                Intrinsics.checkNotNull(view);
                Checks.handleViewClick(view);
                return;
            case 12:
                ListActionTarget listTarget = (ListActionTarget) this.target;
                int defaultPosition = RecentCallsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(listTarget, "$this_apply");
                // Same scroll-to-top behaviour as case 11, for the list held by a
                // ListActionTarget.
                listTarget.listView.scrollToPosition(0);
                Intrinsics.checkNotNull(view);
                Checks.handleViewClick(view);
                return;
            case 13:
                View overlayView = (View) this.target;
                Intrinsics.checkNotNullParameter(overlayView, "$overlayView");
                // Removal runs inside try so that any failure, such as a null binding from
                // checkNotNull, a container that is not a RelativeLayout, or removeView rejecting
                // a view that is not attached, is only printed, and hiding the view and clearing
                // the flag below still happen.
                try {
                    ViewManager windowManager = NumericUtils.windowManager;
                    // With no window manager stored, nothing is removed, but the overlay is still
                    // hidden and marked as not shown.
                    if (windowManager != null) {
                        CallerIdViewBinding callerIdViewBinding = NumericUtils.interpolator;
                        Intrinsics.checkNotNull(callerIdViewBinding);
                        int layoutType = callerIdViewBinding.layoutType;
                        ViewGroup viewGroup = callerIdViewBinding.container;
                        RelativeLayout layout;
                        // every layout type is removed as a RelativeLayout
                        switch (layoutType) {
                            case 0:
                                layout = (RelativeLayout) viewGroup;
                                break;
                            default:
                                layout = (RelativeLayout) viewGroup;
                                break;
                        }
                        // removeView must get the same view object that was added to the window
                        // manager, which is why the container from the shared binding is used
                        // rather than overlayView.
                        windowManager.removeView(layout);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Hiding overlayView runs whether or not removal succeeded, so the user never sees
                // the overlay stay after clicking.
                overlayView.setVisibility(View.GONE);
                // The shared flag is cleared even when removal threw, so other code reading
                // NumericUtils.overlayShown treats the overlay as gone after any click here.
                NumericUtils.overlayShown = false;
                return;
            default:
                // Any id outside 0 to 13 ends here: it builds a Bundle holding one string pair, a
                // Uri from a scheme, the app's package name and no fragment, and an intent
                // carrying that Uri, one string extra and the Bundle as a second extra.
                BaseAdActivity baseAdActivity = (BaseAdActivity) this.target;
                String paramForResult = BaseAdActivity.PARAM_FOR_RESULT;
                Objects.requireNonNull(baseAdActivity);
                StringDecoder.decode(-264692844269462L);
                StringDecoder.decode(-264538225446806L);
                StringDecoder.decode(-264327772049302L);
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(-264207512965014L), StringDecoder.decode(-264259052572566L));
                // Uri.fromParts encodes the package name as the scheme-specific part, so a name
                // with reserved characters still yields a valid Uri.
                Uri fromParts = Uri.fromParts(StringDecoder.decode(-264138793488278L), baseAdActivity.getPackageName(), null);
                final Intent intent = new Intent(StringDecoder.decode(-264104433749910L));
                intent.setData(fromParts).putExtra(StringDecoder.decode(-272548339453846L), StringDecoder.decode(-272462440107926L)).putExtra(StringDecoder.decode(-272479619977110L), bundle);
                // Request code 3256 lets the activity's onActivityResult tell this result apart
                // from others it starts.
                baseAdActivity.startActivityForResult(intent, 3256);
                return;
        }
    }
}
