/*
 * Routes results back to the fragment that asked for them: kind 0 handles permission results,
 * other kinds handle activity results. Each pulls a pending request from the manager's queue C,
 * finds the fragment by its who string, and calls it with the stored request code. If the fragment
 * is no longer found, the result is dropped, but the request is removed either way.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Map;

public final class ResultCallbackAdapter implements d.c_2 {

    public final int kind;
    public final androidx.fragment.app.o_2 fragmentManager;

    public ResultCallbackAdapter(androidx.fragment.app.o_2 fragmentManager, int kind) {
        this.kind = kind;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void a(Object obj) {
        switch (this.kind) {
            case 0:
                Map map = (Map) obj;
                // Keys and values are paired by iteration position, with true turned into 0 and
                // false into -1; for example, {CAMERA=true, READ_CONTACTS=false} gives codes [0,
                // -1].
                String[] strArr = (String[]) map.keySet().toArray(new String[0]);
                ArrayList arrayList = new ArrayList(map.values());
                int[] iArr = new int[arrayList.size()];
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    iArr[i2] = ((Boolean) arrayList.get(i2)).booleanValue() ? 0 : -1;
                }
                androidx.fragment.app.o_2 manager = this.fragmentManager;
                // Permission results take the oldest pending request, and an empty queue ends the
                // call.
                ContactViewHolder contactViewHolder = (ContactViewHolder) manager.C.pollFirst();
                if (contactViewHolder == null) {
                    return;
                }

                String str = contactViewHolder.fragmentWho;
                Fragment fragment = manager.c.c(str);
                if (fragment != null) {
                    fragment.onRequestPermissionsResult(contactViewHolder.requestCode, strArr, iArr);
                }

                return;
            case 2:
                dispatchResult((d.b_2) obj);
                return;
            default:
                dispatchResult((d.b_2) obj);
                return;
        }
    }

    public final void dispatchResult(d.b_2 result) {
        // Kind 2 takes the newest request with pollLast and other kinds take the oldest with
        // pollFirst; result.x is passed as the result code and result.y as the data.
        switch (this.kind) {
            case 2:
                androidx.fragment.app.o_2 manager = this.fragmentManager;
                ContactViewHolder contactViewHolder = (ContactViewHolder) manager.C.pollLast();
                if (contactViewHolder == null) {
                    return;
                }

                String str = contactViewHolder.fragmentWho;
                Fragment fragment = manager.c.c(str);
                if (fragment != null) {
                    fragment.onActivityResult(contactViewHolder.requestCode, result.x, result.y);
                }

                return;
            default:
                androidx.fragment.app.o_2 manager2 = this.fragmentManager;
                ContactViewHolder contactViewHolder2 = (ContactViewHolder) manager2.C.pollFirst();
                if (contactViewHolder2 == null) {
                    return;
                }

                String str2 = contactViewHolder2.fragmentWho;
                Fragment fragment2 = manager2.c.c(str2);
                if (fragment2 != null) {
                    fragment2.onActivityResult(contactViewHolder2.requestCode, result.x, result.y);
                }

                return;
        }
    }
}
