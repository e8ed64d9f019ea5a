/*
 * Holds the app's DAOs and a set of MutableStateFlows, and fills those flows from background
 * coroutines. Constructing the object starts the work: the init block launches each loader in its
 * own new CoroutineScope on the IO dispatcher, so they run concurrently with no fixed finishing
 * order, and the class keeps no Job with which to cancel them. The companion functions and the
 * suspend methods switch to the IO dispatcher themselves, so callers may invoke them from any
 * context. Device contacts are queried only when both contacts permissions are granted.
 */
package app.calllog

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import androidx.core.content.ContextCompat
import app.calllog.dao.ContactDao
import app.calllog.dao.RecentCallDao
import app.calllog.dao.RecycleBinDao
import app.calllog.dao.SpeedDialDao
import app.calllog.dao.CurrentTimeDao
import app.calllog.dao.*
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SpeedDial
import items.ContactRow
import items.ListRow
import permissions.PermissionUtils
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactRepository(
    val context: Context,
    val contactDao: ContactDao,
    val callLogDao: RecentCallDao,
    val speedDialDao: SpeedDialDao,
    val favoriteDao: RecycleBinDao,
    val numberDao: CurrentTimeDao,
    val dispatchers: DispatcherProvider
) {
    companion object {
        /**
         * Columns for the Phone.CONTENT_URI query in loadDeviceContacts, mixing Data, Phone and
         * RawContacts columns; a new array is built on each call.
         */
        fun getProjection() = arrayOf(
            "raw_contact_id",
            ContactsContract.Data.CONTACT_ID,
            ContactsContract.Data.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER,
            ContactsContract.Data.PHOTO_URI,
            Phone.TYPE,
            Phone.LABEL,
            ContactsContract.RawContacts.ACCOUNT_TYPE_AND_DATA_SET,
            ContactsContract.RawContacts.ACCOUNT_NAME,
            ContactsContract.RawContacts.ACCOUNT_TYPE,
            ContactsContract.CommonDataKinds.Phone.STARRED,
        )


        suspend fun loadDeviceContacts(
            context: Context,
            repository: ContactRepository
        ) {
            // Both READ_CONTACTS and WRITE_CONTACTS must be granted; if either is missing, the
            // function returns without querying and without any signal to the caller.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_CONTACTS
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_CONTACTS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                withContext(repository.dispatchers.ioDispatcher) {
                    // The null selection, arguments and sort order ask for every phone row the
                    // provider returns, in its default order.
                    queryContacts(
                        context, Phone.CONTENT_URI, getProjection(), null, null, null,
                        repository, false
                    )
                }
            }

        }

        suspend fun replaceFavorites(
            repository: ContactRepository,
            number: Long,
            favorites: ArrayList<SpeedDial>
        ) {
            return withContext(repository.dispatchers.ioDispatcher) {
                speedDialReplace(
                    repository,
                    number,
                    favorites
                )
            }
        }
    }

    /**
     * Every flow starts empty, so collectors see an empty list before the first load completes.
     * contactsFlow and callLogsFlow hold the list rows (items.*) built from contactsState and
     * callLogsState, the plain table contents; favoritesFlow holds the recycle-bin rows.
     */
    val contactsFlow = MutableStateFlow(emptyList<Any>())

    val callLogsFlow = MutableStateFlow(emptyList<Any>())
    val speedDialFlow = MutableStateFlow(emptyList<SpeedDial>())
    val favoritesFlow = MutableStateFlow(emptyList<ListRow>())

    /**
     * Writes go to searchSource, while searchFlow exposes the same value read-only, so the two
     * always hold the same list.
     */
    val searchSource = MutableStateFlow(emptyList<ContactRow>())

    val searchFlow = searchSource.asStateFlow()
    /**
     * Each new contact list posted here reloads contacts through contactsFlowLoader, dropping any
     * unfinished earlier load.
     */
    val contactsState = MutableStateFlow<List<ContactModel>>(emptyList())

    val callLogsState = MutableStateFlow<List<RecentCallLogModel>>(emptyList())

    val speedDialState = MutableStateFlow<List<Int>>(emptyList())
    val favoritesState = MutableStateFlow<List<Long>>(emptyList())

    /** The stored calls of the number the per-number call history shows (SearchNumberWorker fills it). */
    val refreshTrigger = MutableStateFlow<List<RecentCallLogModel>>(emptyList())



        /**
         * With 2500 ids this makes three DAO calls (999, 999 and 502 ids) and concatenates the
         * results in chunk order; an empty list makes no call and returns an empty list. The 999
         * cap matches SQLite's classic limit on bound parameters per statement.
         */
        suspend fun queryContactsByIds(ids: List<Long>): List<ContactModel> {
        val allContacts = mutableListOf<ContactModel>()
        // Query the ids in chunks of at most 999
        ids.chunked(999).forEach { chunk ->
            val contacts = contactDao.getContactsFilteredByIds(chunk)
            allContacts.addAll(contacts)
        }
        return allContacts
    }


    /**
     * Each launch only schedules work and returns, so the constructor finishes before any loader
     * completes; the order written here does not fix the order in which the loaders finish.
     */
    init {
        MutableStateFlow(emptyList<Long>())
        startInitialLoad()
        CoroutineScope(dispatchers.ioDispatcher).launch {
            RecentCallsCoroutine()
        }
        CoroutineScope(dispatchers.ioDispatcher).launch {
            contactsFlowLoader(this@ContactRepository)
        }
        CoroutineScope(dispatchers.ioDispatcher).launch {
            LoadAllCallsAction(this@ContactRepository).invoke()
        }
        CoroutineScope(dispatchers.ioDispatcher).launch {
            LoadRecycleBinAction(this@ContactRepository).invoke()
        }
        CoroutineScope(dispatchers.ioDispatcher).launch {
            CollectSpeedDials(
                this@ContactRepository
            ).invoke()
        }
        CoroutineScope(dispatchers.ioDispatcher).launch {
            loadContacts()
        }
        CoroutineScope(dispatchers.ioDispatcher).launch {
            loadLastUpdatedContacts()
        }
        CoroutineScope(dispatchers.ioDispatcher).launch {
            ContactGroupLoader(this@ContactRepository)

        }
        CoroutineScope(dispatchers.ioDispatcher).launch {
            ObserveContacts(
                this@ContactRepository
            )
        }
    }

    // Launches the initial load; if launching fails, tries again after a delay
    fun startInitialLoad() {
        // The catch only sees exceptions thrown by launch itself; a failure inside
        // ContactListCoroutine happens later, inside the coroutine, and is not retried here. Each
        // retry is posted to the main looper after 3000 ms and calls this method again, so retries
        // repeat until a launch succeeds.
        try {
            CoroutineScope(dispatchers.ioDispatcher).launch {
                ContactListCoroutine()
            }
        } catch (e: Exception) {
            Handler(Looper.getMainLooper()).postDelayed({
                startInitialLoad()
            }, 3000) // 3 second delay
        }
    }

    /**
     * Returns the count from countContacts, computed on the IO dispatcher.
     */
    suspend fun loadAllContacts(): Int {
        return withContext(dispatchers.ioDispatcher) {
            countContacts()
        }
    }

    /**
     * When hasPermission(context, 12) is true, returns LatestCallNumberLoader's result; otherwise
     * it returns readRecentCallNumber's result, with null turned into an empty string. Any
     * exception, including a failed cast of the loader's result to String?, yields an empty
     * string, so null can come only from the permitted branch.
     */
    suspend fun readDisplayName(): String? {
        return try {
            val hasPermission = PermissionUtils.hasPermission(context, 12)
            if(hasPermission) {
                withContext(dispatchers.ioDispatcher) {
                    LatestCallNumberLoader(this@ContactRepository, null).invokeSuspend(Unit) as String?
                }
            } else {
                withContext(dispatchers.ioDispatcher) {
                    readRecentCallNumber()
                } ?: ""
            }
        } catch (e: Exception) {
            ""
        }
    }

    suspend fun syncPermissionState() {
        // The second check runs only when the first passes; unless both return true, the method
        // does nothing.
        val contactsPermission = PermissionUtils.hasPermission(context, 10)

        if (contactsPermission && PermissionUtils.hasPermission(context, 11)) {
            withContext(dispatchers.ioDispatcher) {
                loadLastUpdatedContacts()
            }
        }
    }

}
