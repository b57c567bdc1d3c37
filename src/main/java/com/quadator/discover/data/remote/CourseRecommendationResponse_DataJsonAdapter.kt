/*
 * Converts a JSON object to CourseRecommendationResponse.Data and back, sending "courses" to a
 * Courses adapter and "topic_group" to a List<Topology> adapter from Moshi. fromJson notes each
 * key it meets in a bit mask and picks either the plain constructor or a cached reflective one
 * that applies defaults; toJson writes both keys in a fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CourseRecommendationResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CourseRecommendationResponse.Data>() {
    /**
     * Position in this list is the index selectName returns: 0 for "courses", 1 for "topic_group".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("courses", "topic_group")

    private val nullableCoursesAdapter: JsonAdapter<Courses?> = moshi.adapter(Courses::class.java,
            emptySet(), "courses")

    private val nullableListOfNullableTopologyAdapter:
            JsonAdapter<List<Topology?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Topology::class.java), emptySet(), "topicGroup")

    @Volatile
    private var constructorRef: Constructor<CourseRecommendationResponse.Data>? = null

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("CourseRecommendationResponse.Data").append(')')
    }

    override fun fromJson(reader: JsonReader): CourseRecommendationResponse.Data {
        var courses: Courses? = null
        var topicGroup: List<Topology?>? = null
        // Starts as all ones; reading "courses" clears bit 0 and reading "topic_group" clears bit
        // 1, so 0xfffffffc means both keys were seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys (index -1) are skipped, name and value alike; a repeated
                    // known key simply overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    courses = nullableCoursesAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    topicGroup = nullableListOfNullableTopologyAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
            }
        }
        reader.endObject()
        // Every field was read, so no defaults are needed
        if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return CourseRecommendationResponse.Data(
                courses,
                topicGroup
            )
        }
        // Looked up only on the first call that misses a key, then reused from constructorRef.
        val localConstructor = constructorRef ?:
                CourseRecommendationResponse.Data::class.java.getDeclaredConstructor(
            Courses::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
                constructorRef = it
            }
        // Example: an object with only "topic_group" leaves mask0 = -3, so bit 0 stays set and
        // courses takes its declared default of null.
        return localConstructor.newInstance(courses, topicGroup, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: CourseRecommendationResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always named; with Moshi's default serializeNulls off, a key whose value
        // is null is left out of the output.
        writer.beginObject()
        writer.name("courses")
        nullableCoursesAdapter.toJson(writer, value.courses)
        writer.name("topic_group")
        nullableListOfNullableTopologyAdapter.toJson(writer, value.topicGroup)
        writer.endObject()
    }
}
