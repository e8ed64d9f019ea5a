/*
 * Abstract fragment base holding an insertion-ordered set of selections.
 */
package app.clicks;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class DatePickerFragment extends Fragment {

    public final LinkedHashSet selections = new LinkedHashSet();

}
