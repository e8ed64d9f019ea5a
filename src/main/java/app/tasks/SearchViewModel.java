/*
 * Holds the search screen's two repositories and the current query text, which starts empty. The
 * constructor rejects a null for either repository before storing them.
 */
package app.tasks;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

import app.calllog.RepositoryHolder;
import repository.MainRepository;

public final class SearchViewModel extends ViewModel {
    public final MainRepository repository;
    public final RepositoryHolder searchRepository;
    public String query;

    public SearchViewModel(RepositoryHolder searchRepository, MainRepository mainRepository) {
        Intrinsics.checkNotNullParameter(searchRepository, "searchRepository");
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        this.searchRepository = searchRepository;
        this.repository = mainRepository;
        this.query = "";
    }
}
