/*
 * Holds one page of tools; the test feeds nextCursor back into the next request.
 */
package sh.ondr.mcp4k.schema.tools

import kotlinx.serialization.Serializable

@Serializable
data class ListToolsResult(
    val tools: List<Tool>,
    val nextCursor: String? = null
)
