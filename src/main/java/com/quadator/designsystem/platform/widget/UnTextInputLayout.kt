/*
 * Turns Material's TextInputLayout into an outlined text field with its own label TextView
 * inserted as child 0, an optional clear icon, and error text that can be shown in that label. The
 * constructor adds the label, reads the custom attributes, then styles the box, turns off the
 * floating hint and sets the error appearance. addView pads each EditText it receives and attaches
 * focus and text listeners that switch the label and input appearances. Typing clears an error
 * through resetError, which puts labelOriginalText back. Error and helper texts sit in the
 * parent's indicator area, which getContainerView reaches by reflection to pad or hide it.
 */
package com.quadator.designsystem.platform.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.color.MaterialColors
import com.google.android.material.textfield.TextInputLayout
import com.quadator.designsystem.platform.R

/**
 * Customized TextInputLayout with its own label view, added as the first child
 * and kept hidden until a label text is set.
 */
class UnTextInputLayout : TextInputLayout {

    /**
     * getContainerView looks these up by reflection, so if the parent class has no field with one
     * of these names, getDeclaredField throws NoSuchFieldException at runtime.
     */
    companion object {
        // The following strings should stay same as in the TextInputLayout, as they are the variable names
        const val VIEW_CONTROLLER_REFERENCE = "indicatorViewController"
        const val INDICATOR_AREA = "indicatorArea"
    }

    private var clearText: Boolean = false
    /**
     * Holds the label to put back after setError replaced the text in labelView with an error
     * message; every non-null setLabel updates it.
     */
    private var labelOriginalText: String? = null
    private var labelView: TextView? = null
    /**
     * Read in addView to size each EditText; XML children are added after the constructor has run
     * parseAttributes, so they see the parsed value.
     */
    private var textArea = TextInputAreaType.REGULAR //default type

    private val labelDefaultAppearance = R.style.UnTextInputLabelAppearance
    private val labelFocusedAppearance = R.style.UnTextInputLabelFocusedAppearance
    private val errorAppearance = R.style.UnTextInputErrorMessageAppearance

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context, attrs, R.style.Widget_MaterialComponents_TextInputLayout_OutlinedBox
    )

    /**
     * addLabelView must run before parseAttributes, because parseAttributes calls setLabel, which
     * writes into labelView and would do nothing while labelView is still null.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        ContextThemeWrapper(context, defStyleAttr),
        attrs,
        defStyleAttr
    ) {
        addLabelView() // add the view as the first child
        parseAttributes(attrs)
        setBackgroundAttributes()
        setHintAttribute()
        setErrorAttributes()
        // clearText is only known once parseAttributes has run, so the icon is installed last.
        if (clearText) setClearText()
    }

    fun parseAttributes(attrs: AttributeSet?) {
        val styledAttributes = context.obtainStyledAttributes(
            attrs, R.styleable.UnTextInputLayout
        )
        labelOriginalText =
            styledAttributes.getString(R.styleable.UnTextInputLayout_label)
        clearText = styledAttributes.getBoolean(
            R.styleable.UnTextInputLayout_clearText, false
        )
        // When the attribute is absent, 0 is passed to fromValue.
        textArea = TextInputAreaType.fromValue(styledAttributes.getInt(R.styleable.UnTextInputLayout_textArea, 0))
        styledAttributes.recycle()
        // A null label from the attributes is ignored by setLabel, so the label view stays GONE.
        setLabel(labelOriginalText)
    }

    // To add EditText inside TextInputLayout
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        if (child is EditText) {
            val spacing16 = resources.getDimensionPixelOffset(R.dimen.spacing_16)
            // LARGE gives 16 padding on every side and a fixed height; any other type gets no
            // vertical padding and only a minimum height.
            if (textArea == TextInputAreaType.LARGE) {
                child.setPadding(spacing16, spacing16, spacing16, spacing16)
                child.height = resources.getDimensionPixelOffset(R.dimen.un_text_input_large_height)
            } else {
                child.setPadding(spacing16, 0, spacing16, 0)
                child.minHeight = resources.getDimensionPixelOffset(R.dimen.dp_48)
            }
            resetEditTextAppearance()
            // This replaces any focus listener already set on the EditText. While an error is
            // shown, focus changes are ignored so the error style on the label is not overwritten.
            child.onFocusChangeListener = OnFocusChangeListener { _, focused ->
                if (!hasError()) setLabelAppearance(focused)
            }
            child.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {}
                // Any edit clears a visible error. before is 0 for every pure insertion, for
                // example the first character typed into an empty field, which switches from the
                // hint appearance to the input appearance.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    resetError()
                    // this is to reset the style of hint labels
                    if (s.isNullOrEmpty() || before == 0) resetEditTextAppearance()
                }
            })
        }
    }

    override fun setHint(id: Int) {
        setHint(context.getString(id))
    }

    /**
     * The hint goes on the EditText itself because setHintAttribute disables the layout's floating
     * hint; if no EditText has been added yet, the hint is dropped.
     */
    override fun setHint(hint: CharSequence?) {
        editText?.hint = hint
    }

    /**
     * When a label is showing, the message replaces the label text in error style and the
     * indicator area is hidden; otherwise it appears in the parent's error view. A null hint only
     * reaches super, and resetError restores the label.
     */
    override fun setError(hint: CharSequence?) {
        super.setError(hint)
        if (hint != null) {
            if (isLabelSet()) {
                errorTextViewHide() // reset the helper text view
                labelView?.let {
                    TextViewCompat.setTextAppearance(it, errorAppearance)
                    it.text = hint
                }
            }
            editText?.let {
                // The input text turns to error style only when it is non-empty, so an empty field
                // keeps the hint appearance.
                if (!it.text?.toString().isNullOrEmpty()) {
                    TextViewCompat.setTextAppearance(it, R.style.UnTextInputErrorAppearance)
                }
            }
        }
    }

    /**
     * This will add a clear icon to EditText view, when clicked on it will clear all the texts
     */
    fun setClearText() {
        endIconMode = END_ICON_CUSTOM
        endIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_close_24)
        // Clearing the text fires onTextChanged, so resetError also runs.
        setEndIconOnClickListener {
            editText?.text?.clear()
        }
    }

    /**
     * If helper text is provided, sets its appearance and adds top padding to the indicator container
     */
    override fun setHelperText(helperText: CharSequence?) {
        if (!helperText.isNullOrEmpty()) {
            // The appearance is set before super so the helper view it creates or updates uses it.
            setHelperTextTextAppearance(R.style.TextAppearance_Mini_Secondary)
            super.setHelperText(helperText)
            setContainerPadding()
        } else {
            super.setHelperText(helperText)
        }
    }

    /**
     * When enabled, hides the indicator container if a label is set, otherwise adds top padding to it
     */
    override fun setErrorEnabled(enabled: Boolean) {
        super.setErrorEnabled(enabled)
        if (enabled) {
            if (isLabelSet()) {
                errorTextViewHide()
            } else {
                setContainerPadding()
            }
        }
    }

    fun setLabel(label: CharSequence?) {
        label?.let {

            // Makes the label view visible on the first non-null label.
            labelView?.visibility.let {
                if (it == GONE) labelView?.visibility = View.VISIBLE
            }
            labelView?.text = it
            labelView?.let {
                // Applies TextAppearance_Small12, not labelDefaultAppearance, until a focus change
                // or resetError restyles it.
                TextViewCompat.setTextAppearance(it, R.style.TextAppearance_Small12)
            }
            labelOriginalText = it.toString()
        }
    }

    fun setLabel(id: Int) {
        setLabel(resources.getString(id))
    }

    /**
     * The default null label leaves the new view hidden.
     */
    fun addLabelView(label: String? = null) {
        labelView = TextView(context).apply {
            TextViewCompat.setTextAppearance(this, labelDefaultAppearance)
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 0, 0, resources.getDimensionPixelOffset(R.dimen.spacing_8))
            }
            // hidden until a label text is set
            visibility = View.GONE
        }
        addView(labelView, 0)
        setLabel(label) // to set the label text and label text appearance
    }

    fun resetError() {
        if (!error.isNullOrEmpty()) {
            // Assigning null goes through the overridden setError, which then only calls super.
            error = null
            if (labelOriginalText != null) {
                labelView?.let {
                    it.text = labelOriginalText
                    // use the focused appearance if the EditText has focus
                    setLabelAppearance(editText?.hasFocus() == true)
                }
            }
            resetEditTextAppearance()
        }
    }

    /**
     * Applies the hint appearance when the EditText is empty, the input appearance otherwise
     */
    fun resetEditTextAppearance() {
        editText?.let { editText ->
            val editTextStyle =
                if (editText.text.isNullOrEmpty()) R.style.UnTextInputHintAppearance else R.style.UnTextInputAppearance
            TextViewCompat.setTextAppearance(editText, editTextStyle)
        }
    }

    private fun setLabelAppearance(isFocused: Boolean) {
        labelView?.let {
            TextViewCompat.setTextAppearance(
                it,
                if (isFocused) labelFocusedAppearance else labelDefaultAppearance
            )
        }
    }

    fun setBackgroundAttributes() {
        boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_OUTLINE
        // MaterialColors.getColor throws with the given message when colorBase1 does not resolve
        // in the theme.
        boxBackgroundColor = MaterialColors.getColor(
            context,
            R.attr.colorBase1, context.getString(R.string.no_such_color)
        )
        val cornerRadius16 =
            resources.getDimensionPixelOffset(R.dimen.un_text_input_corner_radius).toFloat()
        setBoxCornerRadii(
            cornerRadius16,
            cornerRadius16,
            cornerRadius16,
            cornerRadius16,
        )
        ContextCompat.getColorStateList(context, R.color.un_text_input_outline)
            ?.let { setBoxStrokeColorStateList(it) }
        ContextCompat.getColorStateList(context, R.color.un_text_input_error_outline)
            ?.let { setBoxStrokeErrorColor(it) }
        val boxStrokeWidth1 = resources.getDimensionPixelOffset(R.dimen.dp_1)
        // The same width is used focused and unfocused, so focus changes only the stroke colour,
        // not its thickness.
        boxStrokeWidth = boxStrokeWidth1
        boxStrokeWidthFocused = boxStrokeWidth1
    }

    fun setHintAttribute() {
        isHintEnabled = false
    }

    fun setErrorAttributes() {
        setErrorTextAppearance(errorAppearance)
    }

    /**
     * During an error labelView holds the error text, so this stays true while the error is shown.
     */
    fun isLabelSet(): Boolean {
        return !(labelView?.text.isNullOrEmpty())
    }

    fun hasError(): Boolean {
        return !error.isNullOrEmpty()
    }

    /**
     * Only need to set the padding of the top, so have to use container's LinearLayout object
     */
    fun setContainerPadding() {
        // Only the top padding is set; left, right and bottom are forced to 0.
        getContainerView()?.setPadding(
            0, resources.getDimensionPixelOffset(R.dimen.spacing_8),
            0, 0
        )
    }

    /**
     * Hides the indicator area holding the error and helper texts
     */
    fun errorTextViewHide() {
        getContainerView()?.visibility = View.GONE
    }

    /**
     * Reads the parent's private indicatorViewController field, then that object's indicatorArea
     * field. Returns null when either is null, and throws if the area is not a LinearLayout. The
     * reflection runs again on every call.
     */
    private fun getContainerView(): LinearLayout? {
        val viewControllerField =
            TextInputLayout::class.java.getDeclaredField(VIEW_CONTROLLER_REFERENCE)
        viewControllerField.isAccessible = true
        val viewControllerObj = viewControllerField.get(this)

        // Get the indicatorArea namely the LinearLayout
        viewControllerObj?.let {
            val indicatorAreaObj = it.javaClass.getDeclaredField(INDICATOR_AREA)
            indicatorAreaObj.isAccessible = true
            val indicatorArea = indicatorAreaObj.get(viewControllerObj)

            // Cast and return
            indicatorArea?.let { area -> return area as LinearLayout }
        }

        return null
    }
}
