/*
 * Converts TopicTabResponse.Data to and from JSON, mapping six keys, including
 * educator_covered_topic_group, onto its properties. fromJson reads keys in any order, skips
 * unknown ones and tracks in a bit mask which of the six appeared. A complete object goes to the
 * primary constructor; an incomplete one goes to the defaults-aware constructor, which is found by
 * reflection and cached. The children list is decoded through a List of Children adapter obtained
 * from the same Moshi instance. toJson writes all six keys back in a fixed order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicTabResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopicTabResponse.Data>() {
    /**
     * Index order here must match the when branches and mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("children", "color",
        "educator_covered_topic_group", "level", "title", "uid")
    /**
     * This adapter is built for the parameterized List of Children type, and Moshi supplies the
     * element adapter. The Kotlin type lets both the list and its elements be null.
     */
    private val nullableListOfNullableChildrenAdapter:
            JsonAdapter<List<TopicTabResponse.Data.Children?>?> =
        moshi.adapter<List<TopicTabResponse.Data.Children?>?>(Types.newParameterizedType(List::class.java,
            TopicTabResponse.Data.Children::class.java), emptySet(), "children")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "color")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
            "educatorCoveredTopicGroup")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "level")

    /**
     * Looked up once on the first partial object, then reused; volatile so other threads see the
     * stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<TopicTabResponse.Data>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("TopicTabResponse.Data").append(')')
    }

    override fun fromJson(reader: JsonReader): TopicTabResponse.Data {
        var children: List<TopicTabResponse.Data.Children?>? = null
        var color: String? = null
        var educatorCoveredTopicGroup: Boolean? = null
        var level: Int? = null
        var title: String? = null
        var uid: String? = null
        // Bit i stands for key i of options. Reading a key clears its bit whatever its value, so
        // an explicit null counts as present.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    children = nullableListOfNullableChildrenAdapter.fromJson(reader)
                    // Null-value mask bit cleared
                    mask = mask and (1.inv())
                }
                1 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    // Null-value mask bit cleared
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    educatorCoveredTopicGroup = nullableBooleanAdapter.fromJson(reader)
                    // Null-value mask bit cleared
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    level = nullableIntAdapter.fromJson(reader)
                    // Null-value mask bit cleared
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // Null-value mask bit cleared
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    // Null-value mask bit cleared
                    mask = mask and (1 shl 5).inv()
                }
            }
        }
        reader.endObject()
        // With all six keys present, bits 0 to 5 are clear, and -1 with those bits cleared is -64,
        // so the direct constructor receives every value as read.
        if (mask == -64) {
            return TopicTabResponse.Data(
                children = children,
                color = color,
                educatorCoveredTopicGroup = educatorCoveredTopicGroup,
                level = level,
                title = title,
                uid = uid
            )
        }
        // Example: with only title and uid present, clearing bits 4 and 5 gives mask -49, and the
        // other four parameters take their defaults. All Data defaults are null, so the result
        // matches passing nulls directly.
        val constructorRef = this.constructorRef ?:
        TopicTabResponse.Data::class.java.getDeclaredConstructor(List::class.java,
            String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        // The final null fills the marker parameter of this constructor.
        return constructorRef.newInstance(children, color, educatorCoveredTopicGroup, level, title,
            uid, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: TopicTabResponse.Data?) {
        // Null input is refused here, so writing null needs a nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are always written. Whether null-valued keys reach the output depends on
        // the writer's null-serialisation setting.
        writer.beginObject()
        writer.name("children")
        nullableListOfNullableChildrenAdapter.toJson(writer, value.children)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("educator_covered_topic_group")
        nullableBooleanAdapter.toJson(writer, value.educatorCoveredTopicGroup)
        writer.name("level")
        nullableIntAdapter.toJson(writer, value.level)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
