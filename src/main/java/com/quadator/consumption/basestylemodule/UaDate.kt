/*
 * Compound view that inflates a date layout into itself and shows the day of month and month name
 * from its calendar. Setting calendar refreshes both texts. The other two setters style the day
 * text. The defaults shown are not applied until a property is assigned or setUpDate is called.
 */
package com.quadator.consumption.basestylemodule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.quadator.consumption.basestylemodule.databinding.LayoutDateBinding

import java.util.Calendar

class UaDate @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    private val binding: LayoutDateBinding = LayoutDateBinding.inflate(LayoutInflater.from(context), this, true)

    var calendar: Calendar = Calendar.getInstance()
        set(value) {
            field = value
            setUpDate()
        }

    var dateBgDrawableRes: Int = R.drawable.bg_date_today
        set(value) {
            field = value
            binding.tvDateDay.setBackgroundResource(value)
        }

    var dateDayTextColor: Int = ContextCompat.getColor(context, R.color.white)
        set(value) {
            field = value
            binding.tvDateDay.setTextColor(value)
        }

    fun setUpDate() {
        binding.tvDateDay.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
        // Calendar.MONTH is zero-based (January is 0), which matches an index into monthNameArr.
        binding.tvDateMonth.text = monthNameArr[calendar.get(Calendar.MONTH)]
    }
}
