/*
 * Lists the inputs to the contact-us form: loading info, editing each field, picking a subject and
 * a file, submitting, and dismissing success.
 */
package co.brivedex.imis.feature.support.presentation

import android.net.Uri

sealed interface ContactUsUiEvent {
    data object LoadInfo : ContactUsUiEvent
    data object DismissSuccess : ContactUsUiEvent
    data class FirstNameChanged(val value: String) : ContactUsUiEvent
    data class LastNameChanged(val value: String) : ContactUsUiEvent
    data class EmailChanged(val value: String) : ContactUsUiEvent
    data class PhoneChanged(val value: String) : ContactUsUiEvent
    data class SubjectSelected(val value: String) : ContactUsUiEvent
    data class MessageChanged(val value: String) : ContactUsUiEvent
    /**
     * All three fields are nullable and mimeType defaults to null, so a file event may carry no
     * URI, name or known type.
     */
    data class FileSelected(
        val uri: Uri?,
        val fileName: String?,
        val mimeType: String? = null
    ) : ContactUsUiEvent
    data object Submit : ContactUsUiEvent
}
