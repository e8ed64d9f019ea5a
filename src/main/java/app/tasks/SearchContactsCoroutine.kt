/*
 * Publishes to filterContactsFlow the ContactTB rows whose contactName or
 * contactPhoneNumbersWithLabel contains the query, and republishes them each time ContactTB
 * changes.
 */
package app.tasks

import app.calllog.dao.ContactQueryTask
import kotlinx.coroutines.flow.collectLatest
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel
import java.util.concurrent.Callable

suspend fun searchContacts(owner: CallLogViewModel, query: String) {
    val contactRepo = owner.repository.contactRepository
    var contactDao = contactRepo.contactDao

    // The query is bound to both placeholders, and the '%' on each side lets it match anywhere in
    // either column.
    val statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM ContactTB WHERE (contactName LIKE '%' || ? || '%') OR (contactPhoneNumbersWithLabel LIKE '%' || ? || '%')", 2
    )
    statement.bindString(1, query)
    statement.bindString(2, query)

    // Observes the ContactTB table and re-runs the query on every change
    val rawQueryResultEntityList = CoroutinesRoom.createFlow(
        contactDao.database, false,
        arrayOf("ContactTB"),
        @Suppress("UNCHECKED_CAST") (ContactQueryTask(contactDao, statement, 9) as Callable<List<ContactModel>>)
    )

    // The Room flow does not complete by itself, so this call suspends until its coroutine is
    // cancelled.
    rawQueryResultEntityList.collectLatest {
        owner.filterContactsFlow.value = it
    }
}
