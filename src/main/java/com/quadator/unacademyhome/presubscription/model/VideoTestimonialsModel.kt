/*
 * Shows a card with a heading and a nested horizontal list of video testimonials, using Epoxy. The
 * holder finds its views and adds a divider once for each view. bind then passes data.data to a
 * controller owned by this model, sets the watch click to open YoutubePlayerActivity, and requests
 * a model build. The host must set data, testimonialCardSeen and testimonialVideoPlayed before the
 * model is bound or becomes visible, because all three are lateinit and reading one unset throws.
 */
package com.quadator.unacademyhome.presubscription.model

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.UnEpoxyRecyclerView
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.basestylemodule.utils.YoutubePlayerActivity
import com.quadator.consumption.entitiesModule.preSubscriptionModel.VideoTestimonialItem
import com.quadator.consumption.entitiesModule.preSubscriptionModel.VideoTestimonialsData
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.presubscription.controller.VideoTestimonialsItemController

abstract class VideoTestimonialsModel : EpoxyModelWithHolder<VideoTestimonialsModel.VideoTestimonialsModelHolder>() {

    lateinit var data: VideoTestimonialsData
    lateinit var testimonialCardSeen: () -> Unit
    lateinit var testimonialVideoPlayed: (String, String) -> Unit
    /**
     * Each model instance keeps one controller and reuses it on every bind; bind gives it the
     * current items before each build.
     */
    private val itemController = VideoTestimonialsItemController()

    override fun onVisibilityStateChanged(visibilityState: Int, holder: VideoTestimonialsModelHolder) {
        super.onVisibilityStateChanged(visibilityState, holder)
        // Only state 2 calls testimonialCardSeen and every other state is ignored, so the callback
        // fires again each time the card returns to that state.
        when (visibilityState) {
            // Epoxy visibility state 2: the card has come into focus
            2 -> {
                testimonialCardSeen.invoke()
            }
        }
    }

    override fun bind(holder: VideoTestimonialsModelHolder) {
        super.bind(holder)
        itemController.setListItems(data.data)
        itemController.setOnWatchClick { videoTestimonialItem: VideoTestimonialItem?, title: String ->
            val intent = Intent(holder.context, YoutubePlayerActivity::class.java)
            intent.putExtra("video_url", videoTestimonialItem?.videoUrl)
            // testimonialVideoPlayed gets the uid and title only when both the item and its uid
            // are non-null; the activity below is started either way.
            videoTestimonialItem?.uid?.let {
                testimonialVideoPlayed.invoke(it, title)
            }
            holder.context.startActivity(intent)
        }
        holder.heading.text = data.headerData?.heading
        holder.recyclerView.setController(itemController)
        // This runs after setListItems so the build uses this bind's items.
        itemController.requestModelBuild()
    }

    override fun getDefaultLayout(): Int {
        // This layout must contain the heading and video_testimonials_recycler ids that bindView
        // looks up.
        return R.layout.video_testimonial_view
    }

    inner class VideoTestimonialsModelHolder : EpoxyHolder() {
        lateinit var context: Context
        lateinit var heading: TextView
        lateinit var recyclerView: UnEpoxyRecyclerView

        /**
         * Epoxy calls bindView once when it creates the holder, so the divider is added a single
         * time and not again on each bind.
         */
        override fun bindView(itemView: View) {
            context = itemView.context
            heading = itemView.findViewById(R.id.heading)
            recyclerView = itemView.findViewById(R.id.video_testimonials_recycler)
            val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
            itemDecoration.setDrawable(
                CommonUtils.getHorizontalDividerDrawable(
                    itemView.context,
                    12f,
                    R.attr.colorBase1
                )
            )
            recyclerView.addItemDecoration(itemDecoration)
        }
    }
}
