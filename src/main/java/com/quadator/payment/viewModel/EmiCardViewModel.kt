/*
 * Backs an EMI card payment screen: it checks a card's BIN details against the chosen EMI source
 * and bank, then enrolls an order and publishes the payment data the screen needs next. The init
 * block preloads the private user and a bank-to-name-fragments map, and enrollment reuses that map
 * or fetches it again while it is still missing. Both enrollment methods share one in-progress
 * flag and the same loading, error and order LiveData. A second enrollment is ignored while one
 * runs, and every exit path inside the coroutine stops loading and clears the flag. Observers
 * reset one-shot results through the clear methods.
 */
package com.quadator.payment.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.payment.data.local.OrderEmiData
import com.quadator.payment.data.remote.card.DortarixCardDetailsResponse
import com.quadator.payment.data.remote.enrollOrder.EnrollOrderPost
import com.quadator.payment.repositories.CardRepository
import com.quadator.payment.utils.EmiUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmiCardViewModel(
    private val cardRepository: CardRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Starts as null, so observers see no state until the first enrollment sets LOADING.
     */
    private val _isProcessing = MutableLiveData<UiStates>(null)
    /**
     * Filled by init some time after construction and null until then; enrollment does not read it
     * and fetches the user again when it needs a phone number.
     */
    var privateUser: PrivateUser? = null
    /**
     * Read-only view; the lazy delegate just returns the same mutable instance.
     */
    val isProcessing: LiveData<UiStates> by lazy { _isProcessing }
    private val _orderData = MutableLiveData<CardPaymentData?>(null)
    val orderData: LiveData<CardPaymentData?> by lazy { _orderData }
    private val _cardData = MutableLiveData<DortarixCardDetailsResponse?>(null)
    val cardData: LiveData<DortarixCardDetailsResponse?> by lazy { _cardData }
    /**
     * Holds the message of the last failed card check; null means there is no error to show.
     */
    private val _cardTypeError = MutableLiveData<String?>(null)
    val cardTypeError: LiveData<String?> by lazy { _cardTypeError }
    /**
     * Keyed by bank id, each value a list of name fragments matched case-insensitively against the
     * card's issuing bank; null until a fetch succeeds.
     */
    private var cardBankMapping: Map<String, List<String>>? = null
    /**
     * Set synchronously before the coroutine launches, so a second tap in the same frame is
     * already rejected, and cleared on every return path inside the coroutine.
     */
    private var isOrderEnrollInProgress = false

    /**
     * Posts null so the screen can drop an error it has already shown.
     */
    fun clearCardTypeError() {
        _cardTypeError.postValue(null)
    }

    /**
     * Caches the map only on success; any other response returns the previously cached map,
     * possibly null, so a failed refresh never wipes an earlier good result.
     */
    suspend fun getCardBinsMapping(): Map<String, List<String>>? {
        val response = cardRepository.fetchCardBrandToBanksMapping()
        if (response is NetworkResponse.Success) {
            cardBankMapping = response.body
        }
        return cardBankMapping
    }

    /**
     * Optionally validates the card, then enrolls a full EMI order; a call made while another
     * enrollment runs returns with no state change.
     */
    fun enrollOrder(
        subscriptionUid: String,
        referral: String,
        useCredits: Boolean,
        paymentMethod: String,
        orderEmiData: OrderEmiData,
        number: String?,
        cardFirstSix: String,
        shouldValidateCard: Boolean,
        emiSource: EmiUtils.EmiSourceType?,
        selectedBanksId: String?,
        selectedBankName: String
    ) {
        if (isOrderEnrollInProgress)
            return
        isOrderEnrollInProgress = true

        // Uses setValue rather than postValue so LOADING is set before the coroutine starts, which
        // requires calling from the main thread.
        _isProcessing.value = UiStates.LOADING

        viewModelScope.launch {
            // The request is built before validation; the phone falls back from the passed number
            // to the stored user's phone and then to an empty string, so null or "" uses the
            // profile phone.
            val enrollOrderPost = EnrollOrderPost(
                renew = false,
                referral = referral,
                2,
                useCredits = useCredits,
                phone = if (!number.isNullOrEmpty()) {
                    number
                } else {
                    userRepository.getPrivateUser()?.phone ?: ""
                },
                gateway = 2,
                upgrade = true,
                paymentMethodType = "EMI",
                paymentMethod = paymentMethod,
                emiData = orderEmiData
            )
            // Checks run only when requested and only if the card lookup succeeds; any other
            // lookup result skips every check and enrollment goes ahead.
            if (shouldValidateCard) {
                val cardDetails = cardRepository.getCardDetails(cardFirstSix)
                if (cardDetails is NetworkResponse.Success) {
                    // Covers an enrollment started before the init prefetch finished or after it
                    // failed; if this fetch also fails, the lookup below is null and the fallback
                    // branch runs.
                    if (cardBankMapping == null) {
                        getCardBinsMapping()
                    }
                    // A null bank id looks up the empty key, which finds nothing unless the map
                    // contains that key.
                    val mapping = cardBankMapping?.get(selectedBanksId ?: "")
                    val cardType = cardDetails.body.type
                    // True only for DEBIT_CARD with a DEBIT card, or CREDIT_CARD or CARD_LESS with
                    // a CREDIT card; a null emiSource or any other type gives false, and the
                    // comparisons are exact and case-sensitive.
                    val isTypeMatch = if (cardType.isNullOrEmpty()) {
                        false
                    } else if (
                        (emiSource == EmiUtils.EmiSourceType.DEBIT_CARD && cardDetails.body.type == "DEBIT") || (emiSource == EmiUtils.EmiSourceType.CREDIT_CARD && cardDetails.body.type == "CREDIT") ||
                        (emiSource == EmiUtils.EmiSourceType.CARD_LESS && cardDetails.body.type == "CREDIT")
                    ) {
                        true
                    } else {
                        false
                    }
                    // Banks with a known name list must match the card's issuing bank
                    if (!mapping.isNullOrEmpty()) {
                        // True when no fragment occurs in the bank name: for bank "HDFC Bank Ltd"
                        // and fragments ["hdfc"], firstOrNull returns "hdfc", so the value is
                        // false and the card passes this check.
                        val isBrandMatch =
                            mapping.firstOrNull {
                                (cardDetails.body.bank
                                    ?: "").lowercase().contains(it.lowercase())
                            }.isNullOrEmpty()
                        // Fixed order: missing bank name, then wrong card type, then bank
                        // mismatch; the first failure posts its message, stops loading, clears the
                        // flag and ends the coroutine without enrolling.
                        if ((cardDetails.body.bank ?: "").isEmpty()) {
                            _cardTypeError.postValue("Card number is wrong. Please enter a valid $selectedBankName card")
                            isOrderEnrollInProgress = false
                            _isProcessing.postValue(UiStates.STOP_LOADING)
                            return@launch
                        } else if (cardType.isNullOrEmpty() || !isTypeMatch) {
                            val errorMessage =
                                EmiUtils.getCardErrorString(!cardType.isNullOrEmpty(), emiSource, cardType)
                            _cardTypeError.postValue(errorMessage)
                            isOrderEnrollInProgress = false
                            _isProcessing.postValue(UiStates.STOP_LOADING)
                            return@launch
                        } else if (isBrandMatch) {
                            _cardTypeError.postValue("Card number is wrong. Please enter a valid $selectedBankName card")
                            isOrderEnrollInProgress = false
                            _isProcessing.postValue(UiStates.STOP_LOADING)
                            return@launch
                        }
                    } else {
                        // Both contains checks here ignore case, like the lowercased comparison in
                        // the mapping branch.
                        if (emiSource == EmiUtils.EmiSourceType.DEBIT_CARD && selectedBankName.contains("hdfc", ignoreCase = true) && (cardDetails.body.bank
                                ?: "").contains("hdfc", ignoreCase = true).not()
                        ) {
                            _cardTypeError.postValue("Debit card EMIs are only available for HDFC card")
                            isOrderEnrollInProgress = false
                            _isProcessing.postValue(UiStates.STOP_LOADING)
                            return@launch
                        } else if (cardType.isNullOrEmpty() || !isTypeMatch) {
                            val errorMessage =
                                EmiUtils.getCardErrorString(!cardType.isNullOrEmpty(), emiSource, cardType)
                            _cardTypeError.postValue(errorMessage)
                            isOrderEnrollInProgress = false
                            _isProcessing.postValue(UiStates.STOP_LOADING)
                            return@launch
                        }
                    }
                }
            }
            // Reached when validation is off, the card lookup failed, or every check passed.
            val response = cardRepository.enrollOrder(subscriptionUid, enrollOrderPost)
            // A failed enrollment posts no order data, so the screen only sees loading stop.
            if (response is NetworkResponse.Success) {
                val body = response.body
                // paymentMethod is left empty and isDotp false; a missing order id or auth token
                // becomes an empty string.
                _orderData.postValue(
                    CardPaymentData(
                        paymentMethod = "",
                        orderId = body.orderId ?: "",
                        authToken = body.dortarix?.clientAuthToken ?: "",
                        amount = body.amount,
                        isDotp = false
                    )
                )
            }
            // Runs after both successful and failed enrollment calls, so the flag never stays set
            // once the coroutine reaches its end.
            _isProcessing.postValue(UiStates.STOP_LOADING)
            isOrderEnrollInProgress = false
        }
    }

    /**
     * Same guard and card checks as enrollOrder, but the request is built after validation and its
     * shape depends on paymentUid.
     */
    fun enrollOrderForPIP(
        subscriptionUid: String,
        referral: String,
        useCredits: Boolean,
        paymentMethod: String,
        orderEmiData: OrderEmiData,
        number: String?,
        cardFirstSix: String,
        shouldValidateCard: Boolean,
        emiSource: EmiUtils.EmiSourceType?,
        selectedBanksId: String?,
        selectedBankName: String,
        noOfInstallments: Int?,
        paymentUid: String?
    ) {
        if (isOrderEnrollInProgress)
            return
        isOrderEnrollInProgress = true

        // Same main-thread setValue as in enrollOrder.
        _isProcessing.value = UiStates.LOADING

        viewModelScope.launch {
            // Resolved once with the same fallback as enrollOrder and shared by both request
            // shapes.
            val phone = if (!number.isNullOrEmpty()) {
                number
            } else {
                userRepository.getPrivateUser()?.phone ?: ""
            }
            if (shouldValidateCard) {
                val cardDetails = cardRepository.getCardDetails(cardFirstSix)
                if (cardDetails is NetworkResponse.Success) {
                    if (cardBankMapping == null) {
                        getCardBinsMapping()
                    }
                    val mapping = cardBankMapping?.get(selectedBanksId ?: "")
                    val cardType = cardDetails.body.type
                    val isTypeMatch = if (cardType.isNullOrEmpty()) {
                        false
                    } else if (
                        (emiSource == EmiUtils.EmiSourceType.DEBIT_CARD && cardDetails.body.type == "DEBIT") || (emiSource == EmiUtils.EmiSourceType.CREDIT_CARD && cardDetails.body.type == "CREDIT") ||
                        (emiSource == EmiUtils.EmiSourceType.CARD_LESS && cardDetails.body.type == "CREDIT")
                    ) {
                        true
                    } else {
                        false
                    }
                    // Banks with a known name list must match the card's issuing bank
                    if (!mapping.isNullOrEmpty()) {
                        val isBrandMatch =
                            mapping.firstOrNull {
                                (cardDetails.body.bank
                                    ?: "").lowercase().contains(it.lowercase())
                            }.isNullOrEmpty()
                        // Same order of checks and early returns as in enrollOrder.
                        if ((cardDetails.body.bank ?: "").isEmpty()) {
                            _cardTypeError.postValue("Card number is wrong. Please enter a valid $selectedBankName card")
                            isOrderEnrollInProgress = false
                            _isProcessing.postValue(UiStates.STOP_LOADING)
                            return@launch
                        } else if (cardType.isNullOrEmpty() || !isTypeMatch) {
                            val errorMessage =
                                EmiUtils.getCardErrorString(!cardType.isNullOrEmpty(), emiSource, cardType)
                            _cardTypeError.postValue(errorMessage)
                            isOrderEnrollInProgress = false
                            _isProcessing.postValue(UiStates.STOP_LOADING)
                            return@launch
                        } else if (isBrandMatch) {
                            _cardTypeError.postValue("Card number is wrong. Please enter a valid $selectedBankName card")
                            isOrderEnrollInProgress = false
                            _isProcessing.postValue(UiStates.STOP_LOADING)
                            return@launch
                        }
                    } else {
                        // Same fallback rule as in enrollOrder: only HDFC debit selections are
                        // compared against the card's bank name.
                        if (emiSource == EmiUtils.EmiSourceType.DEBIT_CARD && selectedBankName.contains("hdfc", ignoreCase = true) && (cardDetails.body.bank
                                ?: "").contains("hdfc", ignoreCase = true).not()
                        ) {
                            _cardTypeError.postValue("Debit card EMIs are only available for HDFC card")
                            isOrderEnrollInProgress = false
                            _isProcessing.postValue(UiStates.STOP_LOADING)
                            return@launch
                        } else if (cardType.isNullOrEmpty() || !isTypeMatch) {
                            val errorMessage =
                                EmiUtils.getCardErrorString(!cardType.isNullOrEmpty(), emiSource, cardType)
                            _cardTypeError.postValue(errorMessage)
                            isOrderEnrollInProgress = false
                            _isProcessing.postValue(UiStates.STOP_LOADING)
                            return@launch
                        }
                    }
                }
            }

            // With a paymentUid, only phone, gateway, payment type, EMI data and method are sent;
            // referral, credits and installment count are left out.
            val enrollOrderPost = if (paymentUid != null) {
                EnrollOrderPost(
                    phone = phone,
                    gateway = 2,
                    paymentMethodType = "EMI",
                    emiData = orderEmiData,
                    paymentMethod = paymentMethod
                )
            } else {
                // Without a paymentUid, the full order is sent marked as partial, carrying the
                // caller's installment count, which may be null.
                EnrollOrderPost(
                    renew = false,
                    referral = referral,
                    2,
                    useCredits = useCredits,
                    phone = phone,
                    gateway = 2,
                    upgrade = true,
                    paymentMethodType = "EMI",
                    emiData = orderEmiData,
                    paymentMethod = paymentMethod,
                    isPartial = true,
                    noOfInstallments = noOfInstallments
                )
            }

            // Mirrors the branch above: the partial full post goes to enrollOrder, while the
            // reduced post goes to enrollOrderForPIP together with the paymentUid.
            val response = if (paymentUid == null) {
                cardRepository.enrollOrder(subscriptionUid, enrollOrderPost)
            } else {
                cardRepository.enrollOrderForPIP(subscriptionUid, enrollOrderPost, paymentUid)
            }
            if (response is NetworkResponse.Success) {
                val body = response.body
                _orderData.postValue(
                    CardPaymentData(
                        paymentMethod = "",
                        orderId = body.orderId ?: "",
                        authToken = body.dortarix?.clientAuthToken ?: "",
                        amount = body.amount,
                        isDotp = false
                    )
                )
            }
            _isProcessing.postValue(UiStates.STOP_LOADING)
            isOrderEnrollInProgress = false
        }
    }

    /**
     * Posts null so observers can drop an order they have already handled.
     */
    fun clearOrderData() {
        _orderData.postValue(null)
    }

    /**
     * Runs the lookup on the IO dispatcher and publishes only a successful body; failures leave
     * cardData unchanged, and no loading state or in-progress flag is involved.
     */
    fun getCardDetails(cardNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = cardRepository.getCardDetails(cardNumber)
            if (response is NetworkResponse.Success) {
                _cardData.postValue(response.body)
            }
        }
    }

    /**
     * Nested in the companion, so callers reach the enum through the view model class.
     */
    companion object {
        enum class UiStates {
            LOADING, STOP_LOADING
        }
    }

    /**
     * Two independent launches that can finish in either order; an enrollment that starts before
     * the mapping prefetch completes fetches the mapping itself.
     */
    init {
        viewModelScope.launch {
            privateUser = userRepository.getPrivateUser()
        }

        viewModelScope.launch(Dispatchers.IO) {
            getCardBinsMapping()
        }
    }
}
