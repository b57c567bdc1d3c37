/*
 * Renders the planner's empty-state card. It chooses title, subtitle and button label from
 * emptyPlannerType, wires the button to clickListener on bind and clears it on unbind. Text comes
 * from string resources through the view's context, so it follows the current locale and
 * configuration.
 */
package com.quadator.planner.ui.epoxy.model

import android.view.View

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.planner.R
import com.quadator.planner.databinding.EmptyPlannerCardBinding

import java.util.Locale

@EpoxyModelClass
abstract class EmptyPlannerModel : EpoxyModelWithHolder<EmptyPlannerModel.ViewHolder>() {

    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    @EpoxyAttribute
    lateinit var emptyPlannerType: EmptyPlannerType

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: View.OnClickListener? = null

    override fun bind(view: ViewHolder) {
        super.bind(view)
        val context = view.binding.root.context
        val title: String
        val subtitle: String
        val buttonText: String

        // Each branch assigns all three vals; a new EmptyPlannerType subtype would leave them not
        // definitely assigned, so this fails to compile until a branch is added.
        when (emptyPlannerType) {
            EmptyPlannerType.SetupSkipped -> {
                title = context.getString(R.string.select_batch_courses)
                subtitle = context.getString(R.string.select_batch_courses_desc)
                // Locale.ROOT makes the upper-casing independent of the device language, so
                // letters such as i map the same way everywhere.
                buttonText = context.getString(R.string.start_learning).uppercase(Locale.ROOT)
            }
            EmptyPlannerType.NoUpcomingSession -> {
                title = context.getString(R.string.no_upcoming_sessions)
                subtitle = context.getString(R.string.add_to_planner)
                buttonText = context.getString(R.string.browse_now)
            }
        }

        view.binding.title.text = title
        view.binding.subtitle.text = subtitle
        view.binding.button.text = buttonText
        // The label colour comes from a fixed colour resource rather than a theme attribute as
        // used for other colours in these models.
        view.binding.button.setTextColor(ContextCompat.getColor(context, R.color.light_base_1))

        view.binding.button.setOnClickListener(clickListener)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Clearing the listener keeps a recycled card from firing the previous model's action.
        holder.binding.button.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.empty_planner_card
    }

    inner class ViewHolder: EpoxyHolder() {
        lateinit var binding: EmptyPlannerCardBinding

        override fun bindView(itemView: View) {
            binding = EmptyPlannerCardBinding.bind(itemView)
        }
    }
}
