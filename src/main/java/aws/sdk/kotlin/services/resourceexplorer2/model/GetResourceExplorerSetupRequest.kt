package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable request built only through Builder via invoke or copy. Each property is read from the
 * builder once at construction, so later builder changes do not reach it.
 */
class GetResourceExplorerSetupRequest private constructor(builder: Builder) {
    /**
     * The maximum number of results that you want included on each page of the response. If you do not include this
     * parameter, it defaults to a value that is specific to the operation. If additional items exist beyond the
     * maximum you specify, the `NextToken` response element is present and has a value (is not null). Include that
     * value as the `NextToken` request parameter in the next call to the operation to get the next part of the results.
     * Note that Resource Explorer might return fewer results than the maximum even when there are more results
     * available. You should check `NextToken` after every operation to ensure that you receive all of the results.
     */
    val maxResults: Int? = builder.maxResults

    /**
     * The parameter for receiving additional results if you receive a `NextToken` response in a previous request. A
     * `NextToken` response indicates that more output is available. Set this parameter to the value of the previous
     * call's `NextToken` response to indicate where the output should continue from.
     */
    val nextToken: String? = builder.nextToken

    /**
     * The unique ID of a setup task. You can use this ID to check the status and result of your `CreateResourceExplorerSetup` operation.
     */
    val taskId: String? = builder.taskId
    companion object {
        /**
         * Runs block on a fresh builder whose fields all start null, so any field the block leaves
         * unset stays null.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resourceexplorer2.model.GetResourceExplorerSetupRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("GetResourceExplorerSetupRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("taskId=$taskId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The Int itself seeds the hash, and a null maxResults counts as 0 just as 0 does; equals
        // still tells them apart. Example: maxResults 5 with both strings null gives 31 * (31 * 5)
        // = 4805.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (taskId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing exact classes rather than using is keeps equals symmetric.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resourceexplorer2.model.GetResourceExplorerSetupRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (taskId != other.taskId) return false

        return true
    }

    /**
     * Seeds a builder with this request's values and then applies block, so untouched fields carry
     * over and this instance is left as it was.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.resourceexplorer2.model.GetResourceExplorerSetupRequest = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        /**
         * The maximum number of results that you want included on each page of the response. If you do not include this
         * parameter, it defaults to a value that is specific to the operation. If additional items exist beyond the
         * maximum you specify, the `NextToken` response element is present and has a value (is not null). Include that
         * value as the `NextToken` request parameter in the next call to the operation to get the next part of the results.
         * Note that Resource Explorer might return fewer results than the maximum even when there are more results
         * available. You should check `NextToken` after every operation to ensure that you receive all of the results.
         */
        var maxResults: kotlin.Int? = null

        /**
         * The parameter for receiving additional results if you receive a `NextToken` response in a previous request. A
         * `NextToken` response indicates that more output is available. Set this parameter to the value of the previous
         * call's `NextToken` response to indicate where the output should continue from.
         */
        var nextToken: kotlin.String? = null

        /**
         * The unique ID of a setup task. You can use this ID to check the status and result of your `CreateResourceExplorerSetup` operation.
         */
        var taskId: kotlin.String? = null

        // The constructors are PublishedApi because the public inline invoke and copy call them
        // from the caller's code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.resourceexplorer2.model.GetResourceExplorerSetupRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.taskId = x.taskId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resourceexplorer2.model.GetResourceExplorerSetupRequest = GetResourceExplorerSetupRequest(this)

        // Nothing here is required or defaulted, so the builder is returned unchanged.
        internal fun correctErrors(): Builder = this
    }

}
