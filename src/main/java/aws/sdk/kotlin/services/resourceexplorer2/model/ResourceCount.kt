package aws.sdk.kotlin.services.resourceexplorer2.model

/**
 * Describes the number of resources that match the search criteria in the Region.
 */
public class ResourceCount private constructor(builder: Builder) {
    /**
     * Indicates whether the query count for the specified Region is complete.
     *
     * A value of `false` indicates that the count may not accurately reflect the total number of resources that match the query because the query results are not yet complete.
     */
    public val complete: Boolean? = builder.complete

    /**
     * The number of resources in the Region that match the query's search criteria.
     *
     * Note that you can quickly determine if any are available by setting the request parameter `MaxResults=1` and then checking the response parameter `Resources.member[0]` for a present and populated value.
     */
    public val totalResources: Long? = builder.totalResources

    /**
     * Neither field is required, so an empty block gives complete and totalResources both null.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.resourceexplorer2.model.ResourceCount = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceCount(")
        append("complete=$complete,")
        append("totalResources=$totalResources")
        append(")")
    }

    /**
     * Example: complete = true (Boolean hash 1231) and totalResources = 5 (Long hash 5) give 1231
     * * 31 + 5 = 38166.
     */
    override fun hashCode(): Int {
        var result = complete?.hashCode() ?: 0
        result = 31 * result + (totalResources?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResourceCount

        // A null complete is unequal to false, so an absent flag and an explicit false are kept
        // apart.
        if (complete != other.complete) return false
        if (totalResources != other.totalResources) return false

        return true
    }

    /**
     * Fields the block does not set keep this instance's values.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.resourceexplorer2.model.ResourceCount = Builder(this).apply(block).build()
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Indicates whether the query count for the specified Region is complete.
         *
         * A value of `false` indicates that the count may not accurately reflect the total number of resources that match the query because the query results are not yet complete.
         */
        public var complete: Boolean? = null

        /**
         * The number of resources in the Region that match the query's search criteria.
         *
         * Note that you can quickly determine if any are available by setting the request parameter `MaxResults=1` and then checking the response parameter `Resources.member[0]` for a present and populated value.
         */
        public var totalResources: Long? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.resourceexplorer2.model.ResourceCount) : this() {
            this.complete = x.complete
            this.totalResources = x.totalResources
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resourceexplorer2.model.ResourceCount = aws.sdk.kotlin.services.resourceexplorer2.model.ResourceCount(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
