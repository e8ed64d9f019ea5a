package app.calllog

import app.settings.LanguageHelper

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.CallLog
import android.provider.ContactsContract
import androidx.core.content.ContextCompat
import app.calllog.dao.*
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecycleBinModel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SpeedDial
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.StatusEntityTime
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.EmailEntity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.NumberEntity
import items.RecycleBinItem
import android.database.ContentObserver
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow

/*
 * The repository's loaders that the callers name but the tree lacks: what each flow collector
 * does with a new table state, and the two importers from the device's providers (contacts and
 * call log) into the database.
 */

/** A new ContactTB state, sorted by name, goes to contactsState. */
fun ContactRepository.ContactListCollector(contacts: List<ContactModel>) {
    contactsState.value = contacts
}

/** Builds the sectioned contact rows (favourites, then letters) for contactsFlow on each new contactsState. */
suspend fun ContactGroupLoader(repository: ContactRepository) {
    repository.contactsState.collectLatest { contacts ->
        ContactGroupBuilder(repository, contacts, null).invokeSuspend(Unit)
    }
}

/** A new RecentCallLogTB state, newest first: LoadAllCallsAction groups it by date. */
fun ContactRepository.RecentCallsCollector(calls: List<RecentCallLogModel>) {
    ContactListPublisher(this, null).invoke(calls, null)
}

/** A new SpeedDialTN state; remove keeps only the slots that still hold a number. */
fun ContactRepository.speedDialFlowCollector(dials: List<SpeedDial>, remove: Boolean) {
    val shown = if (remove) dials.filter { it.isValid() } else dials
    speedDialFlow.value = shown
    PrimaryListPublisher(this, null).invoke(shown.map { it.whichNumber }, null)
}

/** A new RecycleBinTB state: one row per deleted contact, newest first. */
fun ProcessRecycleBinWorker(repository: ContactRepository, bin: List<RecycleBinModel>) {
    FavoriteListPublisher(repository, null).invoke(bin.map { RecycleBinItem(it) }, null)
    ContactSelectionPublisher(repository, bin.map { it.id }, null).invoke(null, null)
}

/**
 * Fills ContactTB from the device when it is empty, then follows the device's contacts: on each
 * change, the changed contacts are re-read and the deleted ones moved to the recycle bin.
 */
suspend fun ObserveContacts(repository: ContactRepository) {
    SyncPhoneContactsAction(repository).invoke()
    val changes = Channel<Unit>(Channel.CONFLATED)
    val observer = object : ContentObserver(null) {
        override fun onChange(selfChange: Boolean) {
            changes.trySend(Unit)
        }
    }
    val resolver = repository.context.contentResolver
    resolver.registerContentObserver(ContactsContract.AUTHORITY_URI, true, observer)
    try {
        changes.consumeAsFlow().collectLatest {
            if (granted(repository.context, Manifest.permission.READ_CONTACTS)) {
                repository.loadLastUpdatedContacts()
                repository.syncDeletedContacts()
            }
        }
    } finally {
        resolver.unregisterContentObserver(observer)
    }
}

fun ContactRepository.contactProjection(): Array<String> = ContactRepository.getProjection()

suspend fun ContactRepository.contactCount(): Int = countContacts()

/** Puts each speed dial of favorites in its slot, replacing what the slot held. */
suspend fun speedDialReplace(repository: ContactRepository, number: Long, favorites: ArrayList<SpeedDial>) {
    favorites.forEach { repository.speedDialDao.saveSpeedDial(it) }
}

/** The label as stored: LanguageHelper.normalizeLabel (app/settings) maps it to the canonical English label. */
fun String.normalizeLabel(): String = LanguageHelper.normalizeLabel(this)

private fun granted(context: Context, permission: String) =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

/**
 * The contacts importer: reads the phone rows (projection = ContactRepository.getProjection())
 * matching selection, builds one ContactModel per contact with its numbers and emails, and
 * stores them. A full sync (treatAsBackground false, no selection) also drops the stored contacts
 * that are no longer on the device. The sync time goes to CurrentTimeTB.
 */
suspend fun queryContacts(
    context: Context,
    contentUri: Uri,
    projection: Array<String>,
    selection: String?,
    selectionArgs: Array<String>?,
    sortOrder: String?,
    repository: ContactRepository,
    treatAsBackground: Boolean,
) {
    if (!granted(context, Manifest.permission.READ_CONTACTS)) return
    val syncTime = System.currentTimeMillis()
    val contacts = LinkedHashMap<Long, ContactModel>()
    context.contentResolver.query(contentUri, projection, selection, selectionArgs, sortOrder)?.use { cursor ->
        val rawId = cursor.getColumnIndexOrThrow("raw_contact_id")
        val contactId = cursor.getColumnIndexOrThrow(ContactsContract.Data.CONTACT_ID)
        val name = cursor.getColumnIndexOrThrow(ContactsContract.Data.DISPLAY_NAME)
        val number = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)
        val normalized = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER)
        val photo = cursor.getColumnIndexOrThrow(ContactsContract.Data.PHOTO_URI)
        val type = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.TYPE)
        val label = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.LABEL)
        val accountName = cursor.getColumnIndexOrThrow(ContactsContract.RawContacts.ACCOUNT_NAME)
        val accountType = cursor.getColumnIndexOrThrow(ContactsContract.RawContacts.ACCOUNT_TYPE)
        val starred = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.STARRED)
        while (cursor.moveToNext()) {
            val id = cursor.getLong(contactId)
            val contact = contacts.getOrPut(id) {
                ContactModel(
                    rawContactId = cursor.getLong(rawId),
                    contactId = id,
                    contactUri = ContactsContract.Contacts.CONTENT_URI.buildUpon().appendPath(id.toString()).build().toString(),
                    contactName = cursor.getString(name) ?: "",
                    contactProfile = cursor.getString(photo) ?: "",
                    contactFavorites = cursor.getInt(starred),
                    accountName = cursor.getString(accountName) ?: "",
                    accountType = cursor.getString(accountType) ?: "",
                )
            }
            val phoneNumber = cursor.getString(number) ?: continue
            val phoneType = cursor.getInt(type)
            val typeLabel = ContactsContract.CommonDataKinds.Phone
                .getTypeLabel(context.resources, phoneType, cursor.getString(label) ?: "").toString().normalizeLabel()
            contact.contactPhoneNumbersWithLabel += NumberEntity(
                rawId = cursor.getLong(rawId),
                contactId = id,
                number = phoneNumber,
                normalizedNumber = cursor.getString(normalized) ?: "",
                type = phoneType,
                label = typeLabel,
                accountType = contact.accountType,
                accountName = contact.accountName,
            )
            if (contact.defaultPhoneNumber.isEmpty()) contact.defaultPhoneNumber = phoneNumber
        }
    }
    contacts.values.forEach { contact ->
        val emails = repository.EmailLoadCoroutine(contact.contactId, true, mutableListOf<EmailEntity>())
        contact.contactEmailAddressesWithLabel = emails
        contact.defaultEmail = emails.firstOrNull()?.email ?: ""
    }
    repository.contactDao.insertAll(contacts.values.toList())
    if (!treatAsBackground && selection == null) {
        repository.contactDao.deleteContactsNotIn(contacts.keys.toList())
    }
    repository.numberDao.insert(StatusEntityTime(currentTimeForContactItem = syncTime, currentTimeForRecentCall = null))
}

/** CallLog.Calls.TYPE as the call-history filters name it. */
fun callTypeName(type: Int): String? = when (type) {
    CallLog.Calls.INCOMING_TYPE, CallLog.Calls.ANSWERED_EXTERNALLY_TYPE -> "INCOMING_CALLS"
    CallLog.Calls.OUTGOING_TYPE -> "OUTGOING_CALLS"
    CallLog.Calls.MISSED_TYPE, CallLog.Calls.VOICEMAIL_TYPE -> "MISSED_CALLS"
    CallLog.Calls.REJECTED_TYPE -> "REJECTED_CALLS"
    CallLog.Calls.BLOCKED_TYPE -> "BLOCKED_CALLS"
    else -> null
}

/**
 * The call-log importer: reads the device's calls matching selection (those not stored yet),
 * appends them to callHistory and stores them in RecentCallLogTB.
 */
suspend fun RecyclerBinComponent(
    context: Context,
    uri: Uri,
    repository: ContactRepository,
    selection: String?,
    callHistory: ArrayList<RecentCallLogModel>,
    idToDelete: List<String>,
    selections: Array<String>?,
    proj: Array<String>,
) {
    if (!granted(context, Manifest.permission.READ_CALL_LOG)) return
    context.contentResolver.query(uri, proj, selection, selections, CallLog.Calls.DATE + " DESC")?.use { cursor ->
        val id = cursor.getColumnIndexOrThrow(CallLog.Calls._ID)
        val number = cursor.getColumnIndexOrThrow(CallLog.Calls.NUMBER)
        val type = cursor.getColumnIndexOrThrow(CallLog.Calls.TYPE)
        val date = cursor.getColumnIndexOrThrow(CallLog.Calls.DATE)
        val duration = cursor.getColumnIndexOrThrow(CallLog.Calls.DURATION)
        val name = cursor.getColumnIndexOrThrow(CallLog.Calls.CACHED_NAME)
        val photo = cursor.getColumnIndexOrThrow(CallLog.Calls.CACHED_PHOTO_URI)
        while (cursor.moveToNext()) {
            val callNumber = cursor.getString(number) ?: ""
            val callId = cursor.getLong(id)
            callHistory += RecentCallLogModel(
                recentCallId = callId,
                recentCallUri = Uri.withAppendedPath(CallLog.Calls.CONTENT_URI, callId.toString()).toString(),
                recentCallName = cursor.getString(name) ?: "",
                recentCallNumber = callNumber,
                recentCallType = callTypeName(cursor.getInt(type)),
                recentCallDate = cursor.getLong(date).toString(),
                recentCallDuration = cursor.getLong(duration).toString(),
                recentCallProfile = cursor.getString(photo) ?: "",
                removeCountryCodeNumber = callNumber.filter { it.isDigit() || it == '+' },
            )
        }
    }
    repository.callLogDao.insertAll(callHistory)
}
