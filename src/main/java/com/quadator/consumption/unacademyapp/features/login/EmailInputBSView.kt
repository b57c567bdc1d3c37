/*
 * A LinearLayout that inflates an email-entry layout (header, input field, continue button,
 * progress loader) and enables the continue button only while the trimmed field text passes
 * isEmailValid. Inflation happens in init; onFinishInflate looks up the child views and calls
 * renderUi, which sets the email input type, disables the button and subscribes a text watcher.
 * The continue listener is kept in a field so the watcher can attach or remove it as the text
 * changes. The listener setters reach lateinit views, so they need onFinishInflate to have run
 * first.
 */
package com.quadator.consumption.unacademyapp.features.login

import android.content.Context
import android.text.InputType
import android.text.TextUtils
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
import com.quadator.consumption.unacademyapp.isEmailValid
import com.quadator.consumption.unacademyapp.views.CustomEditTextLayout
import com.quadator.consumption.unacademyapp.views.CustomHeader

class EmailInputBSView @JvmOverloads constructor(
    private val ctx: Context,
    private val attributeSet: AttributeSet? = null,
    private val defStyleAttr: Int = 0
) : LinearLayout(ctx, attributeSet, defStyleAttr) {

    private lateinit var header: CustomHeader
    lateinit var emailEditTextLayout: CustomEditTextLayout
        private set
    private lateinit var continueButton: TextView
    /**
     * Null until setOnContinueClickListener is called; the watcher attaches whatever this holds on
     * each valid text change, so while it is null the button looks enabled but has no click
     * action.
     */
    private var continueButtonOnClickListener: View.OnClickListener? = null
    private lateinit var loader: ProgressBar
    private var isForSignUpWallExp = false
    /**
     * Mirrors the last flag passed to setLoaderEnabled, so callers can ask whether the loader is
     * showing.
     */
    private var loaderEnabled = false

    init {
        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.email_input_bs, this)
        orientation = VERTICAL

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        header = findViewById(R.id.email_input_header)
        emailEditTextLayout = findViewById(R.id.email_edit_text)
        continueButton = findViewById(R.id.email_continue_button)
        loader = findViewById(R.id.loader)
        renderUi()
    }

    fun setOnCloseClickListener(listener: OnClickListener?) {
        header.setCloseButtonOnClickListener(listener)
    }

    fun setOnPhoneClickListener(listener: OnClickListener?) {
        header.setSecondaryButtonOnClickListener(listener)
    }

    /**
     * The listener is stored so the text watcher can reattach it once a valid email is typed. It
     * is attached at once only if the field already holds a valid email.
     */
    fun setOnContinueClickListener(listener: OnClickListener?) {
        continueButtonOnClickListener = listener
        val email = emailEditTextLayout.editTextString.trim()
        if (email.isNotEmpty() && isEmailValid(email)) {
            continueButton.background = ContextCompat.getDrawable(ctx, R.drawable.green_ripple)
            continueButton.setTextColor(ContextCompat.getColor(ctx, R.color.white_pure))
            continueButton.setOnClickListener(listener)
        }
    }

    fun setIsForSignUpWallExp(isForSignUpWallExp: Boolean) {
        this.isForSignUpWallExp = isForSignUpWallExp
        // Passing false only stores the flag; it does not restore a title or close button changed
        // by an earlier true.
        if (isForSignUpWallExp) {
            header.setTitleText("Get Started")
            header.hideCloseButton()
        }
    }

    fun renderUi() {
        initPhoneEditTextLayout()
        // The button starts disabled, and the watcher below re-enables it.
        disableEmailContinueButton()
        emailWatcher()
    }

    fun initPhoneEditTextLayout() {
        val emailEditText = emailEditTextLayout.editText
        emailEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    /**
     * The subscription's disposable is handed to the host activity through addWatcherDisposable,
     * so the context must resolve to a MainBaseActivity or the cast fails.
     */
    fun emailWatcher() {
        (getActivity(ctx) as MainBaseActivity).addWatcherDisposable(RxTextView.afterTextChangeEvents(emailEditTextLayout.editText)
            .map { textViewAfterTextChangeEvent -> textViewAfterTextChangeEvent.view().text.toString().trim() }
            .subscribe({ email ->
                clearErrorIfPresent()
                // The emptiness check comes before isEmailValid; a failing email clears the
                // button's listener, and a passing one re-attaches the stored listener.
                if (!TextUtils.isEmpty(email) && isEmailValid(email)) {
                    continueButton.background = ContextCompat.getDrawable(ctx, R.drawable.green_ripple)
                    continueButton.setTextColor(ContextCompat.getColor(ctx, R.color.white_pure))
                    continueButton.setOnClickListener(continueButtonOnClickListener)
                } else {
                    disableEmailContinueButton()
                }
            }) {
                // errors from the text watcher are ignored
            })
    }

    fun clearErrorIfPresent() {
        // Only error mode is reset, so typing hides a shown error and returns the field to focused
        // mode, leaving other modes as they are.
        if (emailEditTextLayout.mode == CustomEditTextLayout.MODE_ERROR) {
            emailEditTextLayout.setMessage("")
            emailEditTextLayout.setMessageVisibility(false)
            emailEditTextLayout.mode = CustomEditTextLayout.MODE_FOCUSED
        }
    }

    fun disableEmailContinueButton() {
        continueButton.background = ContextCompat.getDrawable(ctx, R.drawable.disable_ripple_v2)
        continueButton.setTextColor(ContextCompat.getColor(ctx, R.color.text_faded_v2))
        // A null listener removes click handling, so the disabled-looking button does nothing.
        continueButton.setOnClickListener(null)
    }

    fun setLoaderEnabled(flag: Boolean) {
        loaderEnabled = flag
        // Exactly one of the button and the loader is visible after each call.
        if (flag) {
            continueButton.visibility = View.GONE
            loader.visibility = View.VISIBLE
        } else {
            continueButton.visibility = View.VISIBLE
            loader.visibility = View.GONE
        }
    }

    fun isLoaderEnabled() = loaderEnabled

    /**
     * Clearing the stored listener too means a later valid-text event attaches null rather than
     * the old listener.
     */
    fun removeListeners() {
        header.removeListeners()
        continueButtonOnClickListener = null
        continueButton.setOnClickListener(null)
    }
}
