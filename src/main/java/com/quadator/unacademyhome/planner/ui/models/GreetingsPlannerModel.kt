/*
 * Shows a planner greeting card: a time-of-day illustration, a greeting line with the user's name,
 * and a count of today's events. bind picks the illustration by matching greetingsText against two
 * fixed phrases. It then sets both text lines in the colour parsed from color. The four attributes
 * are lateinit or defaulted and are read directly in bind. Because of this, greetingsText,
 * userName and color have to be set before the model is bound.
 */
package com.quadator.unacademyhome.planner.ui.models

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.setDrawable
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class GreetingsPlannerModel :
    EpoxyModelWithHolder<GreetingsPlannerModel.GreetingsPlannerViewHolder>() {

    @EpoxyAttribute
    lateinit var greetingsText: String

    @EpoxyAttribute
    lateinit var userName: String

    @EpoxyAttribute
    var eventCount = 0

    /**
     * Parsed with Color.parseColor on each bind, so it must be a format that method accepts, such
     * as "#RRGGBB". Any other value throws IllegalArgumentException.
     */
    @EpoxyAttribute
    lateinit var color: String

    inner class GreetingsPlannerViewHolder : EpoxyHolder() {
        lateinit var bgImageView: AppCompatImageView
        lateinit var titleTextView: AppCompatTextView
        lateinit var subTitleTextView: AppCompatTextView
        override fun bindView(itemView: View) {
            bgImageView = itemView.findViewById(R.id.tv_plannerBgImage_bgImage)
            titleTextView = itemView.findViewById(R.id.tv_plannerBgImage_title)
            subTitleTextView = itemView.findViewById(R.id.tv_plannerBgImage_sub)
        }
    }

    override fun bind(holder: GreetingsPlannerViewHolder) {
        super.bind(holder)
        // The matching ignores case, so "good MORNING" still picks the morning art. Any text other
        // than the two phrases, including an empty string, falls through to the evening
        // illustration.
        if (greetingsText.equals("Good morning", true)) {
            holder.bgImageView.setDrawable(
                R.drawable.card_illo_good_morning, holder.bgImageView
                    .context
            )
        } else if (greetingsText.equals("Good afternoon", true)) {
            holder.bgImageView.setDrawable(
                R.drawable.card_illo_good_afternoon,
                holder.bgImageView.context
            )
        } else {
            holder.bgImageView.setDrawable(
                R.drawable.card_illo_good_evening, holder.bgImageView
                    .context
            )
        }

        holder.titleTextView.apply {
            this.setTextColor(Color.parseColor(color))
            // Joins the two attributes with a comma, e.g. greetingsText "Good afternoon" gives
            // "Good afternoon, " followed by userName.
            this.text = "$greetingsText, $userName"
        }

        holder.subTitleTextView.apply {
            // Set on every bind, so the count line always shows, even on a reused view.
            visibility = View.VISIBLE
            // Only a count of exactly 1 takes the singular form. For example, 0 gives "You have 0
            // events today" and 3 gives "You have 3 events today".
            text = if (eventCount == 1) "You have $eventCount event today"
            else "You have $eventCount events today"
            this.setTextColor(Color.parseColor(color))
        }
    }

    override fun getDefaultLayout(): Int = R.layout.planner_bgimg_card
}
