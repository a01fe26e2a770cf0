/*
 * Checks round trips through McpJson for completion refs chosen by "type", list-tools requests
 * chosen by "method", and list-tools result pages, each with a malformed input that must throw
 * SerializationException.
 */
package sh.ondr.mcp4k.schema.tools

import kotlinx.serialization.SerializationException
import sh.ondr.mcp4k.schema.completion.CompleteRef
import sh.ondr.mcp4k.schema.core.JsonRpcRequest
import sh.ondr.mcp4k.schema.core.McpJson
import kotlin.test.*

class SchemaTest {
    @Test
    fun completeRef() {
        val json = """{"type":"ref/resource","uri":"a"}"""
        // The expected string fixes key order, with the discriminator first.
        assertEquals(json, McpJson.encodeToString<CompleteRef>(CompleteRef.ResourceRef("a")))
        assertEquals(CompleteRef.PromptRef("a"), McpJson.decodeFromString<CompleteRef>("""{"type":"ref/prompt","name":"a"}"""))
        assertFailsWith<SerializationException> { McpJson.decodeFromString<CompleteRef>("""{"type":"x"}""") }
    }

    @Test
    fun listToolsRequest() {
        // A null cursor yields no params object at all.
        assertNull(ListToolsRequest.requestFactory.create("1", null).params)
        val request: JsonRpcRequest = ListToolsRequest.requestFactory.create("2", "p")
        // Discriminator comes first, then the encoded jsonrpc default, the id, and params carrying
        // the cursor.
        val json = """{"method":"tools/list","jsonrpc":"2.0","id":"2","params":{"cursor":"p"}}"""
        assertEquals(json, McpJson.encodeToString(request))
        assertEquals(request, McpJson.decodeFromString<JsonRpcRequest>(json))
        // Replacing "tools" turns the method into "x/list", which matches no registered subclass.
        assertFailsWith<SerializationException> { McpJson.decodeFromString<JsonRpcRequest>(json.replace("tools", "x")) }
    }

    @Test
    fun listToolsResult() {
        val page = McpJson.decodeFromString<ListToolsResult>(
            """{"tools":[{"name":"a","inputSchema":{}},{"name":"b","inputSchema":{}}],"nextCursor":"p"}"""
        )
        // transform yields the page's tools, here named a and b.
        assertEquals(listOf("a", "b"), ListToolsRequest.transform(page).map { it.name })
        assertEquals("p", ListToolsRequest.requestFactory.create("2", page.nextCursor).cursor)
        // An empty object lacks the required tools list.
        assertFailsWith<SerializationException> { McpJson.decodeFromString<ListToolsResult>("{}") }
    }
}
