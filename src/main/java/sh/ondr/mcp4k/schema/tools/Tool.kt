/*
 * Describes one tool; name and inputSchema must be present in JSON, while description may be
 * absent.
 */
package sh.ondr.mcp4k.schema.tools

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class Tool(
    val name: String,
    val description: String? = null,
    val inputSchema: JsonObject
)
