/*
 * Performs one speed-dial write as a Callable: kind decides whether the stored SpeedDial is
 * inserted or deleted, and either way the write runs inside a transaction on the DAO's database.
 */
package app.calllog.dao;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SpeedDial;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.RoomDatabase;

/**
 * Kind 0 passes the SpeedDial to insertAdapter.j and any other kind passes it to
 * deleteStatement.h. call() always returns Unit.INSTANCE.
 */
public final class SpeedDialWriter implements Callable {
    public final int kind;
    public final SpeedDialDao dao;
    /**
     * Set once in the constructor and passed on as is, so a null value reaches the adapter
     * unchanged.
     */
    public final SpeedDial speedDial;

    public SpeedDialWriter(SpeedDialDao speedDialDao, SpeedDial speedDial, int kind) {
        this.kind = kind;
        this.dao = speedDialDao;
        this.speedDial = speedDial;
    }

    /**
     * The transaction is marked successful only after the write returns; if the write throws,
     * endTransaction in finally rolls it back and the exception reaches the caller.
     */
    public final Unit runSpeedDialWrite() {

        int kind = this.kind;
        SpeedDial speedDialx = this.speedDial;
        SpeedDialDao speedDialDao = this.dao;
        switch (kind) {
            case 0:
                RoomDatabase roomDatabase = speedDialDao.database;
                roomDatabase.beginTransaction();
                try {
                    speedDialDao.insertAdapter.insert(speedDialx);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            default:
                RoomDatabase roomDatabase2 = speedDialDao.database;
                roomDatabase2.beginTransaction();
                try {
                    speedDialDao.deleteStatement.handle(speedDialx);
                    roomDatabase2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase2.endTransaction();
                }
        }

    }

    @Override
    public final Object call() {

        // The switch only forwards to runSpeedDialWrite, which does its own branching on kind.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                runSpeedDialWrite();
                return unit;
            default:
                runSpeedDialWrite();
                return unit;
        }

    }
}
