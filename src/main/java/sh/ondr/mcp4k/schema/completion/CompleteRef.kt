/*
 * Represents what a completion refers to: a prompt by name or a resource by URI, with the serial
 * name identifying which variant is serialized.
 */
package sh.ondr.mcp4k.schema.completion

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed interface CompleteRef {
    /**
     * "ref/prompt" and "ref/resource" become the class discriminator values when this sealed
     * hierarchy is serialized.
     */
    @Serializable
    @SerialName("ref/prompt")
    public data class PromptRef(
        val name: String,
    ) : CompleteRef

    @Serializable
    @SerialName("ref/resource")
    public data class ResourceRef(
        val uri: String,
    ) : CompleteRef
}
