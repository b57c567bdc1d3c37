/*
 * Epoxy model for one educator card. Bind loads the avatar through imageLoader, fills the name,
 * follower count and topic text from the Datum, and then makes the avatar image clickable. The
 * holder caches the four child views once per inflated layout.
 */
package com.quadator.unacademyhome.presubscription.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.presubscription.helper.TextHelper

@EpoxyModelClass
abstract class EducatorItemModel : EpoxyModelWithHolder<EducatorItemModel.EducatorCardViewHolder>() {
    @com.airbnb.epoxy.EpoxyAttribute
    lateinit var educator: Datum

    @com.airbnb.epoxy.EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    @com.airbnb.epoxy.EpoxyAttribute
    var onEducatorProfileClick: ((Datum) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_educator_card
    }

    override fun bind(holder: EducatorCardViewHolder) {
        super.bind(holder)
        val context = holder.root.context
        imageLoader.load(Source.UrlSource(educator.avatar, -1), holder.ivEducator)
        // First and last name are passed as the two format arguments of the a_space_b string
        // resource.
        holder.tvName.text = context.getString(R.string.a_space_b, educator.firstName, educator.lastName)
        // A null followersCount becomes a null argument to TextHelper.getFollowerString, so that
        // helper decides the text shown in that case.
        holder.tvFollowerCounts.text = TextHelper.getFollowerString(educator.followersCount?.toInt())
        holder.tvTopics.text = educator.topicDisplay
        setOnClicks(holder)
    }

    fun setOnClicks(holder: EducatorCardViewHolder){
        // Only the avatar image takes clicks; the callback gets the educator this model was bound
        // with, and a null callback leaves the click with no effect.
        holder.ivEducator.setOnClickListener { onEducatorProfileClick?.invoke(educator) }
    }

    inner class EducatorCardViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var ivEducator: ImageView
        lateinit var tvName: TextView
        lateinit var tvFollowerCounts : TextView
        lateinit var tvTopics: TextView
        override fun bindView(itemView: View) {
            root = itemView
            ivEducator = itemView.findViewById(R.id.iv_educator)
            tvName = root.findViewById(R.id.tv_name)
            tvFollowerCounts = root.findViewById(R.id.tv_followers)
            tvTopics = root.findViewById(R.id.tv_topic)
        }
    }
}
