package aws.sdk.kotlin.services.resourceexplorer2.model

/**
 * Base exception type for all service exceptions thrown by the AWS Resource Explorer service
 */
public open class ResourceExplorer2Exception : aws.sdk.kotlin.runtime.AwsServiceException {
    /**
     * Each constructor forwards its arguments unchanged to AwsServiceException; message and cause
     * may be null.
     */
    public constructor() : super() {}
    public constructor(message: String?) : super(message) {}

    public constructor(message: String?, cause: Throwable?) : super(message, cause) {}

    public constructor(cause: Throwable?) : super(cause) {}
}
