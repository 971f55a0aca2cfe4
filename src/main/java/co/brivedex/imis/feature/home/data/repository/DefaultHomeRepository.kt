/*
 * Keeps home-page sections in a local database and exposes them as a flow of domain models. A
 * refresh fetches sections from the API, filters them and converts them into entities, clears the
 * table, then writes the new rows. The cached flow reads from the same DAO. A failed fetch leaves
 * the cache untouched and returns the failure.
 */
package co.brivedex.imis.feature.home.data.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.database.home.HomeSectionDao
import co.brivedex.imis.core.database.home.HomeSectionEntity
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.feature.home.data.remote.HomeApi
import co.brivedex.imis.feature.home.data.remote.dto.HomeSectionDto
import co.brivedex.imis.feature.home.domain.model.HomeSection
import co.brivedex.imis.feature.home.domain.repository.HomeRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray

class DefaultHomeRepository(
    private val api: HomeApi,
    private val dao: HomeSectionDao,
    private val safeApiCaller: SafeApiCaller,
    private val json: Json,
) : HomeRepository {

    /**
     * Reflects whatever rows the DAO holds, not the list returned by refreshHomePage.
     */
    override val cachedSections: Flow<List<HomeSection>> =
        dao.observeAll().map { entities -> entities.map { it.toDomain() } }

    override suspend fun refreshHomePage(): AppResult<List<HomeSection>> {
        return when (val result = safeApiCaller.envelope { api.getHomePage() }) {
            is AppResult.Success -> {
                // One timestamp is shared by every entity written in this refresh.
                val now = System.currentTimeMillis()
                val entities = result.data
                    // Keep sections visible on mobile that have an id, first occurrence per id.
                    .filter { it.isVisibleOnMobile() && it.id != null }
                    .distinctBy { it.id }
                    .mapIndexedNotNull { index, dto ->
                        val id = dto.id ?: return@mapIndexedNotNull null
                        // Sections without a category are dropped after indexing, so the fallback
                        // sortOrder still counts them. For example, if the second of three kept
                        // sections lacks a category, the other two get 0 and 2.
                        val category = dto.itemCategory ?: return@mapIndexedNotNull null
                        HomeSectionEntity(
                            id = id,
                            itemCategory = category,
                            itemType = dto.itemType,
                            title = dto.title,
                            dataJson = dto.mergedDataJson(),
                            queryJson = dto.query?.let { json.encodeToString(JsonElement.serializer(), it) },
                            sortOrder = dto.sortOrder ?: index,
                            cachedAtEpochMillis = now,
                            backgroundColor = dto.backgroundColor,
                            titleColor = dto.titleColor,
                        )
                    }
                // Replace the whole cache with the fresh sections.
                dao.deleteAll()
                // The returned list is built from the entities just written rather than read back
                // from the DAO.
                dao.upsertAll(entities)
                AppResult.Success(entities.map { it.toDomain() })
            }
            is AppResult.Failure -> result
        }
    }

    /** True when a card should appear on mobile: no showIn, or showIn 1/3. */
    private fun HomeSectionDto.isVisibleOnMobile(): Boolean =
        showIn == null || showIn == 1 || showIn == 3

    /**
     * Concatenates the elements of every `dataN` array, in order, into one
     * JSON array. A "sliders" card with at least two non-empty chunks is
     * wrapped in an object with a `grid` layout instead.
     */
    private fun HomeSectionDto.mergedDataJson(): String {
        // Only these four chunks are read. Null chunks, and chunks that are not arrays, contribute
        // nothing to the merged array.
        val chunks = listOf(data, data2, data3, data4)
        val nonEmptyChunks = chunks.count(::isNonEmptyArray)
        val merged = JsonArray(
            chunks.flatMap { part ->
                runCatching { (part ?: return@flatMap emptyList()).jsonArray }.getOrNull().orEmpty()
            },
        )
        // Only sliders spanning several chunks are wrapped in a grid layout.
        return when {
            // An empty merge is stored as a literal empty array, even for sliders.
            merged.isEmpty() -> "[]"
            // A sliders card with data [a] and data3 [b,c] has two non-empty chunks, so it is
            // stored as {"layout":"grid","items":[a,b,c]}. With only data set it stays [a].
            itemCategory == "sliders" && nonEmptyChunks >= 2 ->
                json.encodeToString(
                    JsonElement.serializer(),
                    JsonObject(mapOf("layout" to JsonPrimitive("grid"), "items" to merged)),
                )
            else -> json.encodeToString(JsonElement.serializer(), merged)
        }
    }

    /**
     * A failed jsonArray conversion becomes null, then an empty list, so it counts as empty.
     */
    private fun isNonEmptyArray(part: JsonElement?): Boolean =
        part?.let { runCatching { it.jsonArray }.getOrNull() }
            .orEmpty().isNotEmpty()

    /**
     * cachedAtEpochMillis is not carried into the domain model.
     */
    private fun HomeSectionEntity.toDomain() = HomeSection(
        id = id,
        itemCategory = itemCategory,
        itemType = itemType,
        title = title,
        dataJson = dataJson,
        queryJson = queryJson,
        sortOrder = sortOrder,
        backgroundColor = backgroundColor,
        titleColor = titleColor,
    )
}
