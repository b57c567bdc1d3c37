/*
 * Maps a JSON object with four string keys to and from ClassDetails, using one shared nullable
 * string adapter for every key. fromJson records in a bitmask which keys appeared. When all four
 * appear it calls the plain constructor. Otherwise it passes the mask to a reflectively found
 * constructor, so absent properties take their Kotlin defaults. toJson writes all four keys in a
 * fixed order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PracticeTabResponse_Goal_Dpp_Value_ClassDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PracticeTabResponse.Goal.Dpp.Value.ClassDetails>() {
    /**
     * selectName returns an index in this order, so it must match the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "class_name", "topic_color", "topic_group_name", "topic_group_uid"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "className")

    /**
     * Volatile so a constructor cached by one thread is visible to others; two threads that race
     * only repeat the lookup and store the same kind of value.
     */
    @Volatile
    private var constructorRef: Constructor<PracticeTabResponse.Goal.Dpp.Value.ClassDetails>? = null

    public override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("PracticeTabResponse.Goal.Dpp.Value.ClassDetails").append(')')
    }

    public override fun fromJson(reader: JsonReader): PracticeTabResponse.Goal.Dpp.Value.ClassDetails {
        var className: String? = null
        var topicColor: String? = null
        var topicGroupName: String? = null
        var topicGroupUid: String? = null
        // Starts with every bit set, and each key read clears its own bit (1, 2, 4, 8), so a bit
        // still set means that key was absent. An explicit JSON null still clears the bit and
        // yields null, not the default. A repeated key overwrites the earlier value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // className
                    className = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // topicColor
                    topicColor = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // topicGroupName
                    topicGroupName = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    topicGroupUid = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, meaning all four keys were present. With only
        // class_name present, mask is -2, so bits 2, 4 and 8 stay set and the else branch runs.
        return if (mask == -16) {
            PracticeTabResponse.Goal.Dpp.Value.ClassDetails(className, topicColor, topicGroupName,
                topicGroupUid)
        } else {
            // Lazily look up and cache the synthetic defaults constructor
            val localConstructor: Constructor<PracticeTabResponse.Goal.Dpp.Value.ClassDetails> =
                constructorRef ?: PracticeTabResponse.Goal.Dpp.Value.ClassDetails::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The Kotlin default-arguments constructor substitutes defaults for parameters whose
            // mask bit is set; the trailing null fills the marker parameter.
            localConstructor.newInstance(className, topicColor, topicGroupName, topicGroupUid, mask, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: PracticeTabResponse.Goal.Dpp.Value.ClassDetails?) {
        // Null input is rejected here; a nullSafe() wrapper intercepts null before this method is
        // reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties are still passed to the string adapter, and the writer's serializeNulls
        // setting decides whether the name and null appear in the output.
        writer.name("class_name")
        stringAdapter.toJson(writer, value_.className)
        writer.name("topic_color")
        stringAdapter.toJson(writer, value_.topicColor)
        writer.name("topic_group_name")
        stringAdapter.toJson(writer, value_.topicGroupName)
        writer.name("topic_group_uid")
        stringAdapter.toJson(writer, value_.topicGroupUid)
        writer.endObject()
    }
}
