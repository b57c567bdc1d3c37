/*
 * Converts the class block of a practice entry between JSON and
 * EducatorProfilePracticeSeeAllResponse.Result.Value.ClassDetails, using four nullable String
 * keys. fromJson records in mask0 which keys appeared. It uses the primary constructor only when
 * all four did, and otherwise the defaults constructor kept in constructorRef. toJson writes the
 * four keys back in options order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducatorProfilePracticeSeeAllResponse_Result_Value_ClassDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EducatorProfilePracticeSeeAllResponse.Result.Value.ClassDetails>() {
    /**
     * selectName returns the index into this list, and key n clears bit 1 shl n. This order must
     * stay in step with the when branches, the 0xfffffff0 check and the constructor arguments.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("class_name", "topic_color", "topic_group_name", "topic_group_uid")

    /**
     * This single adapter reads and writes all four keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "className")

    @Volatile
    private var constructorRef:
            Constructor<EducatorProfilePracticeSeeAllResponse.Result.Value.ClassDetails>? = null

    /**
     * 85 is the exact length: 21 prefix characters, 63 for the type name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(85) {
        append("GeneratedJsonAdapter(").append("EducatorProfilePracticeSeeAllResponse.Result.Value.ClassDetails")
        append(')') }

    override fun fromJson(reader: JsonReader):
            EducatorProfilePracticeSeeAllResponse.Result.Value.ClassDetails {
        var className: String? = null
        var topicColor: String? = null
        var topicGroupName: String? = null
        var topicGroupUid: String? = null
        // Each key read clears its bit, including keys whose value is JSON null, so a null value
        // overrides the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    className = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    topicColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    topicGroupName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    topicGroupUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped together with their whole value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: JSON with only class_name and topic_color clears bits 0 and 1, leaving
        // 0xfffffffc. That differs from 0xfffffff0, so the defaults constructor runs and
        // topic_group_name and topic_group_uid take their declared defaults.
        if (mask0 == 0xfffffff0.toInt()) {
            return EducatorProfilePracticeSeeAllResponse.Result.Value.ClassDetails(
                className = className,
                topicColor = topicColor,
                topicGroupName = topicGroupName,
                topicGroupUid = topicGroupUid
            )
        } else {
            // Some fields were absent: the synthetic defaults constructor fills them using the mask
            val localConstructor:
                    Constructor<EducatorProfilePracticeSeeAllResponse.Result.Value.ClassDetails> =
                this.constructorRef ?: EducatorProfilePracticeSeeAllResponse.Result.Value.ClassDetails::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The mask fills the Int parameter, whose set bits select defaults, and null fills the
            // marker slot.
            return localConstructor.newInstance(className, topicColor, topicGroupName, topicGroupUid, mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter,
                        details: EducatorProfilePracticeSeeAllResponse.Result.Value.ClassDetails?) {
        // Writing null is refused; the message names value_ although this parameter is called
        // details.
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
