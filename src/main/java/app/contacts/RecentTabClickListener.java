/*
 * Handles two keypad clicks, chosen by $r8$classId. 0 deletes the last typed digit and passes the
 * clicked view along; any other value asks the keypad fragment to show its input.
 */
package app.contacts;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RecentTabClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final KeypadFragment f$0;

    public RecentTabClickListener(KeypadFragment keypadFragment, int i5) {
        this.$r8$classId = i5;
        this.f$0 = keypadFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i5 = this.$r8$classId;
        KeypadFragment keypadFragment = this.f$0;
        switch (i5) {
            case 0:
                int i10 = KeypadFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(keypadFragment, "this$0");
                // The clicked view must not be null, since deleteLastDigit receives it.
                Intrinsics.checkNotNull(view);
                keypadFragment.deleteLastDigit(view);
                break;
            default:
                int i11 = KeypadFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(keypadFragment, "this$0");
                // The clicked view is not used on this path.
                keypadFragment.showKeypadInput();
                break;
        }
    }
}
