/*
 * Bundles the three launch callbacks returned by rememberChatAttachmentPicker.
 */
package co.brivedex.imis.feature.support.ui

data class ChatAttachmentPickerActions(
    val launchGallery: () -> Unit,
    val launchCamera: () -> Unit,
    val launchFile: () -> Unit,
)
