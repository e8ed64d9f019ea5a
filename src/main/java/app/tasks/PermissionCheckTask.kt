/*
 * Syncs phone contacts through SyncPhoneContactsAction. It first checks two permission codes with
 * PermissionUtils against the repository's context and returns early without syncing if either is
 * missing.
 */
package app.tasks

import app.calllog.SyncPhoneContactsAction
import kotlinx.coroutines.withContext
import permissions.PermissionUtils

class PermissionCheckTask(
    private val owner: DialerViewModel,
) {
    suspend fun check() {
        val repository = owner.repository.contactRepository
        val context = repository.context

        // The sync only runs when both permission codes are granted.
        if (!PermissionUtils.hasPermission(
                context,
                10
            ) ||
            !PermissionUtils.hasPermission(
                context,
                11
            )
        ) {
            return
        }

        // The permission checks run in the caller's context. Only the sync itself moves to the I/O
        // dispatcher.
        withContext(repository.dispatchers.ioDispatcher) {
            SyncPhoneContactsAction(repository).invoke()
        }
    }
}
