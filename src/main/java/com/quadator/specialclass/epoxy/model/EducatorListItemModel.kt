/*
 * Renders one educator row in an Epoxy list as a small educator card and passes the educator's
 * username to a callback when the row is tapped. Epoxy fills the three attributes, then bind maps
 * the educator and optional level data into the card's Data value and installs the click listener.
 * unbind removes the card's click and follow listeners when the view is recycled. The holder
 * inflates its binding in bindView, which runs before any bind call uses it.
 */
package com.quadator.specialclass.epoxy.model

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.educator.UnEducatorSmallCard
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.specialclass.R
import com.quadator.specialclass.data.Datum
import com.quadator.specialclass.databinding.ItemEducatorListBinding
import com.quadator.specialclass.util.getAvatarForEducator

@EpoxyModelClass
abstract class EducatorListItemModel :
    EpoxyModelWithHolder<EducatorListItemModel.EducatorListItemViewHolder>() {

    /**
     * May be null. Name parts then fall back to empty strings, and the other fields are passed on
     * as null.
     */
    @EpoxyAttribute
    var educator: Datum? = null

    /**
     * Receives the educator's username, which is null when educator is null.
     */
    @EpoxyAttribute
    var onEducatorClick: ((String?) -> Unit)? = null

    @EpoxyAttribute
    var levelData: LevelData? = null

    override fun getDefaultLayout(): Int = R.layout.item_educator_list

    override fun bind(holder: EducatorListItemViewHolder) {
        super.bind(holder)
        // Level data is kept only when a primary colour exists. A LevelData whose color or primary
        // is null yields null, so the card shows no level badge. The badge URL itself may still be
        // null.
        val levelData = levelData?.let {
            val color = it.color
            val primary = color?.primary ?: return@let null
            val badge = ImageSource.UrlSource(it.asset?.badge)
            EducatorLevelData(badge, primary)
        }
        holder.binding.root.apply {
            // The name comes from first and last name through sc_a_space_b. Null parts are passed
            // to getString as empty strings.
            setData(
                UnEducatorSmallCard.Data(
                    context.getString(
                        R.string.sc_a_space_b,
                        educator?.firstName.orEmpty(),
                        educator?.lastName.orEmpty()
                    ),
                    ImageSource.UrlSource(
                        url = getAvatarForEducator(educator?.avatarV1, educator?.avatar),
                        placeHolderDrawable = R.drawable.image_placeholder,
                        cornerRadius = CornerRadius.RADIUS_50_PERCENT
                    ),
                    null,
                    TextHelper.getFollowerString(educator?.followerCount),
                    null,
                    levelData
                )
            )
            // The listener reads educator when the tap happens, so it reports whichever educator
            // this model holds at that moment.
            setOnClickListener {
                onEducatorClick?.invoke(educator?.username)
            }
        }
    }

    override fun unbind(holder: EducatorListItemViewHolder) {
        super.unbind(holder)
        holder.binding.root.apply {
            // Clearing both listeners stops a recycled view from calling this model's callback.
            setOnClickListener(null)
            setFollowOnClickListener(null)
        }
    }

    class EducatorListItemViewHolder : EpoxyHolder() {

        lateinit var binding: ItemEducatorListBinding
        lateinit var rightArrow: ImageView

        override fun bindView(itemView: View) {
            binding = ItemEducatorListBinding.bind(itemView)
            rightArrow = itemView.findViewById(R.id.img_end)
            // Made non-clickable so the arrow does not take taps meant for the row's click
            // listener.
            rightArrow.isClickable = false
        }
    }
}
