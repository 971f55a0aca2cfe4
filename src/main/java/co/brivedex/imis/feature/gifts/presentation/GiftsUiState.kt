/*
 * One immutable snapshot of the gifts screen, where query and selectedGroupId choose which gifts
 * page in and groups holds the loaded filter choices.
 */
package co.brivedex.imis.feature.gifts.presentation

import co.brivedex.imis.feature.gifts.domain.model.GiftGroup
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class GiftsUiState(
    val query: String = "",
    val selectedGroupId: Int? = null, // null = همه گروه‌ها
    val groups: ImmutableList<GiftGroup> = persistentListOf(),
    val isLoadingGroups: Boolean = false,
)
