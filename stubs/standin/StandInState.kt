// Stand-in for the AWS Resource Explorer service (the real one can't be had here): its state and operations.
package standin

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID

// A Region's index.
private class Idx(val arn: String, val region: String, val type: String, val createdAt: String, val tags: JsonObject?)

// A view, in the Region it was made in.
private class View(val arn: String, val name: String, val region: String, val scope: String, val filter: String?,
                   val props: List<String>?, val updatedAt: String, val tags: JsonObject?)

// Everything the stand-in knows: the data file's entries, then what the requests made.
class StandInState(private val settings: StandInSettings) {
    private val account = settings.accountId
    /**
     * Every index, view and default-view operation here reads or writes this Region only, whatever
     * endpoint the client calls; the service acts in the Region whose endpoint gets the request.
     */
    private val home = settings.homeRegion
    private val data = Json.parseToJsonElement(settings.dataFile.readText()).jsonObject
    private val resources = data["Resources"]?.jsonArray.orEmpty().map { it.jsonObject }
    private val managedViews = data["ManagedViews"]?.jsonArray.orEmpty().map { it.jsonObject }
    private val serviceViews = data["ServiceViews"]?.jsonArray.orEmpty().map { it.jsonObject }
    private val indexes = sortedMapOf<String, Idx>()
    private val views = linkedMapOf<String, View>()
    private val defaults = mutableMapOf<String, String>()
    private val tasks = mutableMapOf<String, List<JsonObject>>()

    private val ops: Map<String, (JsonObject) -> JsonObject> = mapOf(
        "CreateIndex" to ::createIndex, "GetIndex" to ::getIndex, "DeleteIndex" to ::deleteIndex,
        "ListIndexes" to ::listIndexes, "ListIndexesForMembers" to ::listIndexesForMembers,
        "GetServiceIndex" to ::getServiceIndex, "ListServiceIndexes" to ::listServiceIndexes,
        "CreateView" to ::createView, "GetView" to ::getView, "DeleteView" to ::deleteView, "ListViews" to ::listViews,
        "BatchGetView" to ::batchGetView, "AssociateDefaultView" to ::associateDefaultView,
        "GetDefaultView" to ::getDefaultView, "DisassociateDefaultView" to ::disassociateDefaultView,
        "CreateResourceExplorerSetup" to ::createSetup, "DeleteResourceExplorerSetup" to ::deleteSetup,
        "GetResourceExplorerSetup" to ::getSetup, "GetAccountLevelServiceConfiguration" to ::getAccountConfig,
        "GetServiceView" to ::getServiceView, "ListManagedViews" to ::listManagedViews, "ListResources" to ::listResources,
    )

    fun knows(op: String): Boolean = op in ops

    // Runs one operation; requests come one at a time from the server's single thread.
    fun call(op: String, request: JsonObject): JsonObject = ops.getValue(op)(request)

    // Indexes

    private fun createIndex(req: JsonObject): JsonObject {
        val tags = req.tags()
        if (home in indexes) conflict("This Region already has an index: ${indexes.getValue(home).arn}")
        val idx = newIndex(home, "LOCAL", tags)
        // The index is ACTIVE at once here, where the service answers CREATING and finishes the
        // index later.
        return buildJsonObject { put("Arn", idx.arn); put("State", "ACTIVE"); put("CreatedAt", idx.createdAt) }
    }

    private fun getIndex(req: JsonObject): JsonObject {
        val idx = homeIndex()
        return buildJsonObject {
            // Gives no ReplicatingFrom or ReplicatingTo lists, which the service's GetIndex
            // returns for an index's replication.
            put("Arn", idx.arn); put("Type", idx.type); put("State", "ACTIVE")
            put("CreatedAt", idx.createdAt); put("LastUpdatedAt", idx.createdAt)
            put("Tags", idx.tags ?: JsonObject(emptyMap()))
        }
    }

    private fun getServiceIndex(req: JsonObject): JsonObject {
        val idx = homeIndex()
        return buildJsonObject { put("Arn", idx.arn); put("Type", idx.type) }
    }

    private fun deleteIndex(req: JsonObject): JsonObject {
        val arn = req.need("Arn")
        val idx = indexes.values.find { it.arn == arn } ?: notFound("No index has the ARN $arn")
        indexes.remove(idx.region)
        // The index is gone at once and reported DELETED, where the service answers DELETING and
        // removes it later.
        return buildJsonObject { put("Arn", arn); put("State", "DELETED"); put("LastUpdatedAt", now()) }
    }

    private fun listIndexes(req: JsonObject): JsonObject {
        val regions = req.strings("Regions")
        val type = req.str("Type")
        val found = indexes.values.filter { (regions == null || it.region in regions) && (type == null || it.type == type) }
        return page(req, "Indexes", found.map { it.json() })
    }

    private fun listServiceIndexes(req: JsonObject): JsonObject {
        val regions = req.strings("Regions")
        return page(req, "Indexes", indexes.values.filter { regions == null || it.region in regions }.map { it.json() })
    }

    private fun listIndexesForMembers(req: JsonObject): JsonObject {
        val accounts = req.strings("AccountIdList") ?: bad("AccountIdList is required")
        val found = if (account in accounts) indexes.values.toList() else emptyList()
        return page(req, "Indexes", found.map { buildJsonObject { put("AccountId", account); it.json().forEach { (k, v) -> put(k, v) } } })
    }

    // Views

    private fun createView(req: JsonObject): JsonObject {
        val name = viewName(req)
        val filter = req.obj("Filters")?.need("FilterString")
        val props = req["IncludedProperties"]?.let { p -> p.array("IncludedProperties").map { it.asObj("IncludedProperties").need("Name") } }
        val scope = req.str("Scope")
        val tags = req.tags()
        homeIndex("Create an index in this Region before creating a view")
        if (views.values.any { it.region == home && it.name == name }) conflict("A view named $name already exists in $home")
        return buildJsonObject { put("View", newView(home, name, scope, filter, props, tags).json()) }
    }

    private fun getView(req: JsonObject): JsonObject {
        val view = view(req.need("ViewArn"))
        return buildJsonObject { put("View", view.json()); put("Tags", view.tags ?: JsonObject(emptyMap())) }
    }

    private fun deleteView(req: JsonObject): JsonObject {
        val view = view(req.need("ViewArn"))
        removeViews(listOf(view))
        return buildJsonObject { put("ViewArn", view.arn) }
    }

    private fun listViews(req: JsonObject): JsonObject =
        page(req, "Views", views.values.filter { it.region == home }.map { JsonPrimitive(it.arn) })

    private fun batchGetView(req: JsonObject): JsonObject {
        val arns = req.strings("ViewArns").orEmpty()
        return buildJsonObject {
            put("Views", JsonArray(arns.mapNotNull { views[it]?.json() }))
            put("Errors", JsonArray(arns.filter { it !in views }.map { buildJsonObject { put("ViewArn", it); put("ErrorMessage", "No view has the ARN $it") } }))
        }
    }

    private fun associateDefaultView(req: JsonObject): JsonObject {
        val view = view(req.need("ViewArn"))
        defaults[home] = view.arn
        return buildJsonObject { put("ViewArn", view.arn) }
    }

    private fun getDefaultView(req: JsonObject): JsonObject = buildJsonObject { defaults[home]?.let { put("ViewArn", it) } }

    private fun disassociateDefaultView(req: JsonObject): JsonObject {
        defaults.remove(home)
        return JsonObject(emptyMap())
    }

    // Setup tasks: each runs at once and keeps a RegionStatus per Region.

    private fun createSetup(req: JsonObject): JsonObject {
        val regions = req.strings("RegionList") ?: bad("RegionList is required")
        val aggregators = req.strings("AggregatorRegions").orEmpty()
        val name = viewName(req)
        return task((regions + aggregators).distinct().map { region ->
            val standing = indexes[region]
            val aggregator = region in aggregators
            val indexStatus = when {
                standing != null -> step("SKIPPED", "Index", standing.json())
                aggregator && indexes.values.any { it.type == "AGGREGATOR" } ->
                    failed("ConflictException", "The account already has an aggregator index")
                else -> step("SUCCEEDED", "Index", newIndex(region, if (aggregator) "AGGREGATOR" else "LOCAL", null).json())
            }
            val view = views.values.find { it.region == region && it.name == name }
            val viewStatus = when {
                view != null -> step("SKIPPED", "View", view.json())
                region !in indexes -> failed("ResourceNotFoundException", "There is no index in $region")
                else -> newView(region, name, null, null, null, null).let { defaults.putIfAbsent(region, it.arn); step("SUCCEEDED", "View", it.json()) }
            }
            regionStatus(region, indexStatus, viewStatus)
        })
    }

    private fun deleteSetup(req: JsonObject): JsonObject {
        val list = req.strings("RegionList").orEmpty()
        val all = req.bool("DeleteInAllRegions") == true
        if (all == list.isNotEmpty()) bad("Give either RegionList or DeleteInAllRegions=true")
        val regions = if (all) (indexes.keys + views.values.map { it.region }).distinct().sorted() else list.distinct()
        return task(regions.map { region ->
            val idx = indexes.remove(region)
            val gone = views.values.filter { it.region == region }
            removeViews(gone)
            regionStatus(region,
                idx?.let { step("SUCCEEDED", "Index", it.json()) } ?: failed("ResourceNotFoundException", "There is no index in $region"),
                gone.firstOrNull()?.let { step("SUCCEEDED", "View", it.json()) } ?: failed("ResourceNotFoundException", "There is no view in $region"))
        })
    }

    private fun getSetup(req: JsonObject): JsonObject {
        val id = req.need("TaskId")
        return page(req, "Regions", tasks[id] ?: notFound("No setup task has the id $id"))
    }

    // Organization, managed and service views

    private fun getAccountConfig(req: JsonObject): JsonObject = buildJsonObject {
        put("OrgConfiguration", buildJsonObject {
            put("AWSServiceAccessStatus", settings.serviceAccessStatus)
            if (settings.serviceAccessStatus == "ENABLED")
                put("ServiceLinkedRole", "arn:aws:iam::$account:role/aws-service-role/resource-explorer-2.amazonaws.com/AWSServiceRoleForResourceExplorer")
        })
    }

    private fun getServiceView(req: JsonObject): JsonObject {
        val arn = req.need("ServiceViewArn")
        return buildJsonObject { put("View", serviceViews.find { it.text("ServiceViewArn") == arn } ?: notFound("No service view has the ARN $arn")) }
    }

    private fun listManagedViews(req: JsonObject): JsonObject {
        val service = req.str("ServicePrincipal")
        val found = managedViews.filter { service == null || it.text("TrustedService") == service }
        return page(req, "ManagedViews", found.map { JsonPrimitive(it.text("ManagedViewArn")) })
    }

    // Search: the resources of Regions with an index whose name holds the view's and the request's filter strings.

    private fun listResources(req: JsonObject): JsonObject {
        val asked = req.obj("Filters")?.need("FilterString")
        val view = req.str("ViewArn")?.let { view(it) }
            ?: defaults[home]?.let { views[it] }
            ?: throw ApiError(401, "UnauthorizedException", "No ViewArn given and this Region has no default view")
        // Filter strings are plain case-insensitive substrings of the text after the ARN's last
        // ':' or '/', so "arn:aws:s3:::my-bucket" matches "BUCKET"; the service instead parses
        // them as its query syntax of keywords, prefixes such as resourcetype: or region:, and
        // operators.
        val terms = listOfNotNull(view.filter, asked)
        val found = resources.filter { r ->
            r.text("Region")?.let { it in indexes } == true && terms.all { r.text("Arn").orEmpty().split(':', '/').last().contains(it, ignoreCase = true) }
        }
        return page(req, "Resources", found) { put("ViewArn", view.arn) }
    }

    // Helpers

    private fun now() = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()

    private fun newIndex(region: String, type: String, tags: JsonObject?) =
        Idx("arn:aws:resource-explorer-2:$region:$account:index/${UUID.randomUUID()}", region, type, now(), tags).also { indexes[region] = it }

    private fun newView(region: String, name: String, scope: String?, filter: String?, props: List<String>?, tags: JsonObject?) =
        View("arn:aws:resource-explorer-2:$region:$account:view/$name/${UUID.randomUUID()}", name, region,
            scope ?: "arn:aws:iam::$account:root", filter, props, now(), tags).also { views[it.arn] = it }

    private fun removeViews(gone: List<View>) {
        gone.forEach { views.remove(it.arn) }
        defaults.values.removeAll(gone.map { it.arn }.toSet())
    }

    private fun viewName(req: JsonObject) = req.need("ViewName").also {
        if (!Regex("[a-zA-Z0-9-]{1,64}").matches(it)) bad("ViewName must be 1 to 64 letters, digits or hyphens")
    }

    private fun homeIndex(message: String = "There is no index in $home") = indexes[home] ?: notFound(message)

    private fun view(arn: String) = views[arn] ?: notFound("No view has the ARN $arn")

    private fun Idx.json() = buildJsonObject { put("Arn", arn); put("Region", region); put("Type", type) }

    private fun View.json() = buildJsonObject {
        put("ViewArn", arn); put("Owner", account); put("Scope", scope)
        filter?.let { f -> put("Filters", buildJsonObject { put("FilterString", f) }) }
        props?.let { p -> put("IncludedProperties", JsonArray(p.map { buildJsonObject { put("Name", it) } })) }
        put("LastUpdatedAt", updatedAt)
    }

    private fun step(status: String, key: String, item: JsonObject) = buildJsonObject { put("Status", status); put(key, item) }

    private fun failed(code: String, message: String) = buildJsonObject {
        put("Status", "FAILED")
        put("ErrorDetails", buildJsonObject { put("Code", code); put("Message", message) })
    }

    private fun regionStatus(region: String, index: JsonObject, view: JsonObject) =
        buildJsonObject { put("Region", region); put("Index", index); put("View", view) }

    private fun task(statuses: List<JsonObject>): JsonObject {
        val id = UUID.randomUUID().toString()
        tasks[id] = statuses
        return buildJsonObject { put("TaskId", id) }
    }

    // A page of items from the NextToken's offset (base64 of the number), at most MaxResults (default 100) long.
    private fun page(req: JsonObject, key: String, items: List<JsonElement>, more: JsonObjectBuilder.() -> Unit = {}): JsonObject {
        val max = req.int("MaxResults") ?: 100
        if (max < 1) bad("MaxResults must be at least 1")
        val from = req.str("NextToken")?.let { token ->
            runCatching { Base64.getDecoder().decode(token).decodeToString().toInt() }.getOrNull()?.takeIf { it >= 0 } ?: bad("Invalid NextToken")
        } ?: 0
        val start = minOf(from, items.size)
        val end = minOf(items.size, start + max)
        return buildJsonObject {
            put(key, JsonArray(items.subList(start, end)))
            if (end < items.size) put("NextToken", Base64.getEncoder().encodeToString(end.toString().encodeToByteArray()))
            more()
        }
    }
}

// Request readers: a member of the wrong JSON type is a ValidationException.

private fun bad(message: String): Nothing = throw ApiError(400, "ValidationException", message)

private fun notFound(message: String): Nothing = throw ApiError(404, "ResourceNotFoundException", message)

private fun conflict(message: String): Nothing = throw ApiError(409, "ConflictException", message)

private fun JsonObject.member(name: String): JsonElement? = this[name]?.takeIf { it != JsonNull }

private fun JsonObject.str(name: String): String? =
    member(name)?.let { (it as? JsonPrimitive)?.takeIf { p -> p.isString }?.content ?: bad("$name must be a string") }

private fun JsonObject.need(name: String): String = str(name) ?: bad("$name is required")

private fun JsonObject.int(name: String): Int? =
    member(name)?.let { (it as? JsonPrimitive)?.takeIf { p -> !p.isString }?.intOrNull ?: bad("$name must be an integer") }

private fun JsonObject.bool(name: String): Boolean? =
    member(name)?.let { (it as? JsonPrimitive)?.takeIf { p -> !p.isString }?.booleanOrNull ?: bad("$name must be a boolean") }

private fun JsonObject.obj(name: String): JsonObject? = member(name)?.asObj(name)

private fun JsonElement.asObj(name: String): JsonObject = this as? JsonObject ?: bad("$name must be an object")

private fun JsonElement.array(name: String): JsonArray = this as? JsonArray ?: bad("$name must be a list")

private fun JsonObject.strings(name: String): List<String>? =
    member(name)?.array(name)?.map { (it as? JsonPrimitive)?.takeIf { p -> p.isString }?.content ?: bad("$name must hold strings") }

private fun JsonObject.tags(): JsonObject? =
    obj("Tags")?.also { tags -> if (tags.values.any { (it as? JsonPrimitive)?.isString != true }) bad("Tags values must be strings") }

// A data file entry's string member.
private fun JsonObject.text(name: String): String? = (this[name] as? JsonPrimitive)?.content
