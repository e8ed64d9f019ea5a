package app.tasks;

import app.calllog.RepositoryHolder;
import repository.MainRepository;

/**
 * Keeps both repositories as passed in, plus the current query, which starts as the empty string.
 */
public final class SearchViewModel extends k1.d1_2 {
    public final MainRepository repository;
    public final RepositoryHolder searchRepository;
    public String query;

    public SearchViewModel(RepositoryHolder searchRepository, MainRepository mainRepository) {
        b7.e_2.z(searchRepository, "searchRepository");
        b7.e_2.z(mainRepository, "mainRepository");
        this.searchRepository = searchRepository;
        this.repository = mainRepository;
        this.query = "";
    }
}
