/*
 * Turns a telecom call into the model the calling screen shows, and always hands it to the sink on
 * the main thread. The number comes from the call's handle. A missing handle or an empty number
 * yields the conference model. Otherwise an unknown-caller model holding the raw number stands,
 * unless the repository returns a contact with a stored number that matches it.
 */
package app.calling

import android.telecom.Call
import android.telephony.PhoneNumberUtils as CallUtils
import app.calllog.dao.findContactsByNumberIgnoringDashes
import app.locale.LocaleHelper
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ModelForCallingScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CallScreenResolver {
    suspend fun resolveCallScreen(
        handler: CallHandler,
        call: Call?,
        resultSink: (ModelForCallingScreen) -> Unit
    ) {
        // Labels come from a context set to the app's chosen language, so the conference and
        // unknown-caller texts follow that setting rather than the system locale.
        val localizedContext = LocaleHelper.applyLanguage(handler.context, handler.prefs.getLanguage())
        val uri = call?.getDetails()?.handle

        // A null call also lands here, since the handle chain is null-safe.
        if (uri == null) {
            withContext(Dispatchers.Main) { resultSink.invoke(ModelForCallingScreen(-1, localizedContext.getString(R.string.conference), iconColor = R.drawable.ic_conference)) }
            return
        }

        val number = uri.schemeSpecificPart
        if (number.isNullOrEmpty()) {
            withContext(Dispatchers.Main) { resultSink.invoke(ModelForCallingScreen(-1, localizedContext.getString(R.string.conference), iconColor = R.drawable.ic_conference)) }
            return
        }

        // This default is what the sink receives when no contact matches, so the screen still
        // shows the number that came with the call.
        var model = ModelForCallingScreen(-1, localizedContext.getString(R.string.temp_unknown_caller), number, iconColor = -21373)

        val normalizedNumber = CallUtils.normalizeNumber(number)
        // Falls back to comparing stored numbers with dashes removed
        val matches = (handler.repository.findContactsByNumber(normalizedNumber) as List<ContactModel>)
            .takeIf { it.isNotEmpty() }
            ?: handler.repository.findContactsByNumberIgnoringDashes(normalizedNumber)

        // Each returned contact is checked again entry by entry. The first contact, in repository
        // order, with an entry equal to the call's number, either raw or after normalizing, wins.
        // Its entry's stored number and label then replace the call's number.
        for (video in matches) {
            val entry = video.contactPhoneNumbersWithLabel
                .firstOrNull { num ->
                    CallUtils.normalizeNumber(num.number) == CallUtils.normalizeNumber(number) ||
                            num.number == number
                } ?: continue

            model = ModelForCallingScreen(
                contactId = video.contactId,
                contactName = video.contactName,
                contactNumber = entry.number,
                labelString = entry.label,
                contactProfile = video.contactProfile,
                iconColor = video.iconColor
            )
            break
        }

        // This result is posted to the main thread, as are the conference returns above.
        withContext(Dispatchers.Main) { resultSink.invoke(model) }
    }
}
