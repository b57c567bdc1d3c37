/*
 * Converts Preferences to and from a JSON object with keys goal and language through Moshi.
 * fromJson reads each known key with one shared list adapter and records which keys appeared in a
 * bit mask. It builds the object through the primary constructor or, when a key was absent,
 * through a cached defaults constructor. toJson writes both keys in a fixed order.
 */
package com.quadator.aimentor.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
class PreferencesJsonAdapter(moshi: Moshi) : JsonAdapter<Preferences>() {
    /**
     * The index of each name is what selectName returns: 0 for goal and 1 for language, matching
     * the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("goal", "language")

    /**
     * Both properties are List<String>?, so one adapter serves both; "goal" is only the property
     * name Moshi uses in its error messages.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java,
            ),
            emptySet(),
            "goal",
        )

    /**
     * The capacity is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
     * 11 for "Preferences" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Preferences").append(')')
    }

    override fun fromJson(reader: JsonReader): Preferences {
        var goal: List<String>? = null
        var language: List<String>? = null
        // All bits start set; each key that is read clears its bit, so a set bit marks a parameter
        // that should take its default. With both keys present, -1 & ~1 & ~2 = -4.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    goal = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }

                1 -> {
                    language = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }

                -1 -> {
                    // An unknown key is skipped together with its value, so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both keys appeared, so no defaults are needed and the plain constructor is
        // enough.
        return if (mask0 == -4) {
            Preferences(
                goal = goal,
                language = language,
            )
        } else {
            // Looks up the synthetic constructor that takes the two lists, an int mask and a
            // marker, then caches it so the reflection runs only once.
            val localConstructor: Constructor<Preferences> =
                this.constructorRef
                    ?: Preferences::class.java.getDeclaredConstructor(
                        List::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                        .also {
                            this.constructorRef = it
                        }
            // The remaining set bits choose the defaults. For example, with only goal present,
            // mask0 is -2, bit 1 is still set, and language gets its default of null.
            localConstructor.newInstance(
                goal,
                language,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Preferences?,
    ) {
        // A top-level null cannot be written here; callers must use nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        // Both names are always emitted, and each value goes to the list adapter as it is,
        // including null.
        writer.name("goal")
        nullableListOfStringAdapter.toJson(writer, value_.goal)
        writer.name("language")
        nullableListOfStringAdapter.toJson(writer, value_.language)
        writer.endObject()
    }

    /**
     * Volatile makes a constructor cached by one thread visible to other threads; if two threads
     * race, the lookup just runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<Preferences>? = null
}
