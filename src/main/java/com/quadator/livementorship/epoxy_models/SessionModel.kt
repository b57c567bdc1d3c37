/*
 * Binds one Session to a row in the item_session layout. bind takes the title, avatar, live state
 * and a " • "-joined subtitle from the session and educator. Cancelled sessions get a grayscale
 * avatar and a different subtitle. SessionHolder looks up the row's views once, and bind then
 * fills them each time the row is shown.
 */
package com.quadator.livementorship.epoxy_models

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.enum_.isCancelled
import com.quadator.livementorship.api.data.enum_.isLive
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.livementorship.api.data.remote.response.getRoot
import com.quadator.livementorship.util.DateHelper

abstract class SessionModel : EpoxyModelWithHolder<SessionModel.SessionHolder>() {

    lateinit var session: Session

    lateinit var onClick: () -> Unit

    /**
     * Offset passed to isLive so the live check is made against server time rather than raw device
     * time.
     */
    var serverTimeDiff: Long = 0L

    override fun bind(holder: SessionHolder) {
        val live = session.isLive(serverTimeDiff)
        val date = DateHelper.getDateMonth(session.slot?.startTime.orEmpty())
        val time = DateHelper.getTime(session.slot?.startTime.orEmpty())
        val rootVertical = session.vertical?.getRoot()
        // True only when the session is cancelled and isRefunded is true; a null isRefunded counts
        // as false.
        val hasShownSessionCancelled = session.isCancelled() && (session.isRefunded ?: false)
        val avatar = session.educator?.avatar
        val title = session.educator?.let { educator ->
            "${educator.firstName} ${educator.lastName}"
        } ?: if (rootVertical != null) rootVertical.title else "-"

        // The row and the join button both run the same onClick.
        holder.container.setOnClickListener { onClick.invoke() }
        holder.joinBtn.setOnClickListener { onClick.invoke() }

        if (avatar != null) {
            GlideLoader.load(Source.UrlSource(avatar), holder.sessionImage)
        } else {
            GlideLoader.load(
                Source.DrawableSource(R.drawable.ic_user_circle_blue),
                holder.sessionImage
            )
        }

        holder.titleText.text = title

        // Grayscale only applies to a real avatar; the clearColorFilter branch matters because
        // holders are reused, and a filter from an earlier cancelled row would otherwise stay on.
        if (session.isCancelled() && avatar != null) {
            holder.sessionImage.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply {
                setSaturation(0.0f)
            })
        } else {
            holder.sessionImage.clearColorFilter()
        }

        // A live session shows the live tag and join button in place of the arrow; otherwise the
        // reverse.
        if (live) {
            holder.liveTag.show()
            holder.joinBtn.show()
            holder.rightArrow.hide()
        } else {
            holder.liveTag.hide()
            holder.joinBtn.hide()
            holder.rightArrow.show()
        }

        // Examples: a normal session with an educator gives "date • time • vertical title". A
        // cancelled, refunded one gives "date • Cancelled". A cancelled, unrefunded one gives
        // "date • vertical title • Cancelled". A welcome session puts the welcome_session string
        // in place of the vertical title.
        val subTitle = ArrayList<String>().apply {
            date?.let {
                add(it)
            }
            if (!session.isCancelled()) {
                time?.let {
                    add(it)
                }
            }
            if (session.educator != null && !hasShownSessionCancelled) {
                if (session.isWelcomeSession.orFalse()) {
                    add(holder.container.context.getString(R.string.welcome_session))
                } else {
                    rootVertical?.title?.let {
                        add(it)
                    }
                }
            }
            if (session.isCancelled()) {
                add("Cancelled")
            }
        }.joinToString(" • ")

        holder.subTitleText.text = subTitle
    }

    override fun getDefaultLayout(): Int = R.layout.item_session

    inner class SessionHolder : EpoxyHolder() {
        lateinit var container: ConstraintLayout
        lateinit var sessionImage: ImageView
        lateinit var titleText: TextView
        lateinit var liveTag: MaterialCardView
        lateinit var subTitleText: TextView
        lateinit var joinBtn: UnPillButton
        lateinit var rightArrow: View
        var divider: View? = null

        /**
         * Runs once per holder, so the findViewById lookups are not repeated on every bind.
         */
        override fun bindView(itemView: View) {
            container = itemView.findViewById(R.id.container)
            sessionImage = itemView.findViewById(R.id.session_image)
            titleText = itemView.findViewById(R.id.title_text)
            liveTag = itemView.findViewById(R.id.live_tag)
            subTitleText = itemView.findViewById(R.id.subtitle_text)
            joinBtn = itemView.findViewById(R.id.join_btn)
            rightArrow = itemView.findViewById(R.id.right_arrow_image)
        }
    }
}
