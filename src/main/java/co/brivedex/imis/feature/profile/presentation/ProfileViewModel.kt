/*
 * Drives the profile screen. One ProfileUiState flow holds the loaded user, the edit-form fields,
 * the busy flags and the error text, while one-shot outcomes such as navigation and messages go
 * out through a buffered channel exposed as effect. Events enter through onEvent, which either
 * updates state at once or launches a coroutine in viewModelScope that calls a use case and folds
 * its AppResult back into state. Construction starts collecting app config into menuItems and
 * immediately requests a profile load.
 */
package co.brivedex.imis.feature.profile.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.config.domain.ObserveAppConfigUseCase
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource
import co.brivedex.imis.core.model.user.User
import co.brivedex.imis.feature.auth.domain.usecase.LogoutUseCase
import co.brivedex.imis.feature.profile.domain.usecase.GetProfileUseCase
import co.brivedex.imis.feature.profile.domain.usecase.UpdatePhotoUseCase
import co.brivedex.imis.feature.profile.domain.usecase.UpdateProfileUseCase
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val getProfileUseCase: GetProfileUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val updatePhotoUseCase: UpdatePhotoUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val sessionLocalDataSource: SessionLocalDataSource,
    observeAppConfigUseCase: ObserveAppConfigUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(ProfileUiState())
    val state: StateFlow<ProfileUiState> = _state.asStateFlow()

    /**
     * With BUFFERED capacity, send suspends only once the buffer is full; receiveAsFlow hands each
     * effect to a single collector, and effects are not replayed to later collectors.
     */
    private val _effect = Channel<ProfileUiEffect>(Channel.BUFFERED)
    val effect = _effect.receiveAsFlow()

    init {
        // A null config or a null profileItems gives an empty menu list; collection lasts as long
        // as viewModelScope.
        observeAppConfigUseCase()
            .onEach { config ->
                _state.update { it.copy(menuItems = config?.profileItems.orEmpty().toImmutableList()) }
            }
            .launchIn(viewModelScope)

        onEvent(ProfileUiEvent.Load)
    }

    fun onEvent(event: ProfileUiEvent) {
        when (event) {
            ProfileUiEvent.Load -> loadProfile()
            ProfileUiEvent.ToggleEdit -> {
                // Turning editing on overwrites the form fields with the current user's values, so
                // text left over from an earlier edit session is discarded; a null user gives
                // empty strings. Turning it off leaves the fields as typed.
                _state.update { current ->
                    if (current.isEditing) {
                        current.copy(isEditing = false)
                    } else {
                        val user = current.user
                        current.copy(
                            isEditing = true,
                            firstName = user?.firstName.orEmpty(),
                            lastName = user?.lastName.orEmpty(),
                            email = user?.email.orEmpty(),
                        )
                    }
                }
            }
            is ProfileUiEvent.FirstNameChanged -> _state.update { it.copy(firstName = event.value) }
            is ProfileUiEvent.LastNameChanged -> _state.update { it.copy(lastName = event.value) }
            is ProfileUiEvent.EmailChanged -> _state.update { it.copy(email = event.value) }
            ProfileUiEvent.Save -> saveProfile()
            is ProfileUiEvent.UpdatePhoto -> updatePhoto(event)
            ProfileUiEvent.Logout -> logout()
            ProfileUiEvent.Login -> {
                // send is a suspending call, so even this plain navigation runs inside a
                // coroutine.
                viewModelScope.launch {
                    _effect.send(ProfileUiEffect.NavigateToLogin)
                }
            }
            ProfileUiEvent.DismissError -> _state.update { it.copy(error = null) }
        }
    }

    private fun loadProfile() {
        viewModelScope.launch {
            // A null or blank stored token skips the fetch entirely and shows a signed-out state:
            // user cleared, not loading, no error.
            val token = sessionLocalDataSource.currentAccessToken()
            if (token.isNullOrBlank()) {
                _state.update { it.copy(isLoading = false, user = null, error = null) }
                return@launch
            }

            _state.update { it.copy(isLoading = true, error = null) }
            // On Success the user is replaced; on Failure the previous user stays and only the
            // error message is set.
            when (val result = getProfileUseCase()) {
                is AppResult.Success -> _state.update {
                    it.copy(isLoading = false, user = result.data)
                }
                is AppResult.Failure -> _state.update {
                    it.copy(isLoading = false, error = result.error.message)
                }
            }
        }
    }

    private fun logout() {
        viewModelScope.launch {
            // Navigation is sent only after logoutUseCase returns, and its return value is not
            // inspected.
            logoutUseCase()
            _effect.send(ProfileUiEffect.NavigateToLogin)
        }
    }

    private fun saveProfile() {
        // The fields are read before the coroutine starts, so the values saved are the ones
        // present when Save was handled.
        val current = _state.value
        viewModelScope.launch {
            _state.update { it.copy(isSaving = true, error = null) }
            // A blank email such as "  " is sent as null, while first and last names are passed
            // unchanged even when blank.
            when (
                val result = updateProfileUseCase(
                    firstName = current.firstName,
                    lastName = current.lastName,
                    email = current.email.ifBlank { null },
                )
            ) {
                is AppResult.Success -> {
                    // Success leaves edit mode and shows the user returned by the update.
                    _state.update {
                        it.copy(isSaving = false, user = result.data, isEditing = false)
                    }
                    _effect.send(ProfileUiEffect.ShowSaveSuccess)
                }
                is AppResult.Failure -> {
                    // Failure keeps edit mode on and reports the error twice: in state and as a
                    // ShowError effect, where a null message becomes an empty string.
                    _state.update { it.copy(isSaving = false, error = result.error.message) }
                    _effect.send(ProfileUiEffect.ShowError(result.error.message.orEmpty()))
                }
            }
        }
    }

    private fun updatePhoto(event: ProfileUiEvent.UpdatePhoto) {
        viewModelScope.launch {
            _state.update { it.copy(isUploadingPhoto = true, error = null) }
            when (
                val result = updatePhotoUseCase(
                    photo = event.photoPart,
                )
            ) {
                is AppResult.Success -> {
                    // A blank returned URL becomes null, so the existing imageUrl is kept. If no
                    // user is loaded, user stays null even though PhotoUpdated is still sent.
                    val imageUrl = result.data.ifBlank { null }
                    _state.update { current ->
                        current.copy(
                            isUploadingPhoto = false,
                            user = current.user?.copy(imageUrl = imageUrl ?: current.user.imageUrl),
                        )
                    }
                    _effect.send(ProfileUiEffect.PhotoUpdated)
                }

                is AppResult.Failure -> {
                    // The failure path mirrors saveProfile: the flag is cleared, the error is
                    // stored, and the message is also sent as an effect.
                    _state.update {
                        it.copy(
                            isUploadingPhoto = false,
                            error = result.error.message,
                        )
                    }
                    _effect.send(ProfileUiEffect.ShowError(result.error.message.orEmpty()))
                }
            }
        }
    }
}
