package app.calling

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun matchContact(handler: CallHandler, phoneNumber: String, resultSink: (ContactModel?) -> Unit) {
    val candidates = handler.repository.findContactsByNumber(phoneNumber)

    // Picks the first contact with a number equal after normalization or exactly as given; null if
    // none.
    val target = candidates.firstOrNull { contact ->
        contact.contactPhoneNumbersWithLabel.any { num ->
            CallUtils.normalizeNumber(num.number) == CallUtils.normalizeNumber(phoneNumber) ||
                    num.number == phoneNumber
        }
    }

    // The result is delivered on the main thread.
    withContext(Dispatchers.Main) { resultSink(target) }
}
