/*
 * Carries the identifier of the task that deletes a Resource Explorer setup, a required string.
 * The constructor's requireNotNull makes build throw IllegalArgumentException while the Builder's
 * taskId is still null. The companion invoke and copy both run a block on a Builder, fresh or
 * seeded from this instance, and then build. Equality, hashing and toString rest on taskId alone.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import kotlin.PublishedApi

/**
 * @param taskId The identifier of the task that deletes the setup.
 */
public class DeleteResourceExplorerSetupResponse private constructor(builder: Builder) {
    /**
     * The identifier of the task that deletes the setup.
     */
    public val taskId: kotlin.String = requireNotNull(builder.taskId) { "A non-null value must be provided for taskId" }

    override fun toString(): kotlin.String = buildString {
        append("DeleteResourceExplorerSetupResponse(")
        append("taskId=$taskId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = taskId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteResourceExplorerSetupResponse

        if (taskId != other.taskId) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteResourceExplorerSetupResponse = Builder().apply(block).build()
    }
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteResourceExplorerSetupResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The identifier of the task that deletes the setup.
         */
        public var taskId: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteResourceExplorerSetupResponse): this() {
            this.taskId = x.taskId
        }

        @PublishedApi
        internal fun build(): DeleteResourceExplorerSetupResponse = DeleteResourceExplorerSetupResponse(this)

        // Replaces a null taskId with an empty string and leaves a set one unchanged, so a later
        // build no longer fails the requireNotNull check.
        internal fun correctErrors(): Builder = apply {
            taskId = taskId ?: ""
        }
    }
}
