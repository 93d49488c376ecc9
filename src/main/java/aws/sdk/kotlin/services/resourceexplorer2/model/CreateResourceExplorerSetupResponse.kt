/*
 * Wraps a required task identifier returned by the setup call. Build throws unless the Builder
 * holds a non-null taskId, and correctErrors can fill it in first.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateResourceExplorerSetupResponse private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the Builder's taskId
     * is null, for example when Builder() is used without setting it.
     */
    public val taskId: kotlin.String = requireNotNull(builder.taskId) { "A non-null value must be provided for taskId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateResourceExplorerSetupResponse =
            Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateResourceExplorerSetupResponse(")
        append("taskId=$taskId")
        append(")")
    }

    override fun hashCode(): Int {
        // taskId is non-null here, so the hash is simply the string's own hash.
        var result = taskId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateResourceExplorerSetupResponse

        if (taskId != other.taskId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): CreateResourceExplorerSetupResponse =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var taskId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateResourceExplorerSetupResponse) : this() {
            this.taskId = x.taskId
        }

        @PublishedApi
        internal fun build(): CreateResourceExplorerSetupResponse = CreateResourceExplorerSetupResponse(this)

        internal fun correctErrors(): Builder {
            // Replaces a missing taskId with an empty string so that a later build passes the
            // non-null check instead of throwing; a taskId that is already set is kept.
            if (taskId == null) taskId = ""
            return this
        }
    }
}
