/*
 * Carries the inputs for the language selection screen across a Parcel with a hand-written
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order: an int flag (0 absent, 1 present) before each nullable list or object, then plain strings
 * for the ids and type. Adding or reordering a field means changing both methods together, or
 * later reads will land on the wrong bytes.
 */
package com.quadator.planner.languageselection.data.local

import android.os.Parcel
import android.os.Parcelable
import com.quadator.planner.combatbottomsheet.data.local.CombatStartEventProps
import com.quadator.planner.combatbottomsheet.data.remote.ItemDetailsAvailableLanguages
import com.quadator.planner.testbottomsheet.data.local.TestStartEventProps
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

/**
 * type is the only non-null String field, and createFromParcel asserts it with !! when reading it
 * back.
 */
data class LanguageSelectionInitialData(
    val availableLanguages: List<ItemDetailsAvailableLanguages>?,
    val id: String?,
    val type: String,
    val goalId: String?,
    val combatStartEventProps: CombatStartEventProps? = null,
    val testStartEventProps: TestStartEventProps? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (availableLanguages == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The list is written as its size followed by each element, so a present but empty
            // list reads back as an empty list rather than null.
            out.writeInt(availableLanguages.size)
            for (languages in availableLanguages) {
                languages.writeToParcel(out, flags)
            }
        }
        out.writeString(id)
        out.writeString(type)
        out.writeString(goalId)
        if (combatStartEventProps == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            combatStartEventProps.writeToParcel(out, flags)
        }
        if (testStartEventProps == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            testStartEventProps.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LanguageSelectionInitialData> {
        override fun createFromParcel(parcel: Parcel): LanguageSelectionInitialData {
            val availableLanguages =
                    if (parcel.readInt() == 0)
                        null
                    else {
                        // The size read here tells how many elements follow; each one is rebuilt
                        // through the element type's parcelize creator.
                        val availableLanguagesSize = parcel.readInt()
                        ArrayList<ItemDetailsAvailableLanguages>(availableLanguagesSize).also {
                            repeat(availableLanguagesSize) { _ ->
                                it.add(parcelableCreator<ItemDetailsAvailableLanguages>().createFromParcel(parcel))
                            }
                        }
                    }
            val id = parcel.readString()
            val type = parcel.readString()!!
            val goalId = parcel.readString()
            // The flag is read first; when it is 0, no object bytes were written, so nothing more
            // is consumed for this field.
            val combatStartEventProps =
                if (parcel.readInt() == 0) null else parcelableCreator<CombatStartEventProps>().createFromParcel(parcel)
            val testStartEventProps =
                    if (parcel.readInt() == 0) null else parcelableCreator<TestStartEventProps>().createFromParcel(parcel)
            return LanguageSelectionInitialData(
                availableLanguages,
                id,
                type,
                goalId,
                combatStartEventProps,
                testStartEventProps,
            )
        }

        override fun newArray(size: Int): Array<out LanguageSelectionInitialData?> {
            return arrayOfNulls(size)
        }
    }
}
