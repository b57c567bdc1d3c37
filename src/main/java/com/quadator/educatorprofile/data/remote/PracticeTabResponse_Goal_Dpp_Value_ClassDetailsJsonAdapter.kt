/*
 * Maps the four string keys of a class-details object to ClassDetails and back. fromJson records
 * in a bitmask which keys appeared. It calls the plain constructor only when all four did;
 * otherwise it uses the default-argument constructor, fetched by reflection and cached after first
 * use. toJson writes the four keys in a fixed order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.educatorprofile.data.remote.PracticeTabResponse.Goal.Dpp.Value.ClassDetails
import java.lang.reflect.Constructor

class PracticeTabResponse_Goal_Dpp_Value_ClassDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ClassDetails>() {
    @Volatile
    private var constructorRef: Constructor<ClassDetails>? = null

    /**
     * Index order assigns class_name to bit 0, topic_color to bit 1, topic_group_name to bit 2 and
     * topic_group_uid to bit 3.
     */
    private val options: Options = Options.of("class_name", "topic_color",
            "topic_group_name", "topic_group_uid")

    /**
     * One String adapter is reused for every property; its name argument is just a label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "className")

    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("PracticeTabResponse.Goal.Dpp.Value.ClassDetails").append(')')
    }

    /**
     * A repeated key keeps its last value. A JSON null is kept as null rather than falling back to
     * a default, because the bit is cleared either way.
     */
    override fun fromJson(reader: JsonReader): ClassDetails {
        var className: String? = null
        var topicColor: String? = null
        var topicGroupName: String? = null
        var topicGroupUid: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    className = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    topicColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    topicGroupName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    topicGroupUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown key: drop it together with its value so that the reader is
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means the low four bits are all cleared. Example: a body with only class_name
        // and topic_color ends with mask 0xfffffffc. This branch is then skipped, and
        // topicGroupName and topicGroupUid receive their declared defaults.
        if (mask0 == 0xfffffff0.toInt()) {
            return ClassDetails(
                    className = className,
                    topicColor = topicColor,
                    topicGroupName = topicGroupName,
                    topicGroupUid = topicGroupUid
            )
        } else {
            // Looked up once and then reused. The trailing primitive int and marker parameter
            // types must match the default-argument constructor exactly, or the lookup fails.
            val localConstructor: Constructor<ClassDetails> = this.constructorRef ?:
                    ClassDetails::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Passes the four values as read, then the mask, then null for the marker parameter.
            return localConstructor.newInstance(
                    className,
                    topicColor,
                    topicGroupName,
                    topicGroupUid,
                    mask0,
                    null
            )
        }
    }

    /**
     * Emits all four keys even when their values are null. A null ClassDetails throws instead of
     * writing JSON null.
     */
    override fun toJson(writer: JsonWriter, details: ClassDetails?) {
        if (details == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("class_name")
        nullableStringAdapter.toJson(writer, details.className)
        writer.name("topic_color")
        nullableStringAdapter.toJson(writer, details.topicColor)
        writer.name("topic_group_name")
        nullableStringAdapter.toJson(writer, details.topicGroupName)
        writer.name("topic_group_uid")
        nullableStringAdapter.toJson(writer, details.topicGroupUid)
        writer.endObject()
    }
}
