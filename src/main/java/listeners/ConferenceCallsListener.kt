package listeners

import app.dialogs.ConferenceBottomSheet

/** The conference sheet's call listener (type 1): its rows follow the conference calls. */
class ConferenceCallsListener(sheet: ConferenceBottomSheet) : CallingActivityCallListener(sheet, 1)
