package app.calllog.dao;

import android.os.CancellationSignal;

import java.util.List;

import adapters.DeletionAdapter;
import adapters.InsertionAdapter;
import app.data.TypeConverters;
import fc.e_2;
import z1.a_2;
import z1.g0_2;
import z1.j0_2;

public final class ContactDao {
    public final TypeConverters converters = new TypeConverters();
    public final g0_2 database;
    public final InsertionAdapter insertAdapter;
    public final DeletionAdapter deleteAdapter;
    public final ContactStatement firstStatement;
    public final ContactStatement secondStatement;
    public final ContactStatement thirdStatement;
    public final ContactStatement fourthStatement;

    public ContactDao(g0_2 database) {
        this.database = database;
        insertAdapter = new InsertionAdapter(this, database, 7);
        deleteAdapter = new DeletionAdapter(this, database, 1);
        firstStatement = new ContactStatement(database, 0);
        secondStatement = new ContactStatement(database, 1);
        thirdStatement = new ContactStatement(database, 2);
        fourthStatement = new ContactStatement(database, 3);
    }

    public final Object findContactsByNumber(String number, e_2 continuation) {
        // Dashes are stripped from the stored numbers only, so the argument must be dash-free to
        // match: stored "555-1234" matches "5512" but not "555-12". The % wildcards on both sides
        // make any substring match.
        j0_2 query = j0_2.d(1,
                "SELECT * FROM ContactTB WHERE REPLACE(contactPhoneNumbersWithLabel, '-', '') LIKE '%' || ? || '%'");
        if (number == null) {
            query.z(1);
        } else {
            query.n(1, number);
        }
        CancellationSignal signal = new CancellationSignal();
        ContactLoader loader = new ContactLoader(this, query, 5);
        return a_2.c(database, signal, loader, continuation);
    }

    public final Object writeContacts(List list, e_2 continuation) {
        ContactWriter writer = new ContactWriter(this, list, 2);
        return a_2.d(database, writer, continuation);
    }
}
