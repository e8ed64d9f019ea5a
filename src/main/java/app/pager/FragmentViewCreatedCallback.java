/*
 * Waits for the view of one specific fragment to be created, then stops listening and gives that
 * view to the pager adapter, which puts it into the container frame.
 */
package app.pager;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.FragmentLifecycleListener;

public final class FragmentViewCreatedCallback extends FragmentLifecycleListener {
  public final Fragment fragment;
  public final FragmentStateAdapter adapter;
  public final FrameLayout container;

  public FragmentViewCreatedCallback(FragmentStateAdapter adapter, Fragment fragment, FrameLayout container) {
    this.adapter = adapter;
    this.fragment = fragment;
    this.container = container;
  }

  @Override
  public final void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
    if (f == fragment) {
      // Unregistering first makes this a one-shot callback; view creation for any other fragment
      // is ignored and leaves it registered.
      fm.unregisterFragmentLifecycleCallbacks(this);
      adapter.addViewToContainer(v, container);
    }
  }
}
