// Stand-in for the runtime's operation package: the per-call context handed to serde.
package aws.smithy.kotlin.runtime.operation

/**
 * Holds no attributes, unlike the runtime's context.
 */
class ExecutionContext
