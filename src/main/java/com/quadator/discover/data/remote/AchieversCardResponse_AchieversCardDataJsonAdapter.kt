/*
 * Converts AchieversCardData to and from a JSON object with the single key "icon", passing its
 * value to Moshi's String adapter. Other keys are skipped. If "icon" is present, fromJson clears
 * bit 0 of the mask.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AchieversCardResponse_AchieversCardDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AchieversCardResponse.AchieversCardData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("icon")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
                "icon")

    @Volatile
    private var constructorRef: Constructor<AchieversCardResponse.AchieversCardData>? = null

    override fun fromJson(reader: JsonReader): AchieversCardResponse.AchieversCardData {
        var icon: String? = null
        // Bits still set mark parameters that fall back to their defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bit 0 of -1 gives -2, so this path runs only when "icon" appeared, even as JSON
        // null. Otherwise the default-arguments constructor receives mask -1 and leaves icon at
        // its default of null.
        if (mask0 == -2) {
            return AchieversCardResponse.AchieversCardData(icon)
        }
        // The constructor is looked up once, stored in constructorRef and reused on later calls.
        val localConstructor: Constructor<AchieversCardResponse.AchieversCardData> =
                this.constructorRef
                        ?: AchieversCardResponse.AchieversCardData::class.java.getDeclaredConstructor(
                                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also({ this.constructorRef = it })
        return localConstructor.newInstance(icon, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: AchieversCardResponse.AchieversCardData?) {
        // A null object is rejected. The "icon" key is always written, with a null value when icon
        // is null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(61) {
    append("GeneratedJsonAdapter(").append("AchieversCardResponse.AchieversCardData").append(
                ')') }
    }
}
