/*
 * Binds one educator into an UnEducatorSmallCardCopy card. bind calls setEducatorData, which
 * builds the card's Data from educator and levelData, wires the follow and card taps to the
 * callbacks, and shows or hides the end arrow. gtpGoal, followExp and
 * shouldShowEducatorFollowerCount only change which parts reach the card.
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
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.specialclass.R
import com.quadator.specialclass.data.Author
import com.quadator.specialclass.data.SpecialClassAuthor
import com.quadator.specialclass.ui.view.UnEducatorSmallCardCopy

@EpoxyModelClass
abstract class EducatorDetailSmallItemModel :
    EpoxyModelWithHolder<EducatorDetailSmallItemModel.EducatorDetailSmallItemViewHolder>() {

    @EpoxyAttribute
    var educator: SpecialClassAuthor? = null

    @EpoxyAttribute
    var levelData: LevelData? = null

    @EpoxyAttribute
    var gtpGoal: Boolean = false

    @EpoxyAttribute
    var onEducatorClick: ((username: String?, uid: String?) -> Unit)? = null

    @EpoxyAttribute
    var followExp: Boolean = false

    @EpoxyAttribute
    var onFollowClick: ((Author) -> Unit)? = null

    @EpoxyAttribute
    var shouldShowEducatorFollowerCount: Boolean = true

    override fun getDefaultLayout(): Int {
        return R.layout.item_educator_detail_small
    }

    override fun bind(holder: EducatorDetailSmallItemViewHolder) {
        super.bind(holder)
        setEducatorData(holder)
    }

    override fun unbind(holder: EducatorDetailSmallItemViewHolder) {
        super.unbind(holder)
        // Drops the card's tap listener so that an unbound row no longer calls onEducatorClick.
        holder.cardEducatorDetailSmall.setOnClickListener(null)
    }

    fun setEducatorData(holder: EducatorDetailSmallItemViewHolder) {
        val context = holder.root.context
        // With a null educator the whole body is skipped, so the card and the arrow keep whatever
        // an earlier bind set.
        educator?.run {
            val fullName =
                context.getString(R.string.sc_a_space_b, firstName.orEmpty(), lastName.orEmpty())

            var src = authorDetails?.avatarV1
            // avatarV1 is preferred, and a null or blank value falls back to avatar.
            if (src.isNullOrBlank()) {
                src = authorDetails?.avatar
            }
            val cornerRadius = CornerRadius.RADIUS_50_PERCENT
            val educatorImageSource = ImageSource.UrlSource(url = src, cornerRadius = cornerRadius)

            // Follower text is built only when gtpGoal is false and
            // shouldShowEducatorFollowerCount is true; otherwise it stays null.
            val followersCount = if (!gtpGoal && shouldShowEducatorFollowerCount) {
                TextHelper.getFollowerString(authorDetails?.followersCount?.toInt())
            } else {
                null
            }

            var educatorLevelData: EducatorLevelData? = null

            // Level data reaches the card only when levelData has a primary colour, and the !! on
            // levelHexColor relies on this check.
            val isFavoriteEnabled = (levelData?.color?.primary != null)
            levelData?.run {
                if (isFavoriteEnabled) {
                    val badge =
                        ImageSource.UrlSource(url = asset?.badge)

                    educatorLevelData = EducatorLevelData(
                        badgeIcon = badge,
                        levelHexColor = color!!.primary!!
                    )
                }
            }
            // followStatus is false only in the follow experiment when the author is known not to
            // be followed; if followExp is off or isFollowing is null, it is null.
            val followStatus: Boolean? = if (followExp && authorDetails?.isFollowing == false) {
                false
            } else {
                null
            }
            // Level name and colour, shown on the card only in the follow experiment
            var levelText = ""
            var levelColor: String? = null
            levelData?.run {
                color?.primary?.let { primary ->
                    levelColor = primary
                    educatorLevelData = EducatorLevelData(
                        badgeIcon = ImageSource.UrlSource(url = asset?.badge),
                        levelHexColor = primary
                    )
                }
                if (!name.isNullOrEmpty()) {
                    // The trailing space is kept, so a name of "Gold" gives "Gold ", while a null
                    // or empty name leaves "".
                    levelText = "$name "
                }
            }
            holder.cardEducatorDetailSmall.run {
                setData(
                    UnEducatorSmallCardCopy.Data(
                        fullName,
                        educatorImageSource,
                        null,
                        if (followExp && followersCount != null) context.getString(
                            R.string.sc_dot_followers,
                            followersCount
                        ) else followersCount,
                        followStatus,
                        educatorLevelData,
                        if (followExp) levelText else null,
                        if (followExp) levelColor else null
                    )
                )
                // Reads educator from the model at tap time rather than from the bind-time
                // receiver, and does nothing if authorDetails is null.
                followOnClickListener = {
                    this@EducatorDetailSmallItemModel.educator?.authorDetails?.let { author ->
                        onFollowClick?.invoke(author)
                    }
                }
                setOnClickListener {
                    // username and uid come from the authorDetails seen at bind time, and either
                    // may be null.
                    onEducatorClick?.invoke(authorDetails?.username, authorDetails?.uid)
                }
            }
            // The arrow is set on every bind because holders are reused: it is hidden for gtpGoal
            // and shown otherwise.
            if (gtpGoal) {
                holder.rightArrow.hide()
            } else {
                holder.rightArrow.show()
            }
        }
    }

    class EducatorDetailSmallItemViewHolder : EpoxyHolder() {

        lateinit var root: View
        lateinit var cardEducatorDetailSmall: UnEducatorSmallCardCopy
        lateinit var rightArrow: ImageView

        override fun bindView(itemView: View) {
            root = itemView

            cardEducatorDetailSmall = root.findViewById(R.id.card_educator_detail_small)

            rightArrow = cardEducatorDetailSmall.findViewById(R.id.img_end)
            // A non-clickable arrow does not take the tap, so touches on it reach the card's
            // listener.
            rightArrow.isClickable = false

            root.addTapEffect()
        }
    }
}
