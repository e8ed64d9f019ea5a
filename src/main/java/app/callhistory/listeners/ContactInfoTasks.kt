package app.callhistory.listeners

import app.calllog.ContactStarUpdater
import app.calllog.dao.isFavorite
import app.calllog.dao.updateFavorite
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactInfoActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/*
 * The contact details screen's jobs that its split-out classes name: take in one emitted contact,
 * show its favourite state, and switch it.
 */

/**
 * One emission of the observed contact: its emails go to the view model (the email rows follow
 * them), then ContactInfoBinder fills the screen on the main thread; a null model (the contact is
 * gone) closes the screen.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ViewContactInfoActivity.ContactInfoCollector(model: ContactModel?) {
    if (model != null) {
        viewModel().emailList.value = model.contactEmailAddressesWithLabel
    }
    val activity = this
    withContext(getDispatchers().mainDispatcher) {
        ContactInfoBinder(activity, null).invoke(model, null)
    }
}

/** Reads whether the contact is a favourite and shows it on the favourite menu item. */
@Suppress("UNCHECKED_CAST")
suspend fun ViewContactInfoActivity.updateContactStatus(contactId: Long) {
    val favorite = viewModel().repository.contactRepository.contactDao.isFavorite(contactId)
    withContext(getDispatchers().mainDispatcher, ViewContactFavoriteSuspend(favorite, this, null) as suspend CoroutineScope.() -> Any?)
}

/**
 * The favourite menu item: switches the contact's favourite state in ContactTB and in the device's
 * contacts (starred), then shows the new state on the item.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ViewContactInfoActivity.ContactFavoriteUpdater(model: ContactModel) {
    val repository = viewModel().repository.contactRepository
    val favorite = withContext(getDispatchers().ioDispatcher) {
        val favorite = !repository.contactDao.isFavorite(model.contactId)
        val value = if (favorite) 1 else 0
        repository.contactDao.updateFavorite(value, model.contactId)
        (ContactStarUpdater(repository, listOf(model.contactId.toString()), value, null) as suspend CoroutineScope.() -> Any?).invoke(this)
        favorite
    }
    withContext(getDispatchers().mainDispatcher, ViewContactFavoriteSuspend(favorite, this, null) as suspend CoroutineScope.() -> Any?)
}
