/*
 * Builds a collapsing app-bar header inside a CoordinatorLayout. The constructor inflates the
 * bound layout, adds a horizontal loader under the tabs, and reads XML attributes into the public
 * properties. It then registers the collapse-divider listener and attaches the toolbar to the
 * hosting activity. Each property setter pushes its value straight into the bound views, so values
 * assigned from XML and from code take effect the same way. Menu calls go to a MenuHandlerImpl,
 * which is given this layout's toolbar binding in setUpToolbar.
 */
package com.quadator.crashcourse.customview

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.color.MaterialColors
import com.quadator.crashcourse.R
import com.quadator.crashcourse.databinding.UnBatchCollapasbleHeaderLayoutBinding
import com.quadator.designsystem.platform.databinding.UnToolbarBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSourceWithVisibility
import com.quadator.designsystem.platform.utils.setLanguageTagIcon
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.UnHorizontalLoader
import com.quadator.designsystem.platform.widget.header.MenuHandler
import com.quadator.designsystem.platform.widget.header.MenuHandlerImpl
import com.quadator.designsystem.platform.widget.header.NavigationIconType
import com.quadator.designsystem.platform.widget.header.UnTabLayout

import kotlin.properties.Delegates

class UnBatchCollapsableHeaderLayout : CoordinatorLayout, MenuHandler {

    /**
     * JvmOverloads generates the one-, two- and three-argument constructors, including the
     * (Context, AttributeSet) form that XML inflation calls.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {

        binding = UnBatchCollapasbleHeaderLayoutBinding.inflate(
            LayoutInflater.from(context),
            this
        )
        // The loader is created only outside the layout editor's edit mode. Every later use
        // therefore goes through a null-safe call.
        loaderView = if (!isInEditMode) UnHorizontalLoader(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.BOTTOM
            }
            binding.viewTabParent.addView(this)
        } else {
            null
        }

        // tabLayout and toolbar must be assigned before the attributes below are applied, because
        // the enableTab and navigationIconType setters use them.
        tabLayout = binding.unTabLayout.tabLayout
        toolbar = binding.toolBarWrapper.toolbar

        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.UnBatchCollapsableHeaderLayout
        )
        with(array) {
            title = getString(
                R.styleable.UnBatchCollapsableHeaderLayout_title
            ).orEmpty()

            subTitle = getString(
                R.styleable.UnBatchCollapsableHeaderLayout_subtitle
            ).orEmpty()

            enableTab = getBoolean(
                R.styleable.UnBatchCollapsableHeaderLayout_enableTabLayout,
                false
            )

            isBackDisabled = getBoolean(
                R.styleable.UnBatchCollapsableHeaderLayout_disableBack,
                false
            )

            disableCollapsingBehavior = getBoolean(
                R.styleable.UnBatchCollapsableHeaderLayout_disableCollapsingBehaviour,
                false
            )

            // The fallback is the ordinal of the property's initial value, BACK, which is used
            // when the attribute is absent.
            val type = getInt(
                R.styleable.UnBatchCollapsableHeaderLayout_navigationIconType,
                navigationIconType.ordinal
            )

            navigationIconType = NavigationIconType.fromValue(type)
        }

        // MaterialColors.getColor throws if colorBase1 does not resolve in the theme, and uses the
        // given string in that exception's message.
        setBackgroundColor(
            MaterialColors.getColor(
                context,
                R.attr.colorBase1,
                context.getString(R.string.no_such_color)
            )
        )

        // Without a back icon, inset the toolbar content from the start edge
        if (isBackDisabled) {
            toolbar.setContentInsetsRelative(
                context.resources.getDimension(R.dimen.spacing_16).toInt(),
                0
            )
        }

        // These calls come after the attribute block because setUpToolbar reads isBackDisabled,
        // which is only set from XML above. The TypedArray is recycled after its last read.
        showDividerOnCollapse()
        setUpToolbar()
        array.recycle()
    }

    private val menuHandler = MenuHandlerImpl()
    private val binding: UnBatchCollapasbleHeaderLayoutBinding
    private val loaderView: UnHorizontalLoader?
    val tabLayout: UnTabLayout
    private val toolbar: MaterialToolbar
    private var isBackDisabled = false

    var title: String = ""
        set(value) {
            field = value
            binding.tvTitle.setTextIfNotEmptyOrNull(value)
        }

    var subTitle: String = ""
        set(value) {
            field = value
            binding.tvSubtitle.setTextIfNotEmptyOrNull(value)
        }

    /**
     * The setter does not run for the initial 0, so the tag keeps its layout visibility until
     * assigned. Assigning null hides it.
     */
    var language: Int? = 0
        set(value) {
            field = value
            binding.imgLanguageTag.apply {
                setLanguageTagIcon(value)
                showIf(value != null)
            }
        }

    /**
     * The observer fires only on assignment, not for the initial BACK. The constructor always
     * assigns once from XML, so the toolbar icon is always set.
     */
    var navigationIconType: NavigationIconType by Delegates.observable(NavigationIconType.BACK) { _, _, newValue ->
        toolbar.setNavigationIcon(newValue.drawable)
    }

    var headerImage: ImageSource? = null
        set(value) {
            field = value
            binding.headerImage.setImageSourceWithVisibility(value)
        }

    var disableCollapsingBehavior: Boolean = false
        set(value) {
            field = value
            binding.collapsingToolbar.apply {
                // A value of true clears all scroll flags, so the header stays expanded. A value
                // of false lets it scroll away until only the collapsed minimum height remains.
                // The params are reassigned so the change is applied.
                val params = layoutParams as AppBarLayout.LayoutParams
                params.scrollFlags = when {
                    value -> 0
                    else -> AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                }
                layoutParams = params
            }
        }

    var enableTab: Boolean = false
        set(value) {
            field = value
            tabLayout.showIf(value)
        }

    var loading: Boolean = false
        set(value) {
            field = value
            // Tab interaction is switched off while loading, but only when tabs are enabled.
            // Otherwise the tab layout is left untouched.
            if (enableTab) binding.unTabLayout.enable(!value)
            if (value) {
                loaderView?.playAnimation()
            } else {
                loaderView?.stopAnimation()
            }
        }

    var onBackPress: (() -> Unit)? = null
        set(value) {
            field = value
            // Each assignment installs a new listener that captures the given lambda. Assigning
            // null leaves a listener that does nothing rather than removing it.
            toolbar.setNavigationOnClickListener {
                value?.invoke()
            }
        }

    var onPreviewClick: (() -> Unit)? = null
        set(onPreviewClick) {
            field = onPreviewClick
            // Like onBackPress, a null value leaves a no-op click listener on the preview
            // background.
            binding.previewBg.setOnClickListener {
                onPreviewClick?.invoke()
            }
        }

    var showPreview = false
        set(value) {
            field = value
            binding.previewGroup.apply {
                visibility = if (value) View.VISIBLE else View.GONE
            }
        }

    /**
     * The property is backed by the delegate, so the state used by the menu methods lives in
     * menuHandler.
     */
    override var toolbarBinding: UnToolbarBinding?
        get() = menuHandler.toolbarBinding
        set(value) {
            menuHandler.toolbarBinding = value
        }

    fun setUpToolbar() {
        toolbarBinding = binding.toolBarWrapper
        binding.toolBarWrapper.toolbar.title = ""
        // AppCompatActivity is itself a ContextWrapper, so its branch must come first. Otherwise
        // only one level of wrapping is unwrapped. A context wrapped more deeply, or one with no
        // AppCompatActivity base, leaves the toolbar unattached and shows no up arrow.
        when (val context = context) {
            is AppCompatActivity -> {
                context.setSupportActionBar(toolbar)
                context.supportActionBar?.setDisplayHomeAsUpEnabled(!isBackDisabled)
            }
            is ContextWrapper -> {
                val activity = when (context.baseContext) {
                    is AppCompatActivity -> context.baseContext as AppCompatActivity
                    else -> null
                }
                activity?.let {
                    it.setSupportActionBar(toolbar)
                    it.supportActionBar?.setDisplayHomeAsUpEnabled(!isBackDisabled)
                }
            }
        }
    }


    /**
     * Each call registers another listener, so this is meant to run once, from the constructor.
     */
    fun showDividerOnCollapse() {
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->

            // Show the divider once the header is close to fully collapsed
            binding.apply {
                // verticalOffset is 0 when fully expanded and grows more negative as the header
                // collapses. For example, with a height of 300 and a minimum height of 100, the
                // divider shows once 300 + offset < 200, that is, when the offset is below -100.
                if (
                    collapsingToolbar.height + verticalOffset <
                    (2 * ViewCompat.getMinimumHeight(collapsingToolbar))
                ) {
                    divider.show()
                } else {
                    divider.hide()
                }
            }
        })
    }

    /**
     * This is forwarded unchanged, and it relies on toolbarBinding having been set by setUpToolbar
     * during construction.
     */
    override fun prepareMenu(
        primaryIcon: ImageSource,
        secondaryIcon: ImageSource?,
        primaryAction: (() -> Unit)?,
        secondaryAction: (() -> Unit)?
    ) {
        menuHandler.prepareMenu(primaryIcon, secondaryIcon, primaryAction, secondaryAction)
    }

    /**
     * Hiding is likewise handled entirely by the delegate, using the same toolbar binding.
     */
    override fun hideMenu() = menuHandler.hideMenu()
}
