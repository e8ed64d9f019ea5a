/*
 * Forwards the request to the source's service and returns its result.
 */
package app.lookup

import app.request.LookupRequest

suspend fun lookupContact(
    source: ContactSource,
    request: LookupRequest
): Any? {
    return source.service.lookup(request)
}
