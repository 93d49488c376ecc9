/*
 * Holds the View companion that CreateViewResponse.Builder.view invokes to build views.
 */
@file:JvmName("CreateViewResponseKt")

package aws.sdk.kotlin.services.resourceexplorer2.model

@PublishedApi
internal val awsSdkKotlinServicesResourceexplorer2ModelViewDslBuilderRef = View.Companion
