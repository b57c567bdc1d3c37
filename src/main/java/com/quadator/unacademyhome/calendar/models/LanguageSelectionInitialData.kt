/*
 * Bundles what a language picker needs to start a combat or a test into a Parcelable: available
 * languages, item id, type, goal id and optional start-event props. writeToParcel puts a 1/0
 * presence flag before each nullable group, and CREATOR reads the same flags in the same order,
 * handing the nested props to their own CREATORs. The two methods must stay in lockstep, since one
 * misplaced read shifts every later field.
 */
package com.quadator.unacademyhome.calendar.models

import android.os.Parcel
import android.os.Parcelable
import com.quadator.consumption.entitiesModule.combatModel.ItemDetailsAvailableLanguages
import com.quadator.unacademyhome.planner.ui.combatBottomSheet.CombatStartEventProps
import com.quadator.unacademyhome.planner.ui.testBottomSheet.TestStartEventProps

data class LanguageSelectionInitialData(
    val availableLanguages: List<ItemDetailsAvailableLanguages>?,
    val id: String?,
    val type: String,
    val goalId: String?,
    val combatStartEventProps: CombatStartEventProps? = null,
    val testStartEventProps: TestStartEventProps? = null
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.run {
            // A null list writes only a 0 flag; a non-null one writes 1, its size, then each item,
            // so two languages produce 1, 2, item, item.
            if (availableLanguages == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(availableLanguages.size)
                availableLanguages.forEach {
                    writeParcelable(it, flags)
                }
            }
            writeString(id)
            writeString(type)
            writeString(goalId)
            if (combatStartEventProps != null) {
                writeInt(1)
                // Written inline with flags 0 rather than through writeParcelable, so the reader
                // must call the props' CREATOR directly instead of readParcelable.
                combatStartEventProps.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }

            if (testStartEventProps != null) {
                writeInt(1)
                testStartEventProps.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LanguageSelectionInitialData> {
            override fun createFromParcel(parcel: Parcel): LanguageSelectionInitialData {
                // Kotlin evaluates these arguments left to right, which keeps the reads in write
                // order; type is force-unwrapped because the constructor takes it as non-null.
                return LanguageSelectionInitialData(
                    if (parcel.readInt() == 0) null else arrayListOf<ItemDetailsAvailableLanguages>().apply {
                        // The size read here drives repeat, so items are read exactly as many
                        // times as written; an empty list comes back empty, not null.
                        repeat(parcel.readInt()) {
                            add(
                                parcel.readParcelable(
                                    LanguageSelectionInitialData::class.java.classLoader
                                )
                            )
                        }
                    },
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        CombatStartEventProps.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) null else {
                        TestStartEventProps.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<LanguageSelectionInitialData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
