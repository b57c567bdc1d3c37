/*
 * A bottom navigation bar that turns a list of sealed Data entries into equal-width item views
 * inside a horizontal container, and moves an indicator under the selected one. Assigning
 * bottomIconDataList clamps the stored selection and rebuilds every child through addItemInternal.
 * It then positions the indicator once the children have been laid out. Taps and setSelection both
 * go through handleClick, which animates the indicator, deactivates the old child, activates the
 * new one, records its index and reports it to onIconClick. The click callback is cleared when the
 * view tree's lifecycle owner is destroyed.
 */
package com.quadator.designsystem.platform.widget.bottomtab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.UnBottomTabLayoutBinding
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UnBottomTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Resolved once from the theme at construction, and used as the tint for the inactive drawable
     * icons of several tabs in getBottomTabIconData.
     */
    private val iconInactiveColor =
        MaterialColors.getColor(this, R.attr.colorIconSecondary)
    /**
     * Indexes both bottomIconDataList and the container's children. resetCurrentSelectedIndex
     * keeps it in range when the list is replaced, and only handleClick moves it to another tab.
     */
    private var currentSelectedIndex: Int = 0

    val binding = UnBottomTabLayoutBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Receives the selected index, its Data and its item view after every handled click, including
     * a tap on the tab that is already selected.
     */
    var onIconClick: ((index: Int, data: Data, view: UnBottomTabItemView) -> Unit)? = null

    /**
     * Used as the bottom padding of the whole bar.
     */
    private val dp8 = resources.getDimensionPixelOffset(R.dimen.spacing_8)

    /**
     * Replacing the list is the only path in this class that rebuilds the tabs. The selection must
     * be clamped before addBottomIcons reads it to place the indicator.
     */
    var bottomIconDataList: List<Data> = mutableListOf()
        set(value) {
            field = value
            resetCurrentSelectedIndex()
            addBottomIcons()
        }

    init {
        setBackgroundColor(MaterialColors.getColor(this, R.attr.colorBase0))
        setPadding(0, 0, 0, dp8)
        // Drop the click callback once the owning lifecycle is destroyed
        if (isAttachedToWindow) {
            // When already attached, the view tree owner can be looked up now, so the observer is
            // registered directly. If there is no owner, nothing is registered and onIconClick is
            // never cleared automatically.
            findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                val lifecycle = lifecycleOwner.lifecycle
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Removing the observer inside its own callback stops the lifecycle from
                        // keeping a reference to this view after destruction.
                        lifecycle.removeObserver(this)
                        onIconClick = null
                        super.onDestroy(owner)
                    }
                })
            }
        } else {
            // Not yet attached, so looking up the lifecycle owner waits for the first attach. The
            // listener removes itself, so the observer is registered at most once through this
            // path.
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    removeOnAttachStateChangeListener(this)
                    findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                        val lifecycle = lifecycleOwner.lifecycle
                        lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                lifecycle.removeObserver(this)
                                onIconClick = null
                                super.onDestroy(owner)
                            }
                        })
                    }
                }

                // Detach is ignored; the lifecycle observer stays until the lifecycle is
                // destroyed.
                override fun onViewDetachedFromWindow(view: View) {
                }
            })
        }
    }

    /**
     * Selects a tab from code, bounded by the container's child count, so an index outside the
     * built tabs is silently ignored. isAnimate is passed positionally as handleClick's
     * isAlreadyActive. With true and the same index, the branch still runs: the same child is set
     * inactive, toggled back to active, and the indicator is re-aligned under it.
     */
    fun setSelection(index: Int, isAnimate: Boolean = false) {
        if (index in 0..<binding.llContainer.childCount) {
            val data = bottomIconDataList[index]
            val view = binding.llContainer.getChildAt(index) as UnBottomTabItemView
            handleClick(
                index,
                data,
                view,
                isAnimate
            )
        }
    }

    /**
     * Falls back to the first tab when the stored index no longer fits the new list. For example,
     * index 4 with a new three-item list becomes 0, and an empty list also gives 0. A valid index
     * is kept.
     */
    fun resetCurrentSelectedIndex() {
        if (currentSelectedIndex >= bottomIconDataList.size) {
            currentSelectedIndex = 0
        }
    }

    /**
     * The click listener captures index and data at creation, so items must be rebuilt whenever
     * the list changes, which addBottomIcons does.
     */
    fun addItemInternal(index: Int, data: Data) {
        val item = UnBottomTabItemView(context)
        item.setOnClickListener {
            handleClick(index, data, item)
        }
        // Width 0 with weight 1 gives every tab an equal share of the row. For example, four tabs
        // in a 1080 px row get 270 px each.
        val layoutParams: LinearLayout.LayoutParams =
            LinearLayoutCompat.LayoutParams(
                0,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
        layoutParams.weight = 1f
        item.layoutParams = layoutParams
        val iconData = getBottomTabIconData(data)
        item.setData(iconData)
        // Inserting at index keeps each child's position equal to its list position, which
        // setSelection, getItemAt and handleClick rely on when they look children up by index.
        binding.llContainer.addView(
            item,
            index
        )
    }

    fun addBottomIcons() {
        // Clearing first is needed because addItemInternal inserts by index and would otherwise
        // mix old and new tabs.
        binding.llContainer.removeAllViews()
        bottomIconDataList.forEachIndexed { index, data ->
            addItemInternal(index, data)
        }
        // Place the indicator under the selected item once laid out
        if (isAttachedToWindow) {
            // View.post queues this block behind the pending layout pass, so the rebuilt children
            // have their positions when it runs.
            post {
                // The layout params are read and written back unchanged; only x is moved.
                val indicatorLayoutParams = binding.viewIndicator.layoutParams
                // getChildAt returns null for an index out of range, such as with an empty list,
                // and then the indicator is left where it was.
                val view = binding.llContainer.getChildAt(currentSelectedIndex) ?: return@post
                // Centres the indicator under the child. For example, left 270, width 270 and
                // indicator width 40 give 270 + (135 - 20) = 385. Integer division drops a half
                // pixel on odd widths.
                binding.viewIndicator.x = view.left + ((view.width / 2) - (binding.viewIndicator.width / 2)).toFloat()
                binding.viewIndicator.layoutParams = indicatorLayoutParams
            }
        } else {
            // While detached, positioning waits for attach and then runs on the main thread in the
            // lifecycle owner's coroutine scope. Without an owner it never runs. Each detached
            // call adds its own one-shot listener.
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    removeOnAttachStateChangeListener(this)
                    findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
                        val indicatorLayoutParams = binding.viewIndicator.layoutParams
                        val view = binding.llContainer.getChildAt(currentSelectedIndex) ?: return@launch
                        binding.viewIndicator.x = view.left + ((view.width / 2) - (binding.viewIndicator.width / 2)).toFloat()
                        binding.viewIndicator.layoutParams = indicatorLayoutParams
                    }
                }

                override fun onViewDetachedFromWindow(view: View) {
                }
            })
        }
    }

    /**
     * Bounds are checked against the data list rather than the children. The two match after
     * addBottomIcons has run, and the cast assumes every child is a UnBottomTabItemView.
     */
    fun getItemAt(index: Int): UnBottomTabItemView? {
        return if (index in 0..<bottomIconDataList.size) {
            binding.llContainer.getChildAt(index) as UnBottomTabItemView
        } else {
            null
        }
    }

    /**
     * Slides the indicator from its current x to the centre of the given item over 250 ms with
     * deceleration, using the same centring formula as addBottomIcons.
     */
    fun animateIndicator(item: UnBottomTabItemView) {
        binding.viewIndicator.animate()
            .x(item.left + ((item.width / 2) - (binding.viewIndicator.width / 2)).toFloat())
            .setInterpolator(DecelerateInterpolator())
            .setDuration(250)
            .start()
    }

    fun handleClick(
        index: Int,
        data: Data,
        itemView: UnBottomTabItemView,
        isAlreadyActive: Boolean = false
    ) {
        // A tap on the already selected tab skips this block unless it is forced. State is then
        // untouched, but onIconClick still fires as a reselect.
        if (currentSelectedIndex != index || isAlreadyActive) {
            // The previous child is deactivated before the new one is toggled, so a change of
            // index leaves only one tab active.
            animateIndicator(itemView)
            (binding.llContainer.getChildAt(currentSelectedIndex) as UnBottomTabItemView).isActive =
                false
            // Toggles rather than sets true. For a new index the item was inactive, so it becomes
            // active. In the forced same-index case it was just set false above, so it returns to
            // true.
            itemView.isActive = !itemView.isActive
            currentSelectedIndex = index
        }
        // currentSelectedIndex equals index here in both paths, because the block either assigned
        // it or was skipped since it already matched.
        onIconClick?.invoke(currentSelectedIndex, data, itemView)
    }

    /**
     * Maps each Data case to the item view's model: a label, an inactive icon, and a Lottie raw
     * resource for the active state with a drawable fallback. Me instead shows the avatar URL at a
     * 50 percent corner radius with no placeholder or error drawable, and is the only case setting
     * showSecondaryLottie. The when is exhaustive over the sealed class, so a new subclass needs a
     * branch here.
     */
    fun getBottomTabIconData(data: Data): UnBottomTabItemView.Data {
        return when (data) {
            // Centre, Plus, Store and IntroHome pass no tint for their inactive drawable, while
            // Browse, Lessons, Home, Planner, Community and SelfStudy use iconInactiveColor.
            Data.Centre -> UnBottomTabItemView.Data(
                text = context.getString(R.string.bottom_tab_centre),
                inactiveIcon = ImageSource.DrawableSource(drawable = R.drawable.ic_centres_bottom_tab_inactive),
                activeIcon = ImageSource.Lottie.LottieRawRes(
                    lottieRes = R.raw.bottom_tab_centre_lottie,
                    fallbackRes = R.drawable.ic_centres_bottom_tab_active
                )
            )

            Data.Plus -> UnBottomTabItemView.Data(
                text = context.getString(R.string.bottom_tab_plus),
                inactiveIcon = ImageSource.DrawableSource(drawable = R.drawable.ic_plus_bottom_tab_inactive),
                activeIcon = ImageSource.Lottie.LottieRawRes(
                    lottieRes = R.raw.bottom_tab_plus_lottie,
                    fallbackRes = R.drawable.ic_plus_bottom_tab_active
                )
            )

            Data.Store -> UnBottomTabItemView.Data(
                text = context.getString(R.string.bottom_tab_store),
                inactiveIcon = ImageSource.DrawableSource(drawable = R.drawable.ic_store_bottom_tab_inactive),
                activeIcon = ImageSource.Lottie.LottieRawRes(
                    lottieRes = R.raw.bottom_tab_store_lottie,
                    fallbackRes = R.drawable.ic_bottomtab_store
                )
            )

            Data.Browse -> UnBottomTabItemView.Data(
                text = context.getString(R.string.bottom_tab_browse),
                inactiveIcon = ImageSource.DrawableSource(
                    drawable = R.drawable.ic_browse_24,
                    tintColor = iconInactiveColor
                ),
                activeIcon = ImageSource.Lottie.LottieRawRes(
                    lottieRes = R.raw.bottom_tab_browse_lottie,
                    fallbackRes = R.drawable.ic_browse_24
                )
            )

            // Lessons and SelfStudy use the same icons and animation and differ only in their
            // label.
            Data.Lessons -> UnBottomTabItemView.Data(
                text = context.getString(R.string.bottom_tab_lessons),
                inactiveIcon = ImageSource.DrawableSource(
                    drawable = R.drawable.ic_self_study,
                    tintColor = iconInactiveColor
                ),
                activeIcon = ImageSource.Lottie.LottieRawRes(
                    lottieRes = R.raw.bottom_tab_self_study_lottie,
                    fallbackRes = R.drawable.ic_self_study
                )
            )

            is Data.Home -> UnBottomTabItemView.Data(
                text = if (data.isCentreTabEnabled) context.getString(R.string.bottom_tab_online) else context.getString(
                    R.string.bottom_tab_home
                ),
                inactiveIcon = ImageSource.DrawableSource(
                    drawable = if (data.isCentreTabEnabled) R.drawable.ic_online_24 else R.drawable.ic_home_24,
                    tintColor = iconInactiveColor
                ),
                activeIcon = if (data.isCentreTabEnabled) {
                    // With isCentreTabEnabled true, the Home tab swaps to the online label, icon
                    // and animation.
                    ImageSource.Lottie.LottieRawRes(
                        lottieRes = R.raw.bottom_tab_online_lottie,
                        fallbackRes = R.drawable.ic_online_24
                    )
                } else {
                    ImageSource.Lottie.LottieRawRes(
                        lottieRes = R.raw.bottom_tab_home_lottie,
                        fallbackRes = R.drawable.ic_home_24
                    )
                }
            )

            is Data.IntroHome -> UnBottomTabItemView.Data(
                text = context.getString(R.string.bottom_tab_home),
                inactiveIcon = ImageSource.DrawableSource(drawable = R.drawable.ic_home_24),
                activeIcon = ImageSource.Lottie.LottieRawRes(lottieRes = R.raw.bottom_tab_home_lottie, fallbackRes = R.drawable.ic_home_24)
            )

            // Planner falls back to the filled calendar drawable rather than its outline inactive
            // icon.
            Data.Planner -> UnBottomTabItemView.Data(
                text = context.getString(R.string.bottom_tab_planner),
                inactiveIcon = ImageSource.DrawableSource(
                    drawable = R.drawable.ic_calendar_24,
                    tintColor = iconInactiveColor
                ),
                activeIcon = ImageSource.Lottie.LottieRawRes(
                    lottieRes = R.raw.bottom_tab_planner_lottie,
                    fallbackRes = R.drawable.ic_calendar_fill_24
                )
            )

            is Data.Me -> UnBottomTabItemView.Data(
                text = context.getString(R.string.bottom_tab_planner_me),
                inactiveIcon = ImageSource.UrlSource(
                    url = data.userAvatar,
                    errorDrawable = null,
                    placeHolderDrawable = null,
                    cornerRadius = CornerRadius.RADIUS_50_PERCENT
                ),
                activeIcon = ImageSource.Lottie.LottieRawRes(
                    lottieRes = R.raw.bottom_tab_me_lottie,
                    fallbackRes = R.drawable.ic_user_24
                ),
                showSecondaryLottie = true,
            )

            Data.Community -> UnBottomTabItemView.Data(
                text = context.getString(R.string.bottom_tab_community),
                inactiveIcon = ImageSource.DrawableSource(
                    drawable = R.drawable.ic_community_24,
                    tintColor = iconInactiveColor
                ),
                activeIcon = ImageSource.Lottie.LottieRawRes(
                    lottieRes = R.raw.bottom_tab_community_lottie,
                    fallbackRes = R.drawable.ic_community_24
                )
            )

            Data.SelfStudy -> UnBottomTabItemView.Data(
                text = context.getString(R.string.bottom_tab_self_study),
                inactiveIcon = ImageSource.DrawableSource(
                    drawable = R.drawable.ic_self_study,
                    tintColor = iconInactiveColor
                ),
                activeIcon = ImageSource.Lottie.LottieRawRes(
                    lottieRes = R.raw.bottom_tab_self_study_lottie,
                    fallbackRes = R.drawable.ic_self_study
                )
            )
        }
    }

    /**
     * Home and Me are classes carrying per-instance values, so they are matched with is checks,
     * while the other cases are singleton objects matched by equality.
     */
    sealed class Data {
        class Home(val isCentreTabEnabled: Boolean = false) : Data()
        object IntroHome : Data()
        class Me(val userAvatar: String? = null) : Data()
        object Planner : Data()
        object Lessons : Data()
        object SelfStudy : Data()
        object Community : Data()
        object Browse : Data()
        object Store : Data()
        object Centre : Data()
        object Plus : Data()
    }
}
