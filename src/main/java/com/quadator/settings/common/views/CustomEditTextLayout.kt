/*
 * A compound input field that reads its text, hint, labels, visibility flags and a mode from XML
 * attributes into private fields, inflates its child layout, and binds the children in
 * onFinishInflate. The fields are the single source of state: each setter updates one field and
 * then calls the matching render method, which copies that state onto the child views. The mode
 * chooses the box background and the text colors, and render() refreshes every part. The child
 * views are lateinit and bound only in onFinishInflate, so any setter or render call that touches
 * them before then would hit an uninitialized property.
 */
package com.quadator.settings.common.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.settings.R

class CustomEditTextLayout @JvmOverloads constructor(
    private val ctx: Context,
    private val attributeSet: AttributeSet? = null,
    private val defStyleAttr: Int = 0,
) : LinearLayout(ctx, attributeSet, defStyleAttr) {

    /**
     * text and hint are read from XML once and applied to the edit text only in initEditText;
     * later edits live in the edit text itself, not here.
     */
    private var text = ""
    private var hint = ""

    private var message = ""
    private var countryCode = "+91"
    private var actionText = ""
    private var verificationText = ""

    /**
     * Expected to hold one of the companion constants; any other value falls to the else branch of
     * renderBox.
     */
    private var mode = MODE_UNFOCUSED

    private var isCountryCodeLayoutVisible = false
    private var isActionButtonVisible = false
    private var isMessageVisible = false
    private var isVerificationLayoutVisible = false
    /**
     * Read only in onFinishInflate; later mode changes go through setMode and do not update this
     * flag.
     */
    private var isDisabled = false

    private lateinit var boxLayout: LinearLayout
    private lateinit var countryCodeLayout: LinearLayout
    private lateinit var flagIv: ImageView
    private lateinit var countryCodeTv: TextView
    private lateinit var editText: AppCompatEditText
    private lateinit var verificationTv: TextView
    private lateinit var actionTv: TextView
    private lateinit var messageTv: TextView

    init {
        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Each read below falls back to the field's current value, so the defaults above survive
        // when an attribute is absent.
        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.CustomEditTextLayout,
        ).apply {
            text = getString(R.styleable.CustomEditTextLayout_android_text) ?: ""
            hint = getString(R.styleable.CustomEditTextLayout_android_hint) ?: ""

            message = getString(R.styleable.CustomEditTextLayout_cedl_message) ?: message
            countryCode =
                getString(R.styleable.CustomEditTextLayout_cedl_countryCode) ?: countryCode
            actionText = getString(R.styleable.CustomEditTextLayout_cedl_actionText) ?: actionText
            verificationText =
                getString(R.styleable.CustomEditTextLayout_cedl_verificationText)
                    ?: verificationText

            mode = getInt(
                R.styleable.CustomEditTextLayout_cedl_mode,
                mode,
            )

            isCountryCodeLayoutVisible =
                getBoolean(
                    R.styleable.CustomEditTextLayout_cedl_isCountryCodeLayoutVisible,
                    isCountryCodeLayoutVisible,
                )
            isActionButtonVisible =
                getBoolean(
                    R.styleable.CustomEditTextLayout_cedl_isActionButtonVisible,
                    isActionButtonVisible,
                )
            isMessageVisible =
                getBoolean(R.styleable.CustomEditTextLayout_cedl_isMessageVisible, isMessageVisible)
            isVerificationLayoutVisible =
                getBoolean(
                    R.styleable.CustomEditTextLayout_cedl_isVerificationLayoutVisible,
                    isVerificationLayoutVisible,
                )
            isDisabled = getBoolean(R.styleable.CustomEditTextLayout_cedl_isDisabled, isDisabled)

            // Returns the TypedArray to the framework; no reads may follow this call.
            recycle()
        }

        // Inflating with this as the root attaches the children directly to this vertical
        // LinearLayout.
        inflater.inflate(R.layout.custom_edit_text_layout_setting, this)
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        boxLayout = findViewById(R.id.box_layout)
        countryCodeLayout = findViewById(R.id.country_code_layout)
        flagIv = findViewById(R.id.flag_iv)
        countryCodeTv = findViewById(R.id.country_code_tv)
        editText = findViewById(R.id.edit_text)
        verificationTv = findViewById(R.id.verification_tv)
        actionTv = findViewById(R.id.action_tv)
        messageTv = findViewById(R.id.message_tv)

        // initEditText runs before render so the XML text and hint are in place first; setMode
        // calls render itself, so render runs exactly once on either path.
        initEditText()
        if (isDisabled) setMode(MODE_DISABLED) else render()
    }

    fun setCountryCode(code: String) {
        countryCode = code
        renderCountryCodeLayout()
    }

    /**
     * Any Throwable from the loader is swallowed, so a failed load leaves the flag image
     * unchanged.
     */
    fun setCountryFlag(url: String, imageLoader: ImageLoader) {
        try {
            imageLoader.load(
                ImageSource.UrlSource(url),
                flagIv,
            )
        } catch (_: Throwable) {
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
     * A full render is needed because the error mode changes the box background, the edit text
     * color and the message style together; focusability and the action background are left as
     * they were.
     */
    fun showError(error: String) {
        message = error
        isMessageVisible = true
        mode = MODE_ERROR
        render()
    }

    /**
     * Unlike setMode, this does not touch focusability, listeners or the action background; after
     * setMode(MODE_DISABLED), calling this with MODE_FOCUSED redraws the box as focused but leaves
     * the edit text non-focusable.
     */
    fun clearErrorAndSetMode(mode: Int) {
        message = ""
        isMessageVisible = false
        this.mode = mode
        render()
    }

    /**
     * The disabled path also drops the country code click listener, and the non-disabled path does
     * not restore it, so callers must set it again after leaving MODE_DISABLED.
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

    fun getMode() = mode

    fun getEditText() = editText

    fun getEditTextString() = editText.text.toString()

    fun setEditTextString(s: String) {
        editText.setText(s)
    }

    fun setVerifiedTextDrawable(drawable: Drawable?) {
        verificationTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    fun setOnCountryCodeLayoutClickListener(listener: View.OnClickListener?) {
        countryCodeLayout.setOnClickListener(listener)
    }

    fun setOnActionTextClickListener(listener: View.OnClickListener?) {
        actionTv.setOnClickListener(listener)
    }

    /**
     * Each view holds one click listener, so this replaces any listener set earlier through
     * setOnCountryCodeLayoutClickListener or setOnActionTextClickListener, and the reverse.
     */
    fun setOnBoxClickListener(listener: View.OnClickListener?) {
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
     * Unlike the other visibility setters, this one triggers a full render rather than only
     * renderCountryCodeLayout.
     */
    fun setCountryCodeLayoutVisibility(isCountryCodeLayoutVisible: Boolean) {
        this.isCountryCodeLayoutVisible = isCountryCodeLayoutVisible
        render()
    }

    /**
     * Watchers are added, never replaced, so repeated calls stack them; null is ignored and
     * removes nothing.
     */
    fun setEditTextTextWatcher(watcher: TextWatcher?) {
        watcher?.let { editText.addTextChangedListener(it) }
    }

    /**
     * Maps the mode to a background and a text color: for example, mode 3 gives the error border
     * with colorRed, while an unknown value such as 0 gives the inactive border with
     * colorTextSecondary. The !! throws if a drawable resource cannot be loaded.
     */
    fun renderBox() {
        val background: Drawable = when (mode) {
            MODE_UNFOCUSED -> {
                val drawable = ContextCompat.getDrawable(ctx, R.drawable.input_border_inactive_bg)!!
                editText.setTextColor(
                    getColorFromAttr(
                        context,
                        R.attr.colorTextPrimary,
                    ),
                )
                drawable
            }

            MODE_FOCUSED -> {
                val drawable = ContextCompat.getDrawable(ctx, R.drawable.input_border_active_bg)!!
                editText.setTextColor(
                    getColorFromAttr(
                        context,
                        R.attr.colorTextPrimary,
                    ),
                )
                drawable
            }

            MODE_ERROR -> {
                val drawable = ContextCompat.getDrawable(ctx, R.drawable.input_border_error_bg)!!
                editText.setTextColor(
                    getColorFromAttr(
                        context,
                        R.attr.colorRed,
                    ),
                )
                drawable
            }

            MODE_DISABLED -> {
                val drawable = ContextCompat.getDrawable(ctx, R.drawable.disabled_input_box_bg)!!
                editText.setTextColor(
                    getColorFromAttr(
                        context,
                        R.attr.colorTextSecondary,
                    ),
                )
                drawable
            }

            else -> {
                val drawable = ContextCompat.getDrawable(ctx, R.drawable.input_border_inactive_bg)!!
                editText.setTextColor(
                    getColorFromAttr(
                        context,
                        R.attr.colorTextSecondary,
                    ),
                )
                drawable
            }
        }
        boxLayout.background = background
    }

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
     * The red color and the small text appearance apply only in MODE_ERROR; the appearance is
     * never reset, so it persists after the mode leaves the error state.
     */
    fun renderMessage() {
        messageTv.text = message

        val color = getColorFromAttr(
            ctx,
            if (mode == MODE_ERROR) R.attr.colorRed else R.attr.colorTextSecondary,
        )

        if (mode == MODE_ERROR) {
            TextViewCompat.setTextAppearance(messageTv, R.style.TextAppearance_Small12)
        }

        // Set after setTextAppearance so that this color overrides any text color the style
        // carries.
        messageTv.setTextColor(color)
        messageTv.visibility = if (isMessageVisible) VISIBLE else GONE
    }

    fun initEditText() {
        editText.setText(text)
        editText.hint = hint
    }

    /**
     * A full refresh of every part from the current fields; the parts do not depend on one
     * another's output.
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
