/*
 * Builds six search flows from shared SQL pieces. Each public function appends one column test, or
 * two joined by OR, and an order clause to its table's SELECT. It then passes the table name, the
 * placeholder count and a row kind to search. search binds the typed text to every placeholder and
 * hands the query to Room, which runs it again whenever the named table changes. Contacts sort by
 * name, ignoring case, and calls sort by the numeric value of their date, largest first.
 */
package app.calllog.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.calllog.RepositoryHolder
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/*
 * The search DAO's queries (the search screen's six lookups). Each is a Room flow over one table,
 * read again whenever that table changes; CursorLoader maps the rows (kinds 0-2 contacts, 3-5
 * recent calls). The typed text is bound as a parameter and matched anywhere in the column.
 */

private const val CONTACTS = "SELECT * FROM ContactTB WHERE "
private const val CONTACT_ORDER = " ORDER BY contactName COLLATE NOCASE ASC"
private const val CALLS = "SELECT * FROM RecentCallLogTB WHERE "
/**
 * The CAST sorts the stored date as a number, so 10 comes before 9 in descending order; compared
 * as text, 9 would come first.
 */
private const val CALL_ORDER = " ORDER BY CAST(recentCallDate AS INTEGER) DESC"
/**
 * The % wildcards make the bound text match anywhere in the column. Empty text gives '%%', which
 * matches every non-null value, and a NULL column never matches.
 */
private const val LIKE = " LIKE '%' || ? || '%'"

@Suppress("UNCHECKED_CAST")
private fun <T> QueryContext.search(table: String, sql: String, text: String, args: Int, kind: Int): Flow<T> {
    // args must equal the number of ? marks in sql, because the loop binds indices 1 through args,
    // all to the same text.
    val query = RoomSQLiteQuery.acquire(sql, args)
    for (i in 1..args) query.bindString(i, text)
    return CoroutinesRoom.createFlow(database, false, arrayOf(table), CursorLoader(this, query, kind) as Callable<T>)
}

fun RepositoryHolder.loadContactsByName(text: String): Flow<List<ContactModel>> =
    repository.search("ContactTB", CONTACTS + "contactName" + LIKE + CONTACT_ORDER, text, 1, 0)

fun RepositoryHolder.loadContactsByNumber(text: String): Flow<List<ContactModel>> =
    repository.search("ContactTB", CONTACTS + "contactPhoneNumbersWithLabel" + LIKE + CONTACT_ORDER, text, 1, 1)

fun RepositoryHolder.loadAllContactsMatching(text: String): Flow<List<ContactModel>> =
    repository.search("ContactTB", CONTACTS + "(contactName" + LIKE + ") OR (contactPhoneNumbersWithLabel" + LIKE + ")" + CONTACT_ORDER, text, 2, 2)

fun RepositoryHolder.loadRecentCallsByName(text: String): Flow<List<RecentCallLogModel>> =
    repository.search("RecentCallLogTB", CALLS + "recentCallName" + LIKE + CALL_ORDER, text, 1, 3)

fun RepositoryHolder.loadRecentCallsByNumber(text: String): Flow<List<RecentCallLogModel>> =
    repository.search("RecentCallLogTB", CALLS + "recentCallNumber" + LIKE + CALL_ORDER, text, 1, 4)

fun RepositoryHolder.loadAllRecentCallsMatching(text: String): Flow<List<RecentCallLogModel>> =
    repository.search("RecentCallLogTB", CALLS + "(recentCallName" + LIKE + ") OR (recentCallNumber" + LIKE + ")" + CALL_ORDER, text, 2, 5)
