/*
 * Epoxy model for an educator card that shows an Author's name, follower count and avatar, and
 * sends taps on the whole card to gotoEducatorScreen. bind runs the setup steps in a fixed order.
 * Each step reads the nullable data and picks a fallback when fields are absent. imageLoader is
 * lateinit and must be set before bind, because the avatar step calls it on every bind.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.entitiesModule.batchDetailsModel.Author
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.presubscription.helper.TextHelper

@EpoxyModelClass
abstract class EducatorBatchItemModel : EpoxyModelWithHolder<EducatorBatchItemModel.ViewHolder>() {

    @EpoxyAttribute
    var goalName: String? = null

    @EpoxyAttribute
    var data: Author? = null

    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    @EpoxyAttribute
    var gotoEducatorScreen: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.educator_batch_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupEducatorName(holder)
        setupFollowersCount(holder)
        setupRank(holder)
        setupEducatorAvatar(holder)
        // setOnClickListener replaces the listener from any earlier bind of this recycled root. A
        // null callback makes taps do nothing.
        holder.root.setOnClickListener {
            gotoEducatorScreen?.invoke()
        }
    }

    fun setupEducatorName(holder: ViewHolder) {
        // Both name parts may be null here; the combining is left to getFullName.
        holder.educatorName.text = TextHelper.getFullName(data?.firstName, data?.lastName)
    }

    fun setupFollowersCount(holder: ViewHolder) {
        // followersCount is a string. When it is null or empty, the label is hidden. Otherwise it
        // is converted with toInt, for example "1200" becomes 1200, before it is formatted by
        // getFollowerString.
        if (!data?.followersCount.isNullOrEmpty()) {
            val suffix = TextHelper.getFollowerString(data?.followersCount?.toInt())
            holder.followersText.text = suffix
            // Visibility is set back explicitly because a recycled view may have been hidden by an
            // earlier bind.
            holder.followersText.visibility = View.VISIBLE
        } else {
            holder.followersText.hide()
        }
    }

    fun setupRank(holder: ViewHolder) {
        // The rank view is hidden on every bind, whatever data holds.
        holder.rankText.hide()
    }

    fun setupEducatorAvatar(holder: ViewHolder) {
        // The avatar URL, possibly null, is passed together with the default_educator drawable to
        // the loader, which draws into the avatar view.
        imageLoader.load(
            Source.UrlSource(data?.avatar, R.drawable.default_educator), holder.educatorAvatar
        )
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var educatorAvatar: ImageView
        lateinit var educatorName: TextView
        lateinit var followersText: TextView
        lateinit var rankText: TextView
        override fun bindView(itemView: View) {
            root = itemView
            educatorName = itemView.findViewById(R.id.educator_name)
            followersText = root.findViewById(R.id.followers_text)
            rankText = root.findViewById(R.id.rank_text)
            educatorAvatar = root.findViewById(R.id.educator_avatar)
        }
    }

    companion object {
        const val INVALID_RANK = -1
    }
}
