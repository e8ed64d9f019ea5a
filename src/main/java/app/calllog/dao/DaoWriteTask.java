package app.calllog.dao;

import java.util.List;
import java.util.concurrent.Callable;

import cc.k_2;

import d2.h_2;

import app.data.TypeConverters;

import k.d_2;

import z1.g0_2;

/**
 * Binds value to parameter 1 and timestamp to parameter 2 of one dao statement, then runs it. kind
 * 0 uses updateContactStatement, 1 uses countContactsStatement, and any other value uses
 * clearContactsStatement.
 */
public final class DaoWriteTask implements Callable {

    public final int kind;
    public final ContactDao dao;
    public final Object value;
    public final long timestamp;

    /**
     * kind is the last argument here but the first field.
     */
    public DaoWriteTask(ContactDao dao, Object value, long timestamp, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.value = value;
        this.timestamp = timestamp;
    }

    public final k_2 execute() {
        k_2 unit = k_2.a;
        int kind = this.kind;
        long timestamp = this.timestamp;
        Object value = this.value;
        ContactDao dao = this.dao;
        switch (kind) {
            case 0: {
                d_2 stmt = dao.updateContactStatement;
                g0_2 db = dao.database;
                h_2 compiled = stmt.c();
                // For kinds 0 and 1, value must be a String or null. Anything else throws
                // ClassCastException before any binding.
                String sValue = (String) value;
                // A null value takes a separate binding call, so n is never handed null.
                if (sValue == null) {
                    compiled.z(1);
                } else {
                    compiled.n(1, sValue);
                }
                compiled.X(2, timestamp);
                try {
                    db.c();
                    try {
                        compiled.t();
                        db.q();
                    } finally {
                        db.g();
                    }
                } finally {
                    stmt.f(compiled);
                }
                return unit;
            }
            case 1: {
                d_2 stmt = dao.countContactsStatement;
                g0_2 db = dao.database;
                h_2 compiled = stmt.c();
                String sValue = (String) value;
                if (sValue == null) {
                    compiled.z(1);
                } else {
                    compiled.n(1, sValue);
                }
                compiled.X(2, timestamp);
                try {
                    db.c();
                    try {
                        compiled.t();
                        db.q();
                    } finally {
                        db.g();
                    }
                } finally {
                    stmt.f(compiled);
                }
                return unit;
            }
            default: {
                d_2 stmt = dao.clearContactsStatement;
                g0_2 db = dao.database;
                h_2 compiled = stmt.c();
                // The list is stored as JSON
                List lst = (List) value;
                TypeConverters converters = dao.lock;
                String json = converters.gson.f(lst);
                compiled.n(1, json);
                compiled.X(2, timestamp);
                // The inner finally runs db.g() even if compiled.t() throws. The outer finally
                // then runs stmt.f(compiled) in every case.
                try {
                    db.c();
                    try {
                        compiled.t();
                        db.q();
                    } finally {
                        db.g();
                    }
                } finally {
                    stmt.f(compiled);
                }
                return unit;
            }
        }
    }

    @Override
    public final Object call() {
        // Every kind goes to execute(), which switches on kind again to pick the statement.
        switch (this.kind) {
            case 0: {
                return execute();
            }
            case 1: {
                return execute();
            }
            default: {
                return execute();
            }
        }
    }
}
