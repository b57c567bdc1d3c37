/*
 * Shows a session's scheduled time and duration as two large list rows. Epoxy builds
 * SessionDetailCardHolder, which finds both rows and keeps the context once per inflated view.
 * bind then fills each row from dataModel, which must be set first. Each row pairs a value with a
 * fixed localized label and its own icon.
 */
package com.quadator.consumption.setup.iconicOnboarding.epoxy.model

import android.content.Context
import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.setup.R
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.UnListLargeView

@EpoxyModelClass
abstract class SessionDetailCard : EpoxyModelWithHolder<SessionDetailCard.SessionDetailCardHolder>() {

    /**
     * Both values are displayed exactly as given, with no formatting here, and either may be null.
     */
    data class SessionInfoDataModel(
        val sessionDateAndTime: String?,
        val sessionDuration: String?
    )

    @EpoxyAttribute
    lateinit var dataModel: SessionInfoDataModel

    override fun getDefaultLayout(): Int {
        return R.layout.session_detail_card
    }

    override fun bind(holder: SessionDetailCardHolder) {
        super.bind(holder)
        // The value goes in the title and the fixed label in the sub text, so the value sits in the
        // header slot with the label as its description.
        holder.sessionTimeTv.setData(
            ListItem.Large(
                id = null,
                title = dataModel.sessionDateAndTime.orEmpty(),
                subText = holder.context.getString(R.string.scheduled_for),
                imageStart = ImageSource.DrawableSource(R.drawable.ic_session_time)
            )
        )
        // A null value still shows its row, with an empty title beside the label and icon, because
        // orEmpty turns null into an empty string.
        holder.sessionDurationTv.setData(
            ListItem.Large(
                id = null,
                title = dataModel.sessionDuration.orEmpty(),
                subText = holder.context.getString(R.string.duration),
                imageStart = ImageSource.DrawableSource(R.drawable.ic_session_duration)
            )
        )
    }

    /**
     * The context is kept so bind can resolve the label strings for each row.
     */
    inner class SessionDetailCardHolder : EpoxyHolder() {
        lateinit var sessionTimeTv: UnListLargeView
        lateinit var sessionDurationTv: UnListLargeView
        lateinit var context: Context

        override fun bindView(itemView: View) {
            context = itemView.context
            sessionTimeTv = itemView.findViewById(R.id.session_time)
            sessionDurationTv = itemView.findViewById(R.id.session_duration)
        }
    }
}
