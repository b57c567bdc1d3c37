/*
 * A phone-number entry view inflates its own layout, then keeps a continue button greyed out and
 * unclickable until the trimmed number has at least eight characters. The lateinit child fields
 * are assigned in onFinishInflate, which then calls renderUi to set the country code and input
 * limits, grey the button and subscribe a text watcher through the host activity. The continue
 * listener is stored in a field that both setOnContinueClickListener and the watcher read, so
 * callers may set it before or after the user types. setLoaderEnabled swaps the button for a
 * progress bar.
 */
package com.quadator.consumption.unacademyapp.features.login

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding2.widget.RxTextView
import com.quadator.consumption.unacademyapp.MainBaseActivity
import com.quadator.consumption.unacademyapp.R
import com.quadator.consumption.unacademyapp.getActivity
import com.quadator.consumption.unacademyapp.views.CustomEditTextLayout
import com.quadator.consumption.unacademyapp.views.CustomHeader

class PhoneInputBSView @JvmOverloads constructor(
        private val ctx: Context,
        private val attributeSet: AttributeSet? = null,
        private val defStyleAttr: Int = 0)
        : LinearLayout(ctx, attributeSet, defStyleAttr) {

    private lateinit var header: CustomHeader
    lateinit var phoneEditTextLayout: CustomEditTextLayout
        private set
    lateinit var continueButton: TextView
        private set
    private lateinit var loader: ProgressBar
    /**
     * Read by the text watcher each time the number reaches eight characters; once
     * removeContinueClickListener nulls it, the watcher attaches null and the button stays inert.
     */
    private var continueButtonOnClickListener: OnClickListener? = null
    private var isForSignUpWallExp: Boolean = false
    private var loaderEnabled: Boolean = false

    /**
     * Inflating with this as root puts the layout's children inside this view, so the findViewById
     * calls in onFinishInflate can find them.
     */
    init {
        (ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.phone_input_bs, this)
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        header = findViewById(R.id.phone_input_header)
        phoneEditTextLayout = findViewById(R.id.phone_edit_text)
        continueButton = findViewById(R.id.phone_continue_button)
        loader = findViewById(R.id.loader)
        // renderUi touches phoneEditTextLayout and continueButton, so it must run after all four
        // lookups.
        renderUi()
    }

    fun setOnCloseClickListener(listener: OnClickListener?) {
        header.setCloseButtonOnClickListener(listener)
    }

    fun setOnEmailClickListener(listener: OnClickListener?) {
        header.setSecondaryButtonOnClickListener(listener)
    }

    fun setOnCountryCodeClickListener(listener: OnClickListener?) {
        phoneEditTextLayout.setOnCountryCodeLayoutClickListener(listener)
    }

    /**
     * The listener is stored so the text watcher can reattach it later. It is attached at once
     * only if the field already holds at least eight trimmed characters.
     */
    fun setOnContinueClickListener(listener: OnClickListener) {
        continueButtonOnClickListener = listener
        val mobileNumber = phoneEditTextLayout.editTextString.trim()
        // trim only strips the ends, so "  1234567 " becomes seven characters and the listener is
        // held back until the watcher sees eight.
        if (mobileNumber.length >= 8) {
            continueButton.background = ContextCompat.getDrawable(ctx, R.drawable.green_ripple)
            continueButton.setTextColor(ContextCompat.getColor(ctx, R.color.white_pure))
            continueButton.setOnClickListener(listener)
        }
    }

    fun removeContinueClickListener() {
        continueButtonOnClickListener = null
        continueButton.setOnClickListener(null)
    }

    fun setIsForSignUpWallExp(isForSignUpWallExp: Boolean) {
        this.isForSignUpWallExp = isForSignUpWallExp
        if (isForSignUpWallExp) {
            header.setTitleText("Get Started")
            header.hideCloseButton()
        }
    }

    /**
     * The button is disabled before the watcher subscribes, so it starts greyed until the first
     * qualifying text change.
     */
    fun renderUi() {
        initPhoneEditTextLayout()
        disablePhoneContinueButton()
        mobileNumberWatcher()
    }

    fun initPhoneEditTextLayout() {
        phoneEditTextLayout.setCountryCode("+91")
        phoneEditTextLayout.editText.inputType = InputType.TYPE_CLASS_NUMBER
        // Assigning a new array replaces any filters already on the edit text, leaving only the
        // 15-character limit.
        val filters = arrayOfNulls<InputFilter>(1)
        val FIFTEEN = 15
        filters[0] = InputFilter.LengthFilter(FIFTEEN)
        phoneEditTextLayout.editText.filters = filters
    }

    @SuppressLint("CheckResult")
    fun mobileNumberWatcher() {
        // The cast throws ClassCastException if the host activity is not a MainBaseActivity; the
        // resulting Disposable is handed to that activity to hold.
        val activity: MainBaseActivity = getActivity(ctx) as MainBaseActivity
        activity.addWatcherDisposable(RxTextView.afterTextChangeEvents(phoneEditTextLayout.getEditText())
                .map { textViewAfterTextChangeEvent -> textViewAfterTextChangeEvent.view().text.toString().trim() }
                .map { phoneNumber ->
                    clearErrorIfPresent()
                    // Each text change clears any error state first; below eight characters the
                    // button is disabled here, because the filter below drops those values before
                    // the subscriber.
                    val EIGHT = 8
                    if (phoneNumber.length < EIGHT) {
                        disablePhoneContinueButton()
                    }
                    phoneNumber
                }
                .filter {  phoneNumber ->
                    val EIGHT = 8
                    // Only values of eight or more characters reach the subscriber, so a ten-digit
                    // number re-enables the button on every further edit.
                    phoneNumber.length >= EIGHT
                }
                .subscribe(
                        {
                            continueButton.background = ContextCompat.getDrawable(ctx, R.drawable.green_ripple)
                            continueButton.setTextColor(ContextCompat.getColor(ctx, R.color.white_pure))
                            // Attaches whatever listener is stored at that moment, which may be
                            // null.
                            continueButton.setOnClickListener(continueButtonOnClickListener)
                        },
                        { }))
    }

    fun clearErrorIfPresent() {
        // Only error mode is reset, and it returns to focused mode; other modes are left as they
        // are.
        if (phoneEditTextLayout.getMode() == CustomEditTextLayout.MODE_ERROR) {
            phoneEditTextLayout.setMessage("")
            phoneEditTextLayout.setMessageVisibility(false)
            phoneEditTextLayout.setMode(CustomEditTextLayout.MODE_FOCUSED)
        }
    }

    fun disablePhoneContinueButton() {
        continueButton.background = ContextCompat.getDrawable(ctx, R.drawable.disable_ripple_v2)
        continueButton.setTextColor(ContextCompat.getColor(ctx, R.color.text_faded_v2))
        // With a null listener, taps on the greyed button do nothing.
        continueButton.setOnClickListener(null)
    }

    fun setLoaderEnabled(loaderEnabled: Boolean) {
        this.loaderEnabled = loaderEnabled
        if (loaderEnabled) {
            continueButton.visibility = View.GONE
            loader.visibility = View.VISIBLE
        } else {
            continueButton.visibility = View.VISIBLE
            loader.visibility = View.GONE
        }
    }

    /**
     * Clearing the stored continue listener also stops the watcher from re-attaching it later.
     */
    fun removeAllListeners() {
        header.removeListeners()
        setOnCountryCodeClickListener(null)
        removeContinueClickListener()
    }
}
