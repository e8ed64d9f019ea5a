package app.contacts

import app.utils.QueryNormalizer
import kotlinx.coroutines.delay

class QueryDisplayJob(private val host: KeypadFragment) {
    suspend fun run() {
        val savedQuery = host.viewModel.repository.settings.readDisplayName()
        host.binding.queryInput.setText(savedQuery)
        // Give the input a moment to settle before searching
        delay(300L)
        // The input shows the saved text unchanged, and only the search gets the normalized form.
        host.viewModel.search(QueryNormalizer.normalize(savedQuery))
    }
}
