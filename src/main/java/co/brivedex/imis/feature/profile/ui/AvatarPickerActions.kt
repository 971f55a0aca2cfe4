/*
 * Holds the gallery and camera launch callbacks that rememberAvatarPicker builds.
 */
package co.brivedex.imis.feature.profile.ui

data class AvatarPickerActions(
    val launchGallery: () -> Unit,
    val launchCamera: () -> Unit,
)
