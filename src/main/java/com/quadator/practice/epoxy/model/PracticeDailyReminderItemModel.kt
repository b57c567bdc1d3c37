/*
 * Renders a daily-practice reminder card built in code at full width. Each bind sets margins from
 * dimension resources and chooses between a combo-button card and a small-button card. Both
 * variants get the same title, description, image and button label. The start button is then
 * routed to the reminder callback.
 */
package com.quadator.practice.epoxy.model

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModelWithView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.designsystem.platform.infocard.UnInfoCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.practice.R

@EpoxyModelClass
abstract class PracticeDailyReminderItemModel : EpoxyModelWithView<UnInfoCard>() {

    @EpoxyAttribute var setReminderClick: (() -> Unit)? = null
    /**
     * Nullable flag that bind passes through isTrue: the combo-button card is shown when that
     * check holds, otherwise the small-button card.
     */
    @EpoxyAttribute var showLargeButton: Boolean? = null

    override fun buildView(parent: ViewGroup): UnInfoCard {
        return UnInfoCard(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun bind(view: UnInfoCard) {
        super.bind(view)

        // Margins are set on every bind from dimension resources: one side uses spacing_8 and the
        // other three use dp_0.
        view.margin(view.context, R.dimen.dp_0, R.dimen.spacing_8, R.dimen.dp_0, R.dimen.dp_0)

        // Only the button differs between branches: a single primary button inside a combo, or a
        // small button given just its label.
        val data = if (showLargeButton.isTrue()) {
            UnInfoCard.Data.ButtonCombo(
                view.context.getString(R.string.practice_feature_practice_every_day),
                view.context.getString(R.string.practice_feature_reminder_desc),
                ImageSource.DrawableSource(R.drawable.ic_practice_everyday),
                UnComboButtonData.Single(
                    UnButtonData(
                        view.context.getString(R.string.practice_feature_set_reminder),
                        UnButtonNew.ButtonType.PRIMARY
                    )
                )
            )
        } else {
            UnInfoCard.Data.ButtonSmall(
                view.context.getString(R.string.practice_feature_practice_every_day),
                view.context.getString(R.string.practice_feature_reminder_desc),
                ImageSource.DrawableSource(R.drawable.ic_practice_everyday),
                view.context.getString(R.string.practice_feature_set_reminder)
            )
        }
        view.setData(data)

        // The listener reads setReminderClick at tap time, so a null callback leaves the button
        // inert.
        view.setStartButtonClickListener {
            setReminderClick?.invoke()
        }
    }
}
