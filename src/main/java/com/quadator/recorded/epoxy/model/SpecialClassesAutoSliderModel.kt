/*
 * Shows special classes in a horizontal list that snaps to whole items, filled by a nested
 * SpecialClassController, and slides it automatically when there is more than one class. bind
 * stores the holder, rebuilds the inner list and schedules AutoSlideTimerTask on a java.util.Timer
 * every 3 seconds. The task posts to the list to advance one item, wrapping to the first.
 * activePosition holds the item last seen by the task, so a later bind resumes after it, and
 * unbind cancels the timer.
 */
package com.quadator.recorded.epoxy.model

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.recorded.R
import com.quadator.recorded.data.remote.SpecialClass
import com.quadator.recorded.databinding.ItemRecordedSpecialClassesAutoSliderBinding
import com.quadator.recorded.epoxy.controller.SpecialClassController
import com.quadator.recorded.util.CustomLinePagerIndicatorDecoration
import java.util.Timer
import java.util.TimerTask

@EpoxyModelClass
abstract class SpecialClassesAutoSliderModel: EpoxyModelWithHolder<SpecialClassesAutoSliderModel.ViewHolder>() {

    override fun getDefaultLayout() = R.layout.item_recorded_special_classes_auto_slider

    @EpoxyAttribute
    lateinit var data: List<SpecialClass>

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClassClick: ((SpecialClass) -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onSeeAllClick: (() -> Unit)? = null

    private val snapHelper: SnapHelper = PagerSnapHelper()

    /**
     * Set on each bind and read by the timer task to reach the list.
     */
    private var holder: ViewHolder? = null

    /**
     * Non-null after a multi-item bind; this is how a rebind is told apart from a first bind.
     */
    private var autoSlideTask: TimerTask? = null

    @EpoxyAttribute
    var activePosition: Int = 0


    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        this.holder = holder
        bindSpecialClassesSlider(holder)
        setupListeners(holder)
    }

    fun bindSpecialClassesSlider(holder: ViewHolder) {
        holder.binding.rvClasses.itemAnimator = null
        // A new controller is built on every bind with the current data and click callback.
        val controller = SpecialClassController()
        controller.onClassClick = onClassClick

        val context = holder.binding.root.context

        val size = data.size
        controller.data = data
        holder.binding.rvClasses.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // Attaching a snap helper to a list that already has a different fling listener throws
        // IllegalStateException, so attaching happens only when none is set.
        if (holder.binding.rvClasses.onFlingListener == null) {
            snapHelper.attachToRecyclerView(holder.binding.rvClasses)
        }

        // With zero or one class, no indicator or timer is set up, so the task's modulo never
        // divides by zero.
        if (size > 1) {
            if (autoSlideTask == null) {
                // The indicator is added only when this model has no task yet and the list does
                // not already carry one, so rebinding does not stack indicators.
                val rv = holder.binding.rvClasses
                if ((0 until rv.itemDecorationCount).none { rv.getItemDecorationAt(it) is CustomLinePagerIndicatorDecoration }) {
                    rv.addItemDecoration(CustomLinePagerIndicatorDecoration(context))
                }
            } else {
                // Rebinding: continue from the item after the last active one
                val startPosition = (activePosition + 1) % size
                // For example, with 3 classes and activePosition 2, (2+1) % 3 = 0 jumps back to
                // the first class.
                holder.binding.rvClasses.scrollToPosition(startPosition)
                // A TimerTask cannot be scheduled twice, so the old one is cancelled and a fresh
                // one is made below.
                autoSlideTask?.cancel()
                autoSlideTask = null
            }

            autoSlideTask = AutoSlideTimerTask()
            // Any earlier timer is cancelled, including the one the holder creates at
            // construction, so only one timer drives the list.
            if (holder.timer != null) {
                holder.timer?.cancel()
                holder.timer = null
            }
            holder.timer = Timer("SpecialClassesAutoSliderTimer")
            // First run after 3000 ms, then every 3000 ms, on the timer's own thread.
            holder.timer?.schedule(autoSlideTask, 3000, 3000)
        }

        // Finally set adapter
        holder.binding.rvClasses.setController(controller)
        controller.requestModelBuild()
    }

    fun setupListeners(holder: ViewHolder) {
        holder.binding.btnSeeAll.setOnClickListener {
            onSeeAllClick?.invoke()
        }
    }

    /**
     * Cancelling the timer stops further slides for a view that is no longer bound; the See all
     * listener is dropped as well.
     */
    override fun unbind(holder: ViewHolder) {
        if (holder.timer != null) {
            holder.timer?.cancel()
            holder.timer = null
        }
        holder.binding.btnSeeAll.setOnClickListener(null)
        super.unbind(holder)
    }

    inner class ViewHolder: EpoxyHolder() {
        var timer: Timer? = Timer("CarouselTimer")
        lateinit var binding: ItemRecordedSpecialClassesAutoSliderBinding

        override fun bindView(itemView: View) {
            binding = ItemRecordedSpecialClassesAutoSliderBinding.bind(itemView)
        }
    }

    open inner class AutoSlideTimerTask: TimerTask() {

        override fun run() {
            // This runs on the timer thread, so the view work is posted to the list's UI thread.
            holder?.let { holder ->
                 holder.binding.rvClasses.let { rvClasses ->
                     rvClasses.post {
                         // Reading the first visible item on each tick lets a manual swipe shift
                         // where the next slide starts.
                         activePosition = (rvClasses.layoutManager as LinearLayoutManager)
                             .findFirstVisibleItemPosition()

                         val size = data.size
                         val startPosition = (activePosition + 1) % size
                         // Wrapping to 0 jumps instead of smooth-scrolling back across every item,
                         // for example 4 classes at position 3 gives (3+1) % 4 = 0.
                         if (startPosition == 0) {
                             rvClasses.scrollToPosition(startPosition)
                         } else {
                             rvClasses.smoothScrollToPosition(startPosition)
                         }
                     }
                }
            }
        }

    }
}
