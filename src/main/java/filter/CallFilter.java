package filter;

/**
 * The call-history filter. The "filter_calls" preference stores the ordinal; each name other than
 * ALL_CALLS equals the recentCallType text of the calls it keeps.
 */
public enum CallFilter {
    ALL_CALLS,
    MISSED_CALLS,
    REJECTED_CALLS,
    OUTGOING_CALLS,
    INCOMING_CALLS
}
