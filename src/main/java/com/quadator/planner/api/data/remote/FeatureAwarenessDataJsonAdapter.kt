/*
 * Maps a JSON object with keys bottom_sheet and adoption_dot to FeatureAwarenessData and back,
 * sending each value to a nullable adapter for its own type obtained from Moshi. fromJson reads
 * keys in any order, skips unknown ones, and builds the result directly when both keys appeared.
 * When a key was missing, it calls the constructor that applies defaults from a presence mask,
 * caching that constructor in constructorRef after the first reflective lookup. toJson writes
 * bottom_sheet and then adoption_dot.
 */
package com.quadator.planner.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureAwarenessDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeatureAwarenessData>() {

    /**
     * Index 0 is bottom_sheet and index 1 is adoption_dot, which is what the when branches in
     * fromJson rely on.
     */
    private val options = JsonReader.Options.of("bottom_sheet", "adoption_dot")

    private val nullableBottomSheetDataAdapter = moshi.adapter<BottomSheetData?>(BottomSheetData::class.java, emptySet(), "bottomSheetData")

    private val nullableNotificationDotDataAdapter = moshi.adapter<NotificationDotData?>(NotificationDotData::class.java, emptySet(), "notificationDotData")

    @Volatile
    private var constructorRef: Constructor<FeatureAwarenessData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "FeatureAwarenessData" + ")"

    override fun fromJson(reader: JsonReader): FeatureAwarenessData {
        reader.beginObject()
        var bottomSheetData: BottomSheetData? = null
        var notificationDotData: NotificationDotData? = null

        // The mask begins with every bit set; bit 0 is cleared when bottom_sheet is read and bit 1
        // when adoption_dot is read.
        var `mask0` = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    bottomSheetData = nullableBottomSheetDataAdapter.fromJson(reader)
                    `mask0` = `mask0` and 0xfffffffe.toInt()
                }
                1 -> {
                    notificationDotData = nullableNotificationDotDataAdapter.fromJson(reader)
                    `mask0` = `mask0` and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Keys not in options have their name and whole value, nested objects
                    // included, consumed so that reading can continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // 0xfffffffc means bits 0 and 1 are both cleared, so both keys were present. An input of
        // {} leaves the mask at -1, and both fields then take their defaults.
        if (`mask0` == 0xfffffffc.toInt()) {
            return FeatureAwarenessData(
                bottomSheetData = bottomSheetData,
                notificationDotData = notificationDotData
            )
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The signature is the two field types followed by the int mask and the marker
                // class, which is how the Kotlin constructor with defaults is declared.
                constructorRef = FeatureAwarenessData::class.java.getDeclaredConstructor(
                    BottomSheetData::class.java,
                    NotificationDotData::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructorRef
            }
            // The null is passed in the marker position.
            return constructorRef.newInstance(bottomSheetData, notificationDotData, `mask0`, null)
        }
    }

    /**
     * Throws on a null object instead of writing JSON null, so callers needing nullable output
     * must wrap the adapter.
     */
    override fun toJson(writer: JsonWriter, data: FeatureAwarenessData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bottom_sheet")
        nullableBottomSheetDataAdapter.toJson(writer, data.bottomSheetData)

        writer.name("adoption_dot")
        nullableNotificationDotDataAdapter.toJson(writer, data.notificationDotData)
        writer.endObject()
    }
}
