/*
 * Holds speed-dial state: the repository's speedDial flow, the slot numbers 2 to 9 as a list, and
 * the slot and SpeedDial currently picked.
 */
package app.tasks;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.flow.StateFlow;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SpeedDial;

import java.util.List;
import java.util.NoSuchElementException;

import repository.MainRepository;

public final class SpeedDialViewModel extends ViewModel {
    public final MainRepository repository;
    public final List slots;
    public final StateFlow speedDials;
    public int slot;
    public SpeedDial selectedSpeedDial;

    public SpeedDialViewModel(MainRepository mainRepository) {
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        this.repository = mainRepository;
        IntRange range = new IntRange(2, 9);
        // IntRange(2, 9) holds eight values, so this check passes and slot starts at the range's
        // first value, 2.
        if (range.isEmpty()) {
            throw new NoSuchElementException("Progression " + range + " is empty.");
        }
        this.slot = 2;
        // slots is [2, 3, 4, 5, 6, 7, 8, 9], built from a second range with the same bounds.
        this.slots = CollectionsKt.toList(new IntRange(2, 9));
        this.speedDials = mainRepository.speedDial;
    }
}
