/*
 * Renders a live-practice session card in an Epoxy list from attributes the owning controller
 * sets. For every state, bind fills in the time, title and educator, then a when on state sets the
 * live tag, the description text and the status icon. unbind removes the click listener that bind
 * attached to the session container. The holder finds the date views by id and wraps the same item
 * view in a generated view binding for everything else. Text for a scheduled session comes from
 * getQuestionDetails, and the avatar from renderEducator.
 */
package com.quadator.planner.ui.epoxy.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.community.api.data.post.LivePracticeData
import com.quadator.community.api.utils.LivePracticeState
import com.quadator.consumption.basestylemodule.extensions.getAMPMString
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.basestylemodule.extensions.getTimeString
import com.quadator.core.util.getName
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.planner.R
import com.quadator.planner.databinding.LivePracticeCardV2Binding
import java.util.Calendar

@EpoxyModelClass
internal abstract class LivePracticeNewCardModel :
    EpoxyModelWithHolder<LivePracticeNewCardModel.Holder>() {

    @EpoxyAttribute
    open var isPlannerV2 = false

    @EpoxyAttribute
    lateinit var calendar: Calendar

    @EpoxyAttribute
    var educators: LivePracticeData.Author? = null

    /**
     * Compared in bind against LivePracticeState mode values. The default CREATED mode, or any
     * other value, matches no branch, so the tag, description and icon keep whatever the recycled
     * view last showed.
     */
    @EpoxyAttribute
    var state = LivePracticeState.CREATED.mode

    /**
     * Read only for COMPLETED sessions: true gives the Completed text and icon, false gives the
     * Missed ones.
     */
    @EpoxyAttribute
    var learnerJoined = false

    @EpoxyAttribute
    var attendance = 0

    /**
     * Passed to getQuestionDetails only for SCHEDULED sessions.
     */
    @EpoxyAttribute
    var duration: Long? = null

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The date container background is set to colorBase0 only when isPlannerV2 is false; with
        // the flag set, bind leaves the background alone.
        if (!isPlannerV2) {
            holder.dateContainer.setBackgroundColor(
                getThemeColor(
                    holder.dateContainer.context,
                    R.attr.colorBase0
                )
            )
        }
        // Time and AM/PM text come from extension functions on the lateinit calendar, which must
        // be set before bind runs.
        holder.timeTextView.text = calendar.getTimeString()
        holder.hourOfDay.text = calendar.getAMPMString()
        holder.binding.sessionContainer.setOnClickListener(clickListener)
        holder.binding.title.text = this.title
        // Always passes false, so the avatar gets no corner radius; when educators is null the url
        // passed on is null.
        this.renderEducator(holder.binding.ivUser, this.educators?.avatar, false)
        holder.binding.tvEducatorName.text =
            getName(this.educators?.first_name, this.educators?.last_name)
        val context = holder.binding.tvTag.context
        when (state) {
            LivePracticeState.SCHEDULED.mode -> {
                holder.binding.liveTag.hide()
                holder.binding.description.text = getQuestionDetails(duration)
                holder.binding.imgPractice.hide()
            }
            LivePracticeState.STARTED.mode -> {
                holder.binding.liveTag.show()
                holder.binding.description.show()
                // The plural is used only above one: 1 gives "1 learner joined", 3 gives "3
                // learners joined", and 0 gives "0 learner joined".
                holder.binding.description.text = "$attendance learner" + if (attendance > 1) "s joined" else " joined"
                holder.binding.imgPractice.background =
                    ContextCompat.getDrawable(holder.binding.imgPractice.context, R.drawable.ic_live_practice_live)
                holder.binding.imgPractice.show()
            }
            LivePracticeState.COMPLETED.mode -> {
                holder.binding.liveTag.hide()
                holder.binding.description.show()
                // For example, attendance 12 with learnerJoined true shows "Completed • 12
                // attempted".
                val text = "$attendance attempted"
                if (learnerJoined) {
                    holder.binding.description.text = "Completed • $text"
                    holder.binding.imgPractice.background =
                        ContextCompat.getDrawable(holder.binding.imgPractice.context, R.drawable.ic_live_practice_completed)
                } else {
                    holder.binding.description.text = "Missed • $text"
                    holder.binding.imgPractice.background =
                        ContextCompat.getDrawable(holder.binding.imgPractice.context, R.drawable.ic_live_practice_ended)
                }

                holder.binding.imgPractice.show()
            }
        }
    }

    override fun unbind(holder: Holder) {
        // Cleared before super.unbind so the recycled view no longer calls a listener that belongs
        // to this model.
        holder.binding.sessionContainer.setOnClickListener(null)
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.live_practice_card_v2
    }

    /**
     * Uses integer division. A duration of 3606 gives minutes 3606/360 = 10 and seconds (3606/6) %
     * 60 = 601 % 60 = 1, producing "10 m 1 s • 10 Q's". When seconds is 0 the seconds text is
     * empty, and trim removes only leading and trailing spaces.
     */
    fun getQuestionDetails(duration: Long?): String {
        val minutes = duration?.div(360)
        val seconds =
            duration?.div(6)?.rem(60)
        val secondsText = if (seconds == 0L) "" else "$seconds s"
        return "$minutes m $secondsText • 10 Q's".trim()
    }

    /**
     * Makes the view visible, then sets a URL source with circle_colorbase1 as the placeholder;
     * isCircular true rounds the image by 50 percent, and false passes no radius.
     */
    fun renderEducator(view: ImageView, avatar: String?, isCircular: Boolean) {
        view.show()
        val placeHolder = R.drawable.circle_colorbase1
        view.setImageSource(
            ImageSource.UrlSource(
                url = avatar,
                placeHolderDrawable = placeHolder,
                cornerRadius = if (isCircular) CornerRadius.RADIUS_50_PERCENT else null
            )
        )
    }

    /**
     * Uses two lookups on one item view: the time, AM/PM and date container views by id, and the
     * remaining views through LivePracticeCardV2Binding.bind.
     */
    internal inner class Holder : EpoxyHolder() {
        lateinit var timeTextView: TextView
        lateinit var hourOfDay: TextView
        lateinit var dateContainer: View
        lateinit var binding: LivePracticeCardV2Binding
        override fun bindView(itemView: View) {
            timeTextView = itemView.findViewById(R.id.planner_date_hour)
            hourOfDay = itemView.findViewById(R.id.planner_date_am_pm)
            dateContainer = itemView.findViewById(R.id.planner_date_container)
            binding = LivePracticeCardV2Binding.bind(itemView)
        }
    }
}
