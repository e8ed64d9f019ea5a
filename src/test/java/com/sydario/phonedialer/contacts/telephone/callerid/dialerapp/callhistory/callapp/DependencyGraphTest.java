/*
 * Checks that the application's dependency graph feeds a started LanguageActivity. The activity
 * gets the application's own sharedPreferencesHelper and the object repositoryProvider hands out.
 * A ViewModelProvider on the activity can build HomeViewModel, and databaseProvider returns one
 * shared instance.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.ViewModelProvider;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.LanguageActivity;

import app.di.SingletonComponentImpl;
import app.tasks.HomeViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application's graph injects a screen and builds its view models over the one database. */
@RunWith(RobolectricTestRunner.class)
public class DependencyGraphTest {
    @Test
    public void screensAreInjectedAndViewModelsComeFromTheGraph() {
        ContactApplication app = (ContactApplication) RuntimeEnvironment.getApplication();
        SingletonComponentImpl graph = (SingletonComponentImpl) app.generatedComponent();
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();

        assertSame(app.sharedPreferencesHelper, activity.getSharedPreferencesHelper());
        // The activity was injected before this get call, so getting the same object shows that
        // repositoryProvider hands out a single instance.
        assertSame(graph.repositoryProvider.get(), activity.getDispatchers());
        assertNotNull(new ViewModelProvider(activity).get(HomeViewModel.class));
        // Two calls return one object, so the graph's users share one database.
        assertSame(graph.databaseProvider.get(), graph.databaseProvider.get());
    }
}
