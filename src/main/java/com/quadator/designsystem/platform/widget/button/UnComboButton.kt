/*
 * Compound view that inflates a layout holding a start button, an optional end button, a divider
 * and an error text, and configures them from XML attributes or from setData. Construction reads
 * the styleable into one or two UnButtonData values, calls setData, and then forces the root to
 * vertical. setData sizes and spaces the buttons for a single, side-by-side or stacked layout and
 * rewires their clicks. The click lambdas read startButtonClickListener and endButtonClickListener
 * at click time, so those can be set before or after setData, and both are cleared when the view
 * tree's lifecycle is destroyed.
 */
package com.quadator.designsystem.platform.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.UnComboButtonBinding
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show

class UnComboButton(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
    : LinearLayoutCompat(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    /**
     * Inflated with this view as parent, and declared before init so that it already exists when
     * init calls setData.
     */
    private val binding: UnComboButtonBinding = UnComboButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UnComboButton)
        // A missing start text becomes an empty string, so a start button is always built, unlike
        // the end button.
        val startButtonText = typedArray.getString(R.styleable.UnComboButton_startButtonText).orEmpty()
        val startButtonType = UnButtonNew.ButtonType.fromValue(
            typedArray.getInt(
                R.styleable.UnComboButton_startButtonType,
                UnButtonNew.ButtonType.PRE_SUB.ordinal
            )
        )
        // Yields 0 when the attribute is absent.
        val startButtonDrawable = typedArray.getResourceId(
            R.styleable.UnComboButton_startButtonDrawable,
            0
        )
        // One flag, read once and applied to both buttons.
        val disableDrawableDefaultTint = typedArray.getBoolean(
            R.styleable.UnComboButton_disableDrawableDefaultTint,
            false
        )

        val startButtonData = UnButtonData(
            text = startButtonText,
            type = startButtonType,
            drawable = startButtonDrawable,
            disableDrawableDefaultTint = disableDrawableDefaultTint
        )

        val endButtonText = typedArray.getString(R.styleable.UnComboButton_endButtonText)
        val endButtonType = UnButtonNew.ButtonType.fromValue(
            typedArray.getInt(
                R.styleable.UnComboButton_endButtonType,
                UnButtonNew.ButtonType.PRE_SUB.ordinal
            )
        )
        val endButtonDrawable = typedArray.getResourceId(
            R.styleable.UnComboButton_endButtonDrawable,
            0
        )
        // The end button exists only when its text is non-null and non-empty; otherwise its type
        // and drawable are ignored, and the null result selects the Single layout below.
        val endButtonData = if (endButtonText.isNullOrEmpty()) null else UnButtonData(
            text = endButtonText,
            type = endButtonType,
            drawable = endButtonDrawable,
            disableDrawableDefaultTint = disableDrawableDefaultTint
        )

        // Recycled after every attribute has been read; setData does not use the typed array.
        typedArray.recycle()
        if (endButtonData == null) {
            setData(UnComboButtonData.Single(startButtonData))
        } else {
            // this.orientation here is still the value the superclass read from XML, because
            // VERTICAL is only assigned below; that value decides between side-by-side and stacked
            // buttons.
            setData(
                UnComboButtonData.Double(
                    buttonStart = startButtonData,
                    buttonEnd = endButtonData,
                    orientation = this.orientation
                )
            )
        }
        // After init the root itself is always vertical; the XML orientation survives only on the
        // button row through setData.
        orientation = VERTICAL
        // Drop the click listeners once the owning lifecycle is destroyed
        if (isAttachedToWindow)
            // When the view is already attached, the owner is looked up now; if none is found, no
            // observer is registered and the listeners are never cleared automatically.
            findViewTreeLifecycleOwner()?.lifecycle?.run {
                addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Unregisters itself, so it runs once and the lifecycle stops referencing
                        // this view.
                        removeObserver(this)
                        startButtonClickListener = null
                        endButtonClickListener = null
                        super.onDestroy(owner)
                    }
                })
            }
        else addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removed first, so a later reattach does not register a second observer.
                removeOnAttachStateChangeListener(this)
                findViewTreeLifecycleOwner()?.lifecycle?.run {
                    addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            removeObserver(this)
                            startButtonClickListener = null
                            endButtonClickListener = null
                            super.onDestroy(owner)
                        }
                    })
                }
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }

    /**
     * The setter forwards the value to btnStart. The initializer writes the backing field
     * directly, so construction does not touch the button.
     */
    var startButtonLoading: Boolean = false
        set(value) {
            field = value
            binding.btnStart.loading = value
        }

    var endButtonLoading: Boolean = false
        set(value) {
            field = value
            binding.btnEnd.loading = value
        }

    /**
     * Read when the click happens rather than captured by setData, so reassigning it takes effect
     * at once; null makes the click a no-op.
     */
    var startButtonClickListener: ((v: UnButtonNew) -> Unit)? = null

    var endButtonClickListener: ((v: UnButtonNew) -> Unit)? = null

    fun showError(message: String?) {
        binding.tvErrorMessage.setTextIfNotEmptyOrNull(message)
    }

    /**
     * The argument goes to MaterialColors.getColor, which resolves it as a theme attribute on the
     * error view's context, not as a color resource.
     */
    fun setErrorColor(colorResId: Int) {
        binding.tvErrorMessage.setTextColor(
            MaterialColors.getColor(binding.tvErrorMessage, colorResId)
        )
    }

    fun hideError() {
        binding.tvErrorMessage.hide()
    }

    /**
     * Can be called again after construction; each call resets the layout params, end-button
     * visibility and click wiring of both buttons.
     */
    fun setData(data: UnComboButtonData) {
        val buttonBinding = binding
        when (data) {
            is UnComboButtonData.Single -> {
                // The start button spans the full width; the end button is hidden but keeps
                // whatever data it had before.
                buttonBinding.btnStart.layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                buttonBinding.btnStart.setData(data.buttonStart)
                buttonBinding.btnEnd.hide()
            }
            is UnComboButtonData.Double -> {
                // The row orientation is set first and read back below to choose the sizing.
                buttonBinding.viewBtnParent.orientation = data.orientation
                buttonBinding.btnStart.setData(data.buttonStart)
                buttonBinding.btnEnd.show()
                buttonBinding.btnEnd.setData(data.buttonEnd)
                if (buttonBinding.viewBtnParent.orientation == HORIZONTAL) {
                    // Width 0 with weight 1 on both buttons splits the space equally. For example,
                    // a 300 px row with a 20 px margin gives each button 140 px.
                    buttonBinding.btnStart.layoutParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        weight = 1f
                    }
                    buttonBinding.btnEnd.layoutParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        weight = 1f
                        marginStart = context.resources.getDimensionPixelOffset(R.dimen.spacing_16)
                    }
                } else {
                    // Any orientation other than HORIZONTAL stacks both buttons at full width,
                    // with spacing_16 above the end button.
                    buttonBinding.btnStart.layoutParams = LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    buttonBinding.btnEnd.layoutParams = LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0, context.resources.getDimensionPixelOffset(R.dimen.spacing_16), 0, 0)
                    }
                }
            }
        }
        // Replaces the listeners on every setData call; the cast assumes both buttons are
        // UnButtonNew views.
        buttonBinding.btnStart.setOnClickListener { startButtonClickListener?.invoke(it as UnButtonNew) }
        buttonBinding.btnEnd.setOnClickListener { endButtonClickListener?.invoke(it as UnButtonNew) }
    }

    fun showDivider() {
        binding.unDivider.show()
    }

    fun hideDivider() {
        binding.unDivider.hide()
    }

    /**
     * Sets [startButtonClickListener]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyStartButtonClickListener")
    fun setStartButtonClickListener(value: ((v: UnButtonNew) -> Unit)?) {
        // JvmName is needed because the property's generated setter has the same JVM signature;
        // Kotlin callers still use this name.
        startButtonClickListener = value
    }

    /**
     * Sets [endButtonClickListener]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyEndButtonClickListener")
    fun setEndButtonClickListener(value: ((v: UnButtonNew) -> Unit)?) {
        endButtonClickListener = value
    }

    /**
     * Sets [startButtonLoading]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyStartButtonLoading")
    fun setStartButtonLoading(value: Boolean) {
        // Goes through the property setter, so the button's loading state updates as well.
        startButtonLoading = value
    }

    /**
     * Sets [endButtonLoading]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyEndButtonLoading")
    fun setEndButtonLoading(value: Boolean) {
        endButtonLoading = value
    }
}
