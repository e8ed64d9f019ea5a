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
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the DAOs and shared state flows. Creating an instance starts the background loaders below
 * on the IO dispatcher.
 */
class ContactRepository(
    val context: Context,
    val contactDao: ContactDao,
    val callLogDao: RecentCallDao,
    val speedDialDao: SpeedDialDao,
    val favoriteDao: RecycleBinDao,
    val numberDao: CurrentTimeDao,
    val dispatchers: CoroutineDispatchers
) {
    companion object {
        /**
         * Column list for phone-number rows of the contacts Data table, with account and starred
         * fields.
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
            // Both read and write contacts permissions are required. If either is missing, this
            // returns without loading and without error.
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
                    ViewHolder(
                        context = context,
                        repository = repository
                    )
                }
            }

        }

        /**
         * Runs the speed-dial replacement on the IO dispatcher and returns once it finishes.
         */
        suspend fun replaceFavorites(
            repository: ContactRepository,
            number: Long,
            favorites: ArrayList<FavAdapterModel>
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
     */
    val contactsFlow = MutableStateFlow(emptyList<ContactModel>())

    val callLogsFlow = MutableStateFlow(emptyList<RecentCallLogModel>())
    val speedDialFlow = MutableStateFlow(emptyList<SpeedDialModels1>())
    val favoritesFlow = MutableStateFlow(emptyList<FavoriteContactModel>())

    val searchSource = MutableStateFlow(emptyList<ContactGroup>())

    val searchFlow = searchSource.asStateFlow()
    /**
     * Each new id list posted here reloads contacts through contactsFlowLoader, dropping any
     * unfinished earlier load.
     */
    val contactsState = MutableStateFlow<List<Long>>(emptyList())

    val callLogsState = MutableStateFlow<List<Long>>(emptyList())

    val speedDialState = MutableStateFlow<List<Int>>(emptyList())
    val favoritesState = MutableStateFlow<List<Long>>(emptyList())



        /**
         * E.g. 2500 ids run three queries of 999, 999 and 502 ids, and results keep chunk order.
         * An empty list returns empty without querying.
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
     * Each loader gets a new scope that is never stored, so nothing in this class cancels them.
     * They run concurrently in no fixed order.
     */
    init {
        MutableStateFlow(emptyList<Long>())
        startInitialLoad()
        CoroutineScope(dispatchers.ioDispatcher).launch {
            RecentCallsCoroutine(this@ContactRepository)
        }
        CoroutineScope(dispatchers.ioDispatcher).launch {
            contactsFlowLoader(this@ContactRepository)
        }
        CoroutineScope(dispatchers.ioDispatcher).launch {
            LoadAllCallsAction(this@ContactRepository)
        }
        CoroutineScope(dispatchers.ioDispatcher).launch {
            LoadRecycleBinAction(this@ContactRepository)
        }
        CoroutineScope(dispatchers.ioDispatcher).launch {
            CollectSpeedDials(
                this@ContactRepository
            )
        }
        CoroutineScope(dispatchers.ioDispatcher).launch {
            ContactsLoadContinuation(this@ContactRepository)
        }
        CoroutineScope(dispatchers.ioDispatcher).launch {
            ObserveCurrentTime(this@ContactRepository)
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
        // try only catches a failure to launch. Exceptions thrown inside ContactListCoroutine are
        // not caught here.
        try {
            CoroutineScope(dispatchers.ioDispatcher).launch {
                ContactListCoroutine(this@ContactRepository)
            }
        } catch (e: Exception) {
            // The retry is posted to the main thread and repeats every 3 seconds until launching
            // succeeds.
            Handler(Looper.getMainLooper()).postDelayed({
                startInitialLoad()
            }, 3000) // 3 second delay
        }
    }

    suspend fun loadAllContacts() {
        withContext(dispatchers.ioDispatcher) {
            ContactSearchRepository(this@ContactRepository)
        }
    }

    /**
     * Any exception yields an empty string. Without the permission, a null result also becomes an
     * empty string.
     */
    suspend fun readDisplayName(): String? {
        return try {
            val hasPermission = PermissionUtils.hasPermission(context, 12)
            if(hasPermission) {
                withContext(dispatchers.ioDispatcher) {
                    DisplayNameLoader(this@ContactRepository)
                }
            } else {
                withContext(dispatchers.ioDispatcher) {
                    QuickDeclineComponent(this@ContactRepository)
                } ?: ""
            }
        } catch (e: Exception) {
            ""
        }
    }

    suspend fun syncPermissionState() {
        val contactsPermission = PermissionUtils.hasPermission(context, 10)

        // Queries only when both permission checks pass; otherwise it returns without doing
        // anything.
        if (contactsPermission && PermissionUtils.hasPermission(context, 11)) {
            withContext(dispatchers.ioDispatcher) {
                ContactQueryTask(this@ContactRepository)
            }
        }
    }

}
