/*
 * Builds a vertical header from an inflated toolbar, tab strip and progress loader, on a
 * background colour resolved from the colorBase1 theme attribute. Construction reads the title,
 * tab and icon settings from the UnHeaderView attributes and the back-disabled flag from the
 * UnCollapsableHeaderLayout attributes. Each value goes through its property setter to reach the
 * toolbar or the tabs. The toolbar is then registered as the activity's support action bar. Unlike
 * UnHeaderLayout, the loader always exists and no lifecycle observer clears the back-press
 * callback.
 */
package com.quadator.designsystem.platform.widget.header

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.UnHeaderViewBinding
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.UnHorizontalLoader

class UnHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), MenuHandler by MenuHandlerImpl() {

    private val binding = UnHeaderViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Taken from the inflated layout, so it exists in edit mode as well and needs no null checks.
     */
    private val loaderView: UnHorizontalLoader = binding.progress

    val tabLayout: UnTabLayout = binding.unTabLayout.tabLayout
    private val toolbar: MaterialToolbar = binding.toolBarWrapper.toolbar

    /**
     * Sets [title]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyTitle")
    fun setTitle(value: String) {
        // Renamed on the JVM to avoid clashing with the generated title setter. Kotlin callers
        // reach the same setter either way.
        title = value
    }

    var title: String = ""
        set(value) {
            field = value
            toolbar.title = value
        }

    /**
     * Sets [navigationIconType]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyNavigationIconType")
    fun setNavigationIconType(value: NavigationIconType) {
        navigationIconType = value
    }

    var navigationIconType: NavigationIconType = NavigationIconType.BACK
        set(value) {
            field = value
            toolbar.setNavigationIcon(value.drawable)
        }

    var showTab: Boolean = false
        set(value) {
            field = value
            tabLayout.showIf(value)
        }
    /**
     * Sets [loading]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyLoading")
    fun setLoading(value: Boolean) {
        loading = value
    }

    var loading: Boolean = false
        set(value) {
            field = value
            // Tabs are disabled only while loading, and only when showTab is already true.
            if (showTab) binding.unTabLayout.enable(!value)
            if (value) {
                loaderView.playAnimation()
            } else {
                loaderView.stopAnimation()
            }
        }
    private var isBackDisabled: Boolean = false
    /**
     * Sets [onBackPress]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyOnBackPress")
    fun setOnBackPress(value: (() -> Unit)?) {
        onBackPress = value
    }

    var onBackPress: (() -> Unit)? = null
        set(value) {
            field = value
            toolbar.setNavigationOnClickListener {
                // onBackPress is looked up at click time, so a null value leaves a no-op listener
                // installed.
                onBackPress?.invoke()
            }
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UnHeaderView)
        title = typedArray.getString(R.styleable.UnHeaderView_title).orEmpty()
        showTab = typedArray.getBoolean(R.styleable.UnHeaderView_enableTabLayout, false)
        // disableBack is read through a second styled-attribute array for
        // UnCollapsableHeaderLayout, which is recycled straight away.
        val backArray = context.obtainStyledAttributes(attrs, R.styleable.UnCollapsableHeaderLayout)
        isBackDisabled = backArray.getBoolean(R.styleable.UnCollapsableHeaderLayout_disableBack, false)
        backArray.recycle()
        if (isBackDisabled) {
            toolbar.setContentInsetsRelative(
                context.resources.getDimension(R.dimen.spacing_16).toInt(),
                0
            )
        }
        val iconTypeValue =
            typedArray.getInt(R.styleable.UnHeaderView_navigationIconType, navigationIconType.ordinal)
        // An absent attribute falls back to the BACK ordinal and keeps the back icon.
        navigationIconType = NavigationIconType.fromValue(iconTypeValue)

        orientation = VERTICAL
        // The string is the message MaterialColors uses in the error it throws when the theme does
        // not define colorBase1.
        setBackgroundColor(
            MaterialColors.getColor(
                context,
                R.attr.colorBase1,
                context.getString(R.string.no_such_color)
            )
        )
        setUpToolbar()
        typedArray.recycle()
    }

    fun setBackDisabled(boolean: Boolean) {
        // Only updates the flag. The up button changes only when setUpToolbar runs again.
        isBackDisabled = boolean
    }

    fun setUpToolbar() {
        toolbarBinding = binding.toolBarWrapper
        // AppCompatActivity must be matched before ContextWrapper, which it extends. Only one
        // level of baseContext is unwrapped.
        when (val ctx = context) {
            is AppCompatActivity -> {
                ctx.setSupportActionBar(toolbar)
                ctx.supportActionBar?.setDisplayHomeAsUpEnabled(!isBackDisabled)
            }
            is ContextWrapper -> {
                (ctx.baseContext as? AppCompatActivity)?.apply {
                    setSupportActionBar(toolbar)
                    supportActionBar?.setDisplayHomeAsUpEnabled(!isBackDisabled)
                }
            }
        }
    }
}
