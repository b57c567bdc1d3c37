/*
 * Maps the applied-filters JSON object, with keys filter_by, goal, language, show_only and topic,
 * to a FiltersApplied and back. Each key has its own nullable adapter, taken from the Moshi
 * instance when this adapter is constructed. Reading a nested object is therefore handed to
 * whatever adapter Moshi returns for that type. fromJson clears one mask bit per key it reads and
 * builds the result either directly or through a reflected Kotlin default-arguments constructor
 * cached in constructorRef. toJson emits all five keys in the same order as options.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.educatorprofile.api.models.FreeClassTabResponse.FiltersApplied
import java.lang.reflect.Constructor

class FreeClassTabResponse_FiltersAppliedJsonAdapter(moshi: Moshi) :
    JsonAdapter<FiltersApplied>() {
    /**
     * Indices 0 to 4 follow this list. The JSON keys are snake_case while the matching Kotlin
     * properties are camelCase; for example, show_only is index 3 and fills showOnly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "filter_by",
        "goal",
        "language",
        "show_only",
        "topic"
    )

    /**
     * The last argument only names the property for Moshi. Each of the five adapters is resolved
     * once here and reused for every read and write.
     */
    private val nullableFilterByAdapter: JsonAdapter<FiltersApplied.FilterBy?> =
        moshi.adapter(FiltersApplied.FilterBy::class.java, emptySet(), "filterBy")

    private val nullableGoalAdapter: JsonAdapter<FiltersApplied.Goal?> =
        moshi.adapter(FiltersApplied.Goal::class.java, emptySet(), "goal")

    private val nullableLanguageAdapter: JsonAdapter<FiltersApplied.Language?> =
        moshi.adapter(FiltersApplied.Language::class.java, emptySet(), "language")

    private val nullableShowOnlyAdapter: JsonAdapter<FiltersApplied.ShowOnly?> =
        moshi.adapter(FiltersApplied.ShowOnly::class.java, emptySet(), "showOnly")

    private val nullableTopicAdapter: JsonAdapter<FiltersApplied.Topic?> =
        moshi.adapter(FiltersApplied.Topic::class.java, emptySet(), "topic")

    /**
     * Filled the first time the reflective branch runs and reused afterwards; volatile makes the
     * cached value visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<FiltersApplied>? = null
    override fun toString(): String {
        // 57 is 21 prefix characters, plus 35 for the type name, plus one closing parenthesis.
        return buildString(57) {
            append("GeneratedJsonAdapter(")
            append("FreeClassTabResponse.FiltersApplied")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): FiltersApplied {
        reader.beginObject()
        var constructorMaskSet = 0
        var filterBy: FiltersApplied.FilterBy? = null
        var goal: FiltersApplied.Goal? = null
        var language: FiltersApplied.Language? = null
        var showOnly: FiltersApplied.ShowOnly? = null
        var topic: FiltersApplied.Topic? = null
        while (reader.hasNext()) {
            // A repeated key replaces the earlier value. A key not in options returns -1 and is
            // skipped with its whole value, nested objects included.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    filterBy = nullableFilterByAdapter.fromJson(reader)
                    // The bit for index n is 1 shl n, so the five keys own bits 0x1 through 0x10.
                    // The constructor's Int argument uses the same layout, one bit per parameter
                    // in declaration order.
                    constructorMaskSet = constructorMaskSet and 0x1.inv()
                }
                1 -> {
                    goal = nullableGoalAdapter.fromJson(reader)
                    constructorMaskSet = constructorMaskSet and 0x2.inv()
                }
                2 -> {
                    language = nullableLanguageAdapter.fromJson(reader)
                    constructorMaskSet = constructorMaskSet and 0x4.inv()
                }
                3 -> {
                    showOnly = nullableShowOnlyAdapter.fromJson(reader)
                    constructorMaskSet = constructorMaskSet and 0x8.inv()
                }
                4 -> {
                    topic = nullableTopicAdapter.fromJson(reader)
                    constructorMaskSet = constructorMaskSet and 0x10.inv()
                }
            }
        }
        reader.endObject()
        return if (constructorMaskSet == 0xffffffe0.toInt()) {
            FiltersApplied(
                filterBy,
                goal,
                language,
                showOnly,
                topic
            )
        } else {
            // The signature is the five property types, then an Int mask, then the marker class.
            // The lookup throws if FiltersApplied has no constructor of exactly this shape, for
            // instance after a property is added without updating this list.
            @Suppress("UNCHECKED_CAST")
            val localConstructorRef = this.constructorRef
                ?: (FiltersApplied::class.java.getDeclaredConstructor(
                    FiltersApplied.FilterBy::class.java,
                    FiltersApplied.Goal::class.java,
                    FiltersApplied.Language::class.java,
                    FiltersApplied.ShowOnly::class.java,
                    FiltersApplied.Topic::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it })
            // Arguments follow parameter order, and null fills the marker slot.
            localConstructorRef.newInstance(
                filterBy,
                goal,
                language,
                showOnly,
                topic,
                constructorMaskSet,
                null
            )
        }
    }

    /**
     * Properties are passed to the nested adapters as they are, including nulls, so how a missing
     * filter appears in the output is up to those adapters and the writer.
     */
    override fun toJson(writer: JsonWriter, value_: FiltersApplied?) {
        // Rejected before beginObject, so a null never leaves a half-written object in the writer.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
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
