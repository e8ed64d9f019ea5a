/*
 * Hosts RecentCallsFragment inside a bare FrameLayout built in code. The frame gets a generated
 * view id, which is saved and restored so it stays the same across recreation. The child fragment
 * is added only on first creation; after a restore, the child fragment manager brings back the
 * existing one.
 */
package aftercall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import aftercall.ui.RecentCallsFragment;

/**
 * First page of the second after-call page set (TabPagerAdapter mode 1): the recent calls, shown
 * by the same page the after-call screen's own pager uses.
 */
public final class AfterCallMainFragment extends Fragment {

    private static final String KEY_CONTAINER_ID = "container_id";

    /**
     * NO_ID means no id has been chosen yet; onCreateView then generates one.
     */
    private int containerId = View.NO_ID;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            containerId = savedInstanceState.getInt(KEY_CONTAINER_ID, View.NO_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        if (containerId == View.NO_ID) {
            // The generated id is unique in the process. Keeping it in saved state lets a restored
            // child fragment find a container with the same id.
            containerId = View.generateViewId();
        }
        frame.setId(containerId);
        return frame;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, containerId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On restore, the child fragment manager re-adds the saved RecentCallsFragment, so
        // replacing it again would discard that instance and its state.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(view.getId(), new RecentCallsFragment()).commit();
        }
    }
}
