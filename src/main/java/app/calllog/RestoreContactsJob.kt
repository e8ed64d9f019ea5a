/*
 * Re-inserts saved ContactModel entries into the device contacts provider, sending one
 * ContentProviderOperation batch per contact. Each batch opens with a raw-contact insert at index
 * 0, and every later row (name, phones, emails, photo) points back to it through
 * withValueBackReference. When every result of a batch carries a uri, the shared counter is
 * incremented, onProgress receives the new count and the contact is removed through
 * favoriteDao.deleteRestoredContact. After the loop, onResult runs on
 * repo.dispatchers.mainDispatcher whether or not single contacts failed.
 */
package app.calllog

import app.calllog.dao.*

import android.content.ContentProviderOperation
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.ContactsContract
import app.utils.showToast
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

/**
 * counter is a shared mutable box, so the caller sees the count advance; it starts from whatever
 * value the caller put in it, not from zero.
 */
class RestoreContactsJob(
    private val contacts: ArrayList<ContactModel>,
    private val repo: ContactRepository,
    private val context: Context,
    private val onProgress: (Int) -> Unit,
    private val counter: Ref.IntRef,
    private val onResult: (Unit) -> Unit
) {
    /**
     * The loop runs on the caller's dispatcher, so onProgress is called there; only onResult is
     * switched to the main dispatcher.
     */
    suspend operator fun invoke() {
        for (model in contacts) {
            // A fresh list for each contact keeps back-reference index 0 pointing at that
            // contact's own raw-contact insert.
            val ops = ArrayList<ContentProviderOperation>()
            // "Phone storage" or an empty string becomes null, so the raw contact is created
            // without an account; for example accountName "Phone storage" gives ACCOUNT_NAME null.
            val acc = if (model.accountName == "Phone storage" || model.accountName == "") null else model.accountName
            val type = if (model.accountType == "Phone storage" || model.accountType == "") null else model.accountType
            val builder = ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, acc)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, type)
                .withValue(ContactsContract.RawContacts.STARRED, model.contactFavorites)
            ops += builder.build()

            // Falls back to the first phone number's text when the name is empty; with no name and
            // no numbers, name stays empty and no name row is added.
            val name = model.contactName.ifEmpty { model.contactPhoneNumbersWithLabel.firstOrNull()?.number.orEmpty() }
            if (name.isNotEmpty()) {
                // The whole name goes into both DISPLAY_NAME and GIVEN_NAME, with empty middle and
                // family names.
                ops += ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, name)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, "")
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME, "")
                    .build()
            }

            for (number in model.contactPhoneNumbersWithLabel) {
                val lbl = number.label
                // Map the localized label to a Phone.TYPE value
                val ph = with(repo.context) {
                    // Labels are compared with strings from repo.context in the current locale and
                    // the first match wins; a label such as the main string gives 12, and any
                    // unmatched label falls back to 2, the same value as mobile.
                    when {
                        lbl == getString(R.string.mobile) -> 2
                        lbl == getString(R.string.work) -> 3
                        lbl == getString(R.string.home) -> 1
                        lbl == getString(R.string.main) -> 12
                        lbl == getString(R.string.work_fax) -> 4
                        lbl == getString(R.string.home_fax) -> 5
                        lbl == getString(R.string.pager) -> 6
                        lbl == getString(R.string.other) -> 7
                        lbl == getString(R.string.custom) -> 0
                        else -> 2
                    }
                }
                ops += ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, number.number)
                    .withValue(ContactsContract.Data.DATA2, ph)
                    .build()
            }

            for (email in model.contactEmailAddressesWithLabel) {
                val lbl = email.label
                // Map the localized label to an Email.TYPE value
                val ph = with(repo.context) {
                    // Unmatched email labels fall back to 3, the value the other string maps to.
                    when {
                        lbl == getString(R.string.work) -> 2
                        lbl == getString(R.string.home) -> 1
                        lbl == getString(R.string.other) -> 3
                        lbl == getString(R.string.custom) -> 0
                        else -> 3
                    }
                }
                ops += ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS, email.email)
                    .withValue(ContactsContract.CommonDataKinds.Email.TYPE, ph)
                    .build()
            }

            // The profile string is parsed as a content Uri, and the image is decoded and
            // re-encoded as WEBP at quality 80.
            if (model.contactProfile.isNotEmpty()) {
                val bytes = try {
                    // A null stream or a bitmap that fails to decode yields null, as do a missing
                    // file and a read error, so the contact is still restored, just without a
                    // photo row.
                    context.contentResolver.openInputStream(Uri.parse(model.contactProfile))?.use { stream ->
                        val bmp = BitmapFactory.decodeStream(stream) ?: return@use null
                        ByteArrayOutputStream().use { out ->
                            bmp.compress(Bitmap.CompressFormat.WEBP, 80, out)
                            out.toByteArray()
                        }
                    }
                } catch (e: FileNotFoundException) {
                    null
                } catch (e: IOException) {
                    null
                }
                if (bytes != null) {
                    // data15 is the column Photo.PHOTO uses for the image bytes.
                    ops += ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
                        .withValue("data15", bytes)
                        .build()
                }
            }

            // Any exception from the batch or from deleteRestoredContact is printed and the loop
            // moves on to the next contact; if deleteRestoredContact throws, the counter has
            // already been advanced.
            try {
                // applyBatch returns one result per operation in order, and a result without a uri
                // marks that insert as failed.
                val res = context.contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)
                var failed = false
                for (r in res) {
                    if (r.uri == null) {
                        context.showToast("failed to restore")
                        failed = true
                        // Stopping at the first failed result limits each contact to one toast.
                        break
                    }
                }
                // Skip the bookkeeping for a contact whose insert did not fully succeed
                if (failed) continue
                // Only fully inserted contacts are counted: with three contacts where the second
                // fails, onProgress receives 1 and then 2.
                counter.element++
                onProgress(counter.element)
                repo.favoriteDao.deleteRestoredContact(model)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // onResult is called once, after every contact has been tried, even when all of them
        // failed or the list was empty.
        withContext(repo.dispatchers.mainDispatcher) {
            onResult(Unit)
        }
    }
}
