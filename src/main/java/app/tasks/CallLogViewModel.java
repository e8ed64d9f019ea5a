package app.tasks;

import repository.MainRepository;

public final class CallLogViewModel extends k1.d1_2 {
    public final MainRepository repository;
    public final yc.x_2 callLogs;
    public final yc.k0_2 mutableLogs;
    public final yc.x_2 logs;

    public CallLogViewModel(MainRepository mainRepository) {
        b7.e_2.z(mainRepository, "mainRepository");
        this.repository = mainRepository;
        this.callLogs = mainRepository.callLogs;
        this.mutableLogs = yc.a0_2.a(dc.q_2.x);
        // logs wraps mutableLogs for reading; CollectListUpdates is what writes into mutableLogs.
        this.logs = new yc.x_2(this.mutableLogs);
    }
}
