/*
 * Declares the polymorphic JSON-RPC request base, whose JSON "method" field selects the concrete
 * subclass, and the Json instance that registers those subclasses.
 */
package sh.ondr.mcp4k.schema.core

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass
import sh.ondr.mcp4k.schema.tools.ListToolsRequest

@OptIn(ExperimentalSerializationApi::class)
@Serializable
@JsonClassDiscriminator("method")
abstract class JsonRpcRequest {
    abstract val id: String

    /**
     * EncodeDefault makes the encoder write jsonrpc even though it equals its default, as the
     * expected test JSON requires.
     */
    @EncodeDefault
    val jsonrpc: String = "2.0"
}

/**
 * The Json that encodes and decodes every request as a [JsonRpcRequest].
 */
val McpJson = Json {
    serializersModule = SerializersModule {
        // Only ListToolsRequest is registered, so decoding any other method value throws
        // SerializationException.
        polymorphic(JsonRpcRequest::class) {
            subclass(ListToolsRequest::class)
        }
    }
}
