/*
 * Waits 300 ms, then searches the keypad view model with the trimmed input text.
 */
package app.contacts

import kotlinx.coroutines.delay

class QueryTrimJob(
    private val text: CharSequence?,
    private val host: KeypadFragment
) {
    suspend fun run() {
        // Debounce typing before searching
        delay(300L)
        // Null text searches with an empty string; "  ab " becomes "ab".
        val searchQuery = text?.toString()?.trim() ?: ""
        host.viewModel.search(searchQuery)
    }
}
