/*
 * Holds the SearchFilter companion that CreateViewRequest.Builder.filters invokes to build
 * filters.
 */
@file:JvmName("CreateViewRequestKt")

package aws.sdk.kotlin.services.resourceexplorer2.model

@PublishedApi
internal val awsSdkKotlinServicesResourceexplorer2ModelSearchFilterDslBuilderRef = SearchFilter.Companion
