package app.calllog.dao;

import k.d_2;
import z1.g0_2;

public final class RecycleBinDeleteStatement extends d_2 {
    public final int kind;

    public RecycleBinDeleteStatement(g0_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String d() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM RecycleBinTB WHERE trashModel = ?";
            default:
                // The cast makes the comparison numeric; otherwise a text "900" would never sort
                // below integer 1000.
                return "DELETE FROM RecycleBinTB WHERE CAST(trashDate AS INTEGER) < ?";
        }
    }
}
