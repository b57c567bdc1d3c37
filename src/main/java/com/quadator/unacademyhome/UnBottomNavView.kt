/*
 * Three-tab bottom navigation bar: planner, menu and a "me" tab that shows an avatar. Parallel
 * lists, indexed by tab position, hold each tab's container, icon view, label and icon resources.
 * A click on a container becomes an index through onClick, then goes to setSelected. setSelected
 * notifies the listener, slides the indicator, recolours the tabs and pulses the tapped container.
 */
package com.quadator.unacademyhome

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.request.RequestOptions
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.setColorTint
import com.quadator.unacademyhome.databinding.BottomNavViewBinding

class UnBottomNavView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val binding = BottomNavViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * These lists share their indexes: 0 is planner, 1 is menu and 2 is me. They must keep the
     * same length and order.
     */
    private val containers = listOf(
        binding.plannerContainer,
        binding.menuContainer,
        binding.meContainer
    )

    /**
     * The me tab has null here because setUserImage loads its avatar into meIcon. The ?. calls in
     * setSelected therefore skip it.
     */
    private val imageViews = listOf(
        binding.plannerIcon,
        binding.menuIcon,
        null
    )

    private val textViews = listOf(
        binding.plannerText,
        binding.menuText,
        binding.meText
    )

    /**
     * The 0 entries for the me tab are never read, because imageViews holds null at index 2.
     */
    private val iconList = listOf(
        R.drawable.ic_calendar_planner,
        R.drawable.ic_self_study,
        0
    )

    private val selectedIconList = listOf(
        R.drawable.ic_calendar_fillplanner,
        R.drawable.ic_self_study_filled,
        0
    )

    /**
     * Only one listener is kept, and setting a new one replaces the old.
     */
    private var listener: ((Int) -> Unit)? = null

    init {
        // All containers share this view as their click handler, and onClick tells them apart by
        // view id.
        containers.forEach {
            it.setOnClickListener(this)
        }
    }

    fun animateIndicator(position: Int) {
        // Centres the indicator under the container. For example, left 200, width 120 and
        // indicator width 40 give 200 + (60 − 20) = 240. Before layout the widths are 0, so the
        // result is just left.
        binding.indicatorView.animate().x(
            containers[position].left.toFloat() + ((containers[position].width / 2) - (binding.indicatorView.width / 2))
        ).setInterpolator(
            DecelerateInterpolator()
        ).setDuration(250).start()
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    fun resetTabs(isPlusUser: Boolean) {
        // The first tab's label depends on isPlusUser. Selecting tab 0 afterwards also fires the
        // listener.
        textViews[0].text = context.getString(
            if (isPlusUser) R.string.planner_fragment else R.string.free_fragment
        )
        setSelected(0)
    }

    fun setUserImage(imageLoader: ImageLoader, avatar: String) {
        imageLoader.loadWithRequestOptions(
            Source.UrlSource(avatar, R.drawable.ic_profile), binding.meIcon, RequestOptions.circleCropTransform()
        )
    }

    fun goToTab(position: Int) {
        setSelected(position)
    }

    fun setSelected(position: Int, animateIndicator: Boolean = true) {
        // The listener fires first, and it fires even when animateIndicator is false. In that case
        // tab colours stay unchanged and only the scale pulse runs.
        listener?.invoke(position)
        if (animateIndicator) {
            animateIndicator(position)
            textViews.forEachIndexed { index, textView ->
                if (index == position) {
                    imageViews[index]?.setImageResource(selectedIconList[index])
                    imageViews[index]?.setColorTint(R.attr.colorPrimary)
                    textView.setTextColor(
                        getColorFromAttr(
                            textView.context,
                            R.attr.colorPrimary
                        )
                    )
                } else {
                    imageViews[index]?.setImageResource(iconList[index])
                    imageViews[index]?.setColorTint(R.attr.colorTextOnBase)
                    textView.setTextColor(getColorFromAttr(textView.context, R.attr.colorTextOnBase))
                }
            }
        }
        // The container shrinks to 0.9 over 200 ms, and the end action then scales it back to 1.0.
        containers[position].scale(0.9f) { containers[position].scale(1.0f, null) }
    }

    /**
     * onEnd runs from withEndAction once the scale animation finishes.
     */
    fun View.scale(value: Float, onEnd: (() -> Unit)?) {
        this.animate().scaleX(value).scaleY(value).setDuration(200).withEndAction { onEnd?.invoke() }
            .start()
    }

    override fun onClick(v: View?) {
        // The tab position is the index of the container whose id matches the clicked view.
        val position = containers.indexOfFirst {
            it.id == v?.id
        }
        setSelected(position, true)
    }
}
