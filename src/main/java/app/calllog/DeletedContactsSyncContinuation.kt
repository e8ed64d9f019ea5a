/*
 * Moves contacts that were deleted on the device since the last stored sync time out of local
 * storage. The device's deleted-contacts table is queried for contact ids newer than that time. If
 * the "flag" preference allows it, each matching contact is saved as a RecycleBinModel entry and
 * removed from speed dial and the contact table. A new sync time is then recorded in numberDao.
 */
package app.calllog

import android.provider.ContactsContract
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.ContactApplication
import app.calllog.dao.deleteByContact
import app.calllog.dao.deleteContactsByIds
import app.calllog.dao.insert
import app.calllog.dao.insertAll
import app.calllog.dao.list
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecycleBinModel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.StatusEntityTime

suspend fun ContactRepository.syncDeletedContacts() {
    // With no contacts stored there is nothing to remove, so the provider is never queried.
    if (contactCount() == 0) {
        return
    }
    // Without a stored sync time every deleted contact is considered.
    val timestamp =
        if (numberDao.list().isEmpty()) {
            -1L
        } else {
            // The cutoff comes from the first stored entry, while loadLastUpdatedContacts reads
            // the last one, so the two can differ when several rows exist.
            numberDao.list()[0].currentTimeForContactItem
        }
    // A null cursor gives an empty list, so nothing further happens.
    val deletedIds =
        context.contentResolver
            .query(
                ContactsContract.DeletedContacts.CONTENT_URI,
                null,
                "contact_deleted_timestamp > $timestamp",
                null,
                null,
            )?.use { cursor ->
                buildList {
                    if (cursor.count > 0) {
                        // This is looked up only when rows exist, and it throws if the column is
                        // absent.
                        val columnIndex = cursor.getColumnIndexOrThrow("contact_id")
                        while (cursor.moveToNext()) {
                            add(cursor.getLong(columnIndex))
                        }
                    }
                }
            } ?: emptyList()
    // The preference defaults to true, so syncing stays on unless it has been set to false.
    if (
        ContactApplication.sharedPreferencesHelper.preferences.getBoolean("flag", true) &&
        deletedIds.isNotEmpty()
    ) {
        val deletedContacts = queryContactsByIds(deletedIds)
        // Each bin entry is keyed by contactId and keeps the full contact with the current millis
        // as a string.
        favoriteDao.insertAll(
            deletedContacts.map { contact ->
                RecycleBinModel(
                    contact.contactId,
                    contact,
                    System.currentTimeMillis().toString(),
                )
            },
        )
        deletedContacts.forEach { contact ->
            speedDialDao.deleteByContact(contact)
        }
        contactDao.deleteContactsByIds(deletedIds)
        // A new sync time is written only when deletions were handled; otherwise the old cutoff
        // stays in place.
        numberDao.insert(
            StatusEntityTime(
                currentTimeForContactItem = System.currentTimeMillis(),
                currentTimeForRecentCall = null,
                tempString = "",
            ),
        )
    }
}
