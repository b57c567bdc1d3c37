/*
 * Builds a large header from an inflated binding: a toolbar, a title, a subheader and a bottom
 * subheader, a story-slide strip, a divider and a horizontal loader added at runtime. Styled
 * attributes read in init set the texts and the navigation icon, and decide whether the toolbar or
 * the story strip is shown. setUpToolbar then makes the toolbar the host activity's support action
 * bar. Later changes go through property setters that write straight to their views, and menu
 * handling is delegated to MenuHandlerImpl.
 */
package com.quadator.designsystem.platform.widget.header

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.UnHeaderMassiveLayoutBinding
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.UnHorizontalLoader

class UnMassiveHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), UnDividerHandler,MenuHandler by MenuHandlerImpl() {

    private val binding = UnHeaderMassiveLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Sets [onBackPress]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyOnBackPress")
    fun setOnBackPress(value: (() -> Unit)?) {
        // The apply JVM name keeps this function from clashing with the setter Kotlin generates
        // for the property below.
        onBackPress = value
    }

    var onBackPress: (() -> Unit)? = null
        set(value) {
            field = value
            // The listener reads onBackPress at click time, so setting null leaves the navigation
            // button clickable but doing nothing. The initial null never runs this setter.
            toolbar.setNavigationOnClickListener { onBackPress?.invoke() }
        }
    /**
     * In edit mode this is null so the layout preview skips the loader, and every loading call
     * becomes a no-op. Otherwise the loader is created during construction and added at the bottom
     * of flDividerParent.
     */
    private val loaderView = if (isInEditMode) null else UnHorizontalLoader(context).apply {
        layoutParams =
            LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.BOTTOM
            }
        binding.flDividerParent.addView(this)
    }
    private val toolbar = binding.toolBarWrapper.toolbar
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
    val storySlideHeader = binding.unStorySlides


    private var isBackDisabled = false
    /**
     * Sets [title]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyTitle")
    fun setTitle(value: String?) {
        title = value
    }

    var title: String? = null
        set(value) {
            field = value
            binding.tvHeader.text = value
        }
    /**
     * Sets [subTitle]; kept as a function for callers that use the setter form.
     */
    @JvmName("applySubTitle")
    fun setSubTitle(value: String?) {
        subTitle = value
    }

    var subTitle: String? = null
        set(value) {
            field = value
            // Null and empty both hide the subheader, and hiding leaves the previous text in
            // place.
            value.isNullOrEmpty().let {
                if (it) {
                    binding.tvSubHeader.hide()
                } else {
                    binding.tvSubHeader.show()
                    binding.tvSubHeader.text = value
                }
            }
        }
    var bottomSubTitle: String? = null
        set(value) {
            field = value
            value.isNullOrEmpty().let {
                if (it) {
                    binding.tvBottomSubheader.hide()
                } else {
                    binding.tvBottomSubheader.show()
                    binding.tvBottomSubheader.text = value
                }
            }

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
            // Only starts or stops the animation; the loader's visibility is not changed here.
            if (value) {
                loaderView?.playAnimation()
            } else {
                loaderView?.stopAnimation()

            }
        }

    init {

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.UnMassiveHeaderLayout)
        val navigationIconTypeAttr = typedArray.getInt(R.styleable.UnMassiveHeaderLayout_navigationIconType,
            NavigationIconType.BACK.ordinal)
        this.isBackDisabled =
            typedArray.getBoolean(R.styleable.UnMassiveHeaderLayout_disableBack, false)
        // orEmpty turns a missing attribute into an empty string, which the subTitle and
        // bottomSubTitle setters then hide.
        title = typedArray.getString(R.styleable.UnMassiveHeaderLayout_title).orEmpty()
        subTitle = typedArray.getString(R.styleable.UnMassiveHeaderLayout_subTitle).orEmpty()
        bottomSubTitle = typedArray.getString(R.styleable.UnMassiveHeaderLayout_bottomSubTitle).orEmpty()
        navigationIconType = NavigationIconType.fromValue(navigationIconTypeAttr)
        val isStoryModeEnabled = typedArray.getBoolean(R.styleable.UnMassiveHeaderLayout_enableStoryMode, false)

        // The toolbar shows only when back is enabled and story mode is off. For example,
        // disableBack=false with enableStoryMode=true hides the toolbar and shows the slides.
        toolbar.showIf(!isBackDisabled && !isStoryModeEnabled)
        storySlideHeader.showIf(isStoryModeEnabled)

        // With neither a toolbar nor a story strip, the subheader gets new AppBarLayout params
        // with spacing_16 left and spacing_40 top margins, replacing the params it had from the
        // layout.
        if (isBackDisabled && !isStoryModeEnabled) {
            val layoutParams = AppBarLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(
                context.resources.getDimension(R.dimen.spacing_16).toInt(),
                context.resources.getDimension(R.dimen.spacing_40).toInt(), 0, 0
            )
            binding.tvSubHeader.layoutParams = layoutParams
        }
        // Runs after isBackDisabled is read, because it uses that value to set home-as-up.
        setUpToolbar()
        typedArray.recycle()
    }

    fun setUpToolbar() {
        toolbar.title = ""
        // toolbarBinding comes from the MenuHandler interface, so this assignment lands in the
        // delegated MenuHandlerImpl.
        toolbarBinding = binding.toolBarWrapper
        // AppCompatActivity is itself a ContextWrapper, so its branch must stay first. The second
        // branch unwraps only one baseContext level, and any other context leaves no support
        // action bar set.
        when (val context = context) {
            is AppCompatActivity -> {
                context.setSupportActionBar(toolbar)
                context.supportActionBar?.setDisplayHomeAsUpEnabled(!isBackDisabled)
            }
            is ContextWrapper -> {
                val activity = context.baseContext as? AppCompatActivity
                if (activity != null) {
                    activity.setSupportActionBar(toolbar)
                    activity.supportActionBar?.setDisplayHomeAsUpEnabled(!isBackDisabled)
                }
            }
        }
    }

    override fun showDividerIf(show: Boolean) {
        binding.divider.showIf(show)
    }


}
