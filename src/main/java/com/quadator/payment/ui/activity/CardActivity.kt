/*
 * Collects card number, expiry, CVV and name, formats and checks them as the user types, and
 * starts an order for the card. Typing in the card number field drives almost everything: it
 * rebuilds the CardValidatorV2 state and CVV length, and once six digits exist it asks
 * CardViewModel for card details. Those details come back through the cardData observer and drive
 * the downtime banner. The pay button runs the final validation, then enrols a plain or PIP order.
 * The orderData observer then opens the card payment screen with the typed card data and logs the
 * event.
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
import com.quadator.payment.data.remote.card.DortarixCardDetailsResponse
import com.quadator.payment.databinding.ActivityCardBinding
import com.quadator.payment.utils.CardValidationData
import com.quadator.payment.utils.CardValidator
import com.quadator.payment.utils.CardValidatorV2
import com.quadator.payment.utils.PaymentUtils
import com.quadator.payment.viewModel.CardViewModel
import javax.inject.Inject

/**
 * The screen is built in onCreate; the card and downtime state below is shared between the text
 * watchers, the LiveData observers and the pay button.
 */
class CardActivity : UnAnalyticsAppCompatActivity() {
    private var _binding: ActivityCardBinding? = null
    /**
     * Throws if read before onCreate inflates the layout or after onDestroy clears it.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var cardViewModel: CardViewModel

    @Inject
    lateinit var paymentNavigation: PaymentNavigation

    /**
     * Rebuilt from the digits on every card number edit, and cleared when the field holds no
     * digits; proceedToPay and gotoCardPayment read whatever the last edit left here.
     */
    var currentCardDetails: CardValidationData? = null
    /**
     * Holds the details from the previous edit, so the card icon is reloaded only when
     * card_type_mapping changes.
     */
    var previousCardDetails: CardValidationData? = null
    var currentCardObj: CardValidatorV2? = null
    private var subscriptionUid: String? = null
    private var isFromPip: Boolean? = false
    private var pipDataForOrder: PIPDataForOrder? = null
    private var referralCode: String = ""
    private var cardMethodData: CardIntentData? = null

    /**
     * Set to true when a single-length card reaches that length and is invalid.
     */
    var isCardNumberInputError = false

    private var isCreditsApplied = false

    private var eventData: EventSpecificData? = null

    @Inject
    lateinit var paymentEvents: PaymentEvents

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    /**
     * Whether automatic tracing runs is read from the remote config key on each call.
     */
    override fun shouldAutoTrace(): Boolean =
        firebaseRemoteConfig.getBoolean("payment_load_remote_trace")

    /**
     * Set only through setCardDetailsData from the cardData observer, and read by setDownTimeInfo.
     */
    private var cardDetailsData: DortarixCardDetailsResponse? = null
    /**
     * True while setError is showing a downtime message; resetError uses it to skip work when
     * nothing is shown.
     */
    private var isCardError = false

    companion object {
        /**
         * Intent extra keys read in onCreate; other extras are read by literal keys there.
         */
        const val CARD_METHOD_DATA = "card_method_data"
        const val EVENT_INTENT_DATA = "event_intent_data"
    }

    /**
     * Reports the screen as loaded once the main container has a finished layout. If it is already
     * laid out with no pending request, this happens at once. Otherwise a one-shot layout listener
     * does it on the next layout pass.
     */
    fun stopTracker() =
        binding.mainContainer.run {
            when {
                isLaidOut && !isLayoutRequested -> trackScreenAsLoaded()
                else ->
                    addOnLayoutChangeListener(
                        object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int,
                            ) {
                                // The listener removes itself first, so later relayouts do not
                                // report the screen as loaded again.
                                v.removeOnLayoutChangeListener(this)
                                trackScreenAsLoaded()
                            }
                        },
                    )
            }
        }

    /**
     * The binding must be inflated and set before stopTracker and the setup calls, because each of
     * them reads binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        cardMethodData = intent.getParcelableExtra(CARD_METHOD_DATA)
        subscriptionUid = intent.getStringExtra("subscription_uid")
        isFromPip = intent.getBooleanExtra("IS_FROM_PIP", false)
        pipDataForOrder = intent.getParcelableExtra("PIP_DATA_FOR_ORDER")
        // A missing referral code becomes an empty string, so it can be passed straight to the
        // enrol calls.
        referralCode = intent.getStringExtra("referral_code") ?: ""
        isCreditsApplied = intent.getBooleanExtra("is_credits_applied", false)
        eventData = intent.getParcelableExtra(EVENT_INTENT_DATA)
        stopTracker()
        setUpHeader()
        addObservers()
        setOnClickListener()
        setUpEditTextValidations()
    }

    fun setUpHeader() {
        binding.header.setOnBackPress {
            finish()
        }
    }

    fun setOnClickListener() {
        binding.proceedToPayCta.setOnClickListener {
            proceedToPay()
        }
    }

    /**
     * Hides the keyboard and runs checkCardDetailsValidity, which also shows the field errors.
     * Only when that check passes does it send the card's first six digits to the view model to
     * create an order.
     */
    fun proceedToPay() {
        KeyboardHelper.hideKeyboard(this)
        val isValid = checkCardDetailsValidity()
        if (isValid) {
            // substring(0, 6) needs at least six characters after normalising, or it throws.
            val bin =
                CardValidatorV2.normalize(binding.cardNumberInput.text.toString()).substring(0, 6)
            // A partial PIP order also sends the instalment count and payment uid; any other case,
            // including a null pipDataForOrder, uses the plain enrol call.
            if (pipDataForOrder?.isPartial == true) {
                cardViewModel.enrollOrderForPIP(
                    subscriptionUid ?: "",
                    referralCode,
                    isCreditsApplied,
                    pipDataForOrder?.noOfInstallments,
                    pipDataForOrder?.paymentUid,
                    bin,
                )
            } else {
                cardViewModel.enrollOrder(subscriptionUid ?: "", referralCode, isCreditsApplied, bin)
            }
        }
    }

    /**
     * Used when the card number itself is missing or invalid. It always flags the number, then
     * also flags any other field that is plainly incomplete, so all problems show together.
     */
    fun setupCardDetailsGenericError(
        name: String,
        cvv: String,
        expiry: String,
    ) {
        setupCardNumberError()
        if (name.isEmpty())
            setupNameInputError()
        // A CVV shorter than three characters is flagged here without calling the validator.
        if (cvv.isEmpty() || cvv.length < 3) {
            setupCvvError()
        }
        // Expiry shorter than five characters, the length of "MM/YY", is flagged.
        if (expiry.isEmpty() || expiry.length < 5)
            setupExpiryError()
    }

    /**
     * Returns true only when card details exist and are marked valid, the CVV and expiry pass the
     * CardValidatorV2 checks, and the name is non-empty. It shows an error on each failing field
     * but does not clear errors on fields that pass.
     */
    fun checkCardDetailsValidity(): Boolean {
        var isCvvError = false
        var isExpiryError = false
        var isNameError = false
        val name = binding.nameInput.text.toString()
        val cvv = binding.cvvInput.text.toString()
        val expiry =
            binding.expiryInput.text.toString()
        // No details means the card number field never held a digit, so the generic path flags
        // everything.
        if (currentCardDetails == null) {
            setupCardDetailsGenericError(name, cvv, expiry)
            return false
        } else if (currentCardDetails?.valid?.not() == true) {
            setupCardDetailsGenericError(name, cvv, expiry)
            return false
        } else {
            if (cvv.isNotEmpty() && cvv.length >= 3) {
                // If currentCardObj is null the safe call yields null, so no CVV error is raised
                // here.
                if (currentCardObj?.validateCvv(cvv)?.not() == true) {
                    isCvvError = true
                    setupCvvError()
                }
            } else {
                isCvvError = true
                setupCvvError()
            }
            if (expiry.isNotEmpty() && expiry.length >= 5) {
                // Expiry is rewritten to a four-digit year before validation, for example "07/27"
                // becomes "07-2027".
                if (currentCardObj?.validateExpiry(expiry.replace("/", "-20"))?.not() == true) {
                    isExpiryError = true
                    setupExpiryError()
                }
            } else {
                isExpiryError = true
                setupExpiryError()
            }
            if (name.isEmpty()) {
                isNameError = true
                setupNameInputError()
            }
            return !(isCvvError || isExpiryError || isCvvError || isNameError)
        }
    }

    fun setupNameInputError() {
        showTextError(getString(R.string.enter_the_name_on_the_card), binding.nameInputLayout)
    }

    fun setupCvvError() {
        showTextError("CVV isn’t valid", binding.cvvInputLayout)
    }

    fun setupExpiryError() {
        showTextError("Expiry isn’t valid", binding.expiryInputLayout)
    }

    fun setupCardNumberError() {
        showTextError("Card number isn’t valid", binding.cardNumberInputLayout)
    }

    /**
     * Starts at 3 so the first non-amex card does not clear the CVV field.
     */
    private var validCvvLength = 3

    /**
     * Acts only when the length changes. It then clears any typed CVV and caps the field at the
     * new length; switching between an amex and another card this way wipes the CVV.
     */
    fun setupCvvLength(i: Int) {
        if (i != validCvvLength) {
            validCvvLength = i
            binding.cvvInput.setText("")
            binding.cvvInput.filters =
                arrayOf(InputFilter.LengthFilter(i))
        }
    }

    fun setUpEditTextValidations() =
        binding.apply {
            cardNumberInput.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }

                    // Runs after every edit, including the edit this method makes itself when it
                    // rewrites the text with spaces. It strips non-digits, refreshes the validator
                    // state, and sets the CVV length and the length cap. It then re-inserts the
                    // spaces, starts a details lookup on a new six-digit prefix and updates the
                    // card icon.
                    override fun afterTextChanged(s: Editable?) {
                        if (s != null && s.length > 0) {
                            s.run {
                                var newString = toString()
                                // Spaces and any other non-digits are dropped, so the digits alone
                                // decide card type and grouping.
                                var cleanString = newString.replace("\\D".toRegex(), "")
                                val cardInitial =
                                    if (cleanString.length > 6) {
                                        cleanString.substring(0, 6)
                                    } else {
                                        cleanString
                                    }
                                if (cleanString.isNotEmpty()) {
                                    currentCardObj = CardValidatorV2(cleanString)
                                    currentCardDetails = currentCardObj?.getCardDetails()
                                    val len = cleanString.length
                                    val gaps = currentCardDetails?.gaps
                                    val maxLength = currentCardDetails?.max_length
                                    val supportedLengths = currentCardDetails?.supported_lengths
                                    // Amex cards get a four-digit CVV field, every other card type
                                    // three.
                                    if (currentCardDetails?.card_type == "amex") {
                                        setupCvvLength(4)
                                    } else {
                                        setupCvvLength(3)
                                    }
                                    // Flags the number only for schemes with exactly one allowed
                                    // length, once that length is reached and the number is still
                                    // invalid.
                                    if (supportedLengths?.size == 1 && len == supportedLengths.last() && currentCardDetails?.valid == false) {
                                        isCardNumberInputError = true
                                        showTextError("Card number isn’t valid", binding.cardNumberInputLayout)
                                    }
                                    // The cap counts the spaces too, so for example a max_length
                                    // of 16 with three gaps allows 19 characters.
                                    if (maxLength != null && maxLength > 0) {
                                        cardNumberInput.filters =
                                            arrayOf(
                                                InputFilter.LengthFilter(
                                                    maxLength + (gaps?.size ?: 0),
                                                ),
                                            )
                                    } else {
                                        cardNumberInput.filters =
                                            arrayOf(InputFilter.LengthFilter(25))
                                    }
                                    // Space the digits at the card scheme's gap positions, else in groups of four
                                    if (gaps?.isNotEmpty() == true) {
                                        // Gaps are positions in the digit string; offset shifts
                                        // each insert past the spaces already added. With gaps [4,
                                        // 8, 12] and 16 digits, spaces go in at 4, 9 and 14,
                                        // giving "1234 5678 9012 3456".
                                        val cardnumberbuilder = StringBuilder(cleanString)
                                        var offset = 0
                                        for ((index, value) in gaps.withIndex()) {
                                            if (cleanString.length > value) {
                                                cardnumberbuilder.insert(value + offset, " ")
                                                offset++
                                            }
                                        }
                                        cleanString = cardnumberbuilder.toString()
                                    } else {
                                        if (cleanString.length > 4) {
                                            // The lookahead adds a space only when another digit
                                            // follows, so "12345" becomes "1234 5" with no
                                            // trailing space.
                                            cleanString = cleanString.replace("(\\d{4})(?=\\d)".toRegex(), "$1 ")
                                        }
                                    }
                                    // Rewriting the Editable fires this watcher again. The second
                                    // pass produces the same string and skips the replace, which
                                    // stops the recursion.
                                    if (!newString.equals(cleanString)) {
                                        replace(0, newString.length, cleanString)
                                    }

                                    // The lookup runs once per distinct six-digit prefix. Editing
                                    // later digits with the same prefix does not repeat it.
                                    if (cardInitial.isNotEmpty() && oldCardInitials != cardInitial && cardInitial.length == 6) {
                                        oldCardInitials = cardInitial
                                        val validatedCardNumber =
                                            CardValidator.sanitizeEntry(toString(), true)
                                        cardViewModel.getCardDetails(validatedCardNumber)
                                    } else if (cardInitial.length < 6) {
                                        // Clearing the stored prefix means retyping the same six
                                        // digits triggers a fresh lookup. It also hides any
                                        // downtime message tied to the old card.
                                        oldCardInitials = ""
                                        resetError()
                                    }
                                    if (currentCardDetails != null) {
                                        // The icon is cleared and reloaded only when the mapping
                                        // changes; an "unknown" mapping leaves it empty.
                                        if (previousCardDetails?.card_type_mapping != currentCardDetails?.card_type_mapping) {
                                            getEndImageView()?.setImageDrawable(null)
                                            val cardTypeMapping = currentCardDetails?.card_type_mapping
                                            if (cardTypeMapping != null && cardTypeMapping != "unknown") {
                                                setCardImage(cardTypeMapping)
                                            }
                                        }
                                    }
                                    previousCardDetails = currentCardDetails
                                } else {
                                    // Text with no digits clears the icon and card state but keeps
                                    // the last looked-up prefix.
                                    getEndImageView()?.setImageDrawable(null)
                                    previousCardDetails = null
                                    currentCardDetails = null
                                    currentCardObj = null
                                }
                            }
                        } else {
                            // An empty field resets everything, including the downtime message and
                            // the stored prefix.
                            getEndImageView()?.setImageDrawable(null)
                            resetError()
                            oldCardInitials = ""
                            previousCardDetails = null
                            currentCardDetails = null
                            currentCardObj = null
                        }
                    }
                },
            )

            // Formats expiry as "MM/YY" while typing and checks it once five characters are
            // present.
            expiryInput.doAfterTextChanged {
                // A first digit from 2 to 9 cannot start a two-digit month, so it is padded, for
                // example "5" becomes "05" with the cursor after it.
                if (it?.length == 1) {
                    val mExpiry = it.toString()
                    if (!mExpiry.equals("0") && !mExpiry.equals("1")) {
                        expiryInput.setText("0$mExpiry")
                        expiryInput.setSelection(it.length + 1)
                    }
                }
                it!!.run {
                    // A slash left at position 3 is removed, so backspacing from "05/" gives "05".
                    if (isNotEmpty() && isNotEmpty() && length % 3 == 0 && get(length - 1) == '/') {
                        delete(length - 1, length)
                    }
                    // When a third character is a digit, a slash goes in before it, for example
                    // "053" becomes "05/3"; the split-count check keeps a second slash out.
                    if (isNotEmpty() && length % 3 == 0) {
                        val c: Char = get(length - 1)
                        if (Character.isDigit(c) && TextUtils.split(
                                toString(),
                                "/",
                            ).size <= 2
                        ) {
                            insert(length - 1, "/")
                        }
                    }
                    // Any exception from splitting or validating is ignored and leaves the current
                    // error state as it is; a five-character value without a slash lands here.
                    try {
                        if (length == 5 && CardValidator.validateExpiryDate(
                                toString().split("/")[0],
                                toString().split("/")[1],
                            )
                        ) {
                            hideTextError(expiryInputLayout)
                        } else if (length == 5) {
                            showTextError("Expiry isn’t valid", binding.expiryInputLayout)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }

    /**
     * The last six-digit prefix sent for a details lookup, or empty when none is active.
     */
    var oldCardInitials = ""

    // TextInputLayout does not expose its end icon view, so it is read by reflection
    fun getEndImageView(): CheckableImageButton? {
        // getDeclaredField throws if the private field name is not present in the material library
        // in use.
        val f = TextInputLayout::class.java.getDeclaredField("endIconView")
        f.isAccessible = true
        return f.get(binding.cardNumberInputLayout) as CheckableImageButton?
    }

    /**
     * Finds the card entry from the intent whose paymentMethod matches the mapping, ignoring case,
     * and loads its image URL into the end icon. If nothing matches, the icon stays as the caller
     * left it, which is cleared.
     */
    fun setCardImage(cardTypeMapping: String) {
        val cardImage =
            cardMethodData?.card?.firstOrNull {
                it.paymentMethod?.lowercase() == cardTypeMapping.lowercase()
            }?.image
        getEndImageView()?.run {
            if (cardImage != null) {
                setPadding(
                    0,
                    this@CardActivity.resources.getDimensionPixelOffset(R.dimen.spacing_8),
                    this@CardActivity.resources.getDimensionPixelOffset(R.dimen.spacing_16),
                    this@CardActivity.resources.getDimensionPixelOffset(R.dimen.spacing_8),
                )
                setImageSource(
                    ImageSource.UrlSource(
                        cardImage,
                        null,
                        R.drawable.bg_circle_36,
                    ),
                )
            }
        }
    }

    /**
     * Both helpers return the layout itself; setting error to null removes the message.
     */
    fun showTextError(
        message: String,
        layout: UnTextInputLayout,
    ) =
        layout.apply {
            error = message
        }

    fun hideTextError(layout: UnTextInputLayout) =
        layout.apply {
            error = null
        }

    /**
     * Undoes setError, showing the pay button again, but only when a downtime message is active.
     */
    fun resetError() {
        if (isCardError) {
            isCardError = false
            binding.downtimeInfoText.hide()
            binding.proceedToPayCta.show()
        }
    }

    /**
     * Shows a downtime message unless the text is empty or the state is -1. State 0 hides the pay
     * button and uses the secondary text colour. Any other state keeps the button and uses red.
     */
    fun setError(
        errorText: String,
        eventState: Int,
    ) {
        if (!(errorText.isNotEmpty() && eventState != -1)) {
            return
        }
        isCardError = true
        binding.downtimeInfoText.show()
        binding.downtimeInfoText.text = errorText
        if (eventState == 0) {
            binding.proceedToPayCta.hide()
            binding.downtimeInfoText.setTextColor(this.getColorFromAttr(R.attr.colorTextSecondary))
        } else {
            binding.downtimeInfoText.setTextColor(this.getColorFromAttr(R.attr.colorRed))
        }
    }

    /**
     * State 0 gives a blocking message and state 1 a warning. Any other state gives an empty
     * string, which setError then ignores.
     */
    fun getErrorText(
        issuerName: String,
        cardTypeAndIssuer: String,
        eventState: Int,
    ): String {
        return when (eventState) {
            0 ->
                "Payment via $issuerName $cardTypeAndIssuer card is temporarily unavailable " +
                    "due to high transaction failure. Please try other options."
            1 ->
                "Payment via $issuerName $cardTypeAndIssuer is currently experiencing " +
                    "issues. You may continue but we recommend you try other payment options."
            else -> {
                ""
            }
        }
    }

    /**
     * Starts by hiding any banner, then looks for a downtime event matching the looked-up card. It
     * needs non-empty brand and bank and downtime events in the intent data. Each return inside
     * the run blocks leaves this whole method, because run is inline, so the first banner shown
     * ends the search.
     */
    fun setDownTimeInfo() {
        binding.downtimeInfoText.hide()
        binding.proceedToPayCta.show()
        cardDetailsData?.run {
            if (brand.isNullOrEmpty()) {
                return
            }
            if (bank.isNullOrEmpty()) {
                return
            }
            val downtimeEvents =
                cardMethodData?.downtime?.events ?: return

            // First pass covers events for all payment methods whose issuer equals the card brand
            // exactly, with case mattering, and whose type matches the card's CREDIT or DEBIT
            // type; the first match wins.
            downtimeEvents.filter { it.paymentMethodName == "ALL" }.find {
                !it.issuer.isNullOrEmpty() && it.issuer == brand && ((it.type == "CREDIT_CARD" && type == "CREDIT") || (it.type == "DEBIT_CARD" && type == "DEBIT"))
            }?.run {
                val eventState = this.state ?: -1
                var cardTypeAndIssuer = ""
                val issuerName = this.issuer?.lowercase() ?: ""
                when (this.type) {
                    "CREDIT_CARD" -> {
                        cardTypeAndIssuer = "credit"
                    }
                    "DEBIT_CARD" -> {
                        cardTypeAndIssuer = "debit"
                    }
                }
                val errorText = getErrorText(issuerName, cardTypeAndIssuer, eventState)
                setError(errorText, eventState)
                return
            }

            // The bank-based pass below needs a card type; the first pass simply finds no match
            // when it is missing.
            if (type.isNullOrEmpty()) {
                return
            }

            var event: CardIntentData.Downtime.Events? = null

            // Second pass keeps events whose bank names include one containing the card's bank,
            // ignoring case. The issuer must be "ALL" or equal the brand ignoring case, and the
            // type must match. Because forEach overwrites event, the last match wins, not the
            // first.
            downtimeEvents.forEach {
                if (!it.bankNames.isNullOrEmpty() && it.bankNames?.firstOrNull {
                        it.lowercase().contains(bank?.lowercase() ?: "-1")
                    }.isNullOrEmpty().not()
                ) {
                    if ((
                            it.issuer == "ALL" &&
                                (
                                    (it.type == "CREDIT_CARD" && type == "CREDIT") ||
                                        (it.type == "DEBIT_CARD" && type == "DEBIT")
                                )
                        ) ||
                        (
                            it.issuer?.lowercase().isNullOrEmpty().not() &&
                                brand?.lowercase().isNullOrEmpty().not() &&
                                it.issuer?.lowercase() == brand?.lowercase() &&
                                ((it.type == "CREDIT_CARD" && type == "CREDIT") || (it.type == "DEBIT_CARD" && type == "DEBIT"))
                        )
                    ) {
                        event = it
                    }
                }
            }
            event?.run {
                if (bankNames.isNullOrEmpty().not()) {
                    val eventState = this.state ?: -1
                    val issuerName = this.bankNames?.firstOrNull()
                    var cardTypeAndIssuer = ""
                    when (this.type) {
                        "CREDIT_CARD" -> {
                            cardTypeAndIssuer = "credit"
                        }
                        "DEBIT_CARD" -> {
                            cardTypeAndIssuer = "debit"
                        }
                    }
                    // The message names the first bank name, plus the issuer when it is not "ALL".
                    // For example, issuer "VISA", type CREDIT_CARD, bank names ["Example Bank"]
                    // and state 1 give "Payment via Example Bank VISA credit is currently
                    // experiencing issues...".
                    if (this.issuer == "ALL") {
                        cardTypeAndIssuer = "$cardTypeAndIssuer"
                    } else if (!this.issuer.isNullOrEmpty()) {
                        cardTypeAndIssuer = "${this.issuer} $cardTypeAndIssuer"
                    }
                    val errorText = getErrorText(issuerName ?: "", cardTypeAndIssuer, eventState)
                    setError(errorText, eventState)
                    return
                }
            }
        }
    }

    /**
     * Called by the orderData observer after navigation, with the amount already truncated to Int.
     * It forwards the intent's event data, the order id, the OTP flag and fixed values to
     * paymentEvents.
     */
    fun sendOrderCreatedEvent(
        amount: Int?,
        orderId: String?,
        isDotp: Boolean?,
    ) = paymentEvents.sendCheckoutOrderCreatedEvent(
        orderId = eventData?.businessPlatform,
        checkoutId = eventData?.subscriptionSubType,
        paymentMethod = eventData?.goalName,
        paymentSubType = eventData?.goalUid,
        amount = eventData?.type,
        user = cardViewModel.privateUser,
        tenure = eventData?.referralCode,
        tenureMonths = eventData?.duration,
        isEmi = false,
        duration = amount,
        source = eventData?.subPrice,
        subScreenName = eventData?.batchTitle,
        position = eventData?.creditsApplied,
        isCodEligible = eventData?.isUpgrade,
        screenName = orderId,
        discount = 2,
        isSaved = pipDataForOrder?.isPartial,
        currency = "CC-DC",
        isNew = isDotp,
    )

    /**
     * Connects the view model's LiveData to this screen; it must run after the binding exists,
     * since every handler touches the views.
     */
    fun addObservers() =
        cardViewModel.run {
            // Only LOADING and STOP_LOADING change the pay button; any other state is ignored.
            isProcessing.observe(this@CardActivity) {
                when (it) {
                    CardViewModel.Companion.UiStates.LOADING -> binding.proceedToPayCta.setLoading(
                        true,
                    )
                    CardViewModel.Companion.UiStates.STOP_LOADING ->
                        binding.proceedToPayCta.setLoading(
                            false,
                        )
                    else -> {
                    }
                }
            }
            // A non-null order opens the payment screen, logs the event, and is then passed to
            // clearOrderData; null values are skipped.
            orderData.observe(this@CardActivity) {
                it?.run {
                    gotoCardPayment(orderId, authToken, amount, isDotp)
                    sendOrderCreatedEvent(amount?.toInt(), orderId, isDotp)
                    clearOrderData()
                }
            }
            // The details must be stored before setDownTimeInfo runs, because that method reads
            // the stored field rather than taking a parameter.
            cardData.observe(this@CardActivity) {
                it?.run {
                    setCardDetailsData(this)
                    setDownTimeInfo()
                }
            }
        }

    /**
     * After this the binding getter throws, so no handler may touch views once the activity is
     * destroyed.
     */
    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    fun setCardDetailsData(cardDetailsData: DortarixCardDetailsResponse?) {
        this.cardDetailsData = cardDetailsData
    }

    /**
     * Builds EmiData from the fields as typed and hands it, with the order id, token and amount,
     * to payment navigation.
     */
    fun gotoCardPayment(
        orderId: String?,
        authToken: String?,
        amount: Double?,
        isDotp: Boolean?,
    ) {
        // "07/27" gives month "07" and year "27"; text without a slash leaves both empty.
        binding.expiryInput.text.toString().split('/').run {
            val month = if (size > 1) get(0) else ""
            val year = if (size > 1) get(1) else ""
            // The payment type is "OTP" only when isDotp is true, otherwise empty; the card number
            // goes through CardValidator.sanitizeEntry first.
            val emiData =
                EmiData(
                    null,
                    null,
                    0,
                    false,
                    CardValidator.sanitizeEntry(binding.cardNumberInput.text.toString(), true),
                    if (isDotp == true) "OTP" else "",
                    currentCardDetails?.type_raw,
                    month,
                    year,
                    binding.cvvInput.text.toString(),
                )
            // Null order id and token become empty strings, and the amount is converted by
            // PaymentUtils.paisaToRupee before being turned into text.
            paymentNavigation.gotoCardPayment(
                this@CardActivity,
                orderId.orEmpty(),
                authToken.orEmpty(),
                PaymentUtils.paisaToRupee(amount).toString(),
                emiData,
            )
        }
    }

    /**
     * The screen name reported for this activity.
     */
    override fun getScreenNameForActivity() = "Card input screen"
}
