/*
 * A navigation button whose look is set by two properties, a NavigationButtonState and an icon
 * resource id. Each setter stores its value and calls setButtonState. That method redraws the
 * icon, picks the background and enabled flag for the state, then tints the icon by a theme
 * attribute. Initial values come from the NavigationButton styleable attributes, read during
 * construction.
 */
package com.quadator.practice.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quadator.consumption.basestylemodule.extensions.setDrawable
import com.quadator.designsystem.platform.utils.setColorTint
import com.quadator.practice.R
import com.quadator.practice.databinding.LayoutPracticeFeatureNavigationButtonBinding
import com.quadator.practice.utils.NavigationButtonState

class NavigationButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared above the init block so the binding exists before initializeAttributes runs the
     * property setters, which touch binding views.
     */
    private val binding: LayoutPracticeFeatureNavigationButtonBinding =
        LayoutPracticeFeatureNavigationButtonBinding.inflate(LayoutInflater.from(context), this)

    var state: NavigationButtonState = NavigationButtonState.DISABLED
        set(value) {
            field = value
            setButtonState()
        }
    var icon: Int = R.drawable.ic_left_chevron_24
        set(value) {
            field = value
            setButtonState()
        }

    init {
        initializeAttributes(attrs)
    }

    fun initializeAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.NavigationButton).apply {
            // Missing attributes fall back to DISABLED's ordinal and to ic_left_chevron_24,
            // matching the property defaults. Each assignment here goes through its setter, so the
            // view is redrawn while the attributes are read.
            state = NavigationButtonState.fromValue(
                getInt(
                    R.styleable.NavigationButton_state,
                    NavigationButtonState.DISABLED.ordinal
                )
            )
            icon = getResourceId(R.styleable.NavigationButton_icon, R.drawable.ic_left_chevron_24)
            // Together with the two setters, this redraws three times during construction. The
            // TypedArray returned by apply is recycled afterwards, as obtainStyledAttributes
            // requires.
            setButtonState()
        }.recycle()
    }

    fun setButtonState() {
        with(binding) {
            navButton.setDrawable(icon, context)
            // The when covers every state, so each state sets both the background and isEnabled.
            when (state) {
                NavigationButtonState.DISABLED -> setDisabledState()
                NavigationButtonState.ENABLED -> setEnabledState()
                NavigationButtonState.ENABLED_WITH_BACKGROUND_FILLED -> setEnabledWithBackgroundFilled()
            }
            updateIconColor()
        }
    }

    /**
     * Sets the filled background and enables the button.
     */
    fun setEnabledWithBackgroundFilled() {
        binding.navButton.background = ContextCompat.getDrawable(
            context,
            R.drawable.bg_practice_feature_8dp_rounded_filled
        )
        binding.navButton.isEnabled = true
    }

    /**
     * The enabled and disabled states share the divider background. They differ only in isEnabled
     * and, through updateIconColor, in the icon tint.
     */
    fun setEnabledState() {
        binding.navButton.background = ContextCompat.getDrawable(
            context,
            R.drawable.bg_practice_feature_8dp_rounded_divider
        )
        binding.navButton.isEnabled = true
    }

    fun setDisabledState() {
        binding.navButton.background = ContextCompat.getDrawable(
            context,
            R.drawable.bg_practice_feature_8dp_rounded_divider
        )
        binding.navButton.isEnabled = false
    }

    fun updateIconColor() {
        // The values are theme attribute ids, not color resources, and setColorTint receives the
        // attribute. For example, DISABLED tints the icon with colorDivider.
        val colorRes = when (state) {
            NavigationButtonState.DISABLED -> R.attr.colorDivider
            NavigationButtonState.ENABLED -> R.attr.colorIconPrimary
            NavigationButtonState.ENABLED_WITH_BACKGROUND_FILLED -> R.attr.colorBase1
        }
        binding.navButton.setColorTint(colorRes)
    }
}
