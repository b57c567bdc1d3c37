/*
 * Binds a banner row for a live event: an author line, a title, a tag and avatar chosen by the
 * type string, a joined-learner count, and a click that reports the code and event back. When both
 * type and uid are present, each bind also reports the row as seen through onSeen. The model
 * creates its own holder, whose binding is set once the item view is inflated. All callbacks are
 * optional, and a missing one is simply skipped.
 */
package com.quadator.community.epoxy.model

import android.view.View
import android.view.ViewParent
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.community.R
import com.quadator.community.api.data.LiveEvent
import com.quadator.community.databinding.ItemCommunitiesLiveBannerBinding
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.widget.tag.TagData

@EpoxyModelClass
abstract class CommunityLiveBannerModel : EpoxyModelWithHolder<CommunityLiveBannerModel.ViewHolder>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var educatorName: String? = null

    @EpoxyAttribute
    var code: String? = null

    @EpoxyAttribute
    var liveEvent: LiveEvent? = null

    @EpoxyAttribute
    var type: String? = null

    @EpoxyAttribute
    var uid: String? = null

    /**
     * Invoked with uid first and type second.
     */
    @EpoxyAttribute
    var onSeen: ((String, String) -> Unit)? = null

    /**
     * Receives this model's code and liveEvent; either may be null.
     */
    @EpoxyAttribute
    var onActionClick: ((String?, LiveEvent?) -> Unit)? = null

    @EpoxyAttribute
    var userJoined: Int? = null

    @EpoxyAttribute
    var avatarUrl: String? = null

    /**
     * Epoxy passes the inflated view to this holder's bindView, so the binding exists before bind
     * runs.
     */
    override fun createNewHolder(parent: ViewParent): ViewHolder {
        return ViewHolder()
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.apply {
            this.tvAuthorName.text = String.format(
                this.tvAuthorName.context.getString(R.string.by_educator_name),
                educatorName
            )
            this.tvTitle.text = title.sanitized()
            // The seen callback, the tag and the avatar all depend on type, so none of them run
            // when it is null. onSeen also needs uid and fires on every bind of this model.
            type?.let { type ->
                uid?.let {
                    onSeen?.invoke(it, type)
                }
                // Only "70" and "30" are matched, and any other type changes neither the tag nor
                // the avatar. "70" shows a bundled icon, while "30" loads avatarUrl with a
                // placeholder and fully rounded corners.
                when (type) {
                    "70" -> {
                        this.tvLivePracticeTag.setData(
                            TagData(
                                title = this.tvLivePracticeTag.context
                                    .getString(R.string.live_practice_banner),
                                bgColor = ContextCompat
                                    .getColor(
                                        tvLivePracticeTag.context,
                                        R.color.medium_slate_blue_variant_1
                                    ),
                                textColor = null
                            )
                        )
                        this.imgAvatar.setImageResource(R.drawable.ic_practice_live_v2)
                    }
                    "30" -> {
                        this.tvLivePracticeTag.setData(
                            TagData(
                            title = this.tvLivePracticeTag.context
                                .getString(R.string.openhouse_banner),
                            bgColor = ContextCompat
                                .getColor(
                                    tvLivePracticeTag.context,
                                    R.color.dodger_blue
                                ),
                            textColor = null
                            )
                        )
                        this.imgAvatar.setImageSource(
                            ImageSource.UrlSource(
                                url = avatarUrl,
                                placeHolderDrawable = R.drawable.image_placeholder,
                                cornerRadius = CornerRadius.RADIUS_50_PERCENT
                            )
                        )
                    }
                }
            }

            // The plural string is chosen only above one: 3 gives the learners-joined text, while
            // 1 or 0 give the learner-joined text. A null count leaves the text as it was.
            userJoined?.let { userJoined ->
                this.tvJoinedPlayer.text =
                    if (userJoined > 1) {
                        String.format(
                            this.tvJoinedPlayer.context
                                .getString(R.string.live_practice_learners_joined),
                            userJoined
                        )
                    } else {
                        String.format(
                            this.tvJoinedPlayer.context
                                .getString(R.string.live_practice_learner_joined),
                            userJoined
                        )
                    }
            }
            // The listener reads code and liveEvent from this model at click time. If
            // onActionClick is not set, the click does nothing.
            holder.binding.root.setOnClickListener {
                onActionClick?.invoke(code, liveEvent)
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_communities_live_banner

    /**
     * The binding is lateinit and is assigned in bindView, which must run before bind reads it.
     */
    inner class ViewHolder : EpoxyHolder() {

        override fun bindView(itemView: View) {
            binding = ItemCommunitiesLiveBannerBinding.bind(itemView)
        }

        lateinit var binding: ItemCommunitiesLiveBannerBinding
    }
}
