/*
 * Backs a netbanking payment screen. It keeps the bank list, filters it by a search term with
 * match ranges for highlighting, and enrolls orders through NetbankingRepository. Both enroll
 * methods share isOrderEnrollInProgress, so a call made while one is running returns at once. Each
 * sets isProcessing to LOADING and launches a coroutine that builds an EnrollOrderPost. On a
 * successful response that coroutine posts an NbAppPaymentData to orderData, and in every case it
 * then posts STOP_LOADING. clearOrderData resets orderData to null.
 */
package com.quadator.payment.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.payment.api.data.local.NetbankingControllerData
import com.quadator.payment.api.data.local.NetbankingEpoxyModelTypes
import com.quadator.payment.api.data.local.NetbankingModel
import com.quadator.payment.data.remote.enrollOrder.EnrollOrderPost
import com.quadator.payment.interfaces.NbAppPaymentData
import com.quadator.payment.repositories.NetbankingRepository
import com.quadator.payment.utils.NetbankingUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class NetbankingViewModel @Inject constructor(
    private val netbankingRepository: NetbankingRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    companion object {
        /**
         * LOADING is set when an enrollment starts, and STOP_LOADING when its request returns,
         * whether it succeeded or not.
         */
        enum class UiStates {
            LOADING,
            STOP_LOADING
        }
    }

    /**
     * Source list for filterVpaSearchTerm. While it is null, an empty search term yields null and
     * any other term yields an empty list.
     */
    var netbankingMainDataItem: List<NetbankingModel>? = null
    var privateUser: PrivateUser?=null
    private val _isProcessing = MutableLiveData<UiStates>(null)
    /**
     * The lazy delegate only returns the same MutableLiveData, typed as read-only LiveData.
     */
    val isProcessing: LiveData<UiStates> by lazy {
        _isProcessing
    }
    private val _orderData = MutableLiveData<NbAppPaymentData>(null)
    val orderData: LiveData<NbAppPaymentData> by lazy {
        _orderData
    }
    /**
     * Set before the coroutine launches and cleared at its end, so the two enroll methods cannot
     * overlap.
     */
    private var isOrderEnrollInProgress = false

    /**
     * Loaded asynchronously, so privateUser may still be null just after construction.
     */
    init {
        viewModelScope.launch {
            privateUser = userRepository.getPrivateUser()
        }
    }

    fun clearOrderData() {
        // postValue lets this run off the main thread, and observers then receive null.
        _orderData.postValue(null)
    }

    /**
     * Runs on Dispatchers.IO and returns new copies of the matching BANK models with spanStart and
     * spanEnd set for highlighting.
     */
    suspend fun filterVpaSearchTerm(text: String): List<NetbankingModel>? {
        return withContext(Dispatchers.IO) {
            // An empty term returns the stored list itself, not a copy, with whatever span values
            // it already had.
            if (text.isEmpty()) {
                netbankingMainDataItem
            } else {
                val sanitizedText = NetbankingUtils.sanitizeSearchString(text)
                val filteredList = mutableListOf<NetbankingModel>()
                netbankingMainDataItem?.forEach {
                    // Only BANK entries can be returned. Entries of every other type are dropped
                    // even if their text would match.
                    if (it.type == NetbankingEpoxyModelTypes.BANK) {
                        val model = (it.data as NetbankingControllerData.NetbankingData)
                        // Highlight range is only known when the title itself matches
                        val startIndex =
                            if (model.title.lowercase().contains(sanitizedText.lowercase())) {
                                // If the sanitized term is "bank" and the title is "State Bank",
                                // the lowercased title gives index 6, so the span is 6 to 10.
                                model.title.lowercase().indexOf(sanitizedText.lowercase())
                            } else {
                                null
                            }
                        val stopIndex = startIndex?.plus(sanitizedText.length)
                        // Aliases are compared as stored against the lowercased term, while the
                        // title is lowercased before it is compared.
                        if (model.title.lowercase().contains(sanitizedText.lowercase()) || (model.aliases?.any {
                                it.contains(
                                    sanitizedText.lowercase()
                                )
                            } == true)
                        ) {

                            if (startIndex != null) {
                                filteredList.add(
                                    it.copy(
                                        data = model.copy(
                                            spanStart = startIndex,
                                            spanEnd = stopIndex!!
                                        )
                                    )
                                )
                            } else {
                                // A match found only through an alias gets the empty span 0 to 0,
                                // so nothing in the title is highlighted.
                                filteredList.add(
                                    it.copy(
                                        data = model.copy(
                                            spanStart = 0,
                                            spanEnd = 0
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
                // Returns a read-only copy, so later changes to filteredList do not reach callers.
                filteredList.toList()
            }
        }

    }

    /**
     * Starts an order enrollment for subscriptionUid. The result arrives through orderData and
     * isProcessing, not as a return value.
     */
    fun enrollOrder(
        paymentMethod: String?,
        subscriptionUid: String,
        referral: String,
        useCredits: Boolean
    ) {
        // Repeated calls while a request is in flight are ignored rather than queued.
        if (isOrderEnrollInProgress)
            return
        isOrderEnrollInProgress = true
        // Second part of the payment method, if any, is the payment instrument id
        val isVpaMethod = paymentMethod?.split(*charArrayOf())
        val paymentInstrumentId = if (isVpaMethod != null && isVpaMethod.size > 1 == true) {
            isVpaMethod[1]
        } else {
            ""
        }
        // Uses setValue, so the call must come from the main thread. Observers see LOADING before
        // the coroutine starts.
        _isProcessing.value = UiStates.LOADING
        viewModelScope.launch {
            val enrollOrderPostData = EnrollOrderPost(
                false,
                referral,
                2,
                useCredits,
                userRepository.getPrivateUser()?.phone ?: "",
                2,
                true,
                "",
                paymentInstrumentId,
                false,
                null,
                null
            )
            // When the response is not a Success, orderData is left unchanged and only
            // STOP_LOADING is posted.
            val data = netbankingRepository.enrollOrder(subscriptionUid, enrollOrderPostData)
            if (data is NetworkResponse.Success) {
                val resp = data.body
                // Missing orderId or clientAuthToken values become empty strings, and
                // paymentMethod is passed through or becomes an empty string when null.
                _orderData.postValue(
                    NbAppPaymentData(
                        paymentMethod ?: "",
                        resp.orderId ?: "",
                        resp.dortarix?.clientAuthToken ?: "",
                        resp.amount
                    )
                )
            }

            _isProcessing.postValue(UiStates.STOP_LOADING)
            isOrderEnrollInProgress = false
        }
    }
    /**
     * Same flow as enrollOrder. With a paymentUid it switches to a different request body and to
     * the repository's enrollOrderForPIP call.
     */
    fun enrollOrderForPIP(paymentMethod: String?, subscriptionUid: String, referral: String, useCredits: Boolean,noOfInstallments:Int?, paymentUid: String?){
        if (isOrderEnrollInProgress)
            return
        isOrderEnrollInProgress = true
        // Second part of the payment method, if any, is the payment instrument id
        val isVpaMethod = paymentMethod?.split(*charArrayOf())
        val paymentInstrumentId = if (isVpaMethod != null && isVpaMethod.size>1 == true) {
            isVpaMethod[1]
        } else {
            ""
        }
        _isProcessing.value = UiStates.LOADING
        viewModelScope.launch {
            val phone = userRepository.getPrivateUser()?.phone ?: ""
            // Without a paymentUid the body matches enrollOrder's except for the tenth argument,
            // which is true, and it also carries noOfInstallments. With a paymentUid, referral,
            // useCredits and noOfInstallments are not sent.
            val enrollOrderPostData=if(paymentUid == null) EnrollOrderPost(
                false,
                referral,
                2,
                useCredits,
                phone,
                2,
                true,
                "",
                paymentInstrumentId,
                true,
                noOfInstallments,
                null
            ) else EnrollOrderPost(
                null,
                null,
                0,
                null,
                phone,
                2,
                false,
                "",
                paymentInstrumentId
            )
            // paymentUid is tested again here, so the chosen endpoint always agrees with the body
            // built above.
            val data = if(paymentUid == null) netbankingRepository.enrollOrder(subscriptionUid,enrollOrderPostData) else netbankingRepository.enrollOrderForPIP(subscriptionUid,enrollOrderPostData,paymentUid)
            if (data is NetworkResponse.Success) {
                val resp = data.body
                _orderData.postValue(
                    NbAppPaymentData(
                        paymentMethod ?: "",
                        resp.orderId ?: "",
                        resp.dortarix?.clientAuthToken ?: "",
                        resp.amount
                    )
                )
            }
            _isProcessing.postValue(UiStates.STOP_LOADING)
            // Clearing the flag only after STOP_LOADING is posted keeps new enrollments blocked
            // until this one has finished.
            isOrderEnrollInProgress = false
        }
    }
}
