/*
 * Builds a Material collapsing header as a CoordinatorLayout: an app bar with a collapsing
 * toolbar, an optional subtitle, optional tabs and a horizontal loader placed under the tab area.
 * Properties set in XML are read in init and pushed through the same setters that callers use, so
 * each setter updates the inflated views at once. The subtitle and the two-line flag both feed
 * setCollapsingLayoutHeight. An app bar offset listener fades the subtitle and toggles a divider
 * while the header scrolls. A lifecycle observer clears onBackPress when the owner is destroyed.
 */
package com.quadator.designsystem.platform.widget.header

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
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.UnCollapasbleHeaderLayoutBinding
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.UnHorizontalLoader

class UnCollapsableHeaderLayout @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null, defStyle: Int = 0
): CoordinatorLayout(context, set, defStyle), MenuHandler by MenuHandlerImpl() {

    /**
     * Inflates into this view, so binding must be declared before loaderView, which adds itself to
     * binding.viewTabParent.
     */
    private val binding = UnCollapasbleHeaderLayoutBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Null in the layout editor, so every loader call below uses safe calls; otherwise it is
     * pinned to the bottom of the tab parent and spans its width.
     */
    private val loaderView = if (isInEditMode) null else UnHorizontalLoader(context).apply {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.BOTTOM
        }
        binding.viewTabParent.addView(this)
    }

    /**
     * Sets [loading]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyLoading")
    fun setLoading(value: Boolean) {
        // The property setLoading already takes this JVM name, so this function is exported as
        // applyLoading; the other apply functions below follow the same pattern.
        loading = value
    }

    var loading: Boolean = false
        set(value) {
            field = value
            // Tabs are disabled only while loading and only when tabs are on; turning loading off
            // re-enables them.
            if(enableTab) binding.unTabLayout.enable(!value)
            // Starts or stops the loader animation; the loader stays attached either way.
            if(value) loaderView?.playAnimation() else loaderView?.stopAnimation()
        }

    val tabLayout : UnTabLayout = binding.unTabLayout.tabLayout
    private val toolbar: MaterialToolbar
        get() = binding.toolBarWrapper.toolbar

    /**
     * Sets [title]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyTitle")
    fun setTitle(value: String) {
        title = value
    }

    var title: String = ""
        set(value) {
            field = value
            // An empty title is stored as given, but the collapsing toolbar always receives a
            // single space instead.
            if (value.isEmpty()) {
                binding.collapsingToolbar.title = " "
            } else {
                binding.collapsingToolbar.title = value
            }
        }
    /**
     * Sets [subTitle]; kept as a function for callers that use the setter form.
     */
    @JvmName("applySubTitle")
    fun setSubTitle(value: String) {
        subTitle = value
    }

    var subTitle: String = ""
        set(value) {
            field = value
            // Hides the subtitle view when the text is empty and shows it otherwise.
            binding.tvSubtitle.showIf(subTitle.isNotEmpty())

            // Keeps the start, top and end margins and changes only the bottom one: spacing_24
            // with no subtitle, dp_42 with one.
            binding.collapsingToolbar.setExpandedTitleMargin(
                binding.collapsingToolbar.expandedTitleMarginStart,
                binding.collapsingToolbar.expandedTitleMarginTop,
                binding.collapsingToolbar.expandedTitleMarginEnd,
                binding.collapsingToolbar.context.resources.getDimensionPixelOffset(
                    if (value.isEmpty()) R.dimen.spacing_24 else R.dimen.dp_42
                )
            )

            binding.tvSubtitle.text = value
            // The collapsing frame's height also depends on whether a subtitle is present.
            setCollapsingLayoutHeight()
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

    var expandTitleTo2Line: Boolean = false
        set(value) {
            field = value
            // Adds the extra height while the flag is true and removes it when the flag is false.
            setCollapsingLayoutHeight()
        }

    /**
     * Sets [disableCollapsingBehavior]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyDisableCollapsingBehavior")
    fun setDisableCollapsingBehavior(value: Boolean) {
        disableCollapsingBehavior = value
    }

    var disableCollapsingBehavior: Boolean = false
        set(value) {
            field = value
            // Scroll flag 0 pins the collapsing toolbar in place; scroll plus exit-until-collapsed
            // lets it shrink down to its minimum height.
            binding.collapsingToolbar.layoutParams = (binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams).apply {
                scrollFlags = if (value) {
                    0
                } else {
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                }
            }
        }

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
            // The listener reads the backing field at click time, so later values, including null,
            // take effect even if no new listener is set.
            toolbar.setNavigationOnClickListener {
                field?.invoke()
            }
        }

    /**
     * Sets [navigationIconType]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyNavigationIconType")
    fun setNavigationIconType(value: NavigationIconType) {
        navigationIconType = value
    }

    var navigationIconType = NavigationIconType.BACK
        set(value) {
            field = value
            // Each NavigationIconType supplies its own drawable for the toolbar's navigation icon.
            toolbar.setNavigationIcon(value.drawable)
        }

    /**
     * Set only from XML and read by setUpToolbar, so it must be read before setUpToolbar runs.
     */
    private var isBackDisabled = false


    init {
        // Each assignment goes through its setter, so the views are already updated before recycle
        // releases the typed array.
        context.obtainStyledAttributes(set, R.styleable.UnCollapsableHeaderLayout).apply {
            title = getString(R.styleable.UnCollapsableHeaderLayout_title) ?: ""
            subTitle = getString(R.styleable.UnCollapsableHeaderLayout_subtitle) ?: ""
            enableTab = getBoolean(R.styleable.UnCollapsableHeaderLayout_enableTabLayout, false)
            isBackDisabled = getBoolean(R.styleable.UnCollapsableHeaderLayout_disableBack, false)
            expandTitleTo2Line =
                getBoolean(R.styleable.UnCollapsableHeaderLayout_expandTitleTo2Lines, false)
            disableCollapsingBehavior =
                getBoolean(R.styleable.UnCollapsableHeaderLayout_disableCollapsingBehaviour, false)
            // Uses the current default's ordinal as the fallback, so a missing attribute keeps
            // BACK.
            navigationIconType = NavigationIconType.fromValue(
                getInt(R.styleable.UnCollapsableHeaderLayout_navigationIconType, navigationIconType.ordinal)
            )

        }.recycle()

        // The string is the message used if colorBase1 cannot be resolved from the theme.
        setBackgroundColor(
            MaterialColors.getColor(
                context,
                R.attr.colorBase1,
                context.getString(R.string.no_such_color)
            )
        )

        // With back disabled, the toolbar gets a spacing_16 start inset and no end inset.
        if (isBackDisabled) {
            toolbar.setContentInsetsRelative(
                context.resources.getDimension(R.dimen.spacing_16).toInt(),
                0
            )
        }

        // The listeners and action bar setup need isBackDisabled and the views configured above.
        showDividerOnCollapse()
        setUpToolbar()

        // Release the back-press listener on destroy to avoid leaking it.
        if(ViewCompat.isAttachedToWindow(this)) {
            // Only a view-tree owner is used; if none is found, no observer is added and
            // onBackPress is never cleared.
            val lifecycleOwner = findViewTreeLifecycleOwner()
            if (lifecycleOwner?.lifecycle != null) {
                val lifecycle = lifecycleOwner.lifecycle
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Removes itself so it runs at most once.
                        lifecycle.removeObserver(this)
                        // Goes through the setter, which installs a listener that now invokes
                        // nothing.
                        onBackPress = null
                        super.onDestroy(owner)
                    }
                })
            }
        } else {
            // The view tree owner may not be reachable until the view is attached, so lookup waits
            // for the first attach.
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removed on first attach, so later re-attaches never add more observers.
                    removeOnAttachStateChangeListener(this)
                    val lifecycleOwner = findViewTreeLifecycleOwner()
                    if (lifecycleOwner?.lifecycle != null) {
                        val lifecycle = lifecycleOwner.lifecycle
                        lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                lifecycle.removeObserver(this)
                                onBackPress = null
                                super.onDestroy(owner)
                            }
                        })
                    }
                }

                // Detach needs no action here.
                override fun onViewDetachedFromWindow(v: View) = Unit

            })
        }
    }

    /**
     * toolbarBinding comes from the delegated MenuHandler, and the support action bar shows Up
     * only when back is enabled.
     */
    fun setUpToolbar() {
        toolbarBinding = binding.toolBarWrapper
        // AppCompatActivity is itself a ContextWrapper, so its branch must come first; the wrapper
        // branch unwraps only one level of baseContext.
        when (val context = context) {
            is AppCompatActivity -> {
                context.setSupportActionBar(toolbar)
                context.supportActionBar?.setDisplayHomeAsUpEnabled(!isBackDisabled)
            }
            is ContextWrapper -> {
                (context.baseContext as? AppCompatActivity)?.let {
                    it.setSupportActionBar(toolbar)
                    it.supportActionBar?.setDisplayHomeAsUpEnabled(
                        !isBackDisabled
                    )
                }
            }
        }
    }

    fun showDividerOnCollapse() {
        // The divider shows when the visible collapsing height drops below twice its minimum
        // height; with height 300 and minimum 56 it appears once the offset passes -188.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            // Denominator to fade in.
            val scrollRange = binding.appbar.height - toolbar.height
            // Example: appbar 200, toolbar 56 gives range 144; offset -20 gives 124, ratio 0.861,
            // and alpha (0.861 - 0.7) * 3.33 ≈ 0.54; offset 0 gives alpha 1.
            val expandedOffset = (scrollRange - Math.abs(verticalOffset)).toFloat()

            // 0.7f is a magic number when subtitle is supposed to start being translucent.
            // Subtracting 0.7f to start the fading from 0.7f to 1f
            // Making alpha's range to 1f using 1 / 0.3f
            if (expandedOffset / scrollRange < 0.7f) binding.tvSubtitle.alpha = 0f
            else binding.tvSubtitle.alpha = (expandedOffset / scrollRange - 0.7f) * (1 / 0.3f)

            // Show/hide divider
            if (binding.collapsingToolbar.height + verticalOffset < 2 * ViewCompat.getMinimumHeight(
                    binding.collapsingToolbar
                )
            ) binding.divider.show() else binding.divider.hide()
        })
    }

    fun setCollapsingLayoutHeight() {
        // The base is dp_104 with no subtitle or dp_120 with one, plus spacing_24 when the title
        // may take two lines.
        binding.flCollapsing.layoutParams = binding.flCollapsing.layoutParams.apply {
            height =
                binding.flCollapsing.context.resources.getDimensionPixelOffset(if (subTitle.isEmpty()) R.dimen.dp_104 else R.dimen.dp_120) +
                        if (expandTitleTo2Line) binding.flCollapsing.context.resources.getDimensionPixelOffset(
                            R.dimen.spacing_24
                        ) else 0
        }
    }
}
