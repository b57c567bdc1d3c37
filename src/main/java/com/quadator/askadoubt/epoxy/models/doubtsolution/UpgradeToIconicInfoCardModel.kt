/*
 * Info card that invites the user to explore an Iconic upgrade, built on
 * DoubtStateWithInfoCardModel. getEmptyStateData chooses one of two title and subtitle pairs by
 * withInstantSolutions. Both choices return a small-button card with the same image and the same
 * explore_iconic button text. bind and unbind attach and detach onClick on the card's start
 * button, around the base class's own binding.
 */
package com.quadator.askadoubt.epoxy.models.doubtsolution

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.quadator.askadoubt.R
import com.quadator.designsystem.platform.infocard.UnInfoCard
import com.quadator.designsystem.platform.utils.ImageSource

@EpoxyModelClass
abstract class UpgradeToIconicInfoCardModel : DoubtStateWithInfoCardModel() {

    @EpoxyAttribute
    var withInstantSolutions: Boolean = false

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.infoCard.setStartButtonClickListener(onClick)
    }

    override fun unbind(holder: Holder) {
        // The listener is cleared before super.unbind runs, the reverse of the order bind uses.
        holder.binding.infoCard.setStartButtonClickListener(null)
        super.unbind(holder)
    }

    override fun getEmptyStateData(context: Context): UnInfoCard.Data {
        val title: String
        val subtitle: String
        // For example, true gives still_need_more_help with the educator-help subtitle, and false
        // gives the get-your-doubt-solved title with the new-solutions subtitle.
        if (withInstantSolutions) {
            title = context.getString(R.string.still_need_more_help)
            subtitle = context.getString(R.string.with_an_iconic_get_educator_help_on_your_doubts)
        } else {
            title = context.getString(R.string.get_your_doubt_solved_by_educators_with_iconic)
            subtitle = context.getString(R.string.with_an_iconic_get_new_solutions_directly)
        }
        return UnInfoCard.Data.ButtonSmall(
            title = title,
            description = subtitle,
            imageSource = ImageSource.DrawableSource(R.drawable.ic_aad_available_to_subscribers),
            btnText = context.getString(R.string.explore_iconic)
        )
    }
}
