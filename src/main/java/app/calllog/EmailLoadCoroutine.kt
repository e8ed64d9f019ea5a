/*
 * Reads one contact's email rows from the device contacts provider into the caller's list and,
 * unless onlyLoad is set, stores that list through contactDao and picks a default email if none is
 * stored. The list passed in is appended to and returned, so entries it already held stay in
 * front, count toward the empty check and are saved too. Rows with a null or empty address are
 * dropped; a null label, account type or account name becomes an empty string.
 */
package app.calllog

import app.calllog.dao.*

import android.database.Cursor
import android.provider.ContactsContract
import app.calllog.normalizeLabel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.EmailEntity

suspend fun ContactRepository.EmailLoadCoroutine(
    contactId: Long,
    onlyLoad: Boolean,
    deviceEmails: MutableList<EmailEntity>
): List<EmailEntity> {

    // === 1. Query Email table ===
    var emailCursor: Cursor? = null
    try {
        // The query can yield null, in which case no rows are read; the contact id is bound as a
        // selection argument.
        emailCursor = context.contentResolver.query(
            ContactsContract.CommonDataKinds.Email.CONTENT_URI,
            arrayOf(
                ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID,
                ContactsContract.CommonDataKinds.Email.CONTACT_ID,
                ContactsContract.CommonDataKinds.Email.ADDRESS,
                ContactsContract.CommonDataKinds.Email.TYPE,
                ContactsContract.CommonDataKinds.Email.LABEL,
                "account_type",
                "account_name"
            ),
            ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
            arrayOf(contactId.toString()),
            null
        )

        emailCursor?.use { cursor ->
            val idxRawId = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID)
            val idxContactId = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.CONTACT_ID)
            val idxEmail = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.ADDRESS)
            val idxType = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.TYPE)
            val idxLabel = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.LABEL)
            val idxAccountType = cursor.getColumnIndexOrThrow("account_type")
            val idxAccountName = cursor.getColumnIndexOrThrow("account_name")

            while (cursor.moveToNext()) {
                val accountType = cursor.getString(idxAccountType) ?: ""

                val emailAddr = cursor.getString(idxEmail) ?: ""
                val type = cursor.getInt(idxType)
                val label = cursor.getString(idxLabel) ?: ""
                // getTypeLabel returns the stored label for a custom type with a non-empty label
                // and the localized standard name otherwise; the result then passes through
                // normalizeLabel.
                val labelName = ContactsContract.CommonDataKinds.Email
                    .getTypeLabel(context.resources, type, label).toString()
                    .normalizeLabel()

                if (emailAddr.isNotEmpty()) {
                    deviceEmails.add(
                        EmailEntity(
                            rawId = cursor.getLong(idxRawId),
                            contactId = cursor.getLong(idxContactId),
                            email = emailAddr,
                            type = type,
                            label = labelName,
                            accountType = accountType,
                            accountName = cursor.getString(idxAccountName) ?: ""
                        )
                    )
                }
            }
        }
    } finally {
        emailCursor?.close()
    }

    // Load-only mode returns here, before any database write.
    if (onlyLoad) return deviceEmails
    val isEmpty = deviceEmails.isEmpty()
    val contactDao = contactDao

    // With no addresses, the stored emails and default email are both cleared.
    if (isEmpty) {
        contactDao.updateEmails(emptyList(), contactId)
        contactDao.updateDefaultEmail("", contactId)
        return deviceEmails
    }

    contactDao.updateEmails(deviceEmails, contactId)

    // The first address becomes the default only when none is stored, so an existing default is
    // kept even if the list no longer holds it; with [a, b] and no default, a is saved.
    val isDefaultNull = contactDao.isDefaultEmailEmpty(contactId)

    if (isDefaultNull) {
        // Cannot throw, since the empty case returned above.
        val firstEmail = deviceEmails.first().email
        contactDao.updateDefaultEmail(firstEmail, contactId)
    }

    return deviceEmails
}
