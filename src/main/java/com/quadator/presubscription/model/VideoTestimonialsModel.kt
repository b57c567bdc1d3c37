/*
 * Shows a heading above a nested list of video testimonials and reports testimonial plays and card
 * views through two callbacks set by the caller. The holder looks up its views and adds a divider
 * decoration once, in bindView. Each bind then passes data.data to a single item controller and
 * sets its watch-click handler. It also attaches that controller to the nested recycler and
 * requests a model build. The data and both callbacks are lateinit, so they must be assigned
 * before the model is bound or sees a visibility change.
 */
package com.quadator.presubscription.model

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.UnEpoxyRecyclerView
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.basestylemodule.utils.YoutubePlayerActivity
import com.quadator.consumption.entitiesModule.preSubscriptionModel.VideoTestimonialsData
import com.quadator.presubscription.R
import com.quadator.presubscription.controller.VideoTestimonialsItemController

abstract class VideoTestimonialsModel : EpoxyModelWithHolder<VideoTestimonialsModel.VideoTestimonialsModelHolder>() {

    @EpoxyAttribute
    lateinit var data: VideoTestimonialsData

    @EpoxyAttribute lateinit var testimonialVideoPlayed: (videoId: String, videoTitle: String) -> Unit

    @EpoxyAttribute lateinit var testimonialCardSeen: () -> Unit

    override fun onVisibilityStateChanged(visibilityState: Int, holder: VideoTestimonialsModelHolder) {
        super.onVisibilityStateChanged(visibilityState, holder)
        // Report the card as seen once it reaches visibility state 2
        if (visibilityState == 2) {
            // This runs every time the state changes to 2, so a card that scrolls away and comes
            // back reports again.
            testimonialCardSeen()
        }
    }

    /**
     * There is one controller for each model instance, and every bind overwrites its list and
     * click handler rather than creating a new one.
     */
    private val itemController = VideoTestimonialsItemController()

    override fun getDefaultLayout(): Int {
        return R.layout.video_testimonial_view
    }

    inner class VideoTestimonialsModelHolder : EpoxyHolder() {
        lateinit var heading: TextView
        lateinit var recyclerView: UnEpoxyRecyclerView
        lateinit var context: Context

        override fun bindView(itemView: View) {
            context = itemView.context
            heading = itemView.findViewById(R.id.heading)
            recyclerView = itemView.findViewById(R.id.video_testimonials_recycler)
            // Epoxy calls bindView once per holder, so the decoration is added once and does not
            // stack up when the model is bound again.
            val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
            dividerItemDecoration.setDrawable(
                CommonUtils.getHorizontalDividerDrawable(
                    itemView.context,
                    12f,
                    R.attr.colorBase1
                )
            )
            recyclerView.addItemDecoration(dividerItemDecoration)
        }

    }

    override fun bind(holder: VideoTestimonialsModelHolder) {
        super.bind(holder)

        itemController.listItems = data.data
        // A play is reported only when the item has a uid, but the player is always started; a
        // null item passes a null video_url extra.
        itemController.onWatchClick = { item, videoTitle ->
            val intent = Intent(
                holder.context, YoutubePlayerActivity::class.java
            )
            intent.putExtra(
                "video_url",
                item?.videoUrl
            )
            item?.uid?.let {
                testimonialVideoPlayed(it, videoTitle)
            }
            holder.context.startActivity(intent)
        }

        holder.heading.text = data.headerData?.heading
        // The controller is attached before the build request so the models built from the new
        // listItems go to this holder's recycler.
        holder.recyclerView.setController(itemController)
        itemController.requestModelBuild()
    }
}
