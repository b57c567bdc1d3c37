/*
 * Forwards payment-flow analytics calls from the PaymentEventsInterface contract to a
 * PaymentEvents instance. Each override passes its arguments unchanged, in the same order, to the
 * PaymentEvents method of the same name, so nulls are neither filled in nor checked here. The
 * class holds no state beyond that one delegate, and its methods can be called in any order.
 */
package com.quadator.payment.analytics

import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.payment.api.interfaces.PaymentEventsInterface

/**
 * Implements the interface by delegation, so callers depend on PaymentEventsInterface while event
 * building stays in PaymentEvents. The delegate is a private var, but nothing in this class
 * reassigns it.
 */
class PaymentEventsInterfaceImpl(
    private var paymentEvents: PaymentEvents
) : PaymentEventsInterface {
    /**
     * Only this method carries isOfflineCentreLearner, and it is non-null, so callers must decide
     * it. Every other parameter may be null and is forwarded as is.
     */
    override fun sendPaymentMethodSelectedEvent(
        businessPlatform: String?,
        subscriptionSubType: String?,
        batchTitle: String?,
        creditsApplied: Int?,
        goalName: String?,
        goalUid: String?,
        type: Int?,
        isEmi: Boolean?,
        privateUser: PrivateUser?,
        isUpgrade: Boolean?,
        referralCode: String?,
        isReferralSuccessful: Boolean?,
        subPrice: String?,
        price: Int?,
        paymentMethod: String?,
        duration: Int?,
        isOfflineCentreLearner: Boolean
    ) {
        // Arguments are passed by position, so this list must follow the PaymentEvents parameter
        // order. Many neighbours share a type (String?, Int?, Boolean?), so swapping two of them
        // would still compile but would send values under the wrong fields.
        paymentEvents.sendPaymentMethodSelectedEvent(
            businessPlatform,
            subscriptionSubType,
            batchTitle,
            creditsApplied,
            goalName,
            goalUid,
            type,
            isEmi,
            privateUser,
            isUpgrade,
            referralCode,
            isReferralSuccessful,
            subPrice,
            price,
            paymentMethod,
            duration,
            isOfflineCentreLearner
        )
    }

    /**
     * This variant has no price or order data, and referralCode and isEmi come last, unlike the
     * method above.
     */
    override fun sendPipFaqClickedEvent(
        businessPlatform: String?,
        subscriptionSubType: String?,
        batchTitle: String?,
        goalName: String?,
        type: Int?,
        privateUser: PrivateUser?,
        goalUid: String?,
        duration: Int?,
        referralCode: String?,
        isEmi: Boolean?
    ) {
        // The order here is goalName, type, privateUser, goalUid, which differs from
        // sendPaymentMethodSelectedEvent. Copy argument lists between methods with care.
        paymentEvents.sendPipFaqClickedEvent(
            businessPlatform,
            subscriptionSubType,
            batchTitle,
            goalName,
            type,
            privateUser,
            goalUid,
            duration,
            referralCode,
            isEmi
        )
    }

    /**
     * It takes no parameters, so no purchase context travels with this error call.
     */
    override fun logLoanRequestCallFragmentError() {
        paymentEvents.logLoanRequestCallFragmentError()
    }

    /**
     * Extends the FAQ parameter set with order, gateway and loan details. loanAmount is Int? and
     * loanTenure is String?, so those two can't be swapped unnoticed, but lenderName and
     * loanTenure can.
     */
    override fun sendLoanRequestSubmittedEvent(
        businessPlatform: String?,
        subscriptionSubType: String?,
        batchTitle: String?,
        goalName: String?,
        type: Int?,
        privateUser: PrivateUser?,
        goalUid: String?,
        duration: Int?,
        referralCode: String?,
        isEmi: Boolean?,
        price: Int?,
        subPrice: String?,
        orderId: String?,
        paymentGateway: Int?,
        isUpgrade: Boolean?,
        requestStatus: String?,
        loanAmount: Int?,
        lenderName: String?,
        loanTenure: String?
    ) {
        // Nineteen positional arguments. The first ten follow the same order as
        // sendPipFaqClickedEvent.
        paymentEvents.sendLoanRequestSubmittedEvent(
            businessPlatform,
            subscriptionSubType,
            batchTitle,
            goalName,
            type,
            privateUser,
            goalUid,
            duration,
            referralCode,
            isEmi,
            price,
            subPrice,
            orderId,
            paymentGateway,
            isUpgrade,
            requestStatus,
            loanAmount,
            lenderName,
            loanTenure
        )
    }

    /**
     * Shares its first sixteen parameters with sendLoanRequestSubmittedEvent, but replaces the
     * loan details with isReferralSuccessful and creditsApplied.
     */
    override fun sendLoanRequestClickedEvent(
        businessPlatform: String?,
        subscriptionSubType: String?,
        batchTitle: String?,
        goalName: String?,
        type: Int?,
        privateUser: PrivateUser?,
        goalUid: String?,
        duration: Int?,
        referralCode: String?,
        isEmi: Boolean?,
        price: Int?,
        subPrice: String?,
        orderId: String?,
        paymentGateway: Int?,
        isUpgrade: Boolean?,
        requestStatus: String?,
        isReferralSuccessful: Boolean?,
        creditsApplied: Int?
    ) {
        // isReferralSuccessful is forwarded as the caller gives it and is not derived from
        // referralCode here.
        paymentEvents.sendLoanRequestClickedEvent(
            businessPlatform,
            subscriptionSubType,
            batchTitle,
            goalName,
            type,
            privateUser,
            goalUid,
            duration,
            referralCode,
            isEmi,
            price,
            subPrice,
            orderId,
            paymentGateway,
            isUpgrade,
            requestStatus,
            isReferralSuccessful,
            creditsApplied
        )
    }

    /**
     * Puts isEmi before price and referralCode, an order that differs from the loan methods.
     * discountPercent comes last.
     */
    override fun sendGenerateReceiptClickedEvent(
        businessPlatform: String?,
        subscriptionSubType: String?,
        batchTitle: String?,
        goalName: String?,
        type: Int?,
        privateUser: PrivateUser?,
        goalUid: String?,
        duration: Int?,
        isEmi: Boolean?,
        price: Int?,
        referralCode: String?,
        subPrice: String?,
        paymentGateway: Int?,
        isUpgrade: Boolean?,
        discountPercent: Int?
    ) {
        // Fifteen arguments, forwarded by position in the declared order.
        paymentEvents.sendGenerateReceiptClickedEvent(
            businessPlatform,
            subscriptionSubType,
            batchTitle,
            goalName,
            type,
            privateUser,
            goalUid,
            duration,
            isEmi,
            price,
            referralCode,
            subPrice,
            paymentGateway,
            isUpgrade,
            discountPercent
        )
    }

    /**
     * creditsApplied sits fifth and goalUid follows privateUser. The receipt download,
     * pay-at-bank, cash-cancelled and checkout methods below share these first sixteen parameters
     * in this order.
     */
    override fun sendReceiptGeneratedEvent(
        businessPlatform: String?,
        subscriptionSubType: String?,
        batchTitle: String?,
        goalName: String?,
        creditsApplied: Int?,
        privateUser: PrivateUser?,
        goalUid: String?,
        type: Int?,
        isEmi: Boolean?,
        price: Int?,
        referralCode: String?,
        subPrice: String?,
        duration: Int?,
        isUpgrade: Boolean?,
        orderId: String?,
        paymentGateway: Int?,
        receiptGenerateStatus: String?,
        discountPercent: Int?
    ) {
        // receiptGenerateStatus is a free-form String? and is forwarded without any check here.
        paymentEvents.sendReceiptGeneratedEvent(
            businessPlatform,
            subscriptionSubType,
            batchTitle,
            goalName,
            creditsApplied,
            privateUser,
            goalUid,
            type,
            isEmi,
            price,
            referralCode,
            subPrice,
            duration,
            isUpgrade,
            orderId,
            paymentGateway,
            receiptGenerateStatus,
            discountPercent
        )
    }

    /**
     * Same parameters as sendReceiptGeneratedEvent, minus receiptGenerateStatus.
     */
    override fun sendReceiptDownloadClickedEvent(
        businessPlatform: String?,
        subscriptionSubType: String?,
        batchTitle: String?,
        goalName: String?,
        creditsApplied: Int?,
        privateUser: PrivateUser?,
        goalUid: String?,
        type: Int?,
        isEmi: Boolean?,
        price: Int?,
        referralCode: String?,
        subPrice: String?,
        duration: Int?,
        isUpgrade: Boolean?,
        orderId: String?,
        paymentGateway: Int?,
        discountPercent: Int?
    ) {
        // Forwarded in the declared order, with discountPercent kept last.
        paymentEvents.sendReceiptDownloadClickedEvent(
            businessPlatform,
            subscriptionSubType,
            batchTitle,
            goalName,
            creditsApplied,
            privateUser,
            goalUid,
            type,
            isEmi,
            price,
            referralCode,
            subPrice,
            duration,
            isUpgrade,
            orderId,
            paymentGateway,
            discountPercent
        )
    }

    /**
     * The parameter list is identical to sendReceiptDownloadClickedEvent, so a call meant for one
     * compiles against the other. Only the method name decides which event is sent.
     */
    override fun sendPayAtBankSelectedEvent(
        businessPlatform: String?,
        subscriptionSubType: String?,
        batchTitle: String?,
        goalName: String?,
        creditsApplied: Int?,
        privateUser: PrivateUser?,
        goalUid: String?,
        type: Int?,
        isEmi: Boolean?,
        price: Int?,
        referralCode: String?,
        subPrice: String?,
        duration: Int?,
        isUpgrade: Boolean?,
        orderId: String?,
        paymentGateway: Int?,
        discountPercent: Int?
    ) {
        paymentEvents.sendPayAtBankSelectedEvent(
            businessPlatform,
            subscriptionSubType,
            batchTitle,
            goalName,
            creditsApplied,
            privateUser,
            goalUid,
            type,
            isEmi,
            price,
            referralCode,
            subPrice,
            duration,
            isUpgrade,
            orderId,
            paymentGateway,
            discountPercent
        )
    }

    /**
     * Same first sixteen parameters as the pay-at-bank method, without discountPercent.
     */
    override fun sendCashPaymentCancelledEvent(
        businessPlatform: String?,
        subscriptionSubType: String?,
        batchTitle: String?,
        goalName: String?,
        creditsApplied: Int?,
        privateUser: PrivateUser?,
        goalUid: String?,
        type: Int?,
        isEmi: Boolean?,
        price: Int?,
        referralCode: String?,
        subPrice: String?,
        duration: Int?,
        isUpgrade: Boolean?,
        orderId: String?,
        paymentGateway: Int?
    ) {
        paymentEvents.sendCashPaymentCancelledEvent(
            businessPlatform,
            subscriptionSubType,
            batchTitle,
            goalName,
            creditsApplied,
            privateUser,
            goalUid,
            type,
            isEmi,
            price,
            referralCode,
            subPrice,
            duration,
            isUpgrade,
            orderId,
            paymentGateway
        )
    }

    /**
     * Adds isReferralSuccessful, offerPrice and isOfferApplied after the shared sixteen.
     * offerPrice is a String? while price is an Int?, so the two carry values in different forms.
     */
    override fun sendCheckoutOrderCreatedEvent(
        businessPlatform: String?,
        subscriptionSubType: String?,
        batchTitle: String?,
        goalName: String?,
        creditsApplied: Int?,
        privateUser: PrivateUser?,
        goalUid: String?,
        type: Int?,
        isEmi: Boolean?,
        price: Int?,
        referralCode: String?,
        subPrice: String?,
        duration: Int?,
        isUpgrade: Boolean?,
        orderId: String?,
        paymentGateway: Int?,
        isReferralSuccessful: Boolean?,
        offerPrice: String?,
        isOfferApplied: Boolean?
    ) {
        paymentEvents.sendCheckoutOrderCreatedEvent(
            businessPlatform,
            subscriptionSubType,
            batchTitle,
            goalName,
            creditsApplied,
            privateUser,
            goalUid,
            type,
            isEmi,
            price,
            referralCode,
            subPrice,
            duration,
            isUpgrade,
            orderId,
            paymentGateway,
            isReferralSuccessful,
            offerPrice,
            isOfferApplied
        )
    }

    /**
     * This is the only method with partsCount. Its order (price before referralCode,
     * paymentGateway before orderId) matches none of the other methods, so check each argument by
     * name when editing.
     */
    override fun sendPipPartsSelectedEvent(
        businessPlatform: String?,
        subscriptionSubType: String?,
        batchTitle: String?,
        goalName: String?,
        type: Int?,
        privateUser: PrivateUser?,
        goalUid: String?,
        duration: Int?,
        price: Int?,
        referralCode: String?,
        subPrice: String?,
        partsCount: Int?,
        isEmi: Boolean?,
        paymentGateway: Int?,
        orderId: String?,
        discountPercent: Int?
    ) {
        // Forwarded by position like the others. price and partsCount are both Int?, so a mismatch
        // with the PaymentEvents order would show up only as wrong values.
        paymentEvents.sendPipPartsSelectedEvent(
            businessPlatform,
            subscriptionSubType,
            batchTitle,
            goalName,
            type,
            privateUser,
            goalUid,
            duration,
            price,
            referralCode,
            subPrice,
            partsCount,
            isEmi,
            paymentGateway,
            orderId,
            discountPercent
        )
    }
}
