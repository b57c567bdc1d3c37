/*
 * Renders one educator search result as a small educator card row in an Epoxy list. bind turns the
 * item and optional level data into a UnEducatorSmallCard.Data value, pushes it to the card root,
 * and wires the row and follow-button taps to the three callbacks. unbind clears both listeners
 * again. The holder's bindView must run before bind, because bind reads its lateinit binding.
 */
package com.quadator.community.epoxy.model

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.community.R
import com.quadator.community.datamodel.SearchQueryBlockItemData
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.educator.UnEducatorSmallCard
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.openhouse.api.databinding.ItemEducatorSmallCardBinding

@EpoxyModelClass
public abstract class SearchQueryEducatorItemModel :
    EpoxyModelWithHolder<SearchQueryEducatorItemModel.ViewHolder>() {

    @EpoxyAttribute
    public var item: SearchQueryBlockItemData? = null

    @EpoxyAttribute
    public var levelData: LevelData? = null

    /**
     * The three lateinit callbacks must be set before bind; otherwise the first tap throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    public lateinit var onClick: () -> Unit

    @EpoxyAttribute
    public lateinit var onFollowClick: () -> Unit

    @EpoxyAttribute
    public lateinit var onUnFollowClick: () -> Unit

    override fun bind(holder: ViewHolder) {
        val name = item?.getName()
        val educatorCornerRadius = CornerRadius.RADIUS_50_PERCENT
        val imageSource = ImageSource.UrlSource(
            url = item?.avatar,
            placeHolderDrawable = R.drawable.image_placeholder,
            cornerRadius = educatorCornerRadius
        )
        // A null item counts as 0 followers. Below 1 the followers line is null, so the card shows
        // no count; 3 gives pluralize(3, "active follower").
        val followersCount = item?.followersCount ?: 0L
        val levelInfo = levelData
        val isFollowing = item?.isFollowing
        val followersText = if (followersCount >= 1) {
            TextHelper.pluralize(followersCount, "active follower")
        } else {
            null
        }
        // A badge is built only when levelData, its color and color.primary are all present; if
        // any is missing the card gets no level data. The badge URL itself may still be null.
        val educatorLevelData = if (levelInfo != null) {
            levelInfo.color?.let { color ->
                color.primary?.let { primaryColor ->
                    EducatorLevelData(
                        badgeIcon = ImageSource.UrlSource(
                            url = levelInfo.asset?.badge
                        ),
                        levelHexColor = primaryColor
                    )
                }
            }
        } else null
        // A missing name is shown as an empty string rather than null.
        val data = UnEducatorSmallCard.Data(
            name = name ?: "",
            image = imageSource,
            topicGroup = null,
            followers = followersText,
            isFollowing = isFollowing,
            levelData = educatorLevelData

        )
        with(holder.binding) {
            root.setData(data)
            root.setOnClickListener {
                onClick()
            }
            root.setFollowOnClickListener {
                // This reads item.isFollowing at tap time, not the value captured above. A null
                // item or null flag goes to onFollowClick.
                if (item?.isFollowing == true) {
                    onUnFollowClick()
                } else {
                    onFollowClick()
                }
            }
        }
    }

    /**
     * Clearing both listeners stops a recycled card from calling the callbacks of the model it was
     * last bound to.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
        holder.binding.root.setFollowOnClickListener(null)
    }

    inner class ViewHolder : EpoxyHolder() {

        private var tvEducatorTitle: TextView? = null

        public lateinit var binding: ItemEducatorSmallCardBinding

        override fun bindView(itemView: View) {
            binding = ItemEducatorSmallCardBinding.bind(itemView)
            // The img_end view, if the layout has one, is made non-clickable.
            binding.viewRoot.findViewById<View>(R.id.img_end)?.isClickable = false
            tvEducatorTitle = binding.viewRoot.findViewById(R.id.tv_name)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_educator_small_card
}
