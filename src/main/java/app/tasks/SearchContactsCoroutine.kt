package app.tasks

import app.calllog.dao.ContactQueryTask
import kotlinx.coroutines.flow.collectLatest
import z1.a_2
import z1.j0_2

suspend fun searchContacts(owner: CallLogViewModel, query: String) {
    val contactRepo = owner.repository.settings
    var contactDao = contactRepo.contactDao

    // A row matches when either its name or its labelled numbers contain the text. Any % or _ in
    // the query acts as a LIKE wildcard.
    val statement = j0_2.d(
        2, "SELECT * FROM ContactTB WHERE (contactName LIKE '%' || ? || '%') OR (contactPhoneNumbersWithLabel LIKE '%' || ? || '%')"
    )
    statement.n(1, query)
    statement.n(2, query)

    // Observes the ContactTB table and re-runs the query on every change
    val rawQueryResultEntityList = a_2.a(
        contactDao.database,
        arrayOf("ContactTB"),
        ContactQueryTask(contactDao, statement, 9)
    )

    // Each emission replaces filterContactsFlow's value. This call stays suspended while the flow
    // keeps emitting.
    rawQueryResultEntityList.collectLatest {
        owner.filterContactsFlow.value = it
    }
}
