/*
 * Drives a referral screen by loading the user's invite link and a paged list of referred people
 * into one StateFlow. Construction sends Load at once. Load starts again from page 1: it cancels
 * any running job, then fetches the profile for the link, then a default referrals call for the
 * header count, then page 1 with size 10. LoadMore appends the next page only when another page
 * exists and no load is running. Only a failed page call sets error; profile and count failures
 * leave those fields as they were.
 */
package co.brivedex.imis.feature.profile.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.core.network.config.NetworkConfig
import co.brivedex.imis.feature.profile.data.remote.ProfileApi
import co.brivedex.imis.feature.profile.data.remote.dto.ReferralListRequestDto
import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class IntroduceViewModel(
    private val profileRepository: ProfileRepository,
    private val api: ProfileApi,
    private val safeApiCaller: SafeApiCaller,
    networkConfig: NetworkConfig,
) : ViewModel() {

    /**
     * Read once at construction and passed to buildInviteLink with the referral code on each
     * reset.
     */
    private val apiBaseUrl = networkConfig.baseUrl

    private val _state = MutableStateFlow(IntroduceUiState())
    val state: StateFlow<IntroduceUiState> = _state.asStateFlow()

    /**
     * A reset cancels this job before replacing it; LoadMore only overwrites the reference without
     * cancelling.
     */
    private var loadJob: Job? = null

    init {
        onEvent(IntroduceUiEvent.Load)
    }

    fun onEvent(event: IntroduceUiEvent) {
        when (event) {
            IntroduceUiEvent.Load -> load(reset = true)
            IntroduceUiEvent.LoadMore -> {
                val s = _state.value
                // Blocks overlapping requests, so a second LoadMore while a page is in flight, or
                // while a reset runs, is ignored.
                if (s.hasNextPage && !s.isLoadingMore && !s.isLoading) load(reset = false)
            }
        }
    }

    private fun load(reset: Boolean) {
        // With currentPage 3, LoadMore asks for page 4; a reset always asks for page 1.
        val nextPage = if (reset) 1 else _state.value.currentPage + 1
        // Cancelling first stops an older reset from writing its page over the new one.
        if (reset) loadJob?.cancel()
        loadJob = viewModelScope.launch {
            if (reset) {
                _state.update { it.copy(isLinkLoading = true, isLoading = true, error = null) }

                // Load invite link from profile (referralCode)
                when (val profileResult = profileRepository.getProfile()) {
                    is AppResult.Success -> {
                        // A null code becomes an empty string before the link is built.
                        val code = profileResult.data.referralCode.orEmpty()
                        _state.update {
                            it.copy(
                                referralCode = code,
                                inviteLink = buildInviteLink(apiBaseUrl, code),
                                isLinkLoading = false,
                            )
                        }
                    }
                    is AppResult.Failure -> _state.update { it.copy(isLinkLoading = false) } // link stays empty
                }

                // Load reagentsCount with a default referrals request
                when (val headerResult = safeApiCaller.envelope { api.getReferrals() }) {
                    is AppResult.Success -> {
                        // A null body gives 0, which the page-success branch then replaces with
                        // totalCount.
                        val count = headerResult.data?.reagentsCount ?: 0
                        _state.update { it.copy(reagentsCount = count) }
                    }
                    is AppResult.Failure -> Unit // count stays as is; total from pagination as fallback
                }
            } else {
                _state.update { it.copy(isLoadingMore = true) }
            }

            when (val result = safeApiCaller.envelope { api.getReferrals(ReferralListRequestDto(nextPage, 10)) }) {
                is AppResult.Success -> {
                    val response = result.data
                    // The name joins first and last names, so "A" plus null gives "A", and it
                    // falls back to dto.name when both are missing; the date prefers
                    // shamsiCreatedAt.
                    val items = response?.reagents.orEmpty().map { dto ->
                        Referral(
                            id = dto.id,
                            name = listOfNotNull(dto.firstName, dto.lastName)
                                .joinToString(" ")
                                .ifBlank { dto.name },
                            mobile = dto.mobile,
                            joinedAt = dto.shamsiCreatedAt ?: dto.createdAt,
                        )
                    }
                    // Without pagination data, the page's own size is the total, so hasNextPage
                    // becomes false.
                    val totalCount = response?.pagination?.totalCount ?: items.size
                    // Appending 10 new items to 10 loaded ones with totalCount 25 gives 20 items,
                    // so hasNextPage stays true.
                    val list = if (reset) items.toImmutableList() else (_state.value.referrals + items).toImmutableList()
                    _state.update { current ->
                        current.copy(
                            referrals = list,
                            currentPage = nextPage,
                            totalCount = totalCount,
                            hasNextPage = list.size < totalCount,
                            isLoading = false,
                            isLoadingMore = false,
                            // Keep a positive reagentsCount; fall back to totalCount
                            reagentsCount = current.reagentsCount.takeIf { it > 0 } ?: totalCount,
                        )
                    }
                }
                is AppResult.Failure -> {
                    // currentPage is not advanced here, so the next LoadMore asks for the same
                    // page again.
                    _state.update {
                        it.copy(
                            isLinkLoading = false,
                            isLoading = false,
                            isLoadingMore = false,
                            error = result.error.message,
                        )
                    }
                }
            }
        }
    }
}
