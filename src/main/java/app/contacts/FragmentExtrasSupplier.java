/*
 * Supplies a fragment's ViewModel creation extras by asking its host activity, whatever
 * $r8$classId it was built with. invoke runs the lookup on every call, so the fragment must be
 * attached to an activity at that moment.
 */
package app.contacts;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class FragmentExtrasSupplier extends Lambda implements Function0 {
    public final int $r8$classId;
    public final Fragment f$0;

    public FragmentExtrasSupplier(Fragment fragment, int i5) {
        super(0);
        this.$r8$classId = i5;
        this.f$0 = fragment;
    }

    /**
     * All three branches do the same thing: each returns the host activity's default creation
     * extras. requireActivity throws if the fragment has no activity.
     */
    public final CreationExtras invoke$lambda$1() {
        int i5 = this.$r8$classId;
        Fragment fragment = this.f$0;
        switch (i5) {
            case 0:
                CreationExtras defaultViewModelCreationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
                // This fails at once if the activity returns null extras, instead of passing null
                // on.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            case 1:
                CreationExtras defaultViewModelCreationExtras2 = fragment.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras2, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras2;
            default:
                CreationExtras defaultViewModelCreationExtras3 = fragment.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras3, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras3;
        }
    }

    @Override
    public final Object invoke() {
        // The switch has no cases, so every id falls through to the shared lookup.
        switch (this.$r8$classId) {
        }
        return invoke$lambda$1();
    }
}
