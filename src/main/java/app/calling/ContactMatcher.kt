/*
 * Finds the first repository contact whose stored numbers equal the given number, raw or
 * normalized, and hands it to the sink on the main thread. The sink gets null when no contact
 * matches.
 */
package app.calling

import android.telephony.PhoneNumberUtils
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The repository is queried with the number as given, not normalized, and no dash-ignoring
 * fallback is tried.
 */
suspend fun matchContact(handler: CallHandler, phoneNumber: String, resultSink: (ContactModel?) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val candidates = handler.repository.findContactsByNumber(phoneNumber) as List<ContactModel>

    val target = candidates.firstOrNull { contact ->
        contact.contactPhoneNumbersWithLabel.any { num ->
            PhoneNumberUtils.normalizeNumber(num.number) == PhoneNumberUtils.normalizeNumber(phoneNumber) ||
                    num.number == phoneNumber
        }
    }

    withContext(Dispatchers.Main) { resultSink(target) }
}
