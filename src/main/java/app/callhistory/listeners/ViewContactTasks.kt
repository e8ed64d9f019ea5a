package app.callhistory.listeners

import app.tasks.searchContacts
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactActivity
import kotlinx.coroutines.delay

/**
 * The contact picker's search (DelayedContactLookup): 500 ms after the last change, the list
 * shows the previous results until the search for the text (searchContacts, which follows the
 * contacts table) fills the view model's filterContactsFlow, which the screen shows.
 */
suspend fun ViewContactActivity.lookupContacts(query: CharSequence?) {
    delay(500)
    val vm = viewModel.value
    ContactListUpdateCoroutine(this, null).invoke(vm.filterContactsFlow.value, null)
    searchContacts(vm, query?.toString() ?: "")
}
