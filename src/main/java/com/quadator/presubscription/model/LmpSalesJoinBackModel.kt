/*
 * Epoxy list item that shows a join-back card for an educator. Epoxy creates a ViewHolder whose
 * bindView looks up its views once; bind then wires the button to the onResume callback, hides the
 * live indicator, fills the heading and loads the avatar. The three public properties are read
 * only during bind, so set them before the model is bound.
 */
package com.quadator.presubscription.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.livementorship.api.data.remote.response.Educator
import com.quadator.presubscription.R
import com.quadator.presubscription.helper.TextHelper

abstract class LmpSalesJoinBackModel : EpoxyModelWithHolder<LmpSalesJoinBackModel.ViewHolder>() {

    var onResume: (() -> Unit)? = null
    var educator: Educator? = null
    var imageLoader: ImageLoader? = null

    override fun getDefaultLayout(): Int = R.layout.lmp_sales_join_back

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupJoinBack(holder)
        setupLiveTag(holder)
        setupHeading(holder)

        // If imageLoader is null, the safe call skips loading entirely; otherwise default_educator
        // is passed as the fallback drawable next to a possibly null avatar URL.
        imageLoader?.load(
            Source.UrlSource(educator?.avatar, R.drawable.default_educator),
            holder.educatorImage
        )
    }

    fun setupJoinBack(holder: ViewHolder) {
        // The lambda reads onResume at click time, so a callback assigned after bind is still
        // used; while it is null, clicks do nothing.
        holder.joinBack.setOnClickListener {
            onResume?.invoke()
        }
    }

    fun setupHeading(holder: ViewHolder) {
        val context = holder.root.context
        val name = TextHelper.getFullName(educator?.firstName, educator?.lastName)
        // A null or empty name falls back to the resume_counselling_session string.
        if (!name.isNullOrEmpty()) {
            holder.heading.text = name
        } else {
            holder.heading.text = context.getString(R.string.resume_counselling_session)
        }
    }

    fun setupLiveTag(holder: ViewHolder) {
        // Both parts are hidden on every bind, so a recycled view never shows them; liveTag itself
        // keeps its visibility.
        holder.circle.hide()
        holder.liveCount.hide()
    }

    inner class ViewHolder : EpoxyHolder(){
        lateinit var root: View
        lateinit var liveTag: View
        lateinit var circle: View
        lateinit var liveCount: View
        lateinit var joinBack: UnPillButton
        lateinit var heading: TextView
        lateinit var educatorImage: ImageView


        override fun bindView(itemView: View) {
            root = itemView
            liveTag = root.findViewById(R.id.live_tag)
            // circle and liveCount are looked up inside liveTag rather than the root.
            circle = liveTag.findViewById(R.id.circle)
            liveCount = liveTag.findViewById(R.id.ll_live_count)
            joinBack = root.findViewById(R.id.join_back)
            heading = root.findViewById(R.id.heading)
            educatorImage = root.findViewById(R.id.educator_image)
        }
    }
}
