/*
 * Backs a wallet screen by keeping one immutable WalletUiState in a StateFlow that changes only
 * through onEvent and the private loaders below, while one-shot actions go out through a buffered
 * channel. On creation it starts watching the app config for the currency unit and loads the
 * wallet info. Opening the charge sheet loads banks once. A charge reads the amount and selected
 * bank from a state snapshot, then either emits a payment URL effect or shows a message.
 * Transaction paging runs separately from the state.
 */
package co.brivedex.imis.feature.wallet.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.config.domain.ObserveAppConfigUseCase
import co.brivedex.imis.core.ui.util.toEnglishDigits
import co.brivedex.imis.feature.wallet.domain.usecase.ChargeWalletUseCase
import co.brivedex.imis.feature.wallet.domain.usecase.GetWalletBanksUseCase
import co.brivedex.imis.feature.wallet.domain.usecase.GetWalletInfoUseCase
import co.brivedex.imis.feature.wallet.domain.usecase.GetWalletTransactionsUseCase
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WalletViewModel(
    private val getWalletInfoUseCase: GetWalletInfoUseCase,
    private val getWalletTransactionsUseCase: GetWalletTransactionsUseCase,
    private val getWalletBanksUseCase: GetWalletBanksUseCase,
    private val chargeWalletUseCase: ChargeWalletUseCase,
    observeAppConfigUseCase: ObserveAppConfigUseCase,
    private val deepLinkScheme: String,
) : ViewModel() {
    private val _state = MutableStateFlow(WalletUiState())
    val state: StateFlow<WalletUiState> = _state.asStateFlow()

    /**
     * receiveAsFlow hands each effect to a single collector and keeps no latest value, so a
     * payment URL is not replayed when the screen collects again the way state is.
     */
    private val _effect = Channel<WalletUiEffect>(Channel.BUFFERED)
    val effect = _effect.receiveAsFlow()

    // Paging results are cached in the view model scope so they survive recomposition.
    val transactions = getWalletTransactionsUseCase()
        .cachedIn(viewModelScope)

    init {
        // A null config clears currencyUnit rather than keeping the previous value.
        observeAppConfigUseCase().onEach { appConfig ->
            _state.update {
                it.copy(currencyUnit = appConfig?.currencyUnit)
            }
        }.launchIn(viewModelScope)
        onEvent(WalletUiEvent.Load)
    }

    fun onEvent(event: WalletUiEvent) {
        when (event) {
            WalletUiEvent.Load -> loadWalletInfo()
            WalletUiEvent.ShowChargeSheet -> {
                _state.update { it.copy(showChargeSheet = true, error = null) }
                // The error is cleared before the bank load starts, so an old message is not shown
                // over the newly opened sheet.
                loadBanksIfNeeded()
            }

            WalletUiEvent.DismissChargeSheet -> _state.update {
                // Resets the draft. selectedBank goes back to the only bank when exactly one
                // exists, and to null otherwise, so a choice among several banks is forgotten.
                it.copy(
                    isCharging = false,
                    showChargeSheet = false,
                    chargeAmount = "",
                    selectedBank = it.banks.singleOrNull(),
                    showBankSheet = false,
                    error = null
                )
            }

            is WalletUiEvent.ChargeAmountChanged -> _state.update {
                // After toEnglishDigits, every non-digit is dropped, so typed "1,500" is stored as
                // "1500".
                it.copy(
                    chargeAmount = event.value.toEnglishDigits()
                        .filter(Char::isDigit),
                    error = null
                )
            }

            is WalletUiEvent.ChargePresetSelected -> _state.update {
                it.copy(chargeAmount = event.amount.toString(), error = null)
            }

            WalletUiEvent.IncreaseChargeAmount -> _state.update {
                // An empty amount, or a digit string too long for a Long, counts as 0. With a
                // chargeStep of 10000, "" becomes "10000".
                val amount = it.chargeAmount.toLongOrNull() ?: 0L
                it.copy(chargeAmount = (amount + it.chargeStep).toString(), error = null)
            }

            WalletUiEvent.DecreaseChargeAmount -> _state.update {
                val amount = it.chargeAmount.toLongOrNull() ?: 0L
                // Only steps down while a whole step remains, so the amount never goes negative:
                // 15000 with step 10000 gives 5000, and 5000 then stays unchanged.
                if (amount >= it.chargeStep) {
                    it.copy(chargeAmount = (amount - it.chargeStep).toString(), error = null)
                } else it
            }

            is WalletUiEvent.BankSelected -> _state.update {
                it.copy(selectedBank = event.bank, showBankSheet = false, error = null)
            }

            // Closing the bank sheet this way keeps the current selectedBank.
            WalletUiEvent.DismissBankSheet -> _state.update {
                it.copy(showBankSheet = false)
            }

            WalletUiEvent.ChargeWallet -> chargeWallet()
            WalletUiEvent.DismissError -> _state.update { it.copy(error = null) }
        }
    }

    private fun loadWalletInfo() {
        viewModelScope.launch {
            // Success sets the balance but does not clear an existing error.
            _state.update { it.copy(isLoading = true) }

            when (val result = getWalletInfoUseCase()) {
                is AppResult.Success -> _state.update {
                    it.copy(
                        isLoading = false,
                        balance = result.data.balance,
                    )
                }

                is AppResult.Failure -> _state.update {
                    it.copy(
                        isLoading = false,
                        error = result.error.message
                    )
                }
            }
        }
    }

    private fun loadBanksIfNeeded() {
        // Skips the request when banks are already present or loading. After a failure the list
        // stays empty, so reopening the sheet tries again.
        if (_state.value.banks.isNotEmpty() || _state.value.isLoadingBanks) return

        viewModelScope.launch {
            _state.update { it.copy(isLoadingBanks = true) }
            when (val result = getWalletBanksUseCase()) {
                is AppResult.Success -> _state.update {
                    it.copy(
                        isLoadingBanks = false,
                        banks = result.data.toImmutableList(),
                        selectedBank = result.data.singleOrNull()
                    )
                }

                is AppResult.Failure -> _state.update {
                    it.copy(
                        isLoadingBanks = false,
                        error = result.error.message
                    )
                }
            }
        }
    }

    private fun chargeWallet() {
        val snapshot = _state.value
        // An empty amount, or one outside the Long range, returns without any state change or
        // message.
        val priceRials = snapshot.chargeAmount.toLongOrNull() ?: return
        val uniqueCode = snapshot.selectedBank?.uniqueCode
        // Without a bank code the bank sheet opens instead. BankSelected does not start the
        // charge, so ChargeWallet has to be sent again.
        if (uniqueCode.isNullOrBlank()) {
            _state.update { it.copy(showBankSheet = true, error = null) }
            return
        }

        viewModelScope.launch {
            _state.update { it.copy(isCharging = true, error = null) }

            when (
                val result = chargeWalletUseCase(
                    priceRials = priceRials,
                    uniqueCode = uniqueCode,
                    callbackUrl = "$deepLinkScheme://wallet-result"
                )
            ) {
                is AppResult.Success -> {
                    // The sheet is closed and the draft reset before the URL is checked, so both
                    // outcomes below end with the sheet closed.
                    _state.update {
                        it.copy(
                            isCharging = false,
                            chargeAmount = "",
                            showChargeSheet = false,
                            selectedBank = it.banks.singleOrNull()
                        )
                    }
                    val url = result.data.bankUrl
                    // A success without a usable URL is reported through error, with the
                    // message from the response body.
                    if (url.isNullOrBlank()) {
                        _state.update {
                            it.copy(error = result.data.message)
                        }
                    } else {
                        // send suspends if the channel buffer is full.
                        _effect.send(WalletUiEffect.OpenPaymentUrl(url))
                    }
                }

                is AppResult.Failure -> _state.update {
                    // On failure the amount and bank are kept, so the user can retry from the same
                    // sheet.
                    it.copy(isCharging = false, error = result.error.message)
                }
            }
        }
    }
}
