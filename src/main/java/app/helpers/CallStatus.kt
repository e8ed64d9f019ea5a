package app.helpers

/** Whether the primary call of the in-call service is still going on (CallManager.getPrimaryState). */
enum class CallStatus {
    ACTIVE,
    ENDED
}
