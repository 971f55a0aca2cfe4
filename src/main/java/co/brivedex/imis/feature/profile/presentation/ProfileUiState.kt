/*
 * Holds one immutable snapshot of the profile screen, with separate loading, saving and upload
 * flags beside editable text.
 */
package co.brivedex.imis.feature.profile.presentation

import co.brivedex.imis.core.model.user.User
import co.brivedex.imis.core.config.domain.ProfileMenuItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every field has a default, so ProfileUiState() gives an empty state with no user.
 */
data class ProfileUiState(
    val user: User? = null,
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
    val isUploadingPhoto: Boolean = false,
    val isEditing: Boolean = false,
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val error: String? = null,
    val menuItems: ImmutableList<ProfileMenuItem> = persistentListOf(),
)
