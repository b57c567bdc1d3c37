/*
 * Epoxy model for one goal row. bind writes the goal's name into the text view and optionally
 * highlights a search term inside it. It also loads the goal's icon through the supplied
 * ImageLoader and forwards row taps to listener. setSpannableString must run after the name is
 * set, because it reads the text back from the view. unbind swaps the click listener for an empty
 * one when the view is recycled.
 */
package com.quadator.consumption.setup.glo.models

import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.View
import android.view.ViewParent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.entitiesModule.gloModel.GoalOnBoarding
import com.quadator.consumption.setup.R

@EpoxyModelClass
abstract class GoalModel : EpoxyModelWithHolder<GoalModel.Holder>() {

    @EpoxyAttribute
    var highLightTerm: String = ""

    @EpoxyAttribute
    lateinit var goal: GoalOnBoarding

    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    @EpoxyAttribute
    var showDivider: Boolean = true

    @EpoxyAttribute
    var listener: (() -> Unit)? = null

    class Holder : EpoxyHolder() {
        lateinit var goalName: AppCompatTextView
        lateinit var goalIcon: AppCompatImageView
        lateinit var container: ConstraintLayout

        override fun bindView(itemView: View) {
            goalName = itemView.findViewById(R.id.goal_name)
            goalIcon = itemView.findViewById(R.id.goal_image)
            container = itemView.findViewById(R.id.container)
        }
    }

    public override fun getDefaultLayout(): Int = R.layout.goal_item_layout

    public override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.goalName.text = goal.name
        setSpannableString(holder.goalName)
        // A null icon is passed on as an empty URL string rather than skipping the load.
        imageLoader.load(
            Source.UrlSource(goal.icon.orEmpty()),
            holder.goalIcon
        )
        holder.container.setOnClickListener {
            listener?.invoke()
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // An empty lambda, unlike null, leaves the container clickable, but tapping it does
        // nothing.
        holder.container.setOnClickListener {}
    }

    // Highlights the first case-insensitive occurrence of highLightTerm in the text.
    fun setSpannableString(textView: TextView) {
        if (highLightTerm.isEmpty())
            return
        val str = textView.text
        val spannable = SpannableString(str)
        // Example: with the name "Drink water" and the term "WAT", startIndex is 6 and endIndex is
        // 9, so "wat" gets the background colour.
        val startIndex = str.indexOf(highLightTerm, ignoreCase = true)
        val endIndex = startIndex + highLightTerm.length
        // indexOf returns -1 when there is no match. endIndex is computed before this check but is
        // unused on that path, and the view keeps the plain name set in bind.
        if (startIndex < 0)
            return
        val highLightColor = textView.context.getThemeColor(R.attr.colorGoalSearchHighlight)
        spannable.setSpan(
            BackgroundColorSpan(highLightColor),
            startIndex, endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannable
    }
}
