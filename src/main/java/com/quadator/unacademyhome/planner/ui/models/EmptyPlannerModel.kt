/*
 * Shows the placeholder card used when the planner has nothing to list. Bind always loads the same
 * setup illustration, then picks title, subtitle and button label from the EmptyPlannerType
 * attribute and wires the button to the supplied click listener. Unbind detaches that listener so
 * a recycled card cannot fire a stale one.
 */
package com.quadator.unacademyhome.planner.ui.models

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.EmptyPlannerCardBinding
import java.util.Locale

@EpoxyModelClass
abstract class EmptyPlannerModel : EpoxyModelWithHolder<EmptyPlannerModel.ViewHolder>() {

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: EmptyPlannerCardBinding

        override fun bindView(itemView: View) {
            binding = EmptyPlannerCardBinding.bind(itemView)
        }
    }

    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    /**
     * Selects the copy shown; bind reads it without a guard, so it must be set before the model is
     * bound.
     */
    @EpoxyAttribute
    lateinit var emptyPlannerType: EmptyPlannerType

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val context = holder.binding.root.context

        imageLoader.load(Source.DrawableSource(R.drawable.ic_img_setup_v2), holder.binding.image)

        // Declared without values so the compiler checks that every branch of the when below
        // assigns all three; a new EmptyPlannerType subtype without a branch fails to compile.
        val title: String
        val subTitle: String
        val buttonText: String

        when (emptyPlannerType) {
            EmptyPlannerType.SetupSkipped -> {
                title = context.getString(R.string.select_batch_courses)
                subTitle = context.getString(R.string.select_batch_courses_desc)
                // Only this branch upper-cases its label, using the device's default locale.
                buttonText = context.getString(R.string.start_learning).uppercase(Locale.getDefault())
            }
            EmptyPlannerType.NoUpcomingSession -> {
                title = context.getString(R.string.no_upcoming_sessions)
                subTitle = context.getString(R.string.add_to_planner)
                buttonText = context.getString(R.string.browse_now)
            }
        }

        holder.binding.title.text = title
        holder.binding.subtitle.text = subTitle
        holder.binding.button.text = buttonText
        // The button text colour is forced on every bind, whatever the type.
        holder.binding.button.setTextColor(ContextCompat.getColor(context, R.color.new_white))
        // A null listener leaves the button with no click handler.
        holder.binding.button.setOnClickListener(clickListener)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.button.setOnClickListener(null)
    }

    public override fun getDefaultLayout(): Int = R.layout.empty_planner_card
}
