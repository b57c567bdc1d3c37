/*
 * Epoxy list item that draws one learner avatar with an online or offline badge. bind picks the
 * photo from avatarInfo's url, or a mini atom drawable when avatarInfo is null. It then chooses
 * the status badge and greys out the photo for offline learners. The click listener is set in bind
 * and cleared in unbind, so a recycled view does not keep calling an old model's callback.
 */
package com.quadator.groups.epoxy.models

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addCardTapEffect
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setImageSourceWithVisibility
import com.quadator.groups.R
import com.quadator.groups.databinding.ItemLearnerAvatarBinding

internal abstract class AvatarModel : EpoxyModelWithHolder<AvatarModel.Holder>() {

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute
    var avatarInfo: AvatarInfo? = null

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            root.addCardTapEffect()
            // onClick is read at tap time, so a null onClick makes the tap do nothing.
            root.setOnClickListener { onClick?.invoke() }
            // Any non-null avatarInfo gives a URL source even when its url is null; the atom
            // drawable is used only when avatarInfo itself is null.
            val imageSource = avatarInfo?.let {
                ImageSource.UrlSource(
                    url = it.url,
                    placeHolderDrawable = R.drawable.ic_avatar,
                )
            } ?: ImageSource.DrawableSource(R.drawable.ic_learner_mini_atom)
            profileAvatarImage.setImageSource(imageSource)

            // This greyMatrix is used to make an image Grayscale
            val greyMatrix = ColorMatrix()
            // A saturation of 0 strips all colour, leaving only brightness.
            greyMatrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(greyMatrix)

            /*
            StatusIndicator value to be passed for learner's status used-
            "online", "offline"
            */
            val statusIndicatorSource = when {
                // A case-insensitive match accepts "Online" or "ONLINE"; a null status matches
                // neither branch, because a null receiver compared with a non-null string returns
                // false.
                avatarInfo?.status.equals("online", true) -> {
                    // The filter is set explicitly in every branch because a recycled ImageView
                    // can still carry the grey filter from an earlier offline bind.
                    profileAvatarImage.colorFilter = null
                    ImageSource.DrawableSource(R.drawable.ic_status_online)
                }
                avatarInfo?.status.equals("offline", true) -> {
                    profileAvatarImage.colorFilter = filter
                    ImageSource.DrawableSource(R.drawable.ic_status_offline)
                }
                else -> {
                    profileAvatarImage.colorFilter = null
                    null
                }
            }

            // Gets null when the status is missing or is neither online nor offline.
            statusIndicatorImage.setImageSourceWithVisibility(statusIndicatorSource)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_learner_avatar
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ItemLearnerAvatarBinding

        override fun bindView(itemView: View) {
            binding = ItemLearnerAvatarBinding.bind(itemView)
        }
    }
}
