/*
 * Abstracts the home section cache, so the screen can stream the stored sections while a refresh
 * writes or clears them with one-shot calls.
 */
package co.brivedex.imis.core.database.home

import kotlinx.coroutines.flow.Flow

/**
 * Home section storage; observeAll streams changes while the other members are suspending one-shot
 * operations.
 */
interface HomeSectionDao {
    fun observeAll(): Flow<List<HomeSectionEntity>>

    suspend fun getAll(): List<HomeSectionEntity>

    /**
     * Writes the whole list in one call.
     */
    suspend fun upsertAll(sections: List<HomeSectionEntity>)

    suspend fun deleteAll()
}
