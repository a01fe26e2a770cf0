/*
 * Describes paged endpoints: a factory builds each request from an id and an optional cursor, and
 * transform turns one result into output.
 */
package sh.ondr.mcp4k.runtime.core.pagination

fun interface PaginatedRequestFactory<T> {
    fun create(id: String, cursor: String?): T
}

interface PaginatedEndpoint<REQ, RES, T> {
    val requestFactory: PaginatedRequestFactory<REQ>
    fun transform(result: RES): T
}
