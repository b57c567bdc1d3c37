/*
 * Epoxy model for one selectable time filter row with texts, a static or Lottie image and a radio
 * toggle. bind fills the views, registers a composition-loaded listener that reports through
 * onLoaded, then plays or pauses the animation by comparing selectedFilterInt with this filter's
 * id. unbind reports the row as unloaded and removes that same listener, so it relies on bind
 * having set holder.listener.
 */
package com.quadator.browse.epoxy.model

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.quadator.browse.R
import com.quadator.browse.databinding.LayoutTimeFilterBinding
import com.quadator.browse.ui.fragments.BatchTimeFilter
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.toggle.UnToggleType

@EpoxyModelClass
abstract class TimeFilterModel : EpoxyModelWithHolder<TimeFilterModel.ViewHolder>() {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var data: BatchTimeFilter

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onLoaded: ((filterId: Int, shouldPlay: Boolean) -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClick: ((BatchTimeFilter) -> Unit)? = null

    /**
     * Hashed together with shouldLoad, so changing the selected id rebinds the rows and moves
     * playback to the newly selected one.
     */
    @EpoxyAttribute
    var selectedFilterInt: Int = -1

    /**
     * When false, bind leaves the image views as they were, including any image from a previous
     * bind.
     */
    @EpoxyAttribute
    var shouldLoad: Boolean = true

    override fun getDefaultLayout(): Int = R.layout.layout_time_filter

    override fun createNewHolder(parent: ViewParent): ViewHolder = ViewHolder()

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.tvTitle.setText(data.title)
        data.subTitle?.let {
            holder.binding.tvSubtext.setText(it)
        } ?: holder.binding.tvSubtext.setText("")
        // A new listener per bind, kept in the holder so unbind can remove exactly the one added
        // below.
        holder.listener = LottieOnCompositionLoadedListener {
            onLoaded?.invoke(data.filterInt, true)
        }
        if (shouldLoad) {
            // A static image wins over the animation: the Lottie view becomes INVISIBLE, so it
            // still keeps its space in the layout.
            data.static?.let {
                holder.binding.imgStatic.setImageResource(it)
                holder.binding.imgStatic.show()
                holder.binding.imgStart.visibility = View.INVISIBLE
            } ?: run {
                data.animation?.let {
                    holder.binding.imgStart.setAnimation(it)
                }
                holder.binding.imgStatic.hide()
                holder.binding.imgStart.visibility = View.VISIBLE
            }
        }
        holder.binding.imgStart.addLottieOnCompositionLoadedListener(holder.listener)
        // For example, selectedFilterInt 2 checks and plays the row whose filterInt is 2 and
        // unchecks and pauses every other row.
        if (selectedFilterInt == data.filterInt) {
            holder.binding.toggleEnd.isChecked = true
            playAnimation(holder)
        } else {
            holder.binding.toggleEnd.isChecked = false
            pauseAnimation(holder)
        }
        holder.binding.root.setOnClickListener {
            onClick?.invoke(data)
        }
        holder.binding.toggleEnd.setOnClickListener {
            onClick?.invoke(data)
        }
    }

    fun playAnimation(holder: ViewHolder) {
        holder.binding.imgStart.progress = 0F
        // Playback is posted to the view's message queue, so it starts after bind has returned.
        holder.binding.imgStart.post { holder.binding.imgStart.playAnimation() }
    }

    fun pauseAnimation(holder: ViewHolder) {
        holder.binding.imgStart.pauseAnimation()
        holder.binding.imgStart.progress = 0F
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Reported with false before the listener is removed, so the caller learns this row is no
        // longer shown.
        onLoaded?.invoke(data.filterInt, false)
        holder.binding.imgStart.removeLottieOnCompositionLoadedListener(holder.listener)
        holder.binding.root.setOnClickListener(null)
        holder.binding.toggleEnd.setOnClickListener(null)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutTimeFilterBinding
        lateinit var listener: LottieOnCompositionLoadedListener

        /**
         * The tap effect and the radio toggle type are set once per inflated view, not on each
         * bind.
         */
        override fun bindView(itemView: View) {
            binding = LayoutTimeFilterBinding.bind(itemView)
            with(binding.root) {
                addTapEffect()
            }
            binding.toggleEnd.setToggleType(UnToggleType.RADIO)
        }
    }

}
