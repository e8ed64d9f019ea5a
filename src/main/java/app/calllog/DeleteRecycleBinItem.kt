/*
 * Removes the RecycleBinModel passed at construction through repo.favoriteDao.delete; each invoke
 * call issues that same delete for that same item.
 */
package app.calllog

import app.calllog.dao.*

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecycleBinModel

class DeleteRecycleBinItem(
        private val repo: ContactRepository,
        private val item: RecycleBinModel
) {
    suspend operator fun invoke() {
        repo.apply {
            favoriteDao.delete(item)
        }
    }
}
