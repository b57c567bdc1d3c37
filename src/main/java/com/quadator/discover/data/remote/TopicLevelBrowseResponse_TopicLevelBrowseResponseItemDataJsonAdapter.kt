/*
 * Converts between TopicLevelBrowseResponse.TopicLevelBrowseResponseItemData and a JSON object
 * with the keys recommended_classes, title, topic_group_id and uid. Each value is passed to a
 * Moshi adapter that is fetched once, when this adapter is built. fromJson records in a bitmask
 * which keys it saw. It then uses either the plain constructor or a reflective constructor that
 * fills in defaults, and it caches that constructor in constructorRef. toJson writes the four keys
 * back in a fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicLevelBrowseResponse_TopicLevelBrowseResponseItemDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopicLevelBrowseResponse.TopicLevelBrowseResponseItemData>() {
    @Volatile
    private var constructorRef: Constructor<TopicLevelBrowseResponse.TopicLevelBrowseResponseItemData>? = null

    /**
     * selectName returns the index of the matched key, so this order must match the when branches
     * in fromJson: 0 is recommended_classes and 3 is uid.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("recommended_classes", "title", "topic_group_id", "uid")

    private val nullableListOfNullableRecommendedClassesAdapter:
            JsonAdapter<List<TopicLevelBrowseResponse.RecommendedClasses>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TopicLevelBrowseResponse.RecommendedClasses::class.java),
            emptySet(),
            "recommendedClasses")

    /**
     * Used for both the title key and the uid key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "topicGroupId")

    override fun toString(): String = buildString(79) {
        append("GeneratedJsonAdapter(").append("TopicLevelBrowseResponse.TopicLevelBrowseResponseItemData")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TopicLevelBrowseResponse.TopicLevelBrowseResponseItemData {
        var recommendedClasses: List<TopicLevelBrowseResponse.RecommendedClasses>? = null
        var title: String? = null
        var topicGroupId: Int? = null
        var uid: String? = null
        // Starts with all bits set. Each key that is read clears its own bit, from bit 0 for
        // recommended_classes to bit 3 for uid. A JSON null still clears the bit, so an explicit
        // null replaces the class default with null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    recommendedClasses =
                            nullableListOfNullableRecommendedClassesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    topicGroupId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffff0 only when all four low bits were cleared, meaning every key
        // was present, so no defaults are needed.
        return if (mask0 == 0xfffffff0.toInt()) {
            TopicLevelBrowseResponse.TopicLevelBrowseResponseItemData(
                recommendedClasses = recommendedClasses,
                title = title,
                topicGroupId = topicGroupId,
                uid = uid
            )
        } else {
            // At least one key was missing. This constructor takes an extra Int mask and the
            // default-constructor marker, and it uses the class default for each parameter whose
            // bit is still set. For example, JSON with only title and uid leaves mask0 at
            // 0xfffffff5, so recommendedClasses and topicGroupId get their defaults.
            val localConstructor: Constructor<TopicLevelBrowseResponse.TopicLevelBrowseResponseItemData> = this.constructorRef ?:
                    TopicLevelBrowseResponse.TopicLevelBrowseResponseItemData::class.java.getDeclaredConstructor(List::class.java,
                            String::class.java, Int::class.javaObjectType, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                recommendedClasses,
                title,
                topicGroupId,
                uid,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TopicLevelBrowseResponse.TopicLevelBrowseResponseItemData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written even when a value is null. Moshi's JsonWriter drops a name
        // whose value is null unless serializeNulls is enabled.
        writer.beginObject()
        writer.name("recommended_classes")
        nullableListOfNullableRecommendedClassesAdapter.toJson(writer,
                value.recommendedClasses)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("topic_group_id")
        nullableIntAdapter.toJson(writer, value.topicGroupId)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
