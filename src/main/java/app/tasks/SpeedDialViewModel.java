package app.tasks;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SpeedDial;

import java.util.List;
import java.util.NoSuchElementException;

import repository.MainRepository;

public final class SpeedDialViewModel extends k1.d1_2 {
    public final MainRepository repository;
    public final List slots;
    public final yc.x_2 speedDials;
    public int slot;
    public SpeedDial selectedSpeedDial;

    public SpeedDialViewModel(MainRepository mainRepository) {
        b7.e_2.z(mainRepository, "mainRepository");
        this.repository = mainRepository;
        // The slots come from the progression built with 2, 9, 1. An empty progression throws, and
        // slot starts at its first value, 2.
        rc.c_2 range = new rc.c_2(2, 9, 1);
        if (range.isEmpty()) {
            throw new NoSuchElementException("Progression " + range + " is empty.");
        }
        this.slot = 2;
        this.slots = dc.o_2.e0(new rc.c_2(2, 9, 1));
        this.speedDials = mainRepository.speedDials;
    }
}
