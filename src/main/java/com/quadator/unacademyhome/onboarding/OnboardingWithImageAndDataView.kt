/*
 * Binds one onboarding step card from a config object: an image with rounded top corners, a
 * heading, an optional counter, a list of icon-and-text rows, next and skip buttons, and one of
 * six triangle views. The owner calls updateView with a config, a last-page flag and two click
 * callbacks. Each part is taken either from the config's fields or from a branch chosen by its
 * concrete type. The inflated layout is attached at construction, and each updateView call rebinds
 * the same child views, so the view can be reused for any page.
 */
package com.quadator.unacademyhome.onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.quadator.consumption.basestylemodule.ImageTextItemView
import com.quadator.consumption.basestylemodule.extensions.dpToPx
import com.quadator.designsystem.platform.utils.GlideLoader
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.home.api.data.Mode
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.OnboardingWithImageAndDataViewBinding

class OnboardingWithImageAndDataView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    /**
     * Passing this as parent with attachToParent true adds the layout's views under this
     * LinearLayout during construction, so every binding field exists before the first updateView
     * call.
     */
    val binding: OnboardingWithImageAndDataViewBinding =
        OnboardingWithImageAndDataViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * Held as a property so the same loader is used for the header image and handed to each
     * non-CMS row.
     */
    val imageLoader: GlideLoader = GlideLoader

    /**
     * Safe to call repeatedly: rows are cleared before re-adding, and each setOnClickListener
     * replaces the previous page's callback rather than adding another.
     */
    fun updateView(
        viewConfig: OnboardingViewConfig,
        isLast: Boolean,
        onNextClick: () -> Unit,
        onSkipClick: () -> Unit
    ) {
        with(binding) {
            // GranularRoundedCorners takes top-left, top-right, bottom-right, bottom-left radii,
            // so only the top two corners are rounded by 8 dp (16 px at density 2.0) and the
            // bottom edge stays square.
            imageLoader.load(
                viewConfig.imageSource,
                imageView,
                listOf(
                    GranularRoundedCorners(
                        this@OnboardingWithImageAndDataView.dpToPx(8f).toFloat(),
                        this@OnboardingWithImageAndDataView.dpToPx(8f).toFloat(),
                        0f,
                        0f
                    )
                )
            )

            // CMS configs carry the heading as ready text; every other config supplies a string
            // resource id that is resolved here.
            heading.text = if (viewConfig is StoreCmsOnboardingViewConfig) {
                viewConfig.heading
            } else {
                context?.getString(viewConfig.title)
            }

            // The visibility argument is INVISIBLE only in EXPLORE_STORE mode on either store
            // config type, which keeps the counter's space in the layout; otherwise it is GONE and
            // the space collapses.
            currentNum.setTextIfNotEmptyOrNull(
                viewConfig.currentNumText,
                if (
                    (viewConfig is StoreOnboardingViewConfig && viewConfig.mode == Mode.EXPLORE_STORE) ||
                    (viewConfig is StoreCmsOnboardingViewConfig && viewConfig.mode == Mode.EXPLORE_STORE)
                ) {
                    View.INVISIBLE
                } else {
                    View.GONE
                }
            )
            // Without this, rows from an earlier page would remain and new rows would be appended
            // after them.
            learningsList.removeAllViews()
            when (viewConfig) {
                is StoreCmsOnboardingViewConfig -> {
                    // Each CMS item is a pair whose second value is the row text and whose first
                    // value is the icon source; inside apply, members are looked up on the new row
                    // first.
                    viewConfig.iconTextItemsCms.forEach {
                        learningsList.addView(
                            ImageTextItemView(context).apply {
                                binding.textView.text = it.second
                                binding.icon.setImageSource(it.first)
                            }
                        )
                    }
                }

                else -> {
                    viewConfig.iconTextItems.forEach {
                        learningsList.addView(
                            ImageTextItemView(context).apply {
                                // Argument order is text then icon, the reverse of the pair, and
                                // the qualified loader is this view's own.
                                updateView(it.second, it.first, this@OnboardingWithImageAndDataView.imageLoader)
                            }
                        )
                    }
                }
            }
            nextButton.setOnClickListener { onNextClick.invoke() }
            skipButton.showIf(viewConfig.isSkipable)
            skipButton.setOnClickListener { onSkipClick.invoke() }
            // A non-null buttonText resource always wins. Otherwise the first matching rule
            // applies: explore-store mode, then explore-community mode, then isLast, then next.
            // For example, a store config in EXPLORE_STORE mode on the last page gets
            // explore_store, not done.
            nextButton.text = nextButton.context.getString(
                viewConfig.buttonText ?: when {
                    (viewConfig is StoreOnboardingViewConfig && viewConfig.mode == Mode.EXPLORE_STORE) ||
                        (viewConfig is StoreCmsOnboardingViewConfig && viewConfig.mode == Mode.EXPLORE_STORE) -> {
                        R.string.explore_store
                    }
                    viewConfig is CommunityOnboardingViewConfig && viewConfig.mode == Mode.EXPLORE_COMMUNITY -> {
                        R.string.explore_community
                    }
                    isLast -> R.string.done
                    else -> R.string.next
                }
            )

            // Branches are tested in order and each one shows exactly one triangle, leaving the
            // others invisible or hidden.
            when (viewConfig) {
                is DiscoverHomeOnboardingViewConfig,
                is PlannerOnboardingViewConfig -> {
                    triangleFirst.show()
                    triangleSecond.invisible()
                    triangleThird.invisible()
                    triangleFourth.invisible()
                    triangleTopRight.hide()
                    triangleCenter.hide()
                }

                is MenuOnboardingViewConfig -> {
                    triangleFirst.show()
                    triangleSecond.invisible()
                    triangleThird.invisible()
                    triangleFourth.invisible()
                    triangleTopRight.hide()
                    triangleCenter.hide()
                }

                is CommunityOnboardingViewConfig -> {
                    triangleFirst.invisible()
                    triangleSecond.invisible()
                    triangleThird.invisible()
                    triangleFourth.show()
                    triangleTopRight.hide()
                    triangleCenter.hide()
                }

                is GroupInfoViewConfigNew -> {
                    triangleFirst.invisible()
                    triangleSecond.invisible()
                    triangleThird.invisible()
                    triangleFourth.invisible()
                    triangleTopRight.show()
                    triangleCenter.hide()
                }

                is BatchOnboardingViewConfig -> {
                    triangleFirst.invisible()
                    triangleSecond.show()
                    triangleThird.hide()
                    triangleFourth.invisible()
                    triangleTopRight.hide()
                    triangleCenter.hide()
                }

                is UaPlatformHomePaidOnboardingViewConfig -> {
                    triangleFirst.show()
                    triangleSecond.invisible()
                    triangleThird.invisible()
                    triangleFourth.invisible()
                    triangleTopRight.hide()
                    triangleCenter.hide()
                }

                is RecordedHomeOnboardingViewConfig -> {
                    triangleFirst.show()
                    triangleSecond.invisible()
                    triangleThird.invisible()
                    triangleFourth.invisible()
                    triangleTopRight.hide()
                    triangleCenter.hide()
                }

                is LessonsOnboardingViewConfig -> {
                    // Only when the store tab is active and there are exactly five tabs does the
                    // first triangle show; for example, four tabs with the store active still
                    // shows the second.
                    if (viewConfig.isStoreTabActive && viewConfig.tabCount == 5) {
                        triangleSecond.invisible()
                        triangleFirst.show()
                    } else {
                        triangleSecond.show()
                        triangleFirst.invisible()
                    }
                    triangleThird.invisible()
                    triangleFourth.invisible()
                    triangleTopRight.hide()
                    triangleCenter.hide()
                }

                is StoreOnboardingViewConfig -> {
                    triangleFirst.invisible()
                    triangleSecond.invisible()
                    triangleThird.invisible()
                    triangleTopRight.hide()
                    // The center and fourth triangles swap on isCenterItem, and whichever is not
                    // used is hidden.
                    if (viewConfig.isCenterItem) {
                        triangleCenter.show()
                        triangleFourth.hide()
                    } else {
                        triangleFourth.show()
                        triangleCenter.hide()
                    }
                }

                is StoreCmsOnboardingViewConfig -> {
                    triangleFirst.invisible()
                    triangleSecond.invisible()
                    triangleThird.invisible()
                    triangleTopRight.hide()
                    // Same placement rule as the non-CMS store config, so both store variants
                    // point at the same triangle for the same isCenterItem value.
                    if (viewConfig.isCenterItem) {
                        triangleCenter.show()
                        triangleFourth.hide()
                    } else {
                        triangleFourth.show()
                        triangleCenter.hide()
                    }
                }

                else -> {
                    // Any config type not listed above falls back to the fourth triangle, the same
                    // placement as the community config.
                    triangleFirst.invisible()
                    triangleSecond.invisible()
                    triangleThird.invisible()
                    triangleFourth.show()
                    triangleTopRight.hide()
                    triangleCenter.hide()
                }
            }
        }
    }
}
