/*
 * Groups time slots into day items, each split into morning, afternoon and evening buckets. Each
 * slot's start time goes through DateHelper for day comparison and for its hour. DayPartIndexMap
 * then picks the bucket inside the item's dayParts list.
 */
package com.quadator.livementorship.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.livementorship.api.data.remote.response.SlotsResults
import com.quadator.livementorship.api.data.remote.response.getUnitsText
import com.quadator.livementorship.data_models.DayPart
import com.quadator.livementorship.data_models.DayPartSlotsGroupItem
import com.quadator.livementorship.data_models.DaySlotsItem
import java.util.Calendar

object SlotHelper {
    /**
     * Consecutive slots on the same local day share one item, and each SlotsResults always opens a
     * new item at its first slot. For example, slots at 9:00 and 14:00 on one day followed by
     * 10:00 on the next day give two items, the first holding a morning slot and an afternoon
     * slot.
     */
    fun getDaySlotItemsFromLinearList(slotsResults: List<SlotsResults>): List<DaySlotsItem> {
        val daySlotsItems = arrayListOf<DaySlotsItem>()
        for (slotsData in slotsResults) {
            slotsData.slots?.forEachIndexed { index, slot ->
                // A new day item starts whenever the slot falls on a different day than the previous one
                val day = if (index == 0 || !DateHelper.isSameDay(
                        slotsData.slots[index - 1].startTime,
                        slot.startTime
                    )
                ) {
                    // Title and subtitle come from the group's first slot only.
                    val (mainTitle, secondaryText) = getTitleSubTitle(slotsData.day, slot)
                    DaySlotsItem(mainTitle ?: "-", secondaryText).also { daySlotsItems.add(it) }
                } else daySlotsItems.last()

                getDayPart(slot).let { dayPart ->
                    (day.dayParts[DayPartIndexMap.getValue(dayPart)] as DayPartSlotsGroupItem).slots.add(slot)
                }
            }
        }
        return daySlotsItems
    }

    fun getTitleSubTitle(slotsResults: String, slots: Slot): Array<String> {
        val durationInfo = slots.durationInfo
        val mainTitle = slotsResults
        val secondaryText = if(durationInfo == null) {
            ""
        } else {
            // For example, a durationInfo value of 30 gives a subtitle of "30" followed by its
            // unit text and "slots".
            val text = "${durationInfo.value} ${durationInfo.getUnitsText()} slots"
            text
        }
        return arrayOf(mainTitle, secondaryText)
    }

    fun getDayPart(slot: Slot): DayPart {
        return DateHelper.getParserForInputDate(slot.startTime)?.let { parser ->
            parser.parse(slot.startTime)?.let { parsedTime ->
                val slotTime = Calendar.getInstance().apply {
                    time = parsedTime
                }
                // The hour is read in the default time zone, so it is the local hour of the UTC
                // start time.
                val currentHour = slotTime.get(Calendar.HOUR_OF_DAY)
                // A slot is evening from 16:00, afternoon from 12:00 to 15:59, and morning
                // otherwise; for example, 13:30 is afternoon.
                when {
                    currentHour >= 16 -> DayPart.EVENING
                    currentHour >= 12 -> DayPart.AFTERNOON
                    else -> DayPart.MORNING
                }
            }
        } ?: DayPart.MORNING
    }

    fun getIconForDayPart(dayPart: DayPart, context: Context): Drawable? {
        return ContextCompat.getDrawable(
            context, when (dayPart) {
                DayPart.MORNING -> R.drawable.ic_morning_lmp
                DayPart.AFTERNOON -> R.drawable.ic_noon
                DayPart.EVENING -> R.drawable.ic_night
            }
        )
    }

    /**
     * Puts every slot into a single item without checking which day each slot falls on. A null or
     * empty slot list gives a placeholder with empty parts.
     */
    fun getDaySlotItem(slotsData: SlotsResults) : DaySlotsItem {
        slotsData.slots?.run {
            if (isEmpty()) return DaySlotsItem("-", "-", emptyList())
            val firstSlot = this[0]
            val (mainTitle, secondaryText) = getTitleSubTitle(slotsData.day, firstSlot)
            val daySlotsItem = DaySlotsItem(mainTitle ?: "-", secondaryText)
            forEach { slot ->
                getDayPart(slot).let { dayPart ->
                    (daySlotsItem.dayParts[DayPartIndexMap.getValue(dayPart)] as DayPartSlotsGroupItem).slots.add(slot)
                }
            }
            return daySlotsItem
        } ?: run {
            return DaySlotsItem("-", "-", emptyList())
        }
    }
}
