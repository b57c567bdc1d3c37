/*
 * Converts JSON objects with optional "goal" and "topic" members into
 * EducatorProfilePracticeSeeAllResponse.FiltersApplied and back. Each member is a nested object,
 * so this adapter parses none of it itself and passes the reader or writer to adapters that Moshi
 * supplies for the Goal and Topic types. fromJson clears one bit of mask0 for each member it
 * reads. Only when both bits are cleared does it call the constructor directly. An empty object or
 * a partial one goes through the reflective default-applying constructor held in constructorRef.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducatorProfilePracticeSeeAllResponse_FiltersAppliedJsonAdapter(moshi: Moshi) :
    JsonAdapter<EducatorProfilePracticeSeeAllResponse.FiltersApplied>() {

    /**
     * Index 0 of this list is goal and index 1 is topic; fromJson's branches and mask bits follow
     * the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("goal", "topic")

    /**
     * Both adapters are fetched once at construction, so each fromJson and toJson call reuses them
     * without another Moshi lookup.
     */
    private val nullableGoalAdapter: JsonAdapter<EducatorProfilePracticeSeeAllResponse.FiltersApplied.Goal?> =
            moshi.adapter(EducatorProfilePracticeSeeAllResponse.FiltersApplied.Goal::class.java,
            emptySet(), "goal")

    private val nullableTopicAdapter: JsonAdapter<EducatorProfilePracticeSeeAllResponse.FiltersApplied.Topic?> =
            moshi.adapter(EducatorProfilePracticeSeeAllResponse.FiltersApplied.Topic::class.java,
            emptySet(), "topic")

    /**
     * Volatile makes a constructor cached by one thread visible to others; a race at worst repeats
     * the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EducatorProfilePracticeSeeAllResponse.FiltersApplied>? = null

    override fun toString(): String {
        val sb = StringBuilder(74)
        sb.append("GeneratedJsonAdapter(").append("EducatorProfilePracticeSeeAllResponse.FiltersApplied").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): EducatorProfilePracticeSeeAllResponse.FiltersApplied {
        reader.beginObject()
        var goal: EducatorProfilePracticeSeeAllResponse.FiltersApplied.Goal? = null
        var topic: EducatorProfilePracticeSeeAllResponse.FiltersApplied.Topic? = null
        // A cleared bit marks a property that was read; set bits fall back to defaults
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Skipping both name and value keeps the reader positioned at the next key.
                    reader.skipValue()
                }

                0 -> {
                    goal = nullableGoalAdapter.fromJson(reader)
                    // Bit 0 belongs to goal, and bit 1 to topic below; the bit is cleared even
                    // when the nested value is JSON null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    topic = nullableTopicAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // With {} mask0 stays -1 and both goal and topic get their defaults through the branch
        // below.
        if (mask0 == 0xfffffffc.toInt()) {
            return EducatorProfilePracticeSeeAllResponse.FiltersApplied(goal = goal, topic = topic)
        } else {
            val localConstructorRef = constructorRef
                    ?: EducatorProfilePracticeSeeAllResponse.FiltersApplied::class.java.getDeclaredConstructor(EducatorProfilePracticeSeeAllResponse.FiltersApplied.Goal::class.java,
                            EducatorProfilePracticeSeeAllResponse.FiltersApplied.Topic::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The trailing null fills the marker parameter, which exists only to tell this
            // overload apart from others.
            return localConstructorRef.newInstance(goal, topic, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: EducatorProfilePracticeSeeAllResponse.FiltersApplied?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("goal")
        // Writing goes through the same nested adapters as reading, so a FiltersApplied read here
        // writes back under the same two names.
        nullableGoalAdapter.toJson(writer, value_.goal)
        writer.name("topic")
        nullableTopicAdapter.toJson(writer, value_.topic)
        writer.endObject()
    }
}
