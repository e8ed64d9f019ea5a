package app.calllog.dao;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SpeedDial;

import java.util.concurrent.Callable;

import cc.k_2;
import z1.g0_2;

/**
 * Kind 0 passes the SpeedDial to insertAdapter.j and any other kind passes it to
 * deleteStatement.h. call() always returns k_2.a.
 */
public final class SpeedDialWriter implements Callable {
    public final int kind;
    public final SpeedDialDao dao;
    public final SpeedDial speedDial;

    public SpeedDialWriter(SpeedDialDao speedDialDao, SpeedDial speedDial, int kind) {
        this.kind = kind;
        this.dao = speedDialDao;
        this.speedDial = speedDial;
    }

    public final k_2 runSpeedDialWrite() {

        int kind = this.kind;
        SpeedDial speedDialx = this.speedDial;
        SpeedDialDao speedDialDao = this.dao;
        switch (kind) {
            case 0:
                g0_2 roomDatabase = speedDialDao.database;
                roomDatabase.c();
                try {
                    speedDialDao.insertAdapter.j(speedDialx);
                    // q() is reached only if the write does not throw; g() in finally runs in both
                    // cases.
                    roomDatabase.q();
                    return k_2.a;
                } finally {
                    roomDatabase.g();
                }
            default:
                g0_2 roomDatabase2 = speedDialDao.database;
                roomDatabase2.c();
                try {
                    speedDialDao.deleteStatement.h(speedDialx);
                    roomDatabase2.q();
                    return k_2.a;
                } finally {
                    roomDatabase2.g();
                }
        }

    }

    @Override
    public final Object call() {

        int kind = this.kind;
        k_2 unit = k_2.a;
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
