/*
 * Refreshes the contact fragment on the given dispatcher with a snapshot of the entries. It then
 * starts DeleteContactsAction for that same snapshot on the repository's IO dispatcher, with
 * callbacks that carry the dispatcher, fragment and list.
 */
package app.contacts

import android.content.Context
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel
import app.calllog.DeleteContactsAction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactLoadJob(
    private val entries: ArrayList<ContactModel>,
    private val dispatcher: CoroutineDispatcher,
    private val fragment: ContactFragment,
    private val context: Context
) {
    suspend fun run() {
        // The copy keeps later changes to entries out of both the refresh and the deletion.
        val contactList = entries.toList()

        withContext(dispatcher) {
            ContactListRefresher(fragment, contactList, null).invoke(this, null)
        }

        val repoStatSet = fragment.viewModel.repository.contactRepository

        // A new scope lets run return without waiting, and the deletion is not cancelled along
        // with the caller.
        CoroutineScope(repoStatSet.dispatchers.ioDispatcher)
            .launch {
                DeleteContactsAction(contactList,
                    repoStatSet,
                    ResultDispatchFunction(dispatcher, fragment, contactList, 0),
                    DeleteResultCallback(dispatcher, context, fragment, contactList)
                ).run()
            }
    }
}
