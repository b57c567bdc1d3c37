/*
 * Builds a header container on a CoordinatorLayout that inflates a toolbar, a tab strip and a
 * divider, and adds a horizontal loader along the bottom outside the layout preview. Construction
 * reads the UnHeaderLayout XML attributes into the title, tab, back-disabled and icon properties.
 * Each property setter pushes its value straight to the toolbar or the tabs. The toolbar is then
 * registered as the activity's support action bar. Once the view is attached, a lifecycle observer
 * clears the back-press callback when its owner is destroyed.
 */
package com.quadator.designsystem.platform.widget.header

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.doOnAttach
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

import com.google.android.material.appbar.MaterialToolbar
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.UnHeaderLayoutBinding
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.UnHorizontalLoader

class UnHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), UnDividerHandler,
    MenuHandler by MenuHandlerImpl() {

    /**
     * Inflated with this view as parent, and every field below reads from it, so it must stay the
     * first initializer.
     */
    private val binding = UnHeaderLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Created only at runtime. In edit mode it stays null, which is why the loading setter uses
     * safe calls.
     */
    private val loaderView: UnHorizontalLoader? = if (!isInEditMode) {
        UnHorizontalLoader(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.BOTTOM }
            // Sits at the bottom of viewTabParent across its full width.
            binding.viewTabParent.addView(this)
        }
    } else {
        null
    }

    val tabLayout: UnTabLayout = binding.unTabLayout.tabLayout
    private val toolbar: MaterialToolbar = binding.toolBarWrapper.toolbar

    /**
     * Sets [title]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyTitle")
    fun setTitle(value: String) {
        // The JvmName keeps this function from clashing on the JVM with the property setter of the
        // same name. From Kotlin, both routes run the setter below.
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

    /**
     * Sets [enableTab]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyEnableTab")
    fun setEnableTab(value: Boolean) {
        enableTab = value
    }

    var enableTab: Boolean = false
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
            // Tabs are disabled while loading and re-enabled afterwards, but only if enableTab is
            // already true. Changing enableTab later does not re-apply this.
            if (enableTab) binding.unTabLayout.enable(!value)
            if (value) {
                loaderView?.playAnimation()
            } else {
                loaderView?.stopAnimation()
            }
        }
    /**
     * Set only from the disableBack attribute during construction. setUpToolbar reads it to decide
     * whether the up button is shown.
     */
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
            // The listener reads onBackPress at click time, so assigning null leaves a listener in
            // place that does nothing.
            toolbar.setNavigationOnClickListener {
                onBackPress?.invoke()
            }
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UnHeaderLayout)
        title = typedArray.getString(R.styleable.UnHeaderLayout_title) ?: ""
        enableTab = typedArray.getBoolean(R.styleable.UnHeaderLayout_enableTabLayout, false)
        isBackDisabled = typedArray.getBoolean(R.styleable.UnHeaderLayout_disableBack, false)
        // With back disabled, the toolbar gets a start content inset of spacing_16 and an end
        // inset of 0.
        if (isBackDisabled) {
            toolbar.setContentInsetsRelative(
                context.resources.getDimension(R.dimen.spacing_16).toInt(),
                0
            )
        }
        val iconTypeValue =
            typedArray.getInt(R.styleable.UnHeaderLayout_navigationIconType, navigationIconType.ordinal)
        navigationIconType = NavigationIconType.fromValue(iconTypeValue)
        setUpToolbar()
        // Recycled only after every attribute has been read, including those used by setUpToolbar.
        typedArray.recycle()
        // The view tree lifecycle owner is looked up from the attached hierarchy, so registration
        // waits for attach when the view is not yet attached.
        if (ViewCompat.isAttachedToWindow(this)) {
            handleOnAttach()
        } else {
            doOnAttach {
                handleOnAttach()
            }
        }
    }

    // Clears the back-press callback once the owning lifecycle is destroyed.
    private fun handleOnAttach() {
        // If no owner is found, nothing is registered and onBackPress is never cleared
        // automatically.
        findViewTreeLifecycleOwner()?.let { owner ->
            owner.lifecycle.run {
                addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // The observer removes itself first, so it runs once and the lifecycle no
                        // longer references this view.
                        this@run.removeObserver(this)
                        onBackPress = null
                        super.onDestroy(owner)
                    }
                })
            }
        }
    }

    fun setUpToolbar() {
        toolbarBinding = binding.toolBarWrapper
        // AppCompatActivity is itself a ContextWrapper, so its branch must come first. The second
        // branch unwraps only one level of baseContext. Any other context leaves the action bar
        // untouched.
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

    override fun showDividerIf(visible: Boolean) {
        binding.divider.showIf(visible)
    }
}
