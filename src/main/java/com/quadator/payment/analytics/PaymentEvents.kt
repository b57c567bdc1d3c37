/*
 * Turns checkout and payment moments into named analytics events. Every send method takes the
 * fields for one moment and copies them into a fresh string-keyed HashMap inside an AnalyticsData
 * builder. It then hands that map to the injected IAnalyticsManager under a fixed event name. No
 * state is kept between calls, so the methods can be called in any order, and each call makes
 * exactly one send. Nullable arguments are stored as null values rather than left out, so every
 * key a method names appears in its map. One method instead writes a breadcrumb to Firebase
 * Crashlytics, and the companion object holds text constants for screen and payment-method labels.
 */
package com.quadator.payment.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import javax.inject.Inject

class PaymentEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {

    /**
     * Reports a referral code applied at checkout. Parameter names and payload keys differ in
     * places: cartId goes out as checkoutId, isSubscribed as isActiveSubscription and
     * referralCodeApplied as referralCode. When matching dashboard data to callers, search by key,
     * not by parameter name. source and medium default to null, so callers that omit them still
     * send both keys, holding null. isPaid is the one non-null argument.
     */
    fun sendReferralCodeAppliedEvent(
        orderId: String?,
        cartId: String?,
        productId: String?,
        productName: String?,
        productType: String?,
        productSubType: String?,
        price: Int?,
        user: PrivateUser?,
        isSubscribed: Boolean?,
        isReferralApplied: Boolean?,
        referralCodeApplied: String?,
        discount: Int?,
        finalAmount: Int?,
        currency: String?,
        couponCode: String?,
        quantity: Int?,
        screenName: String?,
        source: String? = null,
        medium: String? = null,
        isPaid: Boolean
    ){
        // The event name string is how the manager identifies this event. Editing it, even its
        // spacing or dash, sends a different event name from then on.
        analyticsManager.send(
            "Checkout - Referral Code Applied",
            AnalyticsData()
                .with { hashMapOf<String, Any?>().apply {
                    put("orderId", orderId)
                    // The cartId argument fills the checkoutId key, the same key the other events
                    // fill from a checkoutId argument.
                    put("checkoutId", cartId)
                    put("quantity", quantity)
                    put("productId", productId)
                    put("productName", productName)
                    put("productType", productType)
                    put("productSubType", productSubType)
                    // The whole PrivateUser object is stored as the value, not selected fields of
                    // it. Turning it into properties is left to whatever consumes the map.
                    put("user", user)
                    put("price", price)
                    put("isActiveSubscription", isSubscribed)
                    put("isReferralApplied", isReferralApplied)
                    put("discount", discount)
                    put("referralCode", referralCodeApplied)
                    put("finalAmount", finalAmount)
                    put("currency", currency)
                    // isPaid is a plain Boolean, so unlike the other flags in this map it always
                    // holds true or false, never null.
                    put("isPaid", isPaid)
                    put("couponCode", couponCode)
                    put("screenName", screenName)
                    put("source", source)
                    // The source and medium keys are always present. When a caller relies on the
                    // defaults, both hold null.
                    put("medium", medium)
                } }
        )
    }

    /**
     * Reports the choice of a payment method. The position argument is sent under the key parts,
     * and the same mapping recurs in the other events that take a position. isNew is non-null
     * here, so this event always carries a Boolean for it. amount, discount and tenureMonths are
     * whole numbers passed through unchanged, with no scaling or rounding in this method.
     */
    fun sendPaymentMethodSelectedEvent(
        orderId: String?,
        checkoutId: String?,
        paymentMethod: String?,
        amount: Int?,
        paymentSubType: String?,
        bankName: String?,
        discount: Int?,
        isEmi: Boolean?,
        user: PrivateUser?,
        isCodEligible: Boolean?,
        cardType: String?,
        isSaved: Boolean?,
        tenure: String?,
        tenureMonths: Int?,
        screenName: String?,
        position: Int?,
        isNew : Boolean,
    ) {
        analyticsManager.send(
            "Checkout - Payment Method Selected",
            AnalyticsData().with { hashMapOf<String, Any?>().apply {
                // checkoutId comes from a parameter of that name here, whereas the referral event
                // fills the same key from cartId.
                put("checkoutId", checkoutId)
                put("paymentMethod", paymentMethod)
                put("amount", amount)
                put("paymentSubType", paymentSubType)
                put("bankName", bankName)
                put("discount", discount)
                put("isEmi", isEmi)
                put("orderId", orderId)
                put("user", user)
                put("isCodEligible", isCodEligible)
                put("cardType", cardType)
                put("isSaved", isSaved)
                put("tenure", tenure)
                put("tenureMonths", tenureMonths)
                put("screenName", screenName)
                put("isNew", isNew)
                // The key is parts but the value is the position argument. A report reading parts
                // for this event gets whatever position the caller passed, for example 2 for the
                // third row if the caller counts from zero.
                put("parts", position)
            } }
        )
    }

    /**
     * Reports a sub-type chosen within a payment method, adding subScreenName and source to the
     * method-level fields. All eighteen arguments are nullable. A caller may pass null for fields
     * not yet known, and the keys are still sent with null values.
     */
    fun sendPaymentMethodSubTypeSelectedEvent(
        orderId: String?,
        checkoutId: String?,
        paymentMethod: String?,
        paymentSubType: String?,
        amount: Int?,
        bankName: String?,
        cardType: String?,
        discount: Int?,
        isEmi: Boolean?,
        user: PrivateUser?,
        isCodEligible: Boolean?,
        tenure: String?,
        isSaved: Boolean?,
        screenName: String?,
        subScreenName: String?,
        tenureMonths: Int?,
        position: Int?,
        source: String?,
    ) {
        // Every value is passed through as given. No field is derived, checked or defaulted before
        // sending, so bad or missing values reach the analytics layer unchanged.
        analyticsManager.send(
            "Checkout - Payment Method Sub Type Selected",
            AnalyticsData().with { hashMapOf<String, Any?>().apply {
                put("orderId", orderId)
                put("checkoutId", checkoutId)
                put("paymentMethod", paymentMethod)
                put("paymentSubType", paymentSubType)
                put("amount", amount)
                put("bankName", bankName)
                put("cardType", cardType)
                put("discount", discount)
                put("isEmi", isEmi)
                put("user", user)
                put("isCodEligible", isCodEligible)
                put("tenure", tenure)
                put("isSaved", isSaved)
                put("screenName", screenName)
                put("subScreenName", subScreenName)
                put("tenureMonths", tenureMonths)
                put("parts", position)
                put("source", source)
            } }
        )
    }

    /**
     * Reports the continue action from the payment step. It carries the sub-type event's fields
     * but adds duration and drops source, so code expecting a source key on this event will not
     * find one. duration is an Int passed straight through, in whatever unit the caller measured.
     */
    fun sendCheckoutPaymentContinueEvent(
        orderId: String?,
        checkoutId: String?,
        paymentMethod: String?,
        paymentSubType: String?,
        amount: Int?,
        bankName: String?,
        cardType: String?,
        discount: Int?,
        isEmi: Boolean?,
        user: PrivateUser?,
        isCodEligible: Boolean?,
        tenure: String?,
        isSaved: Boolean?,
        screenName: String?,
        tenureMonths: Int?,
        position: Int?,
        subScreenName: String?,
        duration: Int?,
    ) {
        analyticsManager.send(
            "Checkout - Payment Continue",
            AnalyticsData().with { hashMapOf<String, Any?>().apply {
                put("orderId", orderId)
                put("checkoutId", checkoutId)
                put("paymentMethod", paymentMethod)
                put("paymentSubType", paymentSubType)
                put("amount", amount)
                put("bankName", bankName)
                put("cardType", cardType)
                put("discount", discount)
                put("isEmi", isEmi)
                put("user", user)
                put("isCodEligible", isCodEligible)
                put("tenure", tenure)
                put("isSaved", isSaved)
                put("screenName", screenName)
                put("tenureMonths", tenureMonths)
                put("parts", position)
                put("subScreenName", subScreenName)
                put("duration", duration)
            } }

        )
    }

    /**
     * Reports the checkout summary being viewed. Besides the order and payment fields, it carries
     * duration and a non-null isNew. bankName, cardType and isSaved are not among its keys.
     */
    fun sendCheckoutSummaryViewedEvent(
        orderId: String?,
        checkoutId: String?,
        amount: Int?,
        paymentMethod: String?,
        paymentSubType: String?,
        discount: Int?,
        isEmi: Boolean?,
        user: PrivateUser?,
        isCodEligible: Boolean?,
        tenure: String?,
        tenureMonths: Int?,
        position: Int?,
        screenName:String?,
        subScreenName: String?,
        duration: Int?,
        isNew : Boolean,
        ) {
        analyticsManager.send(
            "Checkout - Summary Viewed",
            AnalyticsData().with { hashMapOf<String, Any?>().apply {
                put("orderId", orderId)
                put("checkoutId", checkoutId)
                put("subScreenName", subScreenName)
                put("duration", duration)
                put("user", user)
                put("amount", amount)
                put("paymentMethod", paymentMethod)
                put("paymentSubType", paymentSubType)
                put("discount", discount)
                put("isEmi", isEmi)
                put("tenure", tenure)
                put("isCodEligible", isCodEligible)
                put("tenureMonths", tenureMonths)
                put("parts", position)
                put("screenName", screenName)
                put("isNew", isNew)
            } }

        )
    }

    /**
     * Reports the summary being closed. It has the same keys as the viewed event except duration,
     * which this method neither takes nor sends.
     */
    fun sendCheckoutViewSummaryClosedEvent(
        orderId: String?,
        checkoutId: String?,
        amount: Int?,
        paymentMethod: String?,
        paymentSubType: String?,
        discount: Int?,
        isEmi: Boolean?,
        user: PrivateUser?,
        isCodEligible: Boolean?,
        tenure: String?,
        tenureMonths: Int?,
        position: Int?,
        screenName:String?,
        subScreenName: String?,
        isNew : Boolean,
    ) {
        analyticsManager.send(
            "Checkout - View Summary Closed",
            AnalyticsData().with { hashMapOf<String, Any?>().apply {
                put("orderId", orderId)
                put("checkoutId", checkoutId)
                put("subScreenName", subScreenName)
                put("amount", amount)
                put("paymentMethod", paymentMethod)
                put("paymentSubType", paymentSubType)
                put("discount", discount)
                put("isEmi", isEmi)
                put("tenure", tenure)
                put("user", user)
                put("isCodEligible", isCodEligible)
                put("tenureMonths", tenureMonths)
                put("parts", position)
                put("screenName", screenName)
                put("isNew", isNew)
            } }

        )
    }

    /**
     * Reports a failed UPI verification. No reason or error code is taken, so the payload shows
     * only where in the flow the failure happened, through screenName, subScreenName, source and
     * the payment fields. discount is not sent.
     */
    fun sendUpiVerificationFailedEvent(
        orderId: String?,
        checkoutId: String?,
        paymentMethod: String?,
        paymentSubType: String?,
        amount: Int?,
        isEmi: Boolean?,
        user: PrivateUser?,
        isCodEligible: Boolean?,
        tenure: String?,
        tenureMonths: Int?,
        position: Int?,
        screenName:String?,
        subScreenName: String?,
        source: String?
    ) {
        analyticsManager.send(
            "Checkout - UPI Verification Failed",
            AnalyticsData().with { hashMapOf<String, Any?>().apply {
                put("orderId", orderId)
                put("checkoutId", checkoutId)
                put("subScreenName", subScreenName)
                put("paymentMethod", paymentMethod)
                put("paymentSubType", paymentSubType)
                put("amount", amount)
                put("isEmi", isEmi)
                put("tenure", tenure)
                put("user", user)
                put("isCodEligible", isCodEligible)
                put("source", source)
                put("tenureMonths", tenureMonths)
                put("parts", position)
                put("screenName", screenName)
            } }
        )
    }

    /**
     * Reports a tap on the part-payment FAQs. Only ten fields go out, with no position,
     * isCodEligible, subScreenName or source, so this event cannot be split by those dimensions.
     */
    fun sendPipFaqClickedEvent(
        orderId: String?,
        checkoutId: String?,
        paymentMethod: String?,
        paymentSubType: String?,
        amount: Int?,
        user: PrivateUser?,
        tenure: String?,
        tenureMonths: Int?,
        screenName: String?,
        isEmi: Boolean?,
    ) {
        analyticsManager.send(
            "Checkout - PIP - Part Payment FAQs Clicked",
            AnalyticsData().with { hashMapOf<String, Any?>().apply {
                put("orderId", orderId)
                put("checkoutId", checkoutId)
                put("screenName", screenName)
                put("paymentMethod", paymentMethod)
                put("paymentSubType", paymentSubType)
                put("amount", amount)
                put("tenure", tenure)
                put("user", user)
                put("tenureMonths", tenureMonths)
                put("isEmi", isEmi)
            } }

        )
    }

    /**
     * Reports the selection of an EMI duration. tenure (text), tenureMonths (Int) and duration
     * (Int) are all sent side by side. None of them is derived from another here, so keeping them
     * consistent is up to the caller.
     */
    fun sendEmiDurationSelectedEvent(
        orderId: String?,
        checkoutId: String?,
        paymentMethod: String?,
        paymentSubType: String?,
        amount: Int?,
        user: PrivateUser?,
        tenure: String?,
        tenureMonths: Int?,
        screenName: String?,
        subScreenName: String?,
        duration: Int?,
        position: Int?,
        source: String?,
        isEmi: Boolean?,
        discount: Int?,
        bankName: String?,
        isCodEligible: Boolean?,
    ) {
        analyticsManager.send(
            "Checkout - EMI: Duration Selected",
            AnalyticsData().with { hashMapOf<String, Any?>().apply {
                put("orderId", orderId)
                put("checkoutId", checkoutId)
                put("isCodEligible", isCodEligible)
                put("screenName", screenName)
                put("subScreenName", subScreenName)
                put("parts", position)
                put("duration", duration)
                put("paymentMethod", paymentMethod)
                put("paymentSubType", paymentSubType)
                put("amount", amount)
                put("isEmi", isEmi)
                put("tenure", tenure)
                put("source", source)
                put("discount", discount)
                put("user", user)
                put("tenureMonths", tenureMonths)
                put("bankName", bankName)
            } }

        )
    }

    /**
     * Reports a tap on getting EMI options. It sends the same keys as the duration event except
     * discount.
     */
    fun sendEmiGetOptionsClickedEvent(
        orderId: String?,
        checkoutId: String?,
        paymentMethod: String?,
        paymentSubType: String?,
        amount: Int?,
        user: PrivateUser?,
        tenure: String?,
        tenureMonths: Int?,
        screenName: String?,
        subScreenName: String?,
        source: String?,
        isEmi: Boolean?,
        duration: Int?,
        bankName: String?,
        isCodEligible: Boolean?,
        position: Int?,
    ) {
        analyticsManager.send(
            "Checkout - EMI: Get Options Clicked",
            AnalyticsData().with { hashMapOf<String, Any?>().apply {
                put("orderId", orderId)
                put("isCodEligible", isCodEligible)
                put("checkoutId", checkoutId)
                put("screenName", screenName)
                put("subScreenName", subScreenName)
                put("paymentMethod", paymentMethod)
                put("paymentSubType", paymentSubType)
                put("amount", amount)
                put("isEmi", isEmi)
                put("tenure", tenure)
                put("source", source)
                put("duration", duration)
                put("user", user)
                put("tenureMonths", tenureMonths)
                put("bankName", bankName)
                put("parts", position)
            } }

        )
    }

    /**
     * Reports that no EMI options were available. Compared with the get-options event, it drops
     * isCodEligible and position, so this payload has no parts key at all.
     */
    fun sendEmiOptionsUnavailableEvent(
        orderId: String?,
        checkoutId: String?,
        paymentMethod: String?,
        paymentSubType: String?,
        amount: Int?,
        user: PrivateUser?,
        tenure: String?,
        tenureMonths: Int?,
        screenName: String?,
        subScreenName: String?,
        source: String?,
        isEmi: Boolean?,
        duration: Int?,
        bankName: String?,
    ) {
        analyticsManager.send(
            "Checkout - EMI: Options Unavailable",
            AnalyticsData().with { hashMapOf<String, Any?>().apply {
                put("orderId", orderId)
                put("checkoutId", checkoutId)
                put("screenName", screenName)
                put("subScreenName", subScreenName)
                put("paymentMethod", paymentMethod)
                put("paymentSubType", paymentSubType)
                put("amount", amount)
                put("isEmi", isEmi)
                put("tenure", tenure)
                put("source", source)
                put("duration", duration)
                put("user", user)
                put("tenureMonths", tenureMonths)
                put("bankName", bankName)
            } }

        )
    }


    /**
     * Unlike the other methods, this one bypasses the analytics manager. It only appends a line to
     * the Firebase Crashlytics log, which is attached to the next crash or non-fatal report rather
     * than sent on its own. No exception is recorded, and no order or checkout fields go with the
     * message.
     */
    fun logLoanRequestCallFragmentError() {
        // getInstance returns the shared Crashlytics instance for the default Firebase app, so no
        // instance needs to be injected or held in a field.
        val crashlytics = FirebaseCrashlytics.getInstance()
        // The message text matches CHECKOUT_LOAN_SETUP_SCREEN_DATA_ERROR in the companion object
        // but is written here as its own literal. Editing one does not change the other.
        crashlytics.log("Checkout - Loan Setup Screen Data Error")
    }


    /**
     * Reports a submitted loan request. It is the only event here that carries loanId. It also
     * sends currency, which the loan-click event lacks, while that event's isSaved is not sent
     * here.
     */
    fun sendLoanRequestSubmittedEvent(
        orderId: String?,
        checkoutId: String?,
        paymentMethod: String?,
        paymentSubType: String?,
        amount: Int?,
        user: PrivateUser?,
        tenure: String?,
        tenureMonths: Int?,
        screenName: String?,
        isEmi: Boolean?,
        duration: Int?,
        subScreenName: String?,
        source: String?,
        position: Int?,
        isCodEligible: Boolean?,
        bankName: String?,
        discount: Int?,
        currency: String?,
        loanId: String?,
    ) {
        analyticsManager.send(
            "Checkout - Loan Request Submitted",
            AnalyticsData().with { hashMapOf<String, Any?>().apply {
                put("orderId", orderId)
                put("checkoutId", checkoutId)
                put("source", source)
                put("parts", position)
                put("paymentMethod", paymentMethod)
                put("paymentSubType", paymentSubType)
                put("amount", amount)
                put("isEmi", isEmi)
                put("tenure", tenure)
                put("isCodEligible", isCodEligible)
                put("user", user)
                put("bankName", bankName)
                put("screenName", screenName)
                put("duration", duration)
                put("tenureMonths", tenureMonths)
                put("subScreenName", subScreenName)
                put("discount", discount)
                put("currency", currency)
                // loanId is sent as given. This method does not relate it to orderId or
                // checkoutId.
                put("loanId", loanId)
            } }

        )
    }


    /**
     * Reports the tap that requests a loan. Its keys match the submitted event except that it adds
     * isSaved and has no currency or loanId.
     */
    fun sendLoanRequestClickedEvent(
        orderId: String?,
        checkoutId: String?,
        paymentMethod: String?,
        paymentSubType: String?,
        amount: Int?,
        user: PrivateUser?,
        tenure: String?,
        tenureMonths: Int?,
        screenName: String?,
        isEmi: Boolean?,
        duration: Int?,
        subScreenName: String?,
        source: String?,
        position: Int?,
        isCodEligible: Boolean?,
        bankName: String?,
        isSaved: Boolean?,
        discount: Int?,
        ) {
        analyticsManager.send(
            "Checkout - Loan Request Clicked",
            AnalyticsData().with { hashMapOf<String, Any?>().apply {
                put("orderId", orderId)
                put("checkoutId", checkoutId)
                put("source", source)
                put("parts", position)
                put("paymentMethod", paymentMethod)
                put("paymentSubType", paymentSubType)
                put("amount", amount)
                put("isEmi", isEmi)
                put("tenure", tenure)
                put("isCodEligible", isCodEligible)
                put("isSaved", isSaved)
                put("user", user)
                put("bankName", bankName)
                put("screenName", screenName)
                put("duration", duration)
                put("tenureMonths", tenureMonths)
                put("subScreenName", subScreenName)
                put("discount", discount)
            } }

        )
    }

    /**
     * Reports a tap on generating a receipt. It takes no receiptNumber, screenName or bankName,
     * although the receipt events after it send receiptNumber.
     */
    fun sendGenerateReceiptClickedEvent(
        orderId: String?,
        checkoutId: String?,
        paymentMethod: String?,
        paymentSubType: String?,
        amount: Int?,
        user: PrivateUser?,
        tenure: String?,
        tenureMonths: Int?,
        isEmi: Boolean?,
        duration: Int?,
        source: String?,
        subScreenName: String?,
        position: Int?,
        isCodEligible: Boolean?,
        discount: Int?,
    ) {
        analyticsManager.send(
            "Checkout - Generate Receipt Clicked",
            AnalyticsData().with { hashMapOf<String, Any?>().apply {
                put("orderId", orderId)
                put("checkoutId", checkoutId)
                put("subScreenName", subScreenName)
                put("parts", position)
                put("paymentMethod", paymentMethod)
                put("paymentSubType", paymentSubType)
                put("amount", amount)
                put("isEmi", isEmi)
                put("tenure", tenure)
                put("isCodEligible", isCodEligible)
                put("user", user)
                put("duration", duration)
                put("tenureMonths", tenureMonths)
                put("source", source)
                put("discount", discount)
            } }

        )
    }

    /**
     * Reports a generated receipt. receiptNumber is an Int? here, as in the later download,
     * invoice, pay-at-bank and part-selection events. A receipt reference that is not a whole
     * number cannot be passed through this key.
     */
    fun sendReceiptGeneratedEvent(
        orderId: String?,
        checkoutId: String?,
        paymentMethod: String?,
        paymentSubType: String?,
        amount: Int?,
        user: PrivateUser?,
        tenure: String?,
        tenureMonths: Int?,
        isEmi: Boolean?,
        duration: Int?,
        source: String?,
        subScreenName: String?,
        position: Int?,
        isCodEligible: Boolean?,
        screenName: String?,
        discount: Int?,
        bankName: String?,
        receiptNumber: Int?,
    ) {
        analyticsManager.send(
            "Checkout - Receipt Generated",
            AnalyticsData().with { hashMapOf<String, Any?>().apply {
                put("orderId", orderId)
                put("checkoutId", checkoutId)
                put("subScreenName", subScreenName)
                put("parts", position)
                put("paymentMethod", paymentMethod)
                put("paymentSubType", paymentSubType)
                put("amount", amount)
                put("isEmi", isEmi)
                put("tenure", tenure)
                put("isCodEligible", isCodEligible)
                put("user", user)
                put("duration", duration)
                put("tenureMonths", tenureMonths)
                put("source", source)
                put("screenName", screenName)
                put("discount", discount)
                put("bankName", bankName)
                // receiptNumber is null whenever the caller has no number yet. The key is still
                // present in that case.
                put("receiptNumber", receiptNumber)
            } }

        )
    }

    /**
     * Reports a tap on downloading a receipt. It sends the same keys as the receipt-generated
     * event except bankName.
     */
    fun sendReceiptDownloadClickedEvent(
        orderId: String?,
        checkoutId: String?,
        paymentMethod: String?,
        paymentSubType: String?,
        amount: Int?,
        user: PrivateUser?,
        tenure: String?,
        tenureMonths: Int?,
        isEmi: Boolean?,
        duration: Int?,
        source: String?,
        subScreenName: String?,
        position: Int?,
        isCodEligible: Boolean?,
        screenName: String?,
        discount: Int?,
        receiptNumber: Int?,
    ) {
        analyticsManager.send(
            "Checkout - Download Receipt Clicked",
            AnalyticsData().with { hashMapOf<String, Any?>().apply {
                put("orderId", orderId)
                put("checkoutId", checkoutId)
                put("subScreenName", subScreenName)
                put("parts", position)
                put("paymentMethod", paymentMethod)
                put("paymentSubType", paymentSubType)
                put("amount", amount)
                put("isEmi", isEmi)
                put("tenure", tenure)
                put("isCodEligible", isCodEligible)
                put("user", user)
                put("duration", duration)
                put("tenureMonths", tenureMonths)
                put("source", source)
                put("screenName", screenName)
                put("discount", discount)
                put("receiptNumber", receiptNumber)
            } }

        )
    }

    /**
     * Reports a tap on downloading an invoice, with the receipt-download keys plus a non-null
     * isNew. The invoice is identified in the payload by receiptNumber, since no separate invoice
     * number is taken.
     */
    fun sendInvoiceDownloadClickedEvent(
        orderId: String?,
        checkoutId: String?,
        paymentMethod: String?,
        paymentSubType: String?,
        amount: Int?,
        user: PrivateUser?,
        tenure: String?,
        tenureMonths: Int?,
        isEmi: Boolean?,
        duration: Int?,
        source: String?,
        subScreenName: String?,
        position: Int?,
        isCodEligible: Boolean?,
        screenName: String?,
        discount: Int?,
        receiptNumber: Int?,
        isNew: Boolean,
        ) {
        analyticsManager.send(
            "Checkout - Download Invoice Clicked",
            AnalyticsData().with { hashMapOf<String, Any?>().apply {
                put("orderId", orderId)
                put("checkoutId", checkoutId)
                put("subScreenName", subScreenName)
                put("parts", position)
                put("paymentMethod", paymentMethod)
                put("paymentSubType", paymentSubType)
                put("amount", amount)
                put("isEmi", isEmi)
                put("tenure", tenure)
                put("isCodEligible", isCodEligible)
                put("user", user)
                put("duration", duration)
                put("tenureMonths", tenureMonths)
                put("source", source)
                put("isNew", isNew)
                put("screenName", screenName)
                put("discount", discount)
                put("receiptNumber", receiptNumber)
            } }

        )
    }

    /**
     * Reports the pay-at-bank option being chosen. Its keys and argument types equal those of the
     * receipt-download event, so in the data only the event name tells the two apart.
     */
    fun sendPayAtBankSelectedEvent(
        orderId: String?,
        checkoutId: String?,
        paymentMethod: String?,
        paymentSubType: String?,
        amount: Int?,
        user: PrivateUser?,
        tenure: String?,
        tenureMonths: Int?,
        isEmi: Boolean?,
        duration: Int?,
        source: String?,
        subScreenName: String?,
        position: Int?,
        isCodEligible: Boolean?,
        screenName: String?,
        discount: Int?,
        receiptNumber: Int?,
    ) {
        analyticsManager.send(
            "Checkout - Pay At Bank Selected",
            AnalyticsData().with { hashMapOf<String, Any?>().apply {
                put("orderId", orderId)
                put("checkoutId", checkoutId)
                put("subScreenName", subScreenName)
                put("parts", position)
                put("paymentMethod", paymentMethod)
                put("paymentSubType", paymentSubType)
                put("amount", amount)
                put("isEmi", isEmi)
                put("tenure", tenure)
                put("isCodEligible", isCodEligible)
                put("user", user)
                put("duration", duration)
                put("tenureMonths", tenureMonths)
                put("source", source)
                put("screenName", screenName)
                put("discount", discount)
                put("receiptNumber", receiptNumber)
            } }

        )
    }

    /**
     * Reports a cancelled cash payment, with the pay-at-bank keys minus receiptNumber.
     */
    fun sendCashPaymentCancelledEvent(
        orderId: String?,
        checkoutId: String?,
        paymentMethod: String?,
        paymentSubType: String?,
        amount: Int?,
        user: PrivateUser?,
        tenure: String?,
        tenureMonths: Int?,
        isEmi: Boolean?,
        duration: Int?,
        source: String?,
        subScreenName: String?,
        position: Int?,
        isCodEligible: Boolean?,
        screenName: String?,
        discount: Int?,
    ) {
        analyticsManager.send(
            "Checkout - Cash Payment Cancelled",
            AnalyticsData().with { hashMapOf<String, Any?>().apply {
                put("orderId", orderId)
                put("checkoutId", checkoutId)
                put("subScreenName", subScreenName)
                put("parts", position)
                put("paymentMethod", paymentMethod)
                put("paymentSubType", paymentSubType)
                put("amount", amount)
                put("isEmi", isEmi)
                put("tenure", tenure)
                put("isCodEligible", isCodEligible)
                put("user", user)
                put("duration", duration)
                put("tenureMonths", tenureMonths)
                put("source", source)
                put("screenName", screenName)
                put("discount", discount)
            } }

        )
    }

    /**
     * Reports a created order, adding isSaved, currency and orderAmount to the payment fields.
     * isNew is Boolean? here, so its key may hold null, unlike events that take a plain Boolean
     * for it.
     */
    fun sendCheckoutOrderCreatedEvent(
        orderId: String?,
        checkoutId: String?,
        paymentMethod: String?,
        paymentSubType: String?,
        amount: Int?,
        user: PrivateUser?,
        tenure: String?,
        tenureMonths: Int?,
        isEmi: Boolean?,
        duration: Int?,
        source: String?,
        subScreenName: String?,
        position: Int?,
        isCodEligible: Boolean?,
        screenName: String?,
        discount: Int?,
        isSaved: Boolean?,
        currency: String?,
        isNew : Boolean?,
    ) {
        val orderAmount = duration?.div(100)
        analyticsManager.send(
            "Checkout - Order Created",
            AnalyticsData().with { hashMapOf<String, Any?>().apply {
                put("orderId", orderId)
                put("checkoutId", checkoutId)
                put("subScreenName", subScreenName)
                put("parts", position)
                put("paymentMethod", paymentMethod)
                put("paymentSubType", paymentSubType)
                put("amount", amount)
                // Because the parameter is nullable in this event, a caller passing null sends
                // isNew as null rather than false.
                put("isNew", isNew)
                put("isEmi", isEmi)
                put("isSaved", isSaved)
                put("tenure", tenure)
                put("isCodEligible", isCodEligible)
                put("user", user)
                put("screenName", screenName)
                put("discount", discount)
                put("currency", currency)
                put("orderAmount", orderAmount)
                put("tenureMonths", tenureMonths)
                put("source", source)
            } }
        )
    }

    /**
     * Reports the payment-failed bottom sheet opening. It carries the card and bank fields of the
     * method-selected event as well. isFailed must be given and is always sent as true or false,
     * while isNew may be null here.
     */
    fun sendPaymentFailedBsOpenEvent(
        orderId: String?,
        checkoutId: String?,
        paymentMethod: String?,
        amount: Int?,
        paymentSubType: String?,
        bankName: String?,
        discount: Int?,
        isEmi: Boolean?,
        isCodEligible: Boolean?,
        isSaved: Boolean?,
        cardType: String?,
        isNew: Boolean?,
        user: PrivateUser?,
        tenure: String?,
        tenureMonths: Int?,
        screenName: String?,
        subScreenName: String?,
        position: Int?,
        source: String?,
        isFailed: Boolean,
    ) {
        analyticsManager.send(
            "Checkout - Payment Failed Bottom Sheet Opened",
            AnalyticsData().with { hashMapOf<String, Any?>().apply {
                put("orderId", orderId)
                put("checkoutId", checkoutId)
                put("paymentMethod", paymentMethod)
                put("amount", amount)
                put("paymentSubType", paymentSubType)
                put("bankName", bankName)
                put("discount", discount)
                put("isEmi", isEmi)
                put("isCodEligible", isCodEligible)
                put("isSaved", isSaved)
                put("cardType", cardType)
                put("isNew", isNew)
                put("user", user)
                put("tenure", tenure)
                put("screenName", screenName)
                put("subScreenName", subScreenName)
                put("tenureMonths", tenureMonths)
                put("parts", position)
                put("source", source)
                put("isFailed", isFailed)
            } }

        )
    }

    /**
     * Reports the payment-failed sheet closing, with the opened event's keys plus isClosed.
     * isFailed may be null here, unlike in the open event, and isClosed must be given.
     */
    fun sendPaymentFailedBsClosedEvent(
        orderId: String?,
        checkoutId: String?,
        paymentMethod: String?,
        amount: Int?,
        paymentSubType: String?,
        bankName: String?,
        discount: Int?,
        isEmi: Boolean?,
        isCodEligible: Boolean?,
        isSaved: Boolean?,
        cardType: String?,
        isNew: Boolean?,
        isFailed: Boolean?,
        user: PrivateUser?,
        tenure: String?,
        screenName: String?,
        subScreenName: String?,
        tenureMonths: Int?,
        position: Int?,
        source: String?,
        isClosed: Boolean,
    ) {
        analyticsManager.send(
            "Checkout - Payment Failed Bottom Sheet Closed",
            AnalyticsData().with { hashMapOf<String, Any?>().apply {
                put("orderId", orderId)
                put("checkoutId", checkoutId)
                put("paymentMethod", paymentMethod)
                put("amount", amount)
                put("paymentSubType", paymentSubType)
                put("bankName", bankName)
                put("isEmi", isEmi)
                put("discount", discount)
                put("isCodEligible", isCodEligible)
                put("isSaved", isSaved)
                put("cardType", cardType)
                put("isNew", isNew)
                // With a Boolean? parameter, this key can hold null, which the open event's
                // isFailed never does.
                put("isFailed", isFailed)
                put("user", user)
                put("tenure", tenure)
                put("screenName", screenName)
                put("subScreenName", subScreenName)
                put("tenureMonths", tenureMonths)
                put("parts", position)
                put("source", source)
                // isClosed is non-null, so this key always holds true or false.
                put("isClosed", isClosed)
            } }

        )
    }

    /**
     * Reports how many parts were chosen for a part payment. Two separate numbers travel:
     * partCount goes out under partCount, while position goes out under parts. parts therefore
     * holds the chosen count only if the caller passes it as position.
     */
    fun sendPipPartsSelectedEvent(
        orderId: String?,
        checkoutId: String?,
        paymentMethod: String?,
        paymentSubType: String?,
        amount: Int?,
        user: PrivateUser?,
        tenure: String?,
        tenureMonths: Int?,
        partCount: Int?,
        screenName: String?,
        subScreenName: String?,
        position: Int?,
        isEmi: Boolean?,
        duration: Int?,
        source: String?,
        receiptNumber: Int?,
    ) {
        analyticsManager.send(
            "Checkout - PIP - Number Of Parts Selected",
            AnalyticsData().with { hashMapOf<String, Any?>().apply {
                put("orderId", orderId)
                put("checkoutId", checkoutId)
                put("subScreenName", subScreenName)
                put("parts", position)
                put("paymentMethod", paymentMethod)
                put("paymentSubType", paymentSubType)
                put("amount", amount)
                put("isEmi", isEmi)
                put("user", user)
                // For example, partCount = 3 with position = 1 sends partCount 3 and parts 1;
                // neither value is computed from the other.
                put("partCount", partCount)
                put("tenure", tenure)
                put("tenureMonths", tenureMonths)
                put("screenName", screenName)
                put("source", source)
                put("duration", duration)
                put("receiptNumber", receiptNumber)
            } }

        )
    }

    /**
     * Reports the exit-intent bottom sheet opening, with part-payment fields, duration and a
     * non-null isNew. Like the part-selection event, it sends both partCount and parts.
     */
    fun sendExitIntentBsOpenedEvent(
        orderId: String?,
        checkoutId: String?,
        paymentMethod: String?,
        paymentSubType: String?,
        amount: Int?,
        user: PrivateUser?,
        tenure: String?,
        tenureMonths: Int?,
        partCount: Int?,
        screenName: String?,
        subScreenName: String?,
        position: Int?,
        isEmi: Boolean?,
        duration: Int?,
        isNew : Boolean,
    ) {
        analyticsManager.send(
            "Checkout - Exit Intent Bottom Sheet Opened",
            AnalyticsData().with { hashMapOf<String, Any?>().apply {
                put("orderId", orderId)
                put("checkoutId", checkoutId)
                put("subScreenName", subScreenName)
                put("parts", position)
                put("paymentMethod", paymentMethod)
                put("paymentSubType", paymentSubType)
                put("amount", amount)
                put("isEmi", isEmi)
                put("user", user)
                put("partCount", partCount)
                put("tenure", tenure)
                put("tenureMonths", tenureMonths)
                put("screenName", screenName)
                put("isNew", isNew)
                put("duration", duration)
            } }

        )
    }

    /**
     * Reports the exit-intent sheet closing. Its keys and argument types are exactly those of the
     * opened event and only the event name differs, so the two payloads can be compared key by
     * key.
     */
    fun sendExitIntentBsClosedEvent(
        orderId: String?,
        checkoutId: String?,
        paymentMethod: String?,
        paymentSubType: String?,
        amount: Int?,
        user: PrivateUser?,
        tenure: String?,
        tenureMonths: Int?,
        partCount: Int?,
        screenName: String?,
        subScreenName: String?,
        position: Int?,
        isEmi: Boolean?,
        duration: Int?,
        isNew : Boolean,
    ) {
        analyticsManager.send(
            "Checkout - Exit Intent Bottom Sheet Closed",
            AnalyticsData().with { hashMapOf<String, Any?>().apply {
                put("orderId", orderId)
                put("checkoutId", checkoutId)
                put("subScreenName", subScreenName)
                put("parts", position)
                put("paymentMethod", paymentMethod)
                put("paymentSubType", paymentSubType)
                put("amount", amount)
                put("isEmi", isEmi)
                put("user", user)
                put("partCount", partCount)
                put("tenure", tenure)
                put("tenureMonths", tenureMonths)
                put("screenName", screenName)
                put("isNew", isNew)
                put("duration", duration)
            } }

        )
    }

    /**
     * Reports a mode-of-payment choice, and differs from the other events in several ways.
     * isActive and isSaved are required Booleans. tenureMonths is a String here, not an Int. It
     * also adds a userStatus value computed from the user before sending.
     */
    fun sendCheckoutModeOfPaymentSelected(
        isActive: Boolean,
        orderId: String?,
        checkoutId: String?,
        user: PrivateUser?,
        paymentMethod: String?,
        paymentSubType: String?,
        bankName: String?,
        cardType: String?,
        tenure: String?,
        tenureMonths: String?,
        screenName: String?,
        subScreenName: String?,
        isNew: Boolean,
        isSaved: Boolean,
    ) {
        // With a null user, the safe call yields null and sanitized() is still called on that
        // null, so it must be an extension that accepts a nullable receiver. With a user,
        // isSubscriptionActive receives orderId, which may itself be null.
        val userStatus = user?.isSubscriptionActive(orderId).sanitized()
        analyticsManager.send(
            "Checkout - Mode of Payment Selected",
            AnalyticsData().with { hashMapOf<String, Any?>().apply {
                // isActive comes straight from the caller and is separate from userStatus, which
                // this method derives from the user object.
                put("isActive", isActive)
                put("orderId", orderId)
                put("checkoutId", checkoutId)
                put("user", user)
                put("isNew", isNew)
                put("paymentMethod", paymentMethod)
                put("paymentSubType", paymentSubType)
                put("bankName", bankName)
                put("cardType", cardType)
                put("subScreenName", subScreenName)
                put("isSaved", isSaved)
                put("tenure", tenure)
                // userStatus is computed when this method runs, before send is called, whenever
                // the map lambda itself is evaluated.
                put("userStatus", userStatus)
                // Sent as the String passed in. A caller passing "6" produces text under this key,
                // where the other events send the number 6.
                put("tenureMonths", tenureMonths)
                put("screenName", screenName)
            } }
        )
    }

    /**
     * Text constants for screen labels, payment-method labels and one log message. The string
     * itself is what a payload receives when a caller passes one of these as screenName,
     * subScreenName or paymentMethod. Renaming a constant changes no data, but editing its text
     * changes the reported values and splits any history grouped by them.
     */
    companion object {
        // SCREEN NAMES
        const val PAYMENT_DISCOUNT_CODE_SCREEN = "Payment discount code screen"

        const val PAYMENT_METHOD_HOME_SCREEN = "Payment method home screen"

        const val UPI_SCREEN = "UPI screen"

        const val CARD_INPUT_SCREEN = "Card input screen"

        const val EMI_CARD_INPUT_SCREEN = "EMI card input screen"

        const val NETBANKING_SCREEN = "Netbanking screen"

        const val WALLET_LISTING_SCREEN = "Wallets listing screen"

        const val UPI_WALLET_SCREEN = "UPI wallet screen"

        const val WALLET_NUMBER_INPUT_SCREEN = "Wallet number input screen"

        const val COUPON_AND_OFFER_SCREEN = "Coupon and offer screen"

        const val CARD_LESS_EMI_TENURE_SCREEN = "Cardless emi tenure screen"

        const val CREDIT_CARD_EMI_TENURE_SCREEN = "Credit card emi tenure screen"

        const val DEBIT_CARD_EMI_TENURE_SCREEN = "Debit card emi tenure screen"

        const val DEBIT_CARD_NO_VALIDATION_SCREEN = "Debit card number validation screen"

        const val EMI_LANDING_SCREEN = "EMI landing screen"

        const val PAYMENT_PROCESSING_SCREEN= "Payment processing screen"

        const val THANK_YOU_SCREEN= "Thankyou screen"

        const val EXTERNAL_SUBSCRIPTION_SCREEN = "External subscription screen"

        // PAYMENT METHOD

        const val UPI_PAYMENT_METHOD = "UPI payment"

        /**
         * Unlike the UPI and wallet labels, this value has no trailing word "payment", so a filter
         * on that suffix would not match it.
         */
        const val NETBANKING_PAYMENT_METHOD = "Netbanking"

        const val WALLET_PAYMENT_METHOD = "Wallet payment"

        /**
         * Holds the same text as the Crashlytics message written by
         * logLoanRequestCallFragmentError, but that method uses its own literal rather than this
         * constant.
         */
        const val CHECKOUT_LOAN_SETUP_SCREEN_DATA_ERROR =
            "Checkout - Loan Setup Screen Data Error"
    }
}
