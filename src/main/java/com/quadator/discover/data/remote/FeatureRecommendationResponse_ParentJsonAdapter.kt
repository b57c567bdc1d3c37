/*
 * Reads and writes Parent as a JSON object with icon_color, name and uid string keys, using one
 * shared nullable string adapter. fromJson clears bit 0, 1 or 2 of an Int mask as each key
 * appears, and skips unknown keys with their values. With all three keys present it calls the
 * constructor directly. Otherwise the cached default-argument constructor supplies defaults for
 * the properties whose bits remain set. toJson writes the three keys in that same order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FeatureRecommendationResponse_ParentJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureRecommendationResponse.Parent>() {
    @Volatile
    private var constructorRef: Constructor<FeatureRecommendationResponse.Parent>? = null

    /**
     * The if-chain in fromJson tests these indices 0, 1 and 2, so reordering this list would send
     * values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon_color", "name", "uid")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "iconColor")

    /**
     * A key given as an explicit JSON null still clears its bit, so that property becomes null
     * rather than its default.
     */
    override fun fromJson(reader: JsonReader): FeatureRecommendationResponse.Parent {
        reader.beginObject()
        var iconColor: String? = null
        var name: String? = null
        var uid: String? = null
        var mask = -1
        while (reader.hasNext()) {
            val selectName = reader.selectName(options)
            if (selectName == -1) {
                reader.skipName()
                reader.skipValue()
            } else if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        continue
                    } else {
                        uid = nullableStringAdapter.fromJson(reader)
                        mask = mask and -5
                    }
                } else {
                    // and -3 clears bit 1; uid uses -5 for bit 2 and icon_color uses -2 for bit 0.
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and -3
                }
            } else {
                iconColor = nullableStringAdapter.fromJson(reader)
                mask = mask and -2
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared. Example: an object with only name clears bit 1 and
        // leaves mask -3, so iconColor and uid take their defaults.
        if (mask == -8) {
            return FeatureRecommendationResponse.Parent(iconColor, name, uid)
        }
        // Some properties were absent: use the synthetic constructor that applies their defaults.
        var constructor = this.constructorRef
        if (constructor == null) {
            constructor = FeatureRecommendationResponse.Parent::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        }
        // The trailing null fills the constructor's marker parameter.
        return constructor!!.newInstance(iconColor, name, uid, mask, null)
    }

    override fun toJson(writer: JsonWriter, parent: FeatureRecommendationResponse.Parent?) {
        if (parent != null) {
            writer.beginObject()
            writer.name("icon_color")
            nullableStringAdapter.toJson(writer, parent.iconColor)
            writer.name("name")
            nullableStringAdapter.toJson(writer, parent.name)
            writer.name("uid")
            nullableStringAdapter.toJson(writer, parent.uid)
            writer.endObject()
            return
        }
        // A null Parent throws here rather than being written as JSON null.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        // 58 = 21 + 36 + 1, the exact length of the returned string.
        val sb = StringBuilder(58)
        sb.append("GeneratedJsonAdapter(")
        sb.append("FeatureRecommendationResponse.Parent")
        sb.append(')')
        return sb.toString()
    }
}
