/*
 * Gives the home screen the repository and its contactsFlow, taken once in the constructor; the
 * view model adds no state or logic of its own.
 */
package app.tasks;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

import repository.MainRepository;

public final class HomeViewModel extends ViewModel {
    public final MainRepository repository;
    public final Flow contactsFlow;

    public HomeViewModel(MainRepository mainRepository) {
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        this.repository = mainRepository;
        this.contactsFlow = mainRepository.contactsFlow;
    }
}
