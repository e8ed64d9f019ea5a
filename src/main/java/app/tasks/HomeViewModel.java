package app.tasks;

import repository.MainRepository;

public final class HomeViewModel extends k1.d1_2 {
    public final MainRepository repository;
    public final yc.x_2 contactsFlow;

    public HomeViewModel(MainRepository mainRepository) {
        b7.e_2.z(mainRepository, "mainRepository");
        this.repository = mainRepository;
        this.contactsFlow = mainRepository.contactsFlow;
    }
}
