/*
 * A compound input field view that keeps its look in private state fields and redraws child views
 * from them. Construction copies the styled XML attributes into those fields and inflates the
 * layout into this view. onFinishInflate then binds the lateinit children, seeds the edit text and
 * draws once. Each public setter changes one field and calls its matching render method, or the
 * full render. The mode constants pick the box border and the text colors, and only setMode also
 * changes focusability and the action button background.
 */
package com.quadator.auth.common.views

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
import com.quadator.auth.R
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.utils.ImageSource

class CustomEditTextLayout @JvmOverloads constructor(
  private val ctx: Context,
  private val attributeSet: AttributeSet? = null,
  private val defStyleAttr: Int = 0
) : LinearLayout(ctx, attributeSet, defStyleAttr) {

  /**
   * text and hint are only pushed into editText once, by initEditText; later reads and writes go
   * straight to editText.
   */
  private var text: String = ""
  private var hint: String = ""
  private var message: String = ""
  /**
   * Kept when the cedl_countryCode attribute is absent, because the getter falls back to the
   * current value.
   */
  private var countryCode: String = "+91"
  private var actionText: String = ""
  private var verificationText: String = ""

  /**
   * Holds one of the companion constants; any other value is drawn by the else branch of
   * renderBox.
   */
  private var mode: Int = MODE_UNFOCUSED
  private var isCountryCodeLayoutVisible: Boolean = false
  private var isActionButtonVisible: Boolean = false
  private var isMessageVisible: Boolean = false
  private var isVerificationLayoutVisible: Boolean = false
  /**
   * Read only from XML and checked once in onFinishInflate; setMode and clearErrorAndSetMode never
   * update it.
   */
  private var isDisabled: Boolean = false

  private lateinit var boxLayout: LinearLayout
  private lateinit var countryCodeLayout: LinearLayout
  private lateinit var flagIv: ImageView
  private lateinit var countryCodeTv: TextView
  /**
   * Public but lateinit, so reading it before onFinishInflate throws
   * UninitializedPropertyAccessException.
   */
  lateinit var editText: AppCompatEditText
  private lateinit var verificationTv: TextView
  private lateinit var actionTv: TextView
  private lateinit var messageTv: TextView

  init {
    val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    // Each getter below passes the field's declared default as its fallback, so an attribute
    // missing from XML leaves that default in place; text and hint fall back to an empty string.
    val typedArray =
        context.obtainStyledAttributes(attributeSet, R.styleable.CustomEditTextLayout)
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
    mode =
        typedArray.getInt(R.styleable.CustomEditTextLayout_cedl_mode, mode)
    isCountryCodeLayoutVisible =
        typedArray
            .getBoolean(
                R.styleable.CustomEditTextLayout_cedl_isCountryCodeLayoutVisible,
                isCountryCodeLayoutVisible
            )
    isActionButtonVisible =
        typedArray
            .getBoolean(
                R.styleable.CustomEditTextLayout_cedl_isActionButtonVisible,
                isActionButtonVisible
            )
    isMessageVisible =
        typedArray
            .getBoolean(R.styleable.CustomEditTextLayout_cedl_isMessageVisible, isMessageVisible)
    isVerificationLayoutVisible =
        typedArray
            .getBoolean(
                R.styleable.CustomEditTextLayout_cedl_isVerificationLayoutVisible,
                isVerificationLayoutVisible
            )
    isDisabled =
        typedArray.getBoolean(R.styleable.CustomEditTextLayout_cedl_isDisabled, isDisabled)

    // Recycled only after every value has been copied into a field, since the array must not be
    // read once recycled.
    typedArray.recycle()

    // Children are attached here but looked up in onFinishInflate; every setter that touches a
    // child view needs that lookup to have run first.
    inflater.inflate(R.layout.new_custom_edit_text_layout, this)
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

    initEditText()
    // The disabled path renders inside setMode, so either branch draws exactly once; with
    // isDisabled true, the box gets the disabled background and secondary text color.
    if (isDisabled) setMode(MODE_DISABLED) else render()
  }

  fun setCountryCode(code: String) {
    this@CustomEditTextLayout.countryCode = code
    renderCountryCodeLayout()
  }

  fun setCountryFlag(url: String, imageLoader: ImageLoader) {
    // Flag loading failures are ignored
    runCatching {
      val imageSource = ImageSource.UrlSource(url)
      imageLoader.load(imageSource, flagIv)
    }
  }

  fun setActionText(value: String) {
    this@CustomEditTextLayout.actionText = value
    renderActionText()
  }

  fun setVerificationText(value: String) {
    this@CustomEditTextLayout.verificationText = value
    renderVerificationText()
  }

  fun setMessage(value: String) {
    this@CustomEditTextLayout.message = value
    renderMessage()
  }

  /**
   * Sets three fields and then redraws everything, so the border, the edit text color and the
   * message color all switch to red together.
   */
  fun showError(error: String) {
    this@CustomEditTextLayout.message = error
    isMessageVisible = true
    mode = MODE_ERROR
    render()
  }

  /**
   * Unlike setMode, this never changes focusability or the action background, so passing
   * MODE_DISABLED here changes only the drawn colors.
   */
  fun clearErrorAndSetMode(mode: Int) {
    this@CustomEditTextLayout.message = ""
    isMessageVisible = false
    this@CustomEditTextLayout.mode = mode
    render()
  }

  /**
   * Disabling clears only the country code click listener; listeners set on the box, edit text and
   * action text stay attached.
   */
  fun setMode(mode: Int) {
    this@CustomEditTextLayout.mode = mode
    if (this@CustomEditTextLayout.mode == MODE_DISABLED) {
      setOnCountryCodeLayoutClickListener(null)
      editText.isFocusable = false
      actionTv.background =
          ContextCompat.getDrawable(ctx, R.drawable.text_button_gray_bg)
    } else {
      // Both flags are set so a field that was disabled earlier can take focus again from touch.
      editText.isFocusable = true
      editText.isFocusableInTouchMode = true
      actionTv.background =
          ContextCompat.getDrawable(ctx, R.drawable.text_button_bg)
    }
    render()
  }

  fun getMode() = mode


  fun getEditTextString(): String = editText.text.toString()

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
   * The same listener goes on four views, so it replaces any listener set earlier by the country
   * code or action setters, and a later call to those setters replaces it on that view.
   */
  fun setOnBoxClickListener(listener: OnClickListener?) {
    boxLayout.setOnClickListener(listener)
    countryCodeLayout.setOnClickListener(listener)
    editText.setOnClickListener(listener)
    actionTv.setOnClickListener(listener)
  }

  fun setActionButtonVisibility(isActionButtonVisible: Boolean) {
    this@CustomEditTextLayout.isActionButtonVisible = isActionButtonVisible
    renderActionText()
  }

  fun setMessageVisibility(isMessageVisible: Boolean) {
    this@CustomEditTextLayout.isMessageVisible = isMessageVisible
    renderMessage()
  }

  /**
   * Redraws every part, not only the country code row, so it also picks up any field changed
   * earlier without a render.
   */
  fun setCountryCodeLayoutVisibility(isCountryCodeLayoutVisible: Boolean) {
    this@CustomEditTextLayout.isCountryCodeLayoutVisible = isCountryCodeLayoutVisible
    render()
  }

  fun setEditTextTextWatcher(watcher: TextWatcher?) {
    // Watchers are only ever added; calling this twice keeps both, and null is ignored.
    watcher?.let { editText.addTextChangedListener(it) }
  }

  /**
   * Picks the text color and border from mode, e.g. mode 3 gives red text with the error border,
   * while an unlisted value such as 0 gets secondary text with the inactive border. The non-null
   * assertions throw if a drawable cannot be resolved.
   */
  fun renderBox() {
    val boxBg =
        when (mode) {
          MODE_UNFOCUSED -> {
            editText.setTextColor(
                context.getColorFromAttr(R.attr.colorTextPrimary)
            )
            ContextCompat.getDrawable(ctx, R.drawable.input_border_inactive_bg)!!
          }
          MODE_FOCUSED -> {
            editText.setTextColor(
                context.getColorFromAttr(R.attr.colorTextPrimary)
            )
            ContextCompat.getDrawable(ctx, R.drawable.input_border_active_bg)!!
          }
          MODE_ERROR -> {
            editText.setTextColor(context.getColorFromAttr(R.attr.colorRed))
            ContextCompat.getDrawable(ctx, R.drawable.input_border_error_bg)!!
          }
          MODE_DISABLED -> {
            editText.setTextColor(context.getColorFromAttr(R.attr.colorTextSecondary))
            ContextCompat.getDrawable(ctx, R.drawable.disabled_input_box_bg)!!
          }
          else -> {
            editText.setTextColor(context.getColorFromAttr(R.attr.colorTextSecondary))
            ContextCompat.getDrawable(ctx, R.drawable.input_border_inactive_bg)!!
          }
        }
    boxLayout.background = boxBg
  }

  fun renderCountryCodeLayout() {
    countryCodeTv.text = countryCode
    countryCodeLayout.visibility = if (isCountryCodeLayoutVisible) View.VISIBLE else View.GONE
  }

  fun renderVerificationText() {
    verificationTv.text = verificationText
    verificationTv.visibility = if (isVerificationLayoutVisible) View.VISIBLE else View.GONE
  }

  fun renderActionText() {
    actionTv.text = actionText
    actionTv.visibility = if (isActionButtonVisible) View.VISIBLE else View.GONE
  }

  /**
   * The color is set after setTextAppearance because that call can apply the style's own color.
   * The Small12 appearance is applied only in error mode and nothing here resets it, so later
   * modes keep that style and change only the color.
   */
  fun renderMessage() {
    messageTv.text = message
    val textColor =
        if (mode == MODE_ERROR) ctx.getColorFromAttr(R.attr.colorRed)
          else ctx.getColorFromAttr(R.attr.colorTextSecondary)
    if (mode == MODE_ERROR) {
      TextViewCompat.setTextAppearance(messageTv, R.style.TextAppearance_Small12)
    }
    messageTv.setTextColor(textColor)
    messageTv.visibility = if (isMessageVisible) View.VISIBLE else View.GONE
  }

  fun initEditText() {
    editText.setText(text)
    editText.hint = hint
  }

  /**
   * Each step reads only state fields, so the order affects no result; this is the only path that
   * redraws the box border.
   */
  fun render() {
    renderBox()
    renderCountryCodeLayout()
    renderVerificationText()
    renderActionText()
    renderMessage()
  }

  /**
   * cedl_mode is read from XML as a raw int and compared against these values, so the XML enum
   * must use the same numbers.
   */
  companion object {
    @JvmStatic val MODE_UNFOCUSED = 1
    @JvmStatic val MODE_FOCUSED = 2
    @JvmStatic val MODE_ERROR = 3
    @JvmStatic val MODE_DISABLED = 4
  }
}
