/*
 * Holds the contact-us screen state and turns UI events into state updates, one-shot effects and
 * repository calls. State lives in a MutableStateFlow exposed read-only, while error messages and
 * the send confirmation go out through a buffered channel read as a flow. On creation it requests
 * contact info and subjects; form edits arrive through onEvent, and a picked file is checked for
 * type and size. Sending goes through submit, either directly or via submitWithFile, which first
 * turns the attached URI into a multipart part; success clears the form and sets sendSuccess until
 * DismissSuccess resets it.
 */
package co.brivedex.imis.feature.support.presentation

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.validation.IranMobile
import co.brivedex.imis.core.config.domain.GetCachedAppConfigUseCase
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.feature.support.domain.repository.SupportRepository
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Loads the contact info and the form subjects, and submits the contact form.
 */
class ContactUsViewModel(
    private val appContext: Context,
    private val repository: SupportRepository,
    private val getCachedAppConfigUseCase: GetCachedAppConfigUseCase,
) : ViewModel() {
    private val _state = MutableStateFlow(ContactUsUiState())
    val state: StateFlow<ContactUsUiState> = _state.asStateFlow()
    /**
     * Buffered so send rarely suspends; receiveAsFlow hands each effect to a single collector, so
     * effects are consumed once rather than replayed.
     */
    private val _effect = Channel<ContactUsUiEffect>(Channel.BUFFERED)
    val effect = _effect.receiveAsFlow()

    init {
        // Goes through onEvent so the initial load and a later LoadInfo retry share one path.
        onEvent(ContactUsUiEvent.LoadInfo)
        loadSubjects()
    }

    private fun loadInfo() {
        viewModelScope.launch {
            // Clears the previous error first, so a retry never shows a stale message next to the
            // loading flag.
            _state.update { it.copy(isLoadingInfo = true, infoError = null) }
            when (val r = repository.getContactInfo()) {
                is AppResult.Success ->
                    _state.update { it.copy(isLoadingInfo = false, info = r.data) }
                is AppResult.Failure ->
                    _state.update { it.copy(isLoadingInfo = false, infoError = r.error.message) }
            }
        }
    }

    private fun loadSubjects() {
        viewModelScope.launch {
            // Only the cached config is read; when it is null, subjectOptions keeps its initial
            // value and nothing else is fetched.
            val cfg = getCachedAppConfigUseCase()
            if (cfg != null) {
                _state.update { it.copy(subjectOptions = cfg.contactUsSubjects.toImmutableList()) }
            }
        }
    }

    private fun onFileSelected(event: ContactUsUiEvent.FileSelected) {
        val uri = event.uri
        // A null URI means the selection was cleared, so the attachment and any earlier file error
        // are dropped.
        if (uri == null) {
            _state.update { it.copy(attachedFileUri = null, attachedFileName = null, fileError = null) }
            return
        }
        val mime = event.mimeType
        // A null MIME type passes this check; only a known type other than JPEG or PNG is
        // rejected.
        if (mime != null && mime != "image/jpeg" && mime != "image/png") {
            _state.update {
                it.copy(
                    attachedFileUri = null,
                    attachedFileName = null,
                    fileError = appContext.getString(R.string.contact_form_file_invalid),
                )
            }
            return
        }
        // Size comes from the provider's SIZE column; a failed query, a missing column or an empty
        // cursor all yield null.
        val size = runCatching {
            appContext.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)
                ?.use { cursor ->
                    val col = cursor.getColumnIndex(OpenableColumns.SIZE)
                    if (col >= 0 && cursor.moveToFirst()) cursor.getLong(col) else null
                }
        }.getOrNull()
        // A null size is accepted here. The limit is 1 MiB: 1_048_576 bytes passes, 1_048_577 is
        // rejected.
        if (size != null && size > 1_048_576L) {
            _state.update {
                it.copy(
                    attachedFileUri = null,
                    attachedFileName = null,
                    fileError = appContext.getString(R.string.contact_form_file_too_large),
                )
            }
            return
        }
        _state.update {
            it.copy(
                attachedFileUri = uri,
                attachedFileName = event.fileName,
                fileError = null,
            )
        }
    }

    private fun submit(attachFile: okhttp3.MultipartBody.Part? = null) {
        // Snapshot taken before launching, so the request carries the field values from the moment
        // of the call, not later edits.
        val s = _state.value
        // An invalid form only turns on validation errors and emits a message; no request is made.
        if (!s.isFormValid) {
            viewModelScope.launch {
                _state.update { it.copy(showValidationErrors = true) }
                _effect.send(ContactUsUiEffect.ShowError(appContext.getString(R.string.contact_form_required_error)))
            }
            return
        }
        viewModelScope.launch {
            _state.update { it.copy(isSending = true, showValidationErrors = false) }
            // If normalize returns null, the sanitized input is sent unchanged.
            val phone = IranMobile.normalize(s.phone) ?: s.phone
            when (
                val r =
                    repository.sendContactMessage(
                        subject = s.selectedSubject,
                        message = s.message,
                        email = s.email,
                        phone = phone,
                        firstName = s.firstName,
                        lastName = s.lastName,
                        attachFile = attachFile,
                    )
            ) {
                is AppResult.Success -> {
                    // Only the form fields are reset; info and subjectOptions stay loaded.
                    _state.update {
                        it.copy(
                            firstName = "",
                            lastName = "",
                            email = "",
                            phone = "",
                            selectedSubject = "",
                            message = "",
                            attachedFileUri = null,
                            attachedFileName = null,
                            fileError = null,
                            isSending = false,
                            sendSuccess = true,
                            showValidationErrors = false,
                        )
                    }
                    _effect.send(ContactUsUiEffect.SendSuccess)
                }
                is AppResult.Failure -> {
                    // Field values are kept on failure so the user can retry without retyping.
                    _state.update { it.copy(isSending = false) }
                    _effect.send(ContactUsUiEffect.ShowError(r.error.message ?: appContext.getString(R.string.contact_form_required_error)))
                }
            }
        }
    }

    /**
     * Reads the whole stream into memory and wraps it as the "attach_file" form field, named after
     * attachedFileName or "file". Returns null when the stream cannot be opened, the bytes read
     * exceed 1_048_576, or any exception is thrown.
     */
    fun buildAttachPart(
        contentResolver: android.content.ContentResolver,
        uri: Uri,
    ): okhttp3.MultipartBody.Part? {
        try {
            // A null content type falls back to the generic binary type.
            val mime = contentResolver.getType(uri) ?: "application/octet-stream"
            val bytes = contentResolver.openInputStream(uri)?.readBytes()
            // This checks the bytes actually read, so it also covers files whose size was unknown
            // when they were selected.
            if (bytes != null && bytes.size <= 1_048_576) {
                val body = bytes.toRequestBody(mime.toMediaTypeOrNull())
                return MultipartBody.Part.createFormData(
                    "attach_file",
                    _state.value.attachedFileName ?: "file",
                    body,
                )
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * With no attachment, part is null and submit sends without a file. With an attachment that
     * cannot be built, the too-large error is shown and nothing is sent.
     */
    fun submitWithFile(contentResolver: android.content.ContentResolver) {
        val uri = _state.value.attachedFileUri
        val part = uri?.let { buildAttachPart(contentResolver, it) }
        if (uri != null && part == null) {
            viewModelScope.launch {
                _state.update { it.copy(fileError = appContext.getString(R.string.contact_form_file_too_large)) }
                _effect.send(ContactUsUiEffect.ShowError(appContext.getString(R.string.contact_form_file_too_large)))
            }
            return
        }
        submit(part)
    }

    fun onEvent(event: ContactUsUiEvent) {
        when (event) {
            ContactUsUiEvent.LoadInfo -> loadInfo()
            is ContactUsUiEvent.FirstNameChanged -> _state.update { it.copy(firstName = event.value) }
            is ContactUsUiEvent.LastNameChanged -> _state.update { it.copy(lastName = event.value) }
            is ContactUsUiEvent.EmailChanged -> _state.update { it.copy(email = event.value) }
            is ContactUsUiEvent.PhoneChanged -> _state.update { it.copy(phone = IranMobile.sanitizeInput(event.value)) }
            is ContactUsUiEvent.SubjectSelected -> _state.update { it.copy(selectedSubject = event.value) }
            is ContactUsUiEvent.MessageChanged -> _state.update { it.copy(message = event.value.take(100)) }
            is ContactUsUiEvent.FileSelected -> onFileSelected(event)
            // This path sends without any attachment; a selected file is uploaded only through
            // submitWithFile.
            ContactUsUiEvent.Submit -> submit()
            // Only lowers the flag; the form was already cleared when the send succeeded.
            ContactUsUiEvent.DismissSuccess -> _state.update { it.copy(sendSuccess = false) }
        }
    }
}
