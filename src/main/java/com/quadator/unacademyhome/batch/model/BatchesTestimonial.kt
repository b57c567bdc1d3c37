/*
 * Epoxy model that shows a horizontally scrolling list of testimonials in one row, with a
 * TestimonialController filling the inner list. Each bind first removes the touch listener left
 * from the previous bind, then sets a horizontal LinearLayoutManager. Only when a controller is
 * set does it optionally attach a nested-scroll listener for the enclosing ViewPager2, then attach
 * the controller and request a model build. The ViewHolder keeps the attached listener so the next
 * bind or unbind can remove that exact instance.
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
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.batch.controllers.TestimonialController
import com.quadator.unacademyhome.batch.helpers.ViewPagerScrollHelper

@EpoxyModelClass
abstract class BatchesTestimonial : EpoxyModelWithHolder<BatchesTestimonial.ViewHolder>() {

    @EpoxyAttribute
    var testimonialController: TestimonialController? = null

    @EpoxyAttribute
    var viewPager: ViewPager2? = null

    override fun getDefaultLayout(): Int = R.layout.batches_testimonial

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupEpoxy(holder)
    }

    fun setupEpoxy(holder: ViewHolder) {
        // Removing the stored listener first keeps a recycled holder from gathering one extra
        // touch listener per bind.
        holder.touchListener?.let { holder.epoxyRecyclerView.removeOnItemTouchListener(it) }
        holder.touchListener = null
        holder.epoxyRecyclerView.layoutManager =
            LinearLayoutManager(holder.root.context, RecyclerView.HORIZONTAL, false)

        // With no controller, no controller and no touch listener are attached.
        testimonialController?.let {
            // Lets horizontal swipes inside the list coexist with the enclosing ViewPager2
            viewPager?.let {
                ViewPagerScrollHelper.getNestedHorizontalScrollHelper(holder.epoxyRecyclerView, it)
            }?.let {
                // The listener is stored only once it has been added, so touchListener is null
                // whenever none is on the list.
                holder.epoxyRecyclerView.addOnItemTouchListener(it)
                holder.touchListener = it
            }
            holder.epoxyRecyclerView.setController(it)
            it.requestModelBuild()
        }
    }

    override fun unbind(holder: ViewHolder) {
        // Same cleanup as setupEpoxy, so a pooled holder keeps no listener tied to an old
        // ViewPager2.
        holder.touchListener?.let { holder.epoxyRecyclerView.removeOnItemTouchListener(it) }
        holder.touchListener = null
        super.unbind(holder)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var epoxyRecyclerView: EpoxyRecyclerView
        var touchListener: RecyclerView.OnItemTouchListener? = null
        override fun bindView(itemView: View) {
            root = itemView
            epoxyRecyclerView = itemView.findViewById(R.id.testimonial_epoxy)
        }
    }
}
