/*
 * Searches and writes contacts through Room. findContactsByNumber binds its argument into a pooled
 * query and runs a ContactQueryTask as a cancellable coroutine outside a transaction, while
 * writeContacts runs a ContactDeleteTask on the given list inside a transaction. Every adapter and
 * statement is created once, in the constructor, on the same RoomDatabase.
 */
package app.calllog.dao;

import android.os.CancellationSignal;

import java.util.List;

import adapters.DeletionAdapter;
import adapters.InsertionAdapter;
import app.data.TypeConverters;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class ContactDao {
    public final TypeConverters converters = new TypeConverters();
    public final RoomDatabase database;
    public final InsertionAdapter insertAdapter;
    public final DeletionAdapter deleteAdapter;
    public final UpdateContactStatement firstStatement;
    public final UpdateContactStatement secondStatement;
    public final UpdateContactStatement thirdStatement;
    public final UpdateContactStatement fourthStatement;

    public ContactDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new InsertionAdapter(this, database, 7);
        deleteAdapter = new DeletionAdapter(this, database, 1);
        firstStatement = new UpdateContactStatement(database, 0);
        secondStatement = new UpdateContactStatement(database, 1);
        thirdStatement = new UpdateContactStatement(database, 2);
        fourthStatement = new UpdateContactStatement(database, 3);
    }

    public final Object findContactsByNumber(String number, Continuation continuation) {
        // Dashes are stripped from the stored column only, so "5512" matches a stored "555-1234"
        // (compared as "5551234"), a dashed argument never matches, and any % or _ in the argument
        // act as LIKE wildcards.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ContactTB WHERE REPLACE(contactPhoneNumbersWithLabel, '-', '') LIKE '%' || ? || '%'", 1);
        // A null argument makes the whole pattern NULL, so no row matches.
        if (number == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, number);
        }
        CancellationSignal signal = new CancellationSignal();
        ContactQueryTask loader = new ContactQueryTask(this, query, 5);
        // Returns whatever the suspend call yields, which may be the coroutine suspension marker
        // rather than the loaded result.
        return CoroutinesRoom.execute(database, false, signal, loader, continuation);
    }

    public final Object writeContacts(List list, Continuation continuation) {
        ContactDeleteTask writer = new ContactDeleteTask(this, list, 2);
        return CoroutinesRoom.execute(database, true, writer, continuation);
    }
}
