/*
 * Models the JSON-RPC "tools/list" request and connects it to the pagination runtime. The
 * companion object builds a request from an id and an optional cursor, and turns each
 * ListToolsResult page into a list of tools.
 */
package sh.ondr.mcp4k.schema.tools

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import sh.ondr.mcp4k.runtime.core.pagination.PaginatedEndpoint
import sh.ondr.mcp4k.runtime.core.pagination.PaginatedRequestFactory
import sh.ondr.mcp4k.schema.core.JsonRpcRequest

/**
 * Request to list available tools.
 *
 * Example request:
 * ```json
 * {
 *   "jsonrpc": "2.0",
 *   "id": "123",
 *   "method": "tools/list",
 *   "params": {
 *     "cursor": "optional-cursor-value"
 *   }
 * }
 * ```
 */
@Serializable
@SerialName("tools/list")
data class ListToolsRequest(
    override val id: String,
    val params: ListToolsParams? = null
) : JsonRpcRequest() {

    /**
     * Returns null both when params is absent and when params carries no cursor.
     */
    val cursor: String?
        get() = params?.cursor

    /**
     * Parameters for the request, including an optional cursor.
     */
    @Serializable
    data class ListToolsParams(
        val cursor: String? = null,
        val _meta: Map<String, JsonElement>? = null
    )

    companion object : PaginatedEndpoint<ListToolsRequest, ListToolsResult, List<Tool>> {
        override val requestFactory: PaginatedRequestFactory<ListToolsRequest> =
            PaginatedRequestFactory { id, cursor ->
                val params = cursor?.let {
                    ListToolsParams(cursor = it)
                }
                ListToolsRequest(id, params)
            }

        /**
         * Hands the paginator only the page's tools.
         */
        override fun transform(result: ListToolsResult): List<Tool> {
            return result.tools
        }
    }
}
