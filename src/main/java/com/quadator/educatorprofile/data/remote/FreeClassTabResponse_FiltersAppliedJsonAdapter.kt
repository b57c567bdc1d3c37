/*
 * Converts FreeClassTabResponse.FiltersApplied to and from a JSON object with the snake_case keys
 * "filter_by", "goal", "language", "show_only" and "topic". Each of the five nested types is read
 * and written by its own adapter, obtained from the Moshi instance passed in. fromJson stores each
 * value it finds and clears one mask bit per key. If all five keys are present it calls the plain
 * constructor; otherwise it calls the cached synthetic defaults constructor, which fills the
 * missing fields with their declared defaults. toJson writes all five keys under the same JSON
 * names that fromJson reads.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FreeClassTabResponse_FiltersAppliedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FreeClassTabResponse.FiltersApplied>() {

    /**
     * Indexes 0 to 4 here must line up with the case labels in fromJson. The JSON names differ
     * from the property names filterBy and showOnly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filter_by", "goal",
        "language", "show_only", "topic")

    private val nullableFilterByAdapter: JsonAdapter<FreeClassTabResponse.FiltersApplied.FilterBy?>
            = moshi.adapter(FreeClassTabResponse.FiltersApplied.FilterBy::class.java, emptySet(),
        "filterBy")

    private val nullableGoalAdapter: JsonAdapter<FreeClassTabResponse.FiltersApplied.Goal?> =
        moshi.adapter(FreeClassTabResponse.FiltersApplied.Goal::class.java, emptySet(), "goal")

    private val nullableLanguageAdapter: JsonAdapter<FreeClassTabResponse.FiltersApplied.Language?>
            = moshi.adapter(FreeClassTabResponse.FiltersApplied.Language::class.java, emptySet(),
        "language")

    private val nullableShowOnlyAdapter: JsonAdapter<FreeClassTabResponse.FiltersApplied.ShowOnly?>
            = moshi.adapter(FreeClassTabResponse.FiltersApplied.ShowOnly::class.java, emptySet(),
        "showOnly")

    private val nullableTopicAdapter: JsonAdapter<FreeClassTabResponse.FiltersApplied.Topic?> =
        moshi.adapter(FreeClassTabResponse.FiltersApplied.Topic::class.java, emptySet(), "topic")

    @Volatile
    private var constructorRef: Constructor<FreeClassTabResponse.FiltersApplied>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "FreeClassTabResponse.FiltersApplied" + ')'

    override fun fromJson(reader: JsonReader): FreeClassTabResponse.FiltersApplied {
        reader.beginObject()
        var filterBy: FreeClassTabResponse.FiltersApplied.FilterBy? = null
        var goal: FreeClassTabResponse.FiltersApplied.Goal? = null
        var language: FreeClassTabResponse.FiltersApplied.Language? = null
        var showOnly: FreeClassTabResponse.FiltersApplied.ShowOnly? = null
        var topic: FreeClassTabResponse.FiltersApplied.Topic? = null
        // Bits 0 to 4 stand for filter_by, goal, language, show_only and topic. Each is cleared by
        // and -2, -3, -5, -9 and -17 respectively.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    filterBy = nullableFilterByAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    goal = nullableGoalAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    language = nullableLanguageAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    showOnly = nullableShowOnlyAdapter.fromJson(reader)
                    mask = mask and -9
                }
                4 -> {
                    topic = nullableTopicAdapter.fromJson(reader)
                    mask = mask and -17
                }
                -1 -> {
                    reader.skipName()
                    // An unknown key is skipped, so extra fields from the server do not cause an
                    // error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 means all five bits are cleared. Example: if only goal and topic arrive, the mask is
        // -1 and -3 = -3, then and -17 = -19. That leaves bits 0, 2 and 3 set, so filterBy,
        // language and showOnly take their defaults.
        if (mask == -32) {
            return FreeClassTabResponse.FiltersApplied(
                filterBy = filterBy,
                goal = goal,
                language = language,
                showOnly = showOnly,
                topic = topic
            )
        } else {
            // The parameter types must follow the property order, then the Int mask and the
            // marker. If a property is added or reordered, this list, the mask values and the
            // newInstance arguments must all change together.
            val constructorRef = this.constructorRef ?:
                    FreeClassTabResponse.FiltersApplied::class.java.getDeclaredConstructor(
                FreeClassTabResponse.FiltersApplied.FilterBy::class.java,
                FreeClassTabResponse.FiltersApplied.Goal::class.java,
                FreeClassTabResponse.FiltersApplied.Language::class.java,
                FreeClassTabResponse.FiltersApplied.ShowOnly::class.java,
                FreeClassTabResponse.FiltersApplied.Topic::class.java,
                Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The arguments are passed in property order. The mask comes next, and null fills the
            // marker slot.
            return constructorRef.newInstance(filterBy, goal, language, showOnly, topic, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FreeClassTabResponse.FiltersApplied?) {
        // Null input is rejected. A nullable value must be wrapped with nullSafe() before writing.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filter_by")
        nullableFilterByAdapter.toJson(writer, value_.filterBy)
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value_.goal)
        writer.name("language")
        nullableLanguageAdapter.toJson(writer, value_.language)
        writer.name("show_only")
        nullableShowOnlyAdapter.toJson(writer, value_.showOnly)
        writer.name("topic")
        nullableTopicAdapter.toJson(writer, value_.topic)
        writer.endObject()
    }
}
