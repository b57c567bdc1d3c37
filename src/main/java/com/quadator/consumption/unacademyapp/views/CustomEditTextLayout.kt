/*
 * Builds a compound input field that inflates its own child views and draws them from private
 * state fields. The constructor reads the XML attributes into those fields and inflates the layout
 * into this view. onFinishInflate then binds the child views and draws them. Each setter changes
 * one field and calls the matching render method, while render() redraws every part. The mode
 * field chooses the box background, the input text colour and the message styling. Child views are
 * bound only in onFinishInflate, so any setter or render call made before it throws on an
 * uninitialized lateinit field.
 */
package com.quadator.consumption.unacademyapp.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.unacademyapp.R
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper

class CustomEditTextLayout @JvmOverloads constructor(
    private val ctx: Context, private val attributeSet: AttributeSet? = null,
    private val defStyleAttr: Int = 0
) : LinearLayout(ctx, attributeSet, defStyleAttr) {

    /**
     * text and hint hold only the XML values; initEditText applies them once, and later reads come
     * from editText instead.
     */
    private lateinit var text: String
    private lateinit var hint: String
    private lateinit var message: String
    private lateinit var countryCode: String
    private lateinit var actionText: String
    private lateinit var verificationText: String
    /**
     * Expected to be one of the MODE_* constants; any other value reaches the else branch of
     * renderBox.
     */
    private var mode: Int = MODE_UNFOCUSED
    private var isCountryCodeLayoutVisible = false
    private var isActionButtonVisible = false
    private var isMessageVisible = false
    private var isVerificationLayoutVisible = false
    private var isDisabled = false

    private lateinit var boxLayout: LinearLayout
    private lateinit var countryCodeLayout: LinearLayout
    private lateinit var flagIv: ImageView
    private lateinit var countryCodeTv: TextView
    lateinit var editText: AppCompatEditText
    private lateinit var verificationTv: TextView
    private lateinit var actionTv: TextView
    private lateinit var messageTv: TextView

    /**
     * The defaults are assigned first so that each ?: fallback below keeps them when an attribute
     * is absent; for example, countryCode stays at its default when cedl_countryCode is not set.
     */
    init {
        text = ""
        hint = ""
        message = ""
        countryCode = "+91"
        actionText = ""
        verificationText = ""

        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // All values must be read before recycle() below; the typed array must not be used after
        // that call.
        val typedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.CustomEditTextLayout
        )
        text = typedArray.getString(R.styleable.CustomEditTextLayout_android_text) ?: ""
        hint = typedArray.getString(R.styleable.CustomEditTextLayout_android_hint) ?: ""

        message = typedArray.getString(R.styleable.CustomEditTextLayout_cedl_message) ?: message
        countryCode =
            typedArray.getString(R.styleable.CustomEditTextLayout_cedl_countryCode) ?: countryCode
        actionText =
            typedArray.getString(R.styleable.CustomEditTextLayout_cedl_actionText) ?: actionText
        verificationText =
            typedArray.getString(R.styleable.CustomEditTextLayout_cedl_verificationText)
                ?: verificationText

        mode = typedArray.getInt(R.styleable.CustomEditTextLayout_cedl_mode, mode)

        isCountryCodeLayoutVisible =
            typedArray.getBoolean(
                R.styleable.CustomEditTextLayout_cedl_isCountryCodeLayoutVisible,
                isCountryCodeLayoutVisible
            )
        isActionButtonVisible =
            typedArray.getBoolean(
                R.styleable.CustomEditTextLayout_cedl_isActionButtonVisible,
                isActionButtonVisible
            )
        isMessageVisible =
            typedArray.getBoolean(
                R.styleable.CustomEditTextLayout_cedl_isMessageVisible,
                isMessageVisible
            )
        isVerificationLayoutVisible = typedArray.getBoolean(
            R.styleable.CustomEditTextLayout_cedl_isVerificationLayoutVisible,
            isVerificationLayoutVisible
        )
        isDisabled =
            typedArray.getBoolean(R.styleable.CustomEditTextLayout_cedl_isDisabled, isDisabled)

        typedArray.recycle()

        // Passing this as the root attaches the inflated children directly to this LinearLayout,
        // and the vertical orientation stacks them.
        inflater.inflate(
            R.layout.new_custom_edit_text_layout,
            this
        )
        orientation = VERTICAL
    }

    /**
     * Called after inflation from XML, so the child lookups succeed here; child views are bound in
     * this method and nowhere else.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        boxLayout =
            findViewById(R.id.box_layout)
        countryCodeLayout = findViewById(R.id.country_code_layout)
        flagIv = findViewById(R.id.flag_iv)
        countryCodeTv =
            findViewById(R.id.country_code_tv)
        editText = findViewById(R.id.edit_text)

        verificationTv = findViewById(R.id.verification_tv)
        actionTv = findViewById(R.id.action_tv)
        messageTv = findViewById(R.id.message_tv)

        initEditText()
        // The disabled path goes through setMode so that it also clears the country-code listener
        // and focusability before rendering; otherwise the mode read from XML is drawn as is.
        if (isDisabled) setMode(MODE_DISABLED) else render()
    }

    fun setCountryCode(code: String) {
        this.countryCode = code
        renderCountryCodeLayout()
    }

    /**
     * Any failure while loading is swallowed, and flagIv keeps whatever image it had before.
     */
    fun setCountryFlag(url: String) {
        try {
            ApplicationHelper.loadImage(context, url, flagIv, R.drawable.placeholder_min)
        } catch (ignored: Throwable) {

        }
    }

    fun setActionText(value: String) {
        actionText = value
        renderActionText()
    }

    fun setVerificationText(value: String) {
        verificationText = value
        renderVerificationText()
    }

    fun setMessage(value: String) {
        message = value
        renderMessage()
    }

    /**
     * Sets the message, its visibility and the error mode together, so a single render() shows all
     * three consistently.
     */
    fun showError(error: String) {
        message = error
        isMessageVisible = true
        mode = MODE_ERROR
        render()
    }

    /**
     * Clears the message and hides it before switching mode, so no stale error text remains under
     * the new mode.
     */
    fun clearErrorAndSetMode(mode: Int) {
        message = ""
        isMessageVisible = false
        this.mode = mode
        render()
    }

    /**
     * In disabled mode only the country-code listener is removed; listeners on the box, the edit
     * text and the action text stay attached. Setting isFocusable to false also clears focus in
     * touch mode, which is why the else branch restores both flags. Re-enabling does not restore
     * the country-code listener, so callers must set it again.
     */
    fun setMode(mode: Int) {
        this.mode = mode
        if (mode == MODE_DISABLED) {
            setOnCountryCodeLayoutClickListener(null)
            editText.isFocusable = false
            actionTv.background = ContextCompat.getDrawable(ctx, R.drawable.text_button_gray_bg)
        } else {
            editText.isFocusable = true
            editText.isFocusableInTouchMode = true
            actionTv.background = ContextCompat.getDrawable(ctx, R.drawable.text_button_bg)
        }
        render()
    }

    fun getMode(): Int {
        return this.mode
    }

    val editTextString: String
        get() = editText.text.toString()

    fun setEditTextString(s: String) {
        editText.setText(s)
    }

    fun setVerifiedTextDrawable(drawable: Drawable?) {
        verificationTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    fun setOnCountryCodeLayoutClickListener(listener: OnClickListener?) {
        countryCodeLayout.setOnClickListener(listener)
    }

    fun setOnActionTextClickListener(listener: OnClickListener?) {
        actionTv.setOnClickListener(listener)
    }

    /**
     * This replaces the country-code and action-text listeners too, so whichever of this method or
     * the dedicated setters runs last decides what those views do on click.
     */
    fun setOnBoxClickListener(listener: OnClickListener?) {
        boxLayout.setOnClickListener(listener)
        countryCodeLayout.setOnClickListener(listener)
        editText.setOnClickListener(listener)
        actionTv.setOnClickListener(listener)
    }

    fun setActionButtonVisibility(isActionButtonVisible: Boolean) {
        this.isActionButtonVisible = isActionButtonVisible
        renderActionText()
    }

    fun setMessageVisibility(isMessageVisible: Boolean) {
        this.isMessageVisible = isMessageVisible
        renderMessage()
    }

    /**
     * Unlike the other visibility setters, this one redraws everything instead of just its own
     * part.
     */
    fun setCountryCodeLayoutVisibility(isCountryCodeLayoutVisible: Boolean) {
        this.isCountryCodeLayoutVisible = isCountryCodeLayoutVisible
        render()
    }

    /**
     * A null watcher is ignored. Watchers accumulate across calls because nothing here removes
     * them.
     */
    fun setEditTextTextWatcher(watcher: TextWatcher?) {
        watcher?.let { editText.addTextChangedListener(it) }
    }

    /**
     * Each !! throws if the drawable resource cannot be loaded. For an unknown mode such as 5, the
     * box gets the inactive border but the secondary text colour, the same colour used in disabled
     * mode.
     */
    fun renderBox() {
        val boxBg: Drawable = when (mode) {
            MODE_UNFOCUSED -> {
                val drawable = ContextCompat.getDrawable(ctx, R.drawable.input_border_inactive_bg)!!
                editText.setTextColor(getColorFromAttr(context, R.attr.colorTextPrimary))
                drawable
            }

            MODE_FOCUSED -> {
                val drawable = ContextCompat.getDrawable(ctx, R.drawable.input_border_active_bg)!!
                editText.setTextColor(getColorFromAttr(context, R.attr.colorTextPrimary))
                drawable
            }

            MODE_ERROR -> {
                val drawable = ContextCompat.getDrawable(ctx, R.drawable.input_border_error_bg)!!
                editText.setTextColor(getColorFromAttr(context, R.attr.colorRed))
                drawable
            }

            MODE_DISABLED -> {
                val drawable = ContextCompat.getDrawable(ctx, R.drawable.disabled_input_box_bg)!!
                editText.setTextColor(getColorFromAttr(context, R.attr.colorTextSecondary))
                drawable
            }

            else -> {
                val drawable = ContextCompat.getDrawable(ctx, R.drawable.input_border_inactive_bg)!!
                editText.setTextColor(getColorFromAttr(context, R.attr.colorTextSecondary))
                drawable
            }

        }
        boxLayout.background = boxBg
    }

    /**
     * The text is set even when the layout is hidden, so a later visibility change shows the
     * current code.
     */
    fun renderCountryCodeLayout() {
        countryCodeTv.text = countryCode
        countryCodeLayout.visibility = if (isCountryCodeLayoutVisible) VISIBLE else GONE
    }

    fun renderVerificationText() {
        verificationTv.text = verificationText
        verificationTv.visibility = if (isVerificationLayoutVisible) VISIBLE else GONE
    }

    fun renderActionText() {
        actionTv.text = actionText
        actionTv.visibility = if (isActionButtonVisible) VISIBLE else GONE
    }

    /**
     * The small text appearance is applied only in error mode and only before setTextColor, so the
     * red colour overrides any colour that style carries. Leaving error mode resets the colour to
     * faded but does not undo the text appearance.
     */
    fun renderMessage() {
        messageTv.text = message
        val color =
            ContextCompat.getColor(
                ctx,
                if (mode == MODE_ERROR) R.color.bright_red else R.color.text_faded
            )
        if (mode == MODE_ERROR) {
            TextViewCompat.setTextAppearance(
                messageTv,
                R.style.TextAppearance_Small12
            )
        }
        messageTv.setTextColor(color)
        messageTv.visibility = if (isMessageVisible) VISIBLE else GONE
    }

    /**
     * Overwrites whatever text the field currently holds with the XML value.
     */
    fun initEditText() {
        editText.setText(text)
        editText.hint = hint
    }

    /**
     * Redraws every part from the current fields; safe to call repeatedly because each step only
     * assigns view properties.
     */
    fun render() {
        renderBox()
        renderCountryCodeLayout()
        renderVerificationText()
        renderActionText()
        renderMessage()
    }

    companion object {
        @JvmStatic
        val MODE_UNFOCUSED = 1

        @JvmStatic
        val MODE_FOCUSED = 2

        @JvmStatic
        val MODE_ERROR = 3

        @JvmStatic
        val MODE_DISABLED = 4
    }
}
