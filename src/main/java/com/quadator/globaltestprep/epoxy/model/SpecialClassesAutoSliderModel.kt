/*
 * Shows the special classes as a horizontal list that snaps one item at a time and, when there is
 * more than one class, advances by itself every three seconds. Each bind keeps the holder, builds
 * a fresh child controller for the list and restarts a Timer whose task posts the scroll onto the
 * list's thread. The model and its timer task share the holder field and activePosition: the task
 * writes the current position, and the next bind resumes one past it. Unbind cancels the holder's
 * timer and clears the See All listener.
 */
package com.quadator.globaltestprep.epoxy.model

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.globaltestprep.R
import com.quadator.globaltestprep.api.data.SpecialClass
import com.quadator.globaltestprep.databinding.ItemSpecialClassesAutoSliderBinding
import com.quadator.globaltestprep.epoxy.controller.SpecialClassController
import com.quadator.globaltestprep.util.CustomLinePagerIndicatorDecoration
import java.util.Timer
import java.util.TimerTask

@EpoxyModelClass
abstract class SpecialClassesAutoSliderModel : EpoxyModelWithHolder<SpecialClassesAutoSliderModel.ViewHolder>() {

    @EpoxyAttribute
    lateinit var data: List<SpecialClass>

    @EpoxyAttribute
    public var activePosition: Int = 0

    @EpoxyAttribute
    var onClassClick: ((SpecialClass) -> Unit)? = null

    @EpoxyAttribute
    var onSeeAllClick: (() -> Unit)? = null

    /**
     * The holder from the latest bind, read by the timer task each time it runs to find the list.
     */
    private var holder: ViewHolder? = null
    /**
     * Besides holding the scheduled task, a non-null value tells bind that this model has bound
     * before.
     */
    private var autoSlideTask: TimerTask? = null

    /**
     * One snap helper per model instance, attached to the list at most once.
     */
    private val snapHelper: SnapHelper = PagerSnapHelper()

    override fun getDefaultLayout(): Int = R.layout.item_special_classes_auto_slider

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        this.holder = holder
        bindSpecialClassesSlider(holder)
        setupListeners(holder)
    }

    fun bindSpecialClassesSlider(holder: SpecialClassesAutoSliderModel.ViewHolder) {
        holder.binding.rvClasses.itemAnimator = null
        // A new controller on every bind; the click callback is handed over before models are
        // built.
        val controller: SpecialClassController = SpecialClassController()
        controller.onClassClick = onClassClick
        val context = holder.binding.root.context
        val numSpecialClasses = data.size

        controller.data = data

        holder.binding.rvClasses.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // A snap helper cannot attach to a list that already has a fling listener, so it is
        // attached only when the list has none.
        if (holder.binding.rvClasses.onFlingListener == null) {
            snapHelper.attachToRecyclerView(holder.binding.rvClasses)
        }
        // With zero or one class, no indicator is added and no timer is started.
        if (numSpecialClasses > 1) {
            // A null task means this model has not bound before, so the indicator is added unless
            // the list already carries one; it is never stacked again.
            if (autoSlideTask == null) {
                val rv = holder.binding.rvClasses
                if ((0 until rv.itemDecorationCount).none { rv.getItemDecorationAt(it) is CustomLinePagerIndicatorDecoration }) {
                    rv.addItemDecoration(CustomLinePagerIndicatorDecoration(context))
                }
            } else {
                // On a rebind the list resumes one past the last recorded position, wrapping:
                // activePosition 3 with 4 classes gives 0.
                val updatedPosition = (activePosition + 1) % numSpecialClasses
                holder.binding.rvClasses.scrollToPosition(updatedPosition)
                autoSlideTask?.cancel()
                autoSlideTask = null
            }
            // Any earlier timer on the holder is cancelled first, so each holder runs one timer;
            // the first slide comes after 3000 ms, then every 3000 ms.
            autoSlideTask = AutoSlideTimerTask()
            if (holder.timer != null) {
                holder.timer?.cancel()
                holder.timer = null
            }
            holder.timer = Timer("SpecialClassesAutoSliderTimer")
            holder.timer?.schedule(autoSlideTask, 3000L, 3000L)
        }
        holder.binding.rvClasses.setController(controller)
        controller.requestModelBuild()
    }

    fun setupListeners(holder: SpecialClassesAutoSliderModel.ViewHolder) {
        holder.binding.btnSeeAll.setOnClickListener {
            onSeeAllClick?.invoke()
        }
    }

    /**
     * Cancelling the timer here stops further slides once the view is unbound.
     */
    override fun unbind(holder: ViewHolder) {
        if (holder.timer != null) {
            holder.timer?.cancel()
            holder.timer = null
        }
        holder.binding.btnSeeAll.setOnClickListener(null)
        super.unbind(holder)
    }

    /**
     * run executes on the Timer's own thread, so all list access is posted to the list.
     */
    open inner class AutoSlideTimerTask : TimerTask() {
        override fun run() {
            val specialClassesRv = holder?.binding?.rvClasses
            specialClassesRv?.post {
                // The position is read when the post runs: with 5 classes and item 2 first
                // visible, counter is 3 and the list animates there; at item 4 counter wraps to 0.
                activePosition = (specialClassesRv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val counter = (activePosition + 1) % data.size
                // Wrapping back to the first item jumps instead of animating across the list
                if (counter == 0) {
                    specialClassesRv.scrollToPosition(counter)
                } else {
                    specialClassesRv.smoothScrollToPosition(counter)
                }
            }
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemSpecialClassesAutoSliderBinding
        /**
         * A timer exists as soon as the holder is built; bind cancels it before installing its
         * own.
         */
        var timer: Timer? = Timer("CarouselTimer")

        override fun bindView(itemView: View) {
            binding = ItemSpecialClassesAutoSliderBinding.bind(itemView)
        }
    }
}
