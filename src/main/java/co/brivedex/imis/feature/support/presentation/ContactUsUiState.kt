/*
 * Holds the contact-us screen's loaded contact info, form fields, attachment and send flags as one
 * immutable snapshot, and works out each field's validity and the whole form's validity from those
 * fields every time they are read.
 */
package co.brivedex.imis.feature.support.presentation

import android.net.Uri
import co.brivedex.imis.core.common.validation.IranMobile
import co.brivedex.imis.feature.support.domain.model.ContactInfo
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class ContactUsUiState(
    val info: ContactInfo? = null,
    val isLoadingInfo: Boolean = false,
    val infoError: String? = null,
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val phone: String = "",
    val subjectOptions: ImmutableList<String> = persistentListOf(),
    val selectedSubject: String = "",
    val message: String = "",
    val attachedFileUri: Uri? = null,
    val attachedFileName: String? = null,
    val fileError: String? = null,
    val isSending: Boolean = false,
    val sendSuccess: Boolean = false,
    val showValidationErrors: Boolean = false,
) {
    // Email is optional: a blank value is accepted, otherwise it must match the pattern.
    val isEmailValid: Boolean
        get() = email.isBlank() || EMAIL_REGEX.matches(email)

    val isSubjectValid: Boolean
        get() = selectedSubject.isNotBlank()

    /**
     * The message must be non-blank and at most 100 characters, so a 100-character message passes
     * and a 101-character one fails.
     */
    val isMessageValid: Boolean
        get() = message.isNotBlank() && message.length <= MESSAGE_MAX_LENGTH

    val isPhoneValid: Boolean
        get() = IranMobile.isValid(phone)

    /**
     * Also false while isSending is true, so the form reads as invalid during a send; a non-null
     * fileError blocks it as well.
     */
    val isFormValid: Boolean
        get() = isSubjectValid && isEmailValid && isPhoneValid && isMessageValid &&
            fileError == null && !isSending

    companion object {
        private val EMAIL_REGEX = Regex("[a-zA-Z0-9._%+\\-]+@[a-zA-Z0-9.\\-]+\\.[a-zA-Z]{2,}")
        const val MESSAGE_MAX_LENGTH = 100
        /**
         * 1024 * 1024 = 1,048,576 bytes.
         */
        const val ATTACH_MAX_BYTES = 1024 * 1024
    }
}
