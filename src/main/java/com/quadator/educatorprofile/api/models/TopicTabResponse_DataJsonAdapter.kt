/*
 * Converts between JSON and TopicTabResponse.Data, mapping six JSON keys to constructor
 * parameters, including the snake_case "educator_covered_topic_group". Child topic lists go to a
 * list adapter obtained from Moshi, and one string adapter is shared by color, title and uid.
 * Decoding tracks in a bit mask which keys appeared. Unless all six did, it builds the object
 * through the cached default-argument constructor so that unseen fields take their defaults.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TopicTabResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<TopicTabResponse.Data>() {
    @Volatile
    private var constructorRef: 
            Constructor<TopicTabResponse.Data>? = null


    /**
     * Option indexes 0 to 5 match the when branches below and bits 0 to 5 of mask0, so reordering
     * this list requires changing both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("children", "color", "educator_covered_topic_group", "level", "title", "uid")

    private val nullableListOfNullableChildrenAdapter: 
            JsonAdapter<List<TopicTabResponse.Data.Children?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TopicTabResponse.Data.Children::class.java), emptySet(),
                "children")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "color")

    /**
     * The boxed Boolean type selects Moshi's null-tolerant adapter, so a JSON null yields null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "educatorCoveredTopicGroup")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "level")


    public override fun fromJson(reader: JsonReader): TopicTabResponse.Data {
        var children: List<TopicTabResponse.Data.Children?>? = null
        var color: String? = null
        var educatorCoveredTopicGroup: Boolean? = null
        var level: Int? = null
        var title: String? = null
        var uid: String? = null
        // Each branch clears its field's bit, so a cleared bit means the key appeared, even with a
        // null value. A duplicate key simply overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    children = nullableListOfNullableChildrenAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    educatorCoveredTopicGroup = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    level = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    // Skipping both name and value keeps the reader aligned on the next key for
                    // any key outside the six options.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with bits 0 to 5 cleared, meaning every key appeared. Example: for
        // {"title":"Math"}, mask0 ends as 0xffffffef with only bit 4 cleared, so the synthetic
        // constructor gets title and defaults the other five to null.
        return if (mask0 == 0xffffffc0.toInt()) {
            // Non-null constructor, call directly
            TopicTabResponse.Data(
                children = children,
                color = color,
                educatorCoveredTopicGroup = educatorCoveredTopicGroup,
                level = level,
                title = title,
                uid = uid
            )
        } else {
            // Using default, call the synthetic constructor
            val localConstructor: Constructor<TopicTabResponse.Data> =
                this.constructorRef ?: TopicTabResponse.Data::class.java.getDeclaredConstructor(
                        List::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments must follow the declared parameter order, then the mask, then null for the
            // DefaultConstructorMarker slot.
            localConstructor.newInstance(
                        children, color, educatorCoveredTopicGroup, level, title, uid,
                         mask0,
                        null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: TopicTabResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all six keys in a fixed order. Whether null-valued keys appear depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("children")
        nullableListOfNullableChildrenAdapter.toJson(writer, value_.children)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("educator_covered_topic_group")
        nullableBooleanAdapter.toJson(writer, value_.educatorCoveredTopicGroup)
        writer.name("level")
        nullableIntAdapter.toJson(writer, value_.level)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }

    public override fun toString(): String {
        // 43 matches the length of "GeneratedJsonAdapter(TopicTabResponse.Data)".
        val sb = StringBuilder(43)
        sb.append("GeneratedJsonAdapter(").append("TopicTabResponse.Data").append(')')
        return sb.toString()
    }
}
