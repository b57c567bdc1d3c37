package com.quadator.consumption.basestylemodule

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.consumption.basestylemodule.extensions.dpToPx
import com.quadator.consumption.basestylemodule.extensions.getThemeColor

class UaEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val view: View =
        LayoutInflater.from(context).inflate(R.layout.layout_edit_text, this, true)
    val editText = view.findViewById<EditText>(R.id.ua_edittext)
    val bgView = view.findViewById<View>(R.id.ua_bg_view)
    private val header = view.findViewById<AppCompatTextView>(R.id.ua_edittext_header)
    private val error = view.findViewById<AppCompatTextView>(R.id.ua_edittext_error)
    private val passwordImage = view.findViewById<AppCompatImageView>(R.id.ua_edittext_password_img)
    private val focusedColor by lazy { context.getThemeColor(R.attr.colorTextPrimary) }
    private val errorColor by lazy { context.getThemeColor(R.attr.colorError) }
    private val normalColor by lazy { context.getThemeColor(R.attr.colorTextSecondary) }
    private val normalStrokeColor by lazy { context.getThemeColor(R.attr.colorDivider) }

    /**
     * Setter and getter for header visibility state
     */
    var headerVisible = true
        set(value) {
            field = value
            header.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * Removes the error or applies focus state
     */
    var errorMessage: String? = null
        set(value) {
            field = value
            // Null and empty strings both hide the error row and restore the color for the current
            // focus state.
            if (!value.isNullOrEmpty()) {
                error.visibility = View.VISIBLE
                error.text = value
                changeViewState(errorColor)
            } else {
                error.visibility = View.GONE
                if (editText.isFocused) changeViewState(focusedColor) else changeViewState(
                    normalColor, normalStrokeColor
                )
            }
        }

    /**
     * Setter for input type deals with password view visibility
     */
    var inputType: Int = InputType.TYPE_CLASS_TEXT
        set(value) {
            field = value
            editText.inputType = value
            // The icon and its click listener appear only when the value's variation is
            // TYPE_TEXT_VARIATION_PASSWORD. Any other value hides the icon and detaches the
            // listener, so a hidden icon cannot toggle masking.
            if ((value and InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                passwordImage.visibility = View.VISIBLE
                passwordImage.setOnClickListener {
                    togglePasswordState()
                }
            } else {
                passwordImage.visibility = View.GONE
                passwordImage.setOnClickListener(null)
            }
        }

    /**
     * False means characters are masked. togglePasswordState flips this only after swapping the
     * icon and transformation.
     */
    private var isPasswordVisible = false

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        // Any edit clears the error, and the errorMessage setter then restores the focused or
        // normal colors.
        override fun afterTextChanged(p0: Editable?) {
            errorMessage = null
        }
    }

    /**
     * Returns you entered text
     */
    fun getText() = editText.text.toString()

    init {
        editText.inputType = InputType.TYPE_CLASS_TEXT
        changeHeaderState(editText.isFocused)
        editText.setOnFocusChangeListener { _, hasFocus ->
            changeHeaderState(hasFocus)
        }
        editText.addTextChangedListener(textWatcher)
    }

    /**
     * Toggles header state
     * @param hasFocus
     */
    fun changeHeaderState(hasFocus: Boolean) {
        // While focused, the error color wins if a message is set. When unfocused, normal colors
        // with the divider stroke are always used, even if an error message is still set.
        if (hasFocus) {
            changeViewState(if (errorMessage.isNullOrEmpty()) focusedColor else errorColor)
        } else {
            changeViewState(normalColor, normalStrokeColor)
        }
    }

    /**
     * Setter for header, change the hint and header value
     * @param hint
     */
    fun setHint(hint: String) {
        // For example, setHint("Email") gives the header "Email" and the field hint "Enter email".
        editText.hint = "Enter ${hint.lowercase()}"
        header.text = hint
    }

    /**
     * Setter for real editText hint
     * @param hint
     */
    fun setOnlyTextHint(hint: String) {
        editText.hint = hint
    }

    /**
     * Removes focus from edittext
     */
    override fun clearFocus() {
        super.clearFocus()
        // This is called after super so the unfocused colors are applied once focus has been
        // dropped.
        changeHeaderState(false)
    }

    /**
     * Changes view border and header text color based on the state
     * @param color
     * @param strokeColor border color, falls back to [color] when null
     */
    fun changeViewState(color: Int, strokeColor: Int? = null) {
        header.setTextColor(color)
        // The typed text keeps the primary color in every state. Only the header and the border
        // follow the color.
        editText.setTextColor(focusedColor)
        // The 1dp stroke is recolored only when the background is a GradientDrawable. Other
        // backgrounds keep their own border.
        if (bgView.background is GradientDrawable) {
            (bgView.background as GradientDrawable).setStroke(
                context.dpToPx(1f),
                strokeColor ?: color
            )
        }
    }

    /**
     * Toggles password state
     */
    fun togglePasswordState() {
        // The visible flag is read before it is flipped. The first tap unmasks the text and shows
        // the "invisible" icon.
        if (isPasswordVisible) {
            passwordImage.setImageResource(R.drawable.ic_password_visible)
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            passwordImage.setImageResource(R.drawable.ic_password_invisible)
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        isPasswordVisible = !isPasswordVisible
    }

}
