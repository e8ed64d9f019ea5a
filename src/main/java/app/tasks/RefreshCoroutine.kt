/*
 * Calls the repository's syncPermissionState directly, on whatever dispatcher the caller uses.
 */
package app.tasks

suspend fun refresh(owner: ContactDetailViewModel) {
    val contactRepo = owner.repository.contactRepository
    contactRepo.syncPermissionState()
}
