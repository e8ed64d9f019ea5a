/*
 * Two call shapes recur here. Suspend functions hand a Callable to CoroutinesRoom.execute once,
 * and the boolean marks a write that runs in a transaction. Flow functions hand one to createFlow
 * along with the table names to watch, so the query runs again after any change to those tables.
 * Queries are acquired from RoomSQLiteQuery's pool with their placeholder count and bound by
 * 1-based index. The trailing integer given to a task class selects its variant, so one class
 * serves several methods.
 */
package app.calllog.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecycleBinModel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SpeedDial
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.StatusEntityTime
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.EmailEntity
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/*
 * The DAO methods (the generated code's suspend and Flow entry points). Each builds its query and
 * hands it to the DAO's callable classes (ContactQueryTask, ContactDeleteTask, DaoWriteTask,
 * RecentCallLoader, SpeedDialLoader, TrashDeleteTask, StatusTimeLoader...), run by Room's
 * CoroutinesRoom on its query or transaction executor.
 */

/** Runs a one-argument statement (a DELETE keyed by a stored JSON text) in a write transaction. */
private suspend fun RoomDatabase.deleteByText(delete: SharedSQLiteStatement, text: String) {
    // With true, the work runs on Room's transaction executor. The pooled statement is bound at
    // index 1 and handed back in the outer finally even when the update throws.
    CoroutinesRoom.execute(this, true, Callable {
        val statement = delete.acquire()
        statement.bindString(1, text)
        try {
            // endTransaction rolls back unless setTransactionSuccessful has run, so a failed
            // delete leaves the table unchanged.
            beginTransaction()
            try {
                statement.executeUpdateDelete()
                setTransactionSuccessful()
            } finally {
                endTransaction()
            }
        } finally {
            delete.release(statement)
        }
    })
}

/**
 * Builds the prefix, one placeholder per id, then ')'. For ids [4, 9], the SQL ends in 'IN (?,?)',
 * with 4 bound at index 1 and 9 at index 2.
 */
private fun idsQuery(prefix: String, ids: List<Long>): RoomSQLiteQuery {
    val sql = StringBuilder(prefix)
    appendPlaceholders(sql, ids.size)
    sql.append(")")
    val query = RoomSQLiteQuery.acquire(sql.toString(), ids.size)
    ids.forEachIndexed { i, id -> query.bindLong(i + 1, id) }
    return query
}

/**
 * The SQL must hold exactly one '?', and id is bound to it.
 */
private fun idQuery(sql: String, id: Long): RoomSQLiteQuery =
    RoomSQLiteQuery.acquire(sql, 1).apply { bindLong(1, id) }

/**
 * Runs a one-shot read with a fresh CancellationSignal, so cancelling the coroutine can cancel the
 * query. The cast relies on the variant's result type matching T.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun <T> ContactDao.read(query: RoomSQLiteQuery, variant: Int): T =
    CoroutinesRoom.execute(database, false, CancellationSignal(), ContactQueryTask(this, query, variant) as Callable<T>)

// ---- ContactDao ----

suspend fun ContactDao.countContacts(): Int =
    read<Int?>(RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ContactTB", 0), 1) ?: 0

/**
 * Emits the whole table sorted by name without regard to case, then again after every ContactTB
 * change.
 */
@Suppress("UNCHECKED_CAST")
fun ContactDao.observeContactList(): Flow<List<ContactModel>> =
    CoroutinesRoom.createFlow(database, false, arrayOf("ContactTB"),
        ContactQueryTask(this, RoomSQLiteQuery.acquire("SELECT * FROM ContactTB ORDER BY contactName COLLATE NOCASE ASC", 0), 8) as Callable<List<ContactModel>>)

/**
 * Emits null when no row has this id. It re-emits on any ContactTB change, not only on changes to
 * this contact.
 */
@Suppress("UNCHECKED_CAST")
fun ContactDao.observeContact(contactId: Long): Flow<ContactModel?> =
    CoroutinesRoom.createFlow(database, false, arrayOf("ContactTB"),
        ContactQueryTask(this, idQuery("SELECT * FROM ContactTB WHERE contactId = ?", contactId), 2) as Callable<ContactModel?>)

/**
 * An empty id list returns an empty result without touching the database.
 */
suspend fun ContactDao.getContactsFilteredByIds(ids: List<Long>): List<ContactModel> =
    if (ids.isEmpty()) emptyList() else read(idsQuery("SELECT * FROM ContactTB WHERE contactId IN (", ids), 6)

suspend fun ContactDao.getAllContacts(): List<ContactModel> =
    read(RoomSQLiteQuery.acquire("SELECT * FROM ContactTB", 0), 7)

/**
 * When no row matches, the task gives null, which is not equal to true, so an unknown contact
 * reads as not favourite.
 */
suspend fun ContactDao.isFavorite(contactId: Long): Boolean =
    read<Boolean?>(idQuery("SELECT contactFavorites FROM ContactTB WHERE contactId = ?", contactId), 3) == true

/**
 * SQLite evaluates defaultEmail = '' to 1 or 0. As above, a missing row reads as false.
 */
suspend fun ContactDao.isDefaultEmailEmpty(contactId: Long): Boolean =
    read<Boolean?>(idQuery("SELECT defaultEmail = '' FROM ContactTB WHERE contactId = ?", contactId), 0) == true

/**
 * Only dashes are stripped: '555-0100' is searched as '5550100', while spaces and parentheses stay
 * in.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ContactDao.findContactsByNumberIgnoringDashes(number: String): List<ContactModel> =
    findContactsByNumber(number.replace("-", "")) as List<ContactModel>

/** Inserts or replaces the contacts (ContactDeleteTask variant 2). */
suspend fun ContactDao.insertAll(contacts: List<ContactModel>) {
    writeContacts(contacts)
}

/**
 * Reuses the insert-or-replace path, so updating a contact that is not stored inserts it.
 */
suspend fun ContactDao.update(model: ContactModel) {
    insertAll(listOf(model))
}

suspend fun ContactDao.deleteContactsByIds(ids: List<Long>) {
    // An empty list skips the transaction.
    if (ids.isNotEmpty()) CoroutinesRoom.execute(database, true, ContactDeleteTask(this, ids, 1))
}

suspend fun ContactDao.deleteContactsNotIn(ids: List<Long>) {
    CoroutinesRoom.execute(database, true, ContactDeleteTask(this, ids, 0))
}

/** Sets the default phone number of a contact. */
suspend fun ContactDao.updateTimestamp(number: String, contactId: Long) {
    // DaoWriteTask variants 0, 1 and 2 write the default number, the default email and the email
    // list, each keyed by contactId.
    CoroutinesRoom.execute(database, true, DaoWriteTask(this, number, contactId, 0))
}

/** Sets the default email of a contact. */
suspend fun ContactDao.deleteTimestamp(email: String, contactId: Long) {
    CoroutinesRoom.execute(database, true, DaoWriteTask(this, email, contactId, 1))
}

/**
 * Runs the same variant-1 write as deleteTimestamp.
 */
suspend fun ContactDao.updateDefaultEmail(email: String, contactId: Long) = deleteTimestamp(email, contactId)

suspend fun ContactDao.updateEmails(emails: List<EmailEntity>, contactId: Long) {
    CoroutinesRoom.execute(database, true, DaoWriteTask(this, emails, contactId, 2))
}

suspend fun ContactDao.updateFavorite(favorite: Int, contactId: Long) {
    CoroutinesRoom.execute(database, true, BindAndExecuteTask(this, favorite, contactId))
}

// ---- RecentCallDao ----

@Suppress("UNCHECKED_CAST")
private suspend fun <T> RecentCallDao.read(query: RoomSQLiteQuery, kind: Int): T =
    CoroutinesRoom.execute(database, false, CancellationSignal(), RecentCallLoader(this, query, kind) as Callable<T>)

/**
 * Has no ORDER BY, so rows come in whatever order SQLite returns them.
 */
suspend fun RecentCallDao.getAllRecentCalls(): List<RecentCallLogModel> =
    read(RoomSQLiteQuery.acquire("SELECT * FROM RecentCallLogTB", 0), 4)

/**
 * recentCallDate is stored as text and is cast to INTEGER so it sorts by number. Compared as text
 * in descending order, '999' would rank above '1000'.
 */
@Suppress("UNCHECKED_CAST")
fun RecentCallDao.observeRecentCalls(): Flow<List<RecentCallLogModel>> =
    CoroutinesRoom.createFlow(database, false, arrayOf("RecentCallLogTB"),
        RecentCallLoader(this, RoomSQLiteQuery.acquire("SELECT * FROM RecentCallLogTB ORDER BY CAST(recentCallDate AS INTEGER) DESC", 0), 3) as Callable<List<RecentCallLogModel>>)

/** The number of the latest call, or null when there is none. */
suspend fun RecentCallDao.readLast(): String? =
    read(RoomSQLiteQuery.acquire("SELECT recentCallNumber FROM RecentCallLogTB ORDER BY CAST(recentCallDate AS INTEGER) DESC LIMIT 1", 0), 0)

/**
 * RecentCallDeleter variant 1 inserts, 2 updates and 0 deletes by id. Only the delete returns
 * early on an empty list.
 */
suspend fun RecentCallDao.insertAll(calls: List<RecentCallLogModel>) {
    CoroutinesRoom.execute(database, true, RecentCallDeleter(this, calls, 1))
}

suspend fun RecentCallDao.updateAll(calls: List<RecentCallLogModel>) {
    CoroutinesRoom.execute(database, true, RecentCallDeleter(this, calls, 2))
}

suspend fun RecentCallDao.deleteByIds(ids: List<Long>) {
    if (ids.isNotEmpty()) CoroutinesRoom.execute(database, true, RecentCallDeleter(this, ids, 0))
}

// ---- SpeedDialDao ----

@Suppress("UNCHECKED_CAST")
fun SpeedDialDao.getAll(): Flow<List<SpeedDial>> =
    CoroutinesRoom.createFlow(database, false, arrayOf("SpeedDialTN"),
        SpeedDialLoader(this, RoomSQLiteQuery.acquire("SELECT * FROM SpeedDialTN ORDER BY whichNumber", 0), 0) as Callable<List<SpeedDial>>)

/**
 * Reads the same ordered query as the getAll flow, once, using variant 1.
 */
@Suppress("UNCHECKED_CAST")
suspend fun SpeedDialDao.getAllList(): List<SpeedDial> =
    CoroutinesRoom.execute(database, false, CancellationSignal(),
        SpeedDialLoader(this, RoomSQLiteQuery.acquire("SELECT * FROM SpeedDialTN ORDER BY whichNumber", 0), 1) as Callable<List<SpeedDial>>)

/**
 * SpeedDialWriter variant 0 saves and variant 1 deletes.
 */
suspend fun SpeedDialDao.saveSpeedDial(dial: SpeedDial) {
    CoroutinesRoom.execute(database, true, SpeedDialWriter(this, dial, 0))
}

// The speed-dial screen's remove buttons end here (SpeedDialSetupCoroutine -> speedDialUpdate).
suspend fun SpeedDialDao.updateSpeedDial(dial: SpeedDial) = deleteSpeedDial(dial)

suspend fun SpeedDialDao.deleteSpeedDial(dial: SpeedDial) {
    CoroutinesRoom.execute(database, true, SpeedDialWriter(this, dial, 1))
}

/** Frees every slot that holds this contact. */
suspend fun SpeedDialDao.deleteByContact(contact: ContactModel) {
    // The contact is serialised with the DAO's converter, and the DELETE matches that JSON text
    // exactly. A slot holding a copy whose fields differ from contact is not freed.
    val json = lock.contactModelToString(contact)
    database.deleteByText(queryStatement, json)
}

// ---- RecycleBinDao ----

private class RecycleBinReader(val dao: RecycleBinDao, val query: RoomSQLiteQuery) : Callable<List<RecycleBinModel>> {
    /**
     * Columns are looked up by name, so their order in the table does not matter. trashModel holds
     * the contact as JSON and is decoded through the DAO's converters.
     */
    override fun call(): List<RecycleBinModel> {
        val cursor = query(dao.database, query, false, null)
        try {
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val modelIndex = getColumnIndexOrThrow(cursor, "trashModel")
            val dateIndex = getColumnIndexOrThrow(cursor, "trashDate")
            val list = ArrayList<RecycleBinModel>(cursor.getCount())
            while (cursor.moveToNext()) {
                list.add(RecycleBinModel(cursor.getLong(idIndex),
                    dao.converters.contactModelFromString(cursor.getString(modelIndex)),
                    cursor.getString(dateIndex)))
            }
            return list
        } finally {
            // The cursor is closed even when decoding a row throws.
            cursor.close()
        }
    }
}

/**
 * trashDate holds epoch milliseconds as text, as DeleteContactsAction writes it, so it is cast to
 * sort newest first by number.
 */
fun RecycleBinDao.getAllFromRecycleBin(): Flow<List<RecycleBinModel>> =
    CoroutinesRoom.createFlow(database, false, arrayOf("RecycleBinTB"),
        RecycleBinReader(this, RoomSQLiteQuery.acquire("SELECT * FROM RecycleBinTB ORDER BY CAST(trashDate AS INTEGER) DESC", 0)))

suspend fun RecycleBinDao.getAllList(): List<RecycleBinModel> =
    CoroutinesRoom.execute(database, false, CancellationSignal(),
        RecycleBinReader(this, RoomSQLiteQuery.acquire("SELECT * FROM RecycleBinTB", 0)))

/**
 * TrashDeleteTask variant 0 inserts and variant 1 deletes the given entries.
 */
suspend fun RecycleBinDao.insertAll(items: List<RecycleBinModel>) {
    CoroutinesRoom.execute(database, true, TrashDeleteTask(this, items, 0))
}

suspend fun RecycleBinDao.deleteAll(items: List<RecycleBinModel>) {
    CoroutinesRoom.execute(database, true, TrashDeleteTask(this, items, 1))
}

suspend fun RecycleBinDao.delete(item: RecycleBinModel) = deleteAll(listOf(item))

suspend fun RecycleBinDao.removeMultipleRecycleBinEntries(ids: List<Long>) {
    // An empty list returns before any SQL is built.
    if (ids.isEmpty()) return
    CoroutinesRoom.execute(database, true, Callable {
        val sql = StringBuilder("DELETE FROM RecycleBinTB WHERE id IN (")
        appendPlaceholders(sql, ids.size)
        // Compiled on each call because the placeholder count follows the list size. For ids [3,
        // 7], the SQL is 'DELETE FROM RecycleBinTB WHERE id IN (?,?)', with 3 at index 1 and 7 at
        // index 2.
        val statement = database.compileStatement(sql.append(")").toString())
        ids.forEachIndexed { i, id -> statement.bindLong(i + 1, id) }
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    })
}

/** Removes the entry whose stored contact serialises to the same JSON as model. */
suspend fun RecycleBinDao.deleteRestoredContact(model: ContactModel) {
    // Matching is by exact JSON text, so model must serialise exactly as the stored copy did.
    val json = converters.contactModelToString(model)
    database.deleteByText(deleteByModelStatement, json)
}

/** Deletes the entries put in the bin before cutoff (epoch ms). */
suspend fun RecycleBinDao.clearOlderThan(cutoff: Long) {
    // Runs TrashClearTask inside a write transaction. PurgeOldRecycleBin calls the same task's
    // call() directly, without this wrapper.
    CoroutinesRoom.execute(database, true, TrashClearTask(this, cutoff))
}

// ---- CurrentTimeDao ----

/** The sync-time rows, oldest first (the table also holds the quick-decline messages, which have a text). */
@Suppress("UNCHECKED_CAST")
suspend fun CurrentTimeDao.list(): List<StatusEntityTime> =
    CoroutinesRoom.execute(database, false, CancellationSignal(),
        StatusTimeLoader(this, RoomSQLiteQuery.acquire("SELECT * FROM CurrentTimeTB WHERE tempString = '' ORDER BY id", 0), 0) as Callable<List<StatusEntityTime>>)

suspend fun CurrentTimeDao.insert(status: StatusEntityTime) {
    // In Room's own transaction, whose end tells the invalidation tracker (and so messages()).
    CoroutinesRoom.execute(database, true, Callable { database.runInTransaction(Callable { statusAdapter.insert(status) }) })
}

/** The quick-decline messages: the text of each CurrentTimeTB row that holds one, re-read on every change. */
@Suppress("UNCHECKED_CAST")
fun CurrentTimeDao.messages(): Flow<List<String>> =
    CoroutinesRoom.createFlow(database, false, arrayOf("CurrentTimeTB"),
        StatusTimeLoader(this, RoomSQLiteQuery.acquire("SELECT tempString FROM CurrentTimeTB WHERE tempString != '' ORDER BY id", 0), 1)
            as Callable<List<String>>)

/** Deletes the quick-decline message with this text. */
suspend fun CurrentTimeDao.deleteMessage(text: String) {
    // Like insert, the work goes through runInTransaction. Every row whose text equals text is
    // deleted, so two identical messages are removed together.
    CoroutinesRoom.execute(database, true, Callable {
        database.runInTransaction(Callable {
            database.openHelper.writableDatabase.execSQL("DELETE FROM CurrentTimeTB WHERE tempString = ?", arrayOf<Any>(text))
        })
    })
}

/** The latest stored call with this number, re-read on every change of the call log. */
@Suppress("UNCHECKED_CAST")
fun RecentCallDao.recentCallByPhoneNumber(number: String): Flow<RecentCallLogModel?> =
    CoroutinesRoom.createFlow(database, false, arrayOf("RecentCallLogTB"),
        RecentCallLoader(this, RoomSQLiteQuery.acquire("SELECT * FROM RecentCallLogTB WHERE recentCallNumber = ? ORDER BY CAST(recentCallDate AS INTEGER) DESC LIMIT 1", 1)
            .apply { bindString(1, number) }, 1) as Callable<RecentCallLogModel?>)

/** The stored call with this call-log id, or null. */
@Suppress("UNCHECKED_CAST")
suspend fun RecentCallDao.getRecentCallById(id: Long): RecentCallLogModel? =
    CoroutinesRoom.execute(database, false, CancellationSignal(),
        RecentCallLoader(this, RoomSQLiteQuery.acquire("SELECT * FROM RecentCallLogTB WHERE recentCallId = ?", 1).apply { bindLong(1, id) }, 2)
            as Callable<RecentCallLogModel?>)
