/*
 * Loads phone contacts changed since the last stored sync time. The cutoff is 0, meaning every
 * phone row, when no contacts are stored or no time exists. The query runs in a new IO coroutine,
 * so this returns before it finishes.
 */
package app.calllog

import app.calllog.dao.*

import android.provider.ContactsContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun ContactRepository.loadLastUpdatedContacts() {
    val lastUpdatedTimestamp =
        if (contactCount() == 0) {
            0L
        } else {
            numberDao.list().lastOrNull()?.currentTimeForContactItem ?: 0L
        }
    val selectionArgs = arrayOf(lastUpdatedTimestamp.toString())
    val projection = contactProjection()
    // The fresh scope is not tied to the caller, so cancelling the caller does not stop the query.
    CoroutineScope(dispatchers.ioDispatcher).launch {
        queryContacts(
            context = context,
            contentUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            projection = projection,
            selection = "contact_last_updated_timestamp > ?",
            selectionArgs = selectionArgs,
            sortOrder = null,
            repository = this@loadLastUpdatedContacts,
            treatAsBackground = true,
        )
    }
}
