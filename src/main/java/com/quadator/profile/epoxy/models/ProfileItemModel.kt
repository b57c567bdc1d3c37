/*
 * Epoxy model for one tappable profile action tile inside a GridLayoutManager grid. The Holder
 * creates the view binding once per view. bind fills the icon and label from profileItem, wires
 * the click callback, applies the per-item margins, and shows a notification tag when
 * notificationData has an entry for this item. unbind drops the click listener. profileItem and
 * margin are lateinit, so both must be set before bind runs.
 */
package com.quadator.profile.epoxy.models

import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import android.view.View
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.designsystem.platform.utils.setDataWithVisibility
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.planner.api.data.remote.NotificationDotData
import com.quadator.profile.R
import com.quadator.profile.api.data.local.ProfileItem
import com.quadator.profile.data.local.ActionMargin
import com.quadator.profile.databinding.ProfileActionItemLayoutBinding

@EpoxyModelClass
abstract class ProfileItemModel : EpoxyModelWithHolder<ProfileItemModel.Holder>() {

    @EpoxyAttribute
    lateinit var profileItem: ProfileItem

    @EpoxyAttribute
    var showDivider: Boolean = true

    @EpoxyAttribute
    lateinit var margin: ActionMargin

    @EpoxyAttribute
    var notificationData: List<NotificationDotData.TabData>? = null

    @EpoxyAttribute
    var onClick: ((profileItem: ProfileItem) -> Unit)? = null

    override fun getDefaultLayout() = R.layout.profile_action_item_layout

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            profileActionLogo.setImageSource(
                ImageSource.DrawableSource(
                    profileItem.drawableId
                )
            )
            profileActionTitle.text = profileActionTitle.context.getText(profileItem.stringId)
            root.setOnClickListener {
                onClick?.invoke(profileItem)
            }
            // Apply the item margins (in dp) to the existing layout params
            (root.layoutParams as GridLayoutManager.LayoutParams).apply {
                root.context.run {
                    setMargins(
                        dpToPx(margin.left),
                        dpToPx(margin.top),
                        dpToPx(margin.right),
                        dpToPx(margin.bottom)
                    )
                }
            }
            // The margins were changed on the existing params object instead of assigning new
            // params, so requestLayout is needed for a reused view to pick them up.
            root.requestLayout()

            // Only the first TabData whose feature equals profileItem.notificationIndex is used.
            // With a null list or no match, notificationDot is null and setDataWithVisibility
            // receives null.
            val notificationDot =
                notificationData?.firstOrNull {
                    it.feature == profileItem.notificationIndex
                }
            notificationTag.setDataWithVisibility(notificationDot?.mapToNotificationTagView())
        }
    }

    override fun unbind(holder: Holder) {
        holder.binding.root.setOnClickListener(null)
        super.unbind(holder)
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ProfileActionItemLayoutBinding
        override fun bindView(itemView: View) {
            binding = ProfileActionItemLayoutBinding.bind(itemView)
        }
    }
}
