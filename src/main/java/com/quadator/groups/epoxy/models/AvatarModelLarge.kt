/*
 * Binds a large learner avatar card in an Epoxy list: the avatar image, display name, activity
 * text, an online/offline indicator and two progress rings, all taken from avatarInfo and compared
 * against the viewer's userUid. When userUid matches the avatar's uid, the card shows the "me"
 * string and "Online" whatever status is stored. Offline avatars are drawn in grey scale and get
 * the offline indicator. bind sets a tap listener that forwards to onClick, and unbind clears it
 * so a recycled view does not keep an old callback.
 */
package com.quadator.groups.epoxy.models

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addCardTapEffect
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setImageSourceWithVisibility
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.groups.R
import com.quadator.groups.databinding.ItemLearnerAvatarLargeBinding

@EpoxyModelClass
internal abstract class AvatarModelLarge : EpoxyModelWithHolder<AvatarModelLarge.Holder>() {

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    /**
     * With hash = false, avatarInfo is left out of the model's equals/hashCode, so a change to it
     * alone does not make Epoxy's diff rebind the view.
     */
    @EpoxyAttribute(hash = false)
    var avatarInfo: AvatarInfo? = null

    @EpoxyAttribute
    var userUid: String? = null

    override fun getDefaultLayout(): Int = R.layout.item_learner_avatar_large

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
    }

    override fun bind(holder: Holder) {
        super.bind(holder)

        val binding = holder.binding

        binding.root.addCardTapEffect()
        binding.root.setOnClickListener {
            onClick?.invoke()
        }

        // A null avatarInfo falls back to a local drawable; otherwise the URL is loaded with the
        // avatar drawable as placeholder.
        val avatarImageSource: ImageSource = avatarInfo?.let {
            ImageSource.UrlSource(
                url = it.url,
                placeHolderDrawable = R.drawable.ic_avatar
            )
        } ?: ImageSource.DrawableSource(R.drawable.ic_learner_mini_atom)

        binding.profileAvatarImage.setImageSource(source = avatarImageSource)

        // If avatarInfo and userUid are both null, the comparison is null == null, so the card is
        // treated as the viewer's own.
        val isMe = userUid == avatarInfo?.uid

        if (isMe) {
            binding.learnerName.setTextIfNotEmptyOrNull(binding.root.context.getString(R.string.me))
        } else {
            binding.learnerName.setTextIfNotEmptyOrNull(avatarInfo?.name)
        }

        // For the viewer this is always "Online"; for others it is the raw status and may be null.
        val status = if (isMe) "Online" else avatarInfo?.status

        // The whole elvis sits in the else branch: the viewer gets "Online", others get activity
        // if non-null, otherwise the status lowercased then capitalised, e.g. "ONLINE" becomes
        // "Online".
        binding.learnerActivity.setTextIfNotEmptyOrNull(
            if (isMe) "Online" else avatarInfo?.activity ?: status?.toLowerCase()?.capitalize()
        )

        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(0f) // Remove colour
        val filter = ColorMatrixColorFilter(colorMatrix)

        // Only the offline branch sets a filter, so it is cleared first to keep a recycled view
        // from staying grey.
        binding.profileAvatarImage.colorFilter = null
        val statusIndicatorImageSource = when {
            status.equals("online", ignoreCase = true) -> {
                ImageSource.DrawableSource(R.drawable.ic_status_online)
            }
            status.equals("offline", ignoreCase = true) -> {
                // Offline overrides the activity text set above, e.g. status "offline" with
                // activity "Watching" shows "Offline".
                binding.learnerActivity.setTextIfNotEmptyOrNull(status?.toLowerCase()?.capitalize())
                binding.profileAvatarImage.colorFilter = filter
                ImageSource.DrawableSource(R.drawable.ic_status_offline)
            }
            else -> null
        }

        // Statuses other than online or offline, including null, pass a null source here.
        binding.statusIndicatorImage.setImageSourceWithVisibility(statusIndicatorImageSource)

        binding.avatarRings.setBgColorAlpha(
            binding.root.context.getColorFromAttr(
                R.attr.colorDivider
            ),
            255
        )
        // Without avatarInfo both rings are set to 0, so a recycled view does not keep earlier
        // progress.
        binding.avatarRings.ring1ProgressFraction = avatarInfo?.watchMinsFraction ?: 0f
        binding.avatarRings.ring2ProgressFraction = avatarInfo?.quesAttemptedFraction ?: 0f
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ItemLearnerAvatarLargeBinding
        override fun bindView(itemView: View) {
            binding = ItemLearnerAvatarLargeBinding.bind(itemView)
        }
    }
}
