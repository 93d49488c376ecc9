package aws.sdk.kotlin.services.resourceexplorer2.model

/**
 * A structure that describes an AWS-resource that matches a search query.
 */
public class Resource private constructor(builder: Builder) {
    /**
     * The [Amazon Resource Name (ARN)][https://docs.aws.amazon.com/general/latest/gr/aws-arns-and-namespaces.html] of the resource.
     */
    public val arn: String? = builder.arn

    /**
     * The Cloud Control resource type of the resource.
     */
    public val cfnResourceType: String? = builder.cfnResourceType

    /**
     * Specifies when the specified resource information was most recently updated in the Resource Explorer index. This is typically UTC time but can be any time zone.
     */
    public val lastReportedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lastReportedAt

    /**
     * The AWS account in which the resource is located.
     */
    public val owningAccountId: String? = builder.owningAccountId

    /**
     * A structure with additional details about the resource.
     */
    public val properties: List<aws.sdk.kotlin.services.resourceexplorer2.model.ResourceProperty>? = builder.properties

    /**
     * The AWS Region in which the resource exists.
     */
    public val region: String? = builder.region

    /**
     * The AWS resource type of the resource.
     */
    public val resourceType: String? = builder.resourceType

    /**
     * The service within the account and Region that the resource exists.
     */
    public val service: String? = builder.service

    /**
     * Every field is optional and nothing is checked here, so an empty block yields an instance
     * whose eight fields are all null.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.resourceexplorer2.model.Resource = Builder().apply(block).build()
    }

    /**
     * Fields are printed in declaration order, comma-separated, with no comma after the last one;
     * nulls print as "null".
     */
    override fun toString(): String = buildString {
        append("Resource(")
        append("arn=$arn,")
        append("cfnResourceType=$cfnResourceType,")
        append("lastReportedAt=$lastReportedAt,")
        append("owningAccountId=$owningAccountId,")
        append("properties=$properties,")
        append("region=$region,")
        append("resourceType=$resourceType,")
        append("service=$service")
        append(")")
    }

    /**
     * Folds the same eight fields that equals compares, with 31 as the multiplier and 0 for a null
     * field. With every field null the result is 0; with only arn set to a hash h it is h * 31^7.
     * A field added to this class must go here, in equals, in toString and in the copying Builder
     * constructor.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (cfnResourceType?.hashCode() ?: 0)
        result = 31 * result + (lastReportedAt?.hashCode() ?: 0)
        result = 31 * result + (owningAccountId?.hashCode() ?: 0)
        result = 31 * result + (properties?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (service?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means an object of any other type never compares equal.
        if (javaClass != other?.javaClass) return false

        other as Resource

        if (arn != other.arn) return false
        if (cfnResourceType != other.cfnResourceType) return false
        if (lastReportedAt != other.lastReportedAt) return false
        if (owningAccountId != other.owningAccountId) return false
        // List equality, so the same properties in a different order make the two resources
        // unequal.
        if (properties != other.properties) return false
        if (region != other.region) return false
        if (resourceType != other.resourceType) return false
        if (service != other.service) return false

        return true
    }

    /**
     * Starts from a builder holding this instance's values, so fields the block leaves alone are
     * kept and the block can also set a field to null. The properties list reference is shared
     * with the result, not duplicated.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.resourceexplorer2.model.Resource = Builder(this).apply(block).build()
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The [Amazon Resource Name (ARN)][https://docs.aws.amazon.com/general/latest/gr/aws-arns-and-namespaces.html] of the resource.
         */
        public var arn: String? = null

        /**
         * The Cloud Control resource type of the resource.
         */
        public var cfnResourceType: String? = null

        /**
         * Specifies when the specified resource information was most recently updated in the Resource Explorer index. This is typically UTC time but can be any time zone.
         */
        public var lastReportedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The AWS account in which the resource is located.
         */
        public var owningAccountId: String? = null

        /**
         * A structure with additional details about the resource.
         */
        public var properties: List<aws.sdk.kotlin.services.resourceexplorer2.model.ResourceProperty>? = null

        /**
         * The AWS Region in which the resource exists.
         */
        public var region: String? = null

        /**
         * The AWS resource type of the resource.
         */
        public var resourceType: String? = null

        /**
         * The service within the account and Region that the resource exists.
         */
        public var service: String? = null

        // Marked @PublishedApi because the public inline copy and invoke call these internal
        // members from caller code.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.resourceexplorer2.model.Resource) : this() {
            this.arn = x.arn
            this.cfnResourceType = x.cfnResourceType
            this.lastReportedAt = x.lastReportedAt
            this.owningAccountId = x.owningAccountId
            this.properties = x.properties
            this.region = x.region
            this.resourceType = x.resourceType
            this.service = x.service
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resourceexplorer2.model.Resource = aws.sdk.kotlin.services.resourceexplorer2.model.Resource(this)

        // Returns the builder unchanged; no field gets a default or correction here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
