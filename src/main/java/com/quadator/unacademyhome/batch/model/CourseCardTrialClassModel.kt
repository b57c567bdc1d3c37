/*
 * Epoxy model for a trial-classes block: a horizontal EpoxyRecyclerView filled by a
 * TrialClassController, plus a notify-me button and a will-notify view. bind wires the inner list,
 * then the click handler, then the visibility of the two views. trialClassController is lateinit,
 * so it must be set before bind. The ViewHolder keeps the nested-scroll touch listener so that a
 * later bind can remove it before adding a new one.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyRecyclerView
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.batch.controllers.TrialClassController
import com.quadator.unacademyhome.batch.helpers.ViewPagerScrollHelper

@EpoxyModelClass
abstract class CourseCardTrialClassModel :
    EpoxyModelWithHolder<CourseCardTrialClassModel.ViewHolder>() {

    @EpoxyAttribute
    lateinit var trialClassController: TrialClassController

    @EpoxyAttribute
    var enrolled: Boolean = false

    @EpoxyAttribute
    var notifyMe: (() -> Unit)? = null

    @EpoxyAttribute
    var viewPager: ViewPager2? = null

    @EpoxyAttribute
    var showNotifyMe: Boolean = true

    override fun getDefaultLayout(): Int = R.layout.trial_classes_block

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupEpoxyController(holder)
        setupOnClicks(holder)
        // When showNotifyMe is false, both views are hidden whatever enrolled holds. Otherwise
        // exactly one of them is shown.
        if (showNotifyMe) setupEnrolledButton(holder)
        else {
            holder.notifyMe.hide()
            holder.willNotify.hide()
        }
    }

    fun setupEpoxyController(holder: ViewHolder) {
        holder.rvEpoxy.layoutManager = LinearLayoutManager(holder.root.context, RecyclerView.HORIZONTAL, false)
        // Lets horizontal swipes inside the list coexist with the enclosing ViewPager2
        holder.touchListener?.let { holder.rvEpoxy.removeOnItemTouchListener(it) }
        // also stores the result even when it is null. So with no viewPager, the holder drops the
        // listener it just removed and adds none.
        viewPager?.let {
            ViewPagerScrollHelper.getNestedHorizontalScrollHelper(holder.rvEpoxy, it)
        }.also { holder.touchListener = it }?.let {
            holder.rvEpoxy.addOnItemTouchListener(it)
        }
        // The controller is attached before the build request, so the models it builds land in
        // this list.
        holder.rvEpoxy.setController(trialClassController)
        trialClassController.requestModelBuild()
    }

    fun setupOnClicks(holder: ViewHolder) {
        holder.notifyMe.setOnClickListener {
            // When notifyMe is null, a tap does nothing, but the button stays visible and
            // clickable.
            notifyMe?.invoke()
        }
    }

    fun setupEnrolledButton(holder: ViewHolder) {
        // enrolled true shows willNotify and hides notifyMe; false does the reverse. Both views
        // are set on every bind so recycled views get the right state.
        if (enrolled) {
            holder.notifyMe.hide()
            holder.willNotify.show()
        } else {
            holder.notifyMe.show()
            holder.willNotify.hide()
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var rvEpoxy: EpoxyRecyclerView
        lateinit var notifyMe: View
        lateinit var willNotify: View
        /**
         * The listener added by the latest bind, or null. It is the only handle used to remove
         * that listener later.
         */
        var touchListener: RecyclerView.OnItemTouchListener? = null
        override fun bindView(itemView: View) {
            root = itemView
            rvEpoxy = itemView.findViewById(R.id.trial_epoxy)
            notifyMe = root.findViewById(R.id.notify_me)
            willNotify = root.findViewById(R.id.will_notify)
        }
    }
}
