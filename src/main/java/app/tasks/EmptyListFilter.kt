package app.tasks

import kotlinx.coroutines.flow.FlowCollector

// Forwards whether each received list is empty; both modes behave the same.
class EmptyListFilter(
    private val upstream: FlowCollector<Boolean>,
    private val mode: Int,
) : FlowCollector<List<*>> {
    override suspend fun emit(
        value: List<*>,
    ) {
        // Emits true for an empty list and false otherwise; elements are never read.
        upstream.emit(value.isEmpty())
    }
}
