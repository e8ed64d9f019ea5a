/*
 * Adapts two recent-calls actions to a one-argument callback. With $r8$classId 0 the argument is a
 * GroupedContact, whose group is toggled in the fragment's view model. With any other id it is a
 * phone number, passed to dialNumberWithPermission. Both paths return Unit.
 */
package app.contacts;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.GroupedContact;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class GroupedContactClickHandler extends Lambda implements Function1 {
    public final int $r8$classId;
    public final RecentCallsFragment this$0;

    public GroupedContactClickHandler(RecentCallsFragment recentCallsFragment, int i5) {
        super(1);
        this.$r8$classId = i5;
        this.this$0 = recentCallsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i5 = this.$r8$classId;
        RecentCallsFragment recentCallsFragment = this.this$0;
        switch (i5) {
            case 0:
                // The argument's type must match the id: a wrong type throws ClassCastException,
                // and null fails the check below.
                GroupedContact groupedContact = (GroupedContact) obj;
                Intrinsics.checkNotNullParameter(groupedContact, "it");
                int i10 = RecentCallsFragment.DEFAULT_POSITION;
                recentCallsFragment.getViewModel().toggleGroup(groupedContact);
                break;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // This static helper receives the fragment explicitly along with the number.
                RecentCallsFragment.dialNumberWithPermission(recentCallsFragment, str);
                break;
        }
        return unit;
    }
}
