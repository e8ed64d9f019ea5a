/*
 * Filters contacts against a search query and sends a single pair of the matched rows and the
 * normalized query to the producer channel. An exact match on the keypad-converted name or on a
 * stored number adds one whole-contact row. Otherwise, a substring match on the name adds that
 * row, and only when the name misses does each number containing the query get its own row.
 */
package app.calllog

import items.ContactRow

import android.telephony.PhoneNumberUtils
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel
import kotlinx.coroutines.channels.ProducerScope

suspend fun contactSearchFilter(query: String, contacts: List<ContactModel>, searchStore: ProducerScope<Pair<List<ContactRow>, String>>) {
    val normalizedQuery = query.lowercase().trim()
    val matchedRows = mutableSetOf<ContactRow>()

    contacts.forEach { contact ->
        val name = contact.contactName.lowercase()
        // Keypad conversion lets digit queries match names: "ann" becomes "266".
        val convertPhoneNumber = PhoneNumberUtils.convertKeypadLettersToDigits(name)

        // Numbers are compared as stored, so a stored "555 1234" does not equal the query
        // "5551234".
        val isNumberOnlyMatch = contact.contactPhoneNumbersWithLabel.any { it.number == normalizedQuery }

        if (
            convertPhoneNumber == normalizedQuery ||
            isNumberOnlyMatch
        ) {
            // Direct match → only one result
            matchedRows.add(ContactRow(contact))
        } else {
            // An empty or blank query trims to "", which every string contains, so every contact
            // gets a whole-contact row.
            val nameMatch = convertPhoneNumber.contains(normalizedQuery) ||
                    contact.contactName.lowercase().contains(normalizedQuery)
            val matchedNumbers = contact.contactPhoneNumbersWithLabel.filter {
                it.number.contains(normalizedQuery)
            }
            val nameAlreadyAdded = nameMatch
            if (nameAlreadyAdded) {
                matchedRows.add(ContactRow(contact))
            }

            matchedNumbers.forEach {
                if (!nameAlreadyAdded) {
                    matchedRows.add(ContactRow(contact, it.number))
                }
            }
        }

    }
    searchStore.send(
        Pair(
            matchedRows.toList(),
            normalizedQuery
        )
    )
}
