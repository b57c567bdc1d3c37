/*
 * Shows one calendar day cell. bind hands the CalendarDay to setData, which colors the day name,
 * the day number and the number's background, then sets both texts; setListeners then wires the
 * click. Colors are chosen in two passes: one pass by whether the day is today, then a selection
 * pass that can overwrite it. Each color picks a dark or light resource by the context's dark
 * mode. A cell counts as selected when selectedDatePosition equals currentPosition.
 */
package com.quadator.batch.model

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R
import com.quadator.batch.customModels.CalendarDay
import com.quadator.batch.databinding.CalendarDayItemBinding
import com.quadator.consumption.basestylemodule.extensions.isDarkModeOn

@EpoxyModelClass
abstract class CalendarDayModel: EpoxyModelWithHolder<CalendarDayModel.Holder>() {

    @EpoxyAttribute var data: CalendarDay? = null
    @EpoxyAttribute var onClick: (() -> Unit)? = null
    /**
     * Both positions default to 0, so a model that sets neither is treated as selected.
     */
    @EpoxyAttribute var selectedDatePosition: Int = 0
    @EpoxyAttribute var currentPosition: Int = 0

    override fun getDefaultLayout(): Int {
        return R.layout.calendar_day_item
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        val context = holder.binding.root.context
        // When data is null, no colors, texts or click listener are set, so a recycled view keeps
        // whatever the previous model left there.
        data?.let {
            val dayBind = holder.binding
            setData (binding = dayBind, context = context, day = it)
            setListeners(dayBind)
        }
    }

    // Each color falls back to a fixed hex value when no context is available
    fun setData(binding: CalendarDayItemBinding,context: Context?, day: CalendarDay) {
        // Today and other days get the same name and number text colors. Only the number
        // background differs: supporting_divider for today, base_1 otherwise.
        if(day.isToday){
            applyColor(
                binding = binding,
                dayNameColor = if (context != null) ContextCompat.getColor(context, if (context.isDarkModeOn()) R.color.dark_text_secondary else R.color.light_text_secondary) else Color.parseColor("#7A8B94"),
                dayNumTextColor = if (context != null) ContextCompat.getColor(context, if (context.isDarkModeOn()) R.color.dark_text_primary else R.color.light_text_primary) else Color.parseColor("#3C4852"),
                dayNumBackgroundColor = if (context != null) ContextCompat.getColor(context, if (context.isDarkModeOn()) R.color.dark_supporting_divider else R.color.light_supporting_divider) else Color.parseColor("#E9EEF2"))
        }else{
            applyColor(binding,
                if (context != null) ContextCompat.getColor(context, if (context.isDarkModeOn()) R.color.dark_text_secondary else R.color.light_text_secondary) else Color.parseColor("#7A8B94"),
                if (context != null) ContextCompat.getColor(context, if (context.isDarkModeOn()) R.color.dark_text_primary else R.color.light_text_primary) else Color.parseColor("#3C4852"),
                if (context != null) ContextCompat.getColor(context, if (context.isDarkModeOn()) R.color.dark_base_1 else R.color.light_base_1) else Color.parseColor("#FFFFFF"))
        }

        // Runs after the today branch so selection wins. With selectedDatePosition 3,
        // currentPosition 3 and isToday true, the today colors are applied and then replaced. The
        // selected look inverts the number, with base_1 text on a text_primary background, and
        // shows the name in text_primary.
        if(selectedDatePosition==currentPosition) {
            applyColor(binding,
                if (context != null) ContextCompat.getColor(context, if (context.isDarkModeOn()) R.color.dark_text_primary else R.color.light_text_primary) else Color.parseColor("#3C4852"),
                if (context != null) ContextCompat.getColor(context, if (context.isDarkModeOn()) R.color.dark_base_1 else R.color.light_base_1) else Color.parseColor("#FFFFFF"),
                if (context != null) ContextCompat.getColor(context, if (context.isDarkModeOn()) R.color.dark_text_primary else R.color.light_text_primary) else Color.parseColor("#3C4852"))
        }
        binding.tvDayName.text = day.dayText
        binding.tvDayNum.text = day.day.toString()
    }

    fun applyColor(
        binding: CalendarDayItemBinding,
        dayNameColor: Int,
        dayNumTextColor: Int,
        dayNumBackgroundColor: Int){
        binding.tvDayNum.apply {
            // A tint recolors the background drawable the layout gives tvDayNum instead of
            // replacing it.
            backgroundTintList = ColorStateList.valueOf(dayNumBackgroundColor)
            setTextColor(dayNumTextColor)
        }
        binding.tvDayName.apply {
            setTextColor(dayNameColor)
        }
    }

    fun setListeners(binding: CalendarDayItemBinding){
        // The lambda reads onClick only when a click happens, so a null onClick makes the click do
        // nothing while the listener stays attached.
        binding.root.setOnClickListener { onClick?.invoke() }
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: CalendarDayItemBinding

        override fun bindView(itemView: View) {
            binding = CalendarDayItemBinding.bind(itemView)
        }
    }
}
