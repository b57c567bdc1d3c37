/*
 * Declares the analytics events a payment screen can send, one method per user action or outcome
 * such as checkout, receipt, loan request, pay-at-bank and part selection. Most methods begin with
 * the same eight context parameters, from goalUid through timeToSubmitNumber, followed by values
 * specific to the action. Every parameter but one is nullable, so an implementation must accept
 * null for any of them.
 */
package com.quadator.payment.api.interfaces

import com.quadator.consumption.entitiesModule.userModel.PrivateUser

interface PaymentEventsInterface {
    /**
     * Takes no arguments, unlike every other method here.
     */
    fun logLoanRequestCallFragmentError()
    /**
     * The parameter name checkoutVeriant is kept as spelled, and callers using named arguments
     * must match it.
     */
    fun sendCashPaymentCancelledEvent(goalUid: String?, purchaseType: String?,
        pricingVariant: String?, platform: String?, checkoutVeriant: Int?, paymentEntity: PrivateUser?,
        purchaseLabel: String?, timeToSubmitNumber: Int?, isCashbackSelected: Boolean?,
        amount: Int?, section: String?, purchaseButtonStatus: String?, backendEdTechId: Int?,
        isRedeemAmountEntered: Boolean?, selectedPaymentMethod: String?,
        amountToRedeem: Int?)

    /**
     * Has isUsedClick where the cancel event has isRedeemAmountEntered, plus three trailing entity
     * fields. Many neighbouring parameters share a type, so positional calls can swap values
     * without a compile error.
     */
    fun sendCheckoutOrderCreatedEvent(goalUid: String?, purchaseType: String?,
        pricingVariant: String?, platform: String?, checkoutVeriant: Int?, paymentEntity: PrivateUser?,
        purchaseLabel: String?, timeToSubmitNumber: Int?, isCashbackSelected: Boolean?,
        amount: Int?, section: String?, purchaseButtonStatus: String?, backendEdTechId: Int?,
        isUsedClick: Boolean?, selectedPaymentMethod: String?, amountToRedeem: Int?,
        isSellableEntityOfferPaid: Boolean?, entityName: String?, isComponentCategoryFirst: Boolean?)

    /**
     * Same parameters as the cash cancel event, but without selectedPaymentMethod.
     */
    fun sendGenerateReceiptClickedEvent(goalUid: String?, purchaseType: String?,
        pricingVariant: String?, platform: String?, checkoutVeriant: Int?, paymentEntity: PrivateUser?,
        purchaseLabel: String?, timeToSubmitNumber: Int?, isCashbackSelected: Boolean?,
        amount: Int?, section: String?, purchaseButtonStatus: String?, backendEdTechId: Int?,
        isRedeemAmountEntered: Boolean?, amountToRedeem: Int?)

    /**
     * Shares its first fourteen parameters with sendLoanRequestSubmittedEvent. After those, this
     * event takes voucher and cashback flags, while the submitted event takes remark fields.
     */
    fun sendLoanRequestClickedEvent(goalUid: String?, purchaseType: String?,
        pricingVariant: String?, platform: String?, checkoutVeriant: Int?, paymentEntity: PrivateUser?,
        purchaseLabel: String?, timeToSubmitNumber: Int?, loanType: String?,
        isLocationSelected: Boolean?, backendEdTechId: Int?, loanRequestId: String?,
        selectedActiveLoanId: String?, selectedId: Int?, isVoucherCodeEntered: Boolean?,
        selectedPaymentMethod: String?, isCashbackSelected: Boolean?, amount: Int?)

    fun sendLoanRequestSubmittedEvent(goalUid: String?, purchaseType: String?,
        pricingVariant: String?, platform: String?, checkoutVeriant: Int?, paymentEntity: PrivateUser?,
        purchaseLabel: String?, timeToSubmitNumber: Int?, loanType: String?,
        isLocationSelected: Boolean?, backendEdTechId: Int?, loanRequestId: String?,
        selectedActiveLoanId: String?, selectedId: Int?, isRemarkEntered: Boolean?,
        selectedPaymentMethod: String?, amount: Int?, remark: String?,
        selectedActiveLoanCallTopic: String?)

    /**
     * Same parameters as sendCashPaymentCancelledEvent, plus a trailing nbPartId.
     */
    fun sendPayAtBankSelectedEvent(goalUid: String?, purchaseType: String?,
        pricingVariant: String?, platform: String?, checkoutVeriant: Int?, paymentEntity: PrivateUser?,
        purchaseLabel: String?, timeToSubmitNumber: Int?, isCashbackSelected: Boolean?,
        amount: Int?, section: String?, purchaseButtonStatus: String?, backendEdTechId: Int?,
        isRedeemAmountEntered: Boolean?, selectedPaymentMethod: String?, amountToRedeem: Int?,
        nbPartId: Int?)

    /**
     * Breaks the common order: checkoutVeriant comes before platform, and paymentEntity is a
     * String while the PrivateUser goes in paymentEntityObject. isQualityCheckOrProd is the only
     * non-nullable parameter in the interface.
     */
    fun sendPaymentMethodSelectedEvent(goalUid: String?, purchaseType: String?,
        pricingVariant: String?, checkoutVeriant: Int?, platform: String?, paymentEntity: String?,
        amount: Int?, isPayAtBankSelectorEnabled: Boolean?, paymentEntityObject: PrivateUser?,
        isTimerShown: Boolean?, purchaseLabel: String?, isBanner: Boolean?, bankCashbackData: String?,
        timeToSubmitNumber: Int?, buttonAction: String?, amountReceivable: Int?,
        isQualityCheckOrProd: Boolean)

    fun sendPipFaqClickedEvent(goalUid: String?, purchaseType: String?,
        pricingVariant: String?, platform: String?, checkoutVeriant: Int?, paymentEntity: PrivateUser?,
        purchaseLabel: String?, timeToSubmitNumber: Int?, entryPoint: String?,
        isCashbackSelected: Boolean?)

    fun sendPipPartsSelectedEvent(goalUid: String?, purchaseType: String?,
        pricingVariant: String?, platform: String?, checkoutVeriant: Int?, paymentEntity: PrivateUser?,
        purchaseLabel: String?, timeToSubmitNumber: Int?, partsSelected: Int?,
        paymentMode: String?, entryPoint: String?, previousPartsSelected: Int?,
        isCashbackSelected: Boolean?, amount: Int?, section: String?,
        backendEdTechId: Int?)

    /**
     * methodOfGeneration is an Int here but a String in sendReceiptGeneratedEvent, and this event
     * has no backendEdTechId, so the two cannot share an argument list unchanged.
     */
    fun sendReceiptDownloadClickedEvent(goalUid: String?, purchaseType: String?,
        pricingVariant: String?, platform: String?, checkoutVeriant: Int?, paymentEntity: PrivateUser?,
        purchaseLabel: String?, timeToSubmitNumber: Int?, isCashbackSelected: Boolean?,
        amount: Int?, section: String?, purchaseButtonStatus: String?, receiptState: Int?,
        isRedeemAmountEntered: Boolean?, receiptId: String?, amountToRedeem: Int?,
        methodOfGeneration: Int?)

    fun sendReceiptGeneratedEvent(goalUid: String?, purchaseType: String?,
        pricingVariant: String?, platform: String?, checkoutVeriant: Int?, paymentEntity: PrivateUser?,
        purchaseLabel: String?, timeToSubmitNumber: Int?, isCashbackSelected: Boolean?,
        amount: Int?, section: String?, purchaseButtonStatus: String?, backendEdTechId: Int?,
        isRedeemAmountEntered: Boolean?, receiptId: String?, amountToRedeem: Int?,
        methodOfGeneration: String?, receiptState: Int?)
}
