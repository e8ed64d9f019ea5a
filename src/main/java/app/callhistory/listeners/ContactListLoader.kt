/*
 * Loads a contact's numbers on the IO dispatcher, stores the list on the view model, and then
 * renders it on the main dispatcher, strictly in that order.
 */
package app.callhistory.listeners

import app.calllog.DispatcherProvider
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactInfoActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel
import kotlinx.coroutines.withContext

class ContactListLoader(
    private val activity: ViewContactInfoActivity,
    private val model: ContactModel,
) {
    suspend fun load() {
        val numbers = withContext((activity.dispatchers as DispatcherProvider).ioDispatcher) {
            // A null or non-List result makes this cast throw, so nothing is stored on the view
            // model.
            ContactNumbersLoader(model, null).invoke(this, null) as List<*>
        }
        val vm = activity.viewModel
        vm.contacts = numbers
        withContext((activity.dispatchers as DispatcherProvider).mainDispatcher) {
            ContactNumbersRenderer(activity, numbers, model, null).invoke(this, null)
        }
    }
}
