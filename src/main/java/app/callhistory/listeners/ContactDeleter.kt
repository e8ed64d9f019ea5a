/*
 * Deletes one contact through the view model and branches on the returned boolean. On success it
 * stores a recycle-bin copy, removes the contact's database row, sets RESULT_OK, writes the
 * recently-deleted flag and finishes the activity. On failure it runs ContactInfoFailureHandler on
 * the main dispatcher.
 */
package app.callhistory.listeners

import android.app.Activity
import android.content.Context
import app.calllog.DispatcherProvider
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactInfoActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecycleBinModel
import kotlinx.coroutines.withContext
import app.tasks.deleteSpecificContact
import app.tasks.insertContactInRecycleBin
import app.tasks.deleteContactInDB

class ContactDeleter(
    private val activity: ViewContactInfoActivity,
    private val context: Context,
    private val model: ContactModel,
) {
    suspend fun delete() {
        val vm = activity.viewModel
        // Nothing is written to the recycle bin, database or preferences unless this returns true.
        val success = vm.deleteSpecificContact(model.contactId, context)
        if (success) {
            // Keyed by contact id, with the whole model kept; the third field is
            // System.currentTimeMillis written as decimal text.
            val recycleBinModel = RecycleBinModel(
                model.contactId,
                model,
                System.currentTimeMillis().toString()
            )
            vm.insertContactInRecycleBin(recycleBinModel)
            vm.deleteContactInDB(model)
            // The result is set before finish so the caller receives RESULT_OK rather than the
            // default.
            activity.setResult(Activity.RESULT_OK)
            val prefsHelper = activity.sharedPreferencesHelper
            prefsHelper.setRecentlyDeleted(true)
            activity.finish()
        } else {
            // The cast throws ClassCastException if activity.dispatchers is not a
            // DispatcherProvider.
            withContext((activity.dispatchers as DispatcherProvider).mainDispatcher) {
                ContactInfoFailureHandler(activity, null).invoke(this, null)
            }
        }
    }
}
