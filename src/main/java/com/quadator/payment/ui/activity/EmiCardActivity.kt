/*
 * Collects EMI payment details, validates them, asks the injected view model to create an order
 * and then hands off to payment navigation. For card-less EMI only the card number is needed;
 * otherwise name, expiry, CVV and sometimes a phone number are also required. onCreate reads
 * intent extras first, because the UI setup, the tenure text and validation all depend on them. It
 * then wires observers and input watchers. As the user types, the card-number watcher formats the
 * digits, sets the CVV and length limits, and requests card details once six leading digits exist.
 * The returned details drive the downtime banner. The pay button validates the inputs and enrolls
 * the order, and the orderData observer then navigates and sends the analytics event. The watcher,
 * the validation and the downtime logic all share the currentCardDetails, currentCardObj,
 * previousCardDetails, oldCardInitials and isCardError fields.
 */
package com.quadator.payment.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.utils.KeyboardHelper
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnTextInputLayout
import com.quadator.payment.R
import com.quadator.payment.analytics.PaymentEvents
import com.quadator.payment.api.data.local.CardIntentData
import com.quadator.payment.api.data.local.EmiData
import com.quadator.payment.api.data.local.EventSpecificData
import com.quadator.payment.api.data.local.PIPDataForOrder
import com.quadator.payment.api.navigation.PaymentNavigation
import com.quadator.payment.data.local.EmiTenureData
import com.quadator.payment.data.remote.card.DortarixCardDetailsResponse
import com.quadator.payment.databinding.ActivityEmiCardBinding
import com.quadator.payment.utils.CardValidationData
import com.quadator.payment.utils.CardValidator
import com.quadator.payment.utils.CardValidatorV2
import com.quadator.payment.utils.EmiUtils
import com.quadator.payment.utils.PaymentUtils
import com.quadator.payment.viewModel.EmiCardViewModel
import com.quadator.payment.viewModel.EmiCardViewModel.Companion.UiStates
import java.util.Locale
import javax.inject.Inject

/**
 * Screen activity whose injected collaborators are read from onCreate onward, so they must be
 * populated before super.onCreate returns.
 */
class EmiCardActivity : UnAnalyticsAppCompatActivity() {
    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var paymentNavigation: PaymentNavigation

    /**
     * Source of the LiveData observed in addObservers and the target of the card-lookup and
     * order-enrollment calls.
     */
    @Inject
    lateinit var cardViewModel: EmiCardViewModel

    @Inject
    lateinit var paymentEvents: PaymentEvents

    private var _binding: ActivityEmiCardBinding? = null
    /**
     * checkNotNull throws IllegalStateException if the view is accessed before onCreate inflates
     * the binding.
     */
    private val binding: ActivityEmiCardBinding
        get() = checkNotNull(_binding)

    private var referralCode = ""
    private var isCreditsApplied = false
    private var subscriptionUid: String? = null
    private var cardMethodData: CardIntentData? = null
    private var pipDataForOrder: PIPDataForOrder? = null
    /**
     * Last card lookup result delivered by the cardData observer; setDownTimeInfo reads it to
     * match downtime events.
     */
    var cardDetailsData: DortarixCardDetailsResponse? = null
    private var emiTenureData: EmiTenureData.TenureItem? = null
    /**
     * True while a downtime or card-type message is visible, so resetError only touches the views
     * when something was actually shown.
     */
    private var isCardError = false
    private var isCardLessEmi = false
    /**
     * Compared with currentCardDetails on each edit so that the brand icon is reloaded only when
     * card_type_mapping changes.
     */
    var previousCardDetails: CardValidationData? = null
    var currentCardDetails: CardValidationData? = null
    var currentCardObj: CardValidatorV2? = null
    var isCardNumberInputError: Boolean = false
    private var eventData : EventSpecificData? = null
    /**
     * Starts at 3, the non-amex length; setupCvvLength compares against it so the CVV field is
     * cleared only on a real change.
     */
    private var validCvvLength = 3
    private var phoneNo: String = ""
    /**
     * The six-digit prefix last sent for lookup; it stops repeat network calls while the user
     * keeps typing past six digits.
     */
    var oldCardInitials: String = ""
    /**
     * Automatic tracing is switched on or off by a remote config boolean.
     */
    override fun shouldAutoTrace(): Boolean {
        return firebaseRemoteConfig.getBoolean("payment_load_remote_trace")
    }

    /**
     * Reports the screen as loaded once the container has a finished layout: immediately if one
     * already exists, otherwise on the first layout change.
     */
    private fun stopTracker() {
        val view = binding.mainContainer
        if (view.isLaidOut && !view.isLayoutRequested) {
            trackScreenAsLoaded()
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first so later layout passes cannot report the
                    // screen as loaded a second time.
                    view.removeOnLayoutChangeListener(this)
                    trackScreenAsLoaded()
                }
            })
        }
    }

    override fun getScreenNameForActivity(): String = "EMI card input screen"

    /**
     * The order matters: extras are read before setupUi, setupEmiTenureData and the watchers,
     * because those read emiTenureData, isCardLessEmi and phoneNo.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityEmiCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        cardMethodData = intent.getParcelableExtra("card_method_data")
        subscriptionUid = intent.getStringExtra("subscription_uid")
        pipDataForOrder = intent.getParcelableExtra("PIP_DATA_FOR_ORDER")
        referralCode = intent.getStringExtra("referral_code").orEmpty()
        isCreditsApplied = intent.getBooleanExtra("is_credits_applied", false)
        emiTenureData = intent.getParcelableExtra(EMI_TENURE_DATA)
        isCardLessEmi = intent.getBooleanExtra(IS_CARD_LESS, false)
        eventData = intent.getParcelableExtra(EVENT_INTENT_DATA)
        // An empty phone extra falls back to the card method's phone, then to "". For example, an
        // extra of "" with cardMethodData.phoneNo "9876543210" yields "9876543210".
        phoneNo = intent.getStringExtra(PHONE_NO)?.takeIf { it.isNotEmpty() } ?: cardMethodData?.phoneNo.orEmpty()
        stopTracker()
        setUpHeader()
        setupUi()
        addObservers()
        setOnClickListener()
        setUpEditTextValidations()
        setupEmiTenureData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun setUpHeader() {
        binding.header.setOnBackPress {
            finish()
        }
    }

    /**
     * Field visibility here must agree with the isCardLessEmi and isPhoneNumberRequired checks in
     * validation, which skip or require the same fields.
     */
    private fun setupUi() {
        val isPhoneNumberRequired = emiTenureData?.orderEmiData?.isPhoneNumberRequired ?: false
        if (isPhoneNumberRequired) {
            binding.phoneNoLayout.show()
            binding.phoneNoInput.setText(phoneNo)
        } else {
            binding.phoneNoLayout.hide()
        }
        // Card-less EMI hides name, expiry and CVV, and every validation path skips those fields
        // through isCardLessEmi.
        if (isCardLessEmi) {
            binding.nameLayout.hide()
            binding.expiryCvvContainer.hide()
        } else {
            binding.nameLayout.show()
            binding.expiryCvvContainer.show()
        }
    }

    private fun setupNameInputError() {
        showTextError(getString(R.string.enter_the_name_on_the_card), binding.nameInputLayout)
    }

    private fun setupCvvError() {
        showTextError("CVV isn’t valid", binding.cvvInputLayout)
    }

    private fun setupExpiryError() {
        showTextError("Expiry isn’t valid", binding.expiryInputLayout)
    }

    private fun setupCardNumberError() {
        showTextError("Card number isn’t valid", binding.cardNumberInputLayout)
    }

    private fun setupPhoneNoError() {
        showTextError("Phone no should be 10 digit", binding.phoneNoInputLayout)
    }

    /**
     * Used when the card itself is unusable: the card number is always flagged, and each other
     * field is flagged only if it is also empty or too short. Expiry needs the five characters of
     * MM/YY.
     */
    private fun setupCardDetailsGenericError(
        name: String,
        cvv: String,
        expiry: String,
        phoneNo: String
    ) {
        setupCardNumberError()
        if (name.isEmpty() && !isCardLessEmi) {
            setupNameInputError()
        }
        if ((cvv.isEmpty() || cvv.length < 3) && !isCardLessEmi) {
            setupCvvError()
        }
        if ((expiry.isEmpty() || expiry.length < 5) && !isCardLessEmi) {
            setupExpiryError()
        }
        if (emiTenureData?.orderEmiData?.isPhoneNumberRequired == true && phoneNo.length != 10) {
            setupPhoneNoError()
        }
    }

    /**
     * Returns true when payment may proceed. Card-less mode only needs six normalized digits.
     * Otherwise the card must have been parsed as valid, and then every field is checked without
     * stopping early, so all errors appear together.
     */
    private fun checkCardDetailsValidity(): Boolean {
        val name = binding.nameInput.text.toString()
        val cvv = binding.cvvInput.text.toString()
        val expiry = binding.expiryInput.text.toString()
        val phoneNo = binding.phoneNoInput.text.toString()
        val isPhoneNumberRequired = emiTenureData?.orderEmiData?.isPhoneNumberRequired
        val cardNumber = binding.cardNumberInput.text.toString()
        if (isCardLessEmi) {
            if (CardValidatorV2.normalize(cardNumber).length < 6) {
                setupCardDetailsGenericError(name, cvv, expiry, phoneNo)
                return false
            }
            return true
        }
        if (currentCardDetails == null) {
            setupCardDetailsGenericError(name, cvv, expiry, phoneNo)
            return false
        }
        if (currentCardDetails?.valid == true) {
            var isError = false
            // The CVV needs at least three characters and, when a validator object exists, must
            // also pass validateCvv.
            val isValidCvvLength = cvv.length >= 3 &&
                    (currentCardObj == null || currentCardObj?.validateCvv(cvv) == true)
            if (!isValidCvvLength && !isCardLessEmi) {
                setupCvvError()
                isError = true
            }
            // MM/YY is rewritten as MM-20YY before validation; for example "08/27" becomes
            // "08-2027".
            val isValidExpiry = expiry.length >= 5 &&
                    (currentCardObj == null || currentCardObj?.validateExpiry(
                        expiry.replace(
                            "/",
                            "-20"
                        )
                    ) == true)
            if (!isValidExpiry && !isCardLessEmi) {
                setupExpiryError()
                isError = true
            }
            // The phone number applies only when the order's EMI data demands it, and it must then
            // be exactly 10 characters.
            if (isPhoneNumberRequired == true && phoneNo.length != 10) {
                setupPhoneNoError()
                isError = true
            }
            if (name.isEmpty() && !isCardLessEmi) {
                setupNameInputError()
                isError = true
            }
            return !isError
        } else {
            setupCardDetailsGenericError(name, cvv, expiry, phoneNo)
            return false
        }
    }

    /**
     * Nothing is sent unless validation passes and the tenure supplies both emiSourceType and
     * orderEmiData. The response arrives later through the orderData observer, not through a
     * return value.
     */
    private fun proceedToPay() {
        KeyboardHelper.hideKeyboard(this)
        val userSelectedCardLibraryData = emiTenureData?.emiSourceType
        val orderEmiData = emiTenureData?.orderEmiData
        var phoneNo: String? = binding.phoneNoInput.text.toString()
        if (checkCardDetailsValidity() && userSelectedCardLibraryData != null && orderEmiData != null) {
            // Only the first six normalized card digits are sent with the enrollment request.
            val userInfo = CardValidatorV2.normalize(binding.cardNumberInput.text.toString())
                .substring(0, 6)
            // The no-cost flag on the tenure selects which EmiUtils payment-method mapping is
            // applied to the EMI source type.
            val emiType = if (emiTenureData?.isNotCostEmi == true) EmiUtils.getNoCostEmiPaymentMethod(
                userSelectedCardLibraryData
            ) else EmiUtils.getStandardEmiPaymentMethod(userSelectedCardLibraryData)
            // Partial PIP orders add the installment count and payment uid; the phone number is
            // passed only when it is required, otherwise null.
            if (pipDataForOrder?.isPartial == true) {
                cardViewModel.enrollOrderForPIP(
                    subscriptionUid.orEmpty(),
                    referralCode,
                    isCreditsApplied,
                    emiType,
                    orderEmiData,
                    if (emiTenureData?.orderEmiData?.isPhoneNumberRequired == true) phoneNo else null,
                    userInfo,
                    true,
                    emiTenureData?.emiSourceType,
                    emiTenureData?.bankId,
                    emiTenureData?.bankName.orEmpty(),
                    pipDataForOrder?.noOfInstallments,
                    pipDataForOrder?.paymentUid
                )
            } else {
                cardViewModel.enrollOrder(
                    subscriptionUid.orEmpty(),
                    referralCode,
                    isCreditsApplied,
                    emiType,
                    orderEmiData,
                    if (emiTenureData?.orderEmiData?.isPhoneNumberRequired == true) phoneNo else null,
                    userInfo,
                    true,
                    emiTenureData?.emiSourceType,
                    emiTenureData?.bankId,
                    emiTenureData?.bankName.orEmpty()
                )
            }
        }
    }

    private fun setOnClickListener() {
        binding.proceedToPayCta.setOnClickListener {
            proceedToPay()
        }
    }

    /**
     * Reads TextInputLayout's private endIconView field by reflection to host the brand image.
     * getDeclaredField throws NoSuchFieldException if the field does not exist in the library in
     * use.
     */
    private fun getEndImageView(): CheckableImageButton? {
        val f = TextInputLayout::class.java.getDeclaredField("endIconView")
        f.isAccessible = true
        return f.get(binding.cardNumberInputLayout) as CheckableImageButton?
    }

    /**
     * On a change between 3 and 4, any typed CVV is cleared and the field's filters are replaced
     * with a single length filter of the new size.
     */
    private fun setupCvvLength(cvvLength: Int) {
        if (cvvLength != validCvvLength) {
            validCvvLength = cvvLength
            binding.cvvInput.setText("")
            val filter = InputFilter.LengthFilter(cvvLength)
            binding.cvvInput.filters = arrayOf(filter)
        }
    }

    /**
     * Setting error on the layout shows the message under the field; the layout is returned so
     * callers may chain.
     */
    private fun showTextError(text: String, type: UnTextInputLayout): UnTextInputLayout {
        type.error = text
        return type
    }

    /**
     * Restores the pay button and hides the banner only if an error had been shown.
     */
    private fun resetError() {
        if (isCardError) {
            isCardError = false
            binding.downtimeInfoText.hide()
            binding.proceedToPayCta.show()
        }
    }

    /**
     * State 0 yields the blocking "unavailable" text and state 1 the advisory one. Any other state
     * yields "", which setError ignores.
     */
    private fun getErrorText(issuer: String, type: String, state: Int): String {
        return when (state) {
            0 -> "Payment via $issuer $type card is temporarily unavailable due to high transaction failure. Please try other options."
            1 -> "Payment via $issuer $type is currently experiencing issues. You may continue but we recommend you try other payment options."
            else -> ""
        }
    }

    /**
     * Empty messages and state -1 are ignored. State 0 hides the pay button and uses the secondary
     * text colour; other states keep the button and use red.
     */
    private fun setError(message: String, state: Int) {
        if (message.isNotEmpty() && state != -1) {
            isCardError = true
            binding.downtimeInfoText.show()
            binding.downtimeInfoText.text = message
            if (state == 0) {
                binding.proceedToPayCta.hide()
                binding.downtimeInfoText.setTextColor(getColorFromAttr(R.attr.colorTextSecondary))
            } else {
                binding.downtimeInfoText.setTextColor(getColorFromAttr(R.attr.colorRed))
            }
        }
    }

    /**
     * Fills the two EMI explanation lines from the tenure, or hides the block when there is none.
     * Currency defaults to "INR" and is mapped to a symbol. The raw interest and monthly amounts
     * go through TextHelper.convertToInrFormat, and the wording differs for no-cost EMI.
     */
    private fun setupEmiTenureData() {
        val rawInterest: Int
        val rawPrice: Int
        val isNotCostEmi: Boolean
        val durationRaw: Any
        val interestMessage: String
        val priceMessage: String
        val mcb = cardMethodData?.currency ?: "INR"
        if (emiTenureData != null) {
            binding.emiInformation.show()
            rawInterest = emiTenureData?.interestRaw ?: 0
            rawPrice = emiTenureData?.perMonthPriceRaw ?: 0
            isNotCostEmi = emiTenureData?.isNotCostEmi == true
            val mcbSymbol = PaymentUtils.currencyMapping[mcb]
            val rawConverted = TextHelper.convertToInrFormat(
                rawInterest.toString()
            )
            interestMessage = if (isNotCostEmi) {
                "Interest of $mcbSymbol$rawConverted is given as no cost EMI discount"
            } else {
                "Interest of $mcbSymbol$rawConverted is charged by the bank"
            }
            val pricePerMonthConverted = TextHelper.convertToInrFormat(
                rawPrice.toString()
            )
            // The duration falls back to "" when absent, so the month count is simply left blank
            // in the message.
            durationRaw = emiTenureData?.durationRaw ?: ""
            priceMessage = if (isNotCostEmi) {
                "You will pay $mcbSymbol$pricePerMonthConverted per month for $durationRaw months. Total amount paid to the bank will be equal to the value of subscription on offer."
            } else {
                "You will pay $mcbSymbol$pricePerMonthConverted per month for $durationRaw months (includes interest)"
            }
            binding.item1.textItem.text = interestMessage
            binding.item2.textItem.text = priceMessage
        } else {
            binding.emiInformation.hide()
        }
    }

    /**
     * Clears any previous banner, then looks for a matching downtime event in two passes. First,
     * events with paymentMethodName "ALL" whose issuer equals the card brand and whose type
     * matches; the first such event wins. Failing that, events whose bank list names the card's
     * bank.
     */
    private fun setDownTimeInfo() {
        binding.downtimeInfoText.hide()
        binding.proceedToPayCta.show()
        val data = cardDetailsData ?: return
        val brand = data.brand
        val issuer = data.bank
        if (brand.isNullOrEmpty() || issuer.isNullOrEmpty()) {
            return
        }
        val bankDownTime = cardMethodData?.downtime?.events ?: return

        val generalEvents = bankDownTime.filter { event ->
            event.paymentMethodName == "ALL"
        }

        val eventToUse = generalEvents.find { event ->
            val issuerName = event.issuer
            var isIssuerCorrect = false
            // This pass compares issuer and brand exactly and case-sensitively, unlike the
            // lowercased comparison in the second pass.
            if (!issuerName.isNullOrEmpty() && !brand.isNullOrEmpty() && issuerName == brand) {
                isIssuerCorrect = true
            }
            val eventType = event.type
            var isTypeCorrect = false
            // Only CREDIT_CARD↔CREDIT and DEBIT_CARD↔DEBIT pairs match; any other event or card
            // type never matches.
            if (eventType == "CREDIT_CARD" && data.type == "CREDIT") {
                isTypeCorrect = true
            } else if (eventType == "DEBIT_CARD" && data.type == "DEBIT") {
                isTypeCorrect = true
            }
            isIssuerCorrect && isTypeCorrect
        }

        if (eventToUse != null) {
            val issuerName = eventToUse.issuer
            val state = eventToUse.state ?: -1
            val typeForMessage = eventToUse.type
            // With issuer "VISA", type CREDIT_CARD and state 0, the text reads "Payment via visa
            // credit card is temporarily unavailable…".
            val issuerLowerCase = issuerName.orEmpty().lowercase()
            val finalType = when (typeForMessage) {
                "CREDIT_CARD" -> "credit"
                "DEBIT_CARD" -> "debit"
                else -> ""
            }
            val message = getErrorText(issuerLowerCase, finalType, state)
            setError(message = message, state = state)
            return
        }

        var selectedDownTime: CardIntentData.Downtime.Events? = null

        // The second pass keeps overwriting selectedDownTime, so the last qualifying event in the
        // list wins, whether its issuer is "ALL" or the card brand.
        if (!data.type.isNullOrEmpty() && bankDownTime.isNotEmpty()) {
            for (bankEvent in bankDownTime) {
                val chosenBank = bankEvent.bankNames
                if (chosenBank.isNullOrEmpty()) continue

                // The card's bank is matched as a lowercase substring of each listed name, so bank
                // "abc" matches the entry "ABC Bank".
                val issuer = (data.bank?.toString() ?: "-1").lowercase(Locale.ROOT)
                val currentBank = chosenBank.find {
                    it.lowercase(Locale.ROOT).contains(issuer)
                }
                if (currentBank.isNullOrEmpty()) continue

                val isCreditCard =
                    bankEvent.type == "CREDIT_CARD" && data.type == "CREDIT"
                val isDebitCard =
                    bankEvent.type == "DEBIT_CARD" && data.type == "DEBIT"

                if (bankEvent.issuer == "ALL" && (isCreditCard || isDebitCard)) {
                    selectedDownTime = bankEvent
                    continue
                }
                val eventIssuer = bankEvent.issuer?.lowercase(Locale.ROOT)
                val cardBrand = data.brand?.toString()?.lowercase(Locale.ROOT)

                if (!eventIssuer.isNullOrEmpty() && !cardBrand.isNullOrEmpty()) {
                    if (eventIssuer == cardBrand && (isCreditCard || isDebitCard)) {
                        selectedDownTime = bankEvent
                    }
                }
            }
        }

        if (selectedDownTime == null) return

        val chosenBanks = selectedDownTime.bankNames
        // This condition is true for a non-empty or null list. Selection at this point already
        // required a non-empty bankNames, so it passes.
        if (chosenBanks?.isNotEmpty() != false) {

            // The message names the event's first listed bank, as written in the event, rather
            // than the card's own bank value.
            val chosenBankName = chosenBanks?.firstOrNull().orEmpty()

            val issuerLowerCase: String = when (selectedDownTime.type) {
                "CREDIT_CARD" -> "credit"
                "DEBIT_CARD" -> "debit"
                else -> ""
            }

            var paymentTypeMessage = ""

            // An "ALL" issuer omits the brand; for example, state 1 gives "Payment via ABC Bank
            // credit is currently experiencing issues…".
            if (selectedDownTime.issuer == "ALL") {
                paymentTypeMessage = issuerLowerCase
            } else {
                if (!selectedDownTime.issuer.isNullOrEmpty()) {
                    paymentTypeMessage = "${selectedDownTime.issuer} $issuerLowerCase"
                }
            }

            val state = selectedDownTime.state ?: -1

            val message = getErrorText(chosenBankName, paymentTypeMessage, state)
            setError(message, state)
        }
    }

    /**
     * Does nothing unless the tenure has a non-empty bankId and a duration. The amount is
     * converted by paisaToRupee before navigation. The card-less flow sends only the bank, the
     * duration and the sanitized card number.
     */
    private fun gotoCardPayment(orderId: String, authToken: String, amount: Double?) {
        val emiType = if (emiTenureData?.isNotCostEmi == true) "NO_COST_EMI" else "STANDARD_EMI"
        val bankId = emiTenureData?.bankId
        val durationRaw = emiTenureData?.durationRaw
        if (!bankId.isNullOrEmpty() && durationRaw != null) {
            if (isCardLessEmi) {
                val data = EmiData(
                    bankId,
                    null,
                    durationRaw,
                    false,
                    CardValidator.sanitizeEntry(binding.cardNumberInput.text.toString(), true),
                    "",
                    null,
                    null,
                    null,
                    null
                )
                paymentNavigation.gotoCardlessEmiPayment(
                    this,
                    orderId,
                    authToken,
                    PaymentUtils.paisaToRupee(amount).toString(),
                    data
                )
            } else {
                val expiry = binding.expiryInput.text.toString()
                val month: String
                val year: String

                // "08/27" splits into month "08" and year "27"; text without a slash leaves both
                // empty.
                if (expiry.split("/").size > 1) {
                    month = expiry.split("/")[0]
                    year = expiry.split("/")[1]
                } else {
                    month = ""
                    year = ""
                }
                val data = EmiData(
                    bankId,
                    emiType,
                    durationRaw,
                    false,
                    CardValidator.sanitizeEntry(binding.cardNumberInput.text.toString(), true),
                    "",
                    currentCardDetails?.type_raw,
                    month,
                    year,
                    binding.cvvInput.text.toString()
                )
                paymentNavigation.gotoEmiPayment(
                    this,
                    orderId,
                    authToken,
                    PaymentUtils.paisaToRupee(amount).toString(),
                    data
                )
            }
        }
    }

    /**
     * Forwards the checkout fields carried in the intent's event data. The caller has already
     * truncated the amount to Int.
     */
    private fun sendOrderCreatedEvent(paymentAmount: Int?, orderId: String?) {
        paymentEvents.sendCheckoutOrderCreatedEvent(
            eventData?.businessPlatform,
            eventData?.subscriptionSubType,
            eventData?.goalName,
            eventData?.goalUid,
            eventData?.type,
            cardViewModel.privateUser,
            eventData?.referralCode,
            eventData?.duration,
            false,
            paymentAmount,
            eventData?.subPrice,
            eventData?.batchTitle,
            eventData?.creditsApplied,
            eventData?.isUpgrade,
            orderId,
            2,
            pipDataForOrder?.isPartial,
            "Emi",
            false
        )
    }

    /**
     * Must run in onCreate so the observers are tied to this activity's lifecycle before any view
     * model call is made.
     */
    private fun addObservers() {
        cardViewModel.isProcessing.observe(this) {
            when (it) {
                UiStates.LOADING -> {
                    binding.proceedToPayCta.setLoading(true)
                }

                UiStates.STOP_LOADING -> {
                    binding.proceedToPayCta.setLoading(false)
                }

                else -> Unit
            }
        }
        // Order data is cleared after handling, so a later redelivery of the same LiveData value
        // does not navigate or log a second time.
        cardViewModel.orderData.observe(this) { data ->
            data?.let {
                gotoCardPayment(it.orderId, it.authToken, it.amount)
                sendOrderCreatedEvent(it.amount?.toInt(), it.orderId)
                cardViewModel.clearOrderData()
            }
        }
        // Each card lookup result replaces the stored details and re-evaluates the downtime
        // banner.
        cardViewModel.cardData.observe(this) { data ->
            data?.let {
                cardDetailsData = it
                setDownTimeInfo()
            }
        }
        // The error is cleared before display so it shows once; it uses state 1, so the pay button
        // stays available.
        cardViewModel.cardTypeError.observe(this) { data ->
            if (!data.isNullOrEmpty()) {
                cardViewModel.clearCardTypeError()
                setError(message = data, state = 1)
            }
        }
    }

    /**
     * Picks the card method whose paymentMethod equals the mapping, ignoring case, and loads its
     * image URL into the end icon with padding. With no match the icon stays as the caller cleared
     * it.
     */
    private fun setCardImage(paymentMethod: String) {
        val currentMethod = paymentMethod
        val img = cardMethodData?.card?.find { cm ->
            cm.paymentMethod?.lowercase(Locale.ROOT) == currentMethod.lowercase(Locale.ROOT)
        }?.image
        val endImageView = getEndImageView()
        img?.let { url ->
            endImageView?.setPadding(
                0,
                resources.getDimensionPixelOffset(R.dimen.spacing_8),
                resources.getDimensionPixelOffset(R.dimen.spacing_16),
                resources.getDimensionPixelOffset(R.dimen.spacing_8)
            )
            endImageView?.setImageSource(
                ImageSource.UrlSource(
                    url = url,
                    placeHolderDrawable = R.drawable.bg_circle_36
                )
            )
        }
    }

    private fun hideTextError(type: UnTextInputLayout): UnTextInputLayout {
        type.error = null
        return type
    }

    /**
     * Installs the card-number and expiry watchers. with(binding) makes the binding's views
     * directly accessible and returns the binding itself.
     */
    private fun setUpEditTextValidations(): ActivityEmiCardBinding = with(binding) {
        cardNumberInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                if (text?.isNotEmpty() == true) {
                    val editable = text.toString()
                    // Non-digits are stripped first, so the spaces this watcher inserts never
                    // count as card digits.
                    var s = editable.replace("\\D".toRegex(), "")
                    val cardInitial = if (s.length > 6) s.substring(0, 6) else s
                    if (s.isNotEmpty()) {
                        currentCardObj = CardValidatorV2(s)
                        currentCardDetails = currentCardObj?.getCardDetails()
                        val cardDigits = s.length
                        val gaps = currentCardDetails?.gaps
                        val maxLength = currentCardDetails?.max_length
                        val supportedLength = currentCardDetails?.supported_lengths
                        // amex cards take a four-digit CVV and all others three, per
                        // setupCvvLength.
                        if (currentCardDetails?.card_type == "amex") {
                            setupCvvLength(4)
                        } else {
                            setupCvvLength(3)
                        }
                        // A single supported length means the full length is known. The
                        // invalid-number error is raised only once exactly that many digits are
                        // typed, and never in card-less mode.
                        if (supportedLength != null && supportedLength.size == 1 && !isCardLessEmi) {
                            if (cardDigits == supportedLength.last()) {
                                currentCardDetails?.let {
                                    if (!it.valid) {
                                        isCardNumberInputError = true
                                        showTextError(
                                            "Card number isn’t valid",
                                            binding.cardNumberInputLayout
                                        )
                                    }
                                }
                            }
                        }
                        // The limit adds one character per gap for the inserted spaces; for
                        // example, a max length of 16 with gaps [4,8,12] allows 19 characters.
                        if (maxLength != null && maxLength > 0) {
                            val filter = InputFilter.LengthFilter(maxLength + (gaps?.size ?: 0))
                            binding.cardNumberInput.filters = arrayOf(filter)
                        } else {
                            val filter = InputFilter.LengthFilter(25)
                            binding.cardNumberInput.filters = arrayOf(filter)
                        }
                        if (!gaps.isNullOrEmpty()) {
                            val sb = StringBuilder(s)
                            var con = 0
                            // con shifts each position by the spaces already inserted. For
                            // example, "4111111111" with gaps [4,8,12] becomes "4111 1111 11".
                            gaps.forEach { i ->
                                if (s.length > i) {
                                    sb.insert(i + con, " ")
                                    con += 1
                                }
                            }
                            s = sb.toString()
                        } else if (s.length > 4) {
                            // Without gap data, a space follows every four digits that have
                            // another digit after them, so "12345678" becomes "1234 5678".
                            val re = """(\d{4})(?=\d)""".toRegex()
                            s = re.replace(s, "$1 ")
                        }
                        // Replacing the text fires this watcher again. The second pass finds the
                        // text already formatted and the prefix already sent, so it stops there.
                        if (editable != s) {
                            text?.replace(0, editable.length, s)
                        }
                        val initialsLength = cardInitial.length
                        // A lookup runs once per distinct six-digit prefix. Dropping below six
                        // clears the stored prefix and the banner, so retyping the same prefix
                        // fetches again.
                        if (cardInitial.isNotEmpty() && oldCardInitials != cardInitial && initialsLength == 6) {
                            oldCardInitials = cardInitial
                            val cardNumber = CardValidator.sanitizeEntry(text.toString(), true)
                            cardViewModel.getCardDetails(cardNumber)
                        } else if (initialsLength < 6) {
                            oldCardInitials = ""
                            resetError()
                        }
                        // The icon is cleared and reloaded only when the brand mapping changes;
                        // "unknown" or null leaves it empty.
                        if (currentCardDetails != null) {
                            val previous = previousCardDetails?.card_type_mapping
                            val current = currentCardDetails?.card_type_mapping
                            if (previous != current) {
                                getEndImageView()?.setImageDrawable(null)
                                if (current != null && current != "unknown") {
                                    setCardImage(current)
                                }
                            }
                        }
                        previousCardDetails = currentCardDetails
                    } else {
                        // Text without any digits drops all parsed card state, so validation
                        // treats the card as missing.
                        getEndImageView()?.setImageDrawable(null)
                        previousCardDetails = null
                        currentCardDetails = null
                        currentCardObj = null
                    }
                } else {
                    // An emptied field also clears the prefix and any banner, so the next entry
                    // starts fresh.
                    getEndImageView()?.setImageDrawable(null)
                    resetError()
                    oldCardInitials = ""
                    previousCardDetails = null
                    currentCardDetails = null
                    currentCardObj = null
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        expiryInput.doAfterTextChanged {
            // A first digit above 1 cannot start a month, so a leading zero is added: "5" becomes
            // "05". setText re-enters this watcher.
            if (it?.length == 1 && it.toString() != "0" && it.toString() != "1") {
                binding.expiryInput.setText("0${it.toString()}")
                it?.length?.let { length -> binding.expiryInput.setSelection(length + 1) }
            }
            val s = it!!
            val length = s.length
            // Edits go to the live Editable. A trailing slash at length 3 is removed, so deleting
            // "2" from "08/2" leaves "08" rather than a dangling slash.
            if (length > 0 && length % 3 == 0 && '/' == s[s.length - 1]) {
                s.delete(s.length - 1, s.length)
            }
            // A digit that makes the length 3 gets a slash inserted before it, so "082" becomes
            // "08/2".
            if (s.length > 0 && s.length % 3 == 0 && Character.isDigit(s[s.length - 1])) {
                val day = TextUtils.split(s.toString(), "/")
                if (day.size <= 2) s.insert(s.length - 1, "/")
            }
            // Validation happens only at five characters. Exceptions from malformed text, such as
            // a missing slash, are swallowed and the current error is left unchanged.
            try {
                if (s.length == 5 &&
                    CardValidator.validateExpiryDate(
                        s.toString().split("/")[0],
                        s.toString().split("/")[1]
                    )
                ) {
                    hideTextError(expiryInputLayout)
                } else if (s.length == 5) {
                    showTextError("Expiry isn’t valid", expiryInputLayout)
                }
            } catch (e: Exception) {
            }
        }
        binding
    }

    /**
     * Intent extra keys read in onCreate; callers starting this screen must use the same strings.
     */
    companion object {
        const val EMI_TENURE_DATA = "emi_tenure_Data"
        const val IS_CARD_LESS = "is_card_less"
        const val EVENT_INTENT_DATA = "event_intent_data"
        const val PHONE_NO = "phone_no"
    }
}
