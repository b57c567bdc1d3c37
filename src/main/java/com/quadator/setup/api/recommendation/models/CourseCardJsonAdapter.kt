/*
 * Converts CourseCard objects to and from JSON objects with nine snake_case keys, using Moshi.
 * Each field's value is read or written by a nested Moshi adapter. Reading collects the values
 * into locals and tracks in a bitmask whether "selected" appeared. If it did, the primary
 * constructor is called. If not, a reflectively looked-up defaults constructor is called, and that
 * lookup is cached across calls. Writing emits the same nine keys in the same order as the read
 * options.
 */
package com.quadator.setup.api.recommendation.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi adapter for [CourseCard].
 */
class CourseCardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CourseCard>() {
    /**
     * The position of each key is the index that selectName returns, so the order here must match
     * the numbered branches in fromJson; for example, "uid" at index 7 goes to branch 7.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "authors",
            "value_props",
            "cover_photo",
            "languages",
            "name",
            "permalink",
            "relative_link",
            "uid",
            "selected",
        )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "authors",
        )

    private val nullableValuePropsAdapter: JsonAdapter<ValueProps?> =
        moshi.adapter(ValueProps::class.java, emptySet(), "courseInfo")

    /**
     * One adapter serves five string fields: cover_photo, name, permalink, relative_link and uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "coverPhoto")

    private val nullableListOfLanguageAdapter: JsonAdapter<List<Language>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Language::class.java),
            emptySet(),
            "languages",
        )

    /**
     * This adapter is for the primitive boolean type. A JSON null still comes back as null from
     * fromJson, and the caller rejects it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "selected")

    /**
     * Caches the defaults constructor after its first lookup. Volatile makes the cached reference
     * visible across threads; if two threads race, they both just repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CourseCard>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CourseCard)"

    override fun fromJson(reader: JsonReader): CourseCard {
        var authors: List<String>? = null
        var courseInfo: ValueProps? = null
        var coverPhoto: String? = null
        var languages: List<Language>? = null
        var name: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var uid: String? = null
        var selectedFlag: Boolean = false
        // Bit 8 is cleared once "selected" is read; a set bit lets the defaults constructor fill it in.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and both its name and value are skipped. If a known key
            // repeats, the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> authors = nullableListOfStringAdapter.fromJson(reader)
                1 -> {
                    courseInfo = nullableValuePropsAdapter.fromJson(reader)
                }
                2 -> coverPhoto = nullableStringAdapter.fromJson(reader)
                3 -> languages = nullableListOfLanguageAdapter.fromJson(reader)
                4 -> name = nullableStringAdapter.fromJson(reader)
                5 -> permalink = nullableStringAdapter.fromJson(reader)
                6 -> relativeLink = nullableStringAdapter.fromJson(reader)
                7 -> uid = nullableStringAdapter.fromJson(reader)
                8 -> {
                    selectedFlag =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("selected", "selected", reader)
                    mask = mask and 0x100.inv()
                }
            }
        }
        reader.endObject()

        // -1 with bit 8 (0x100 = 256) cleared is -257. Only bit 8 is ever cleared, so this test is
        // true exactly when "selected" was read.
        if (mask == -257) {
            return CourseCard(
                authors,
                courseInfo,
                coverPhoto,
                languages,
                name,
                permalink,
                relativeLink,
                uid,
                selectedFlag,
            )
        } else {
            // The lookup lists the nine field types, then an Int mask, then the
            // default-constructor marker type. This is the parameter list of a Kotlin synthetic
            // defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val descriptor =
                constructorRef
                    ?: (
                        CourseCard::class.java.getDeclaredConstructor(
                            List::class.java,
                            ValueProps::class.java,
                            String::class.java,
                            List::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Boolean::class.javaPrimitiveType,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { constructorRef = it }
                    )
            // On this path mask is always -1. The final null fills the marker parameter.
            return descriptor.newInstance(
                authors,
                courseInfo,
                coverPhoto,
                languages,
                name,
                permalink,
                relativeLink,
                uid,
                selectedFlag,
                mask,
                null,
            )
        }
    }

    /**
     * A null CourseCard throws. Null fields are passed to their nullable adapters, so null fields
     * are handled the same way for every key.
     */
    override fun toJson(writer: JsonWriter, value: CourseCard?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authors")
        nullableListOfStringAdapter.toJson(writer, value.authors)
        writer.name("value_props")
        nullableValuePropsAdapter.toJson(writer, value.courseInfo)
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value.coverPhoto)
        writer.name("languages")
        nullableListOfLanguageAdapter.toJson(writer, value.languages)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("selected")
        booleanAdapter.toJson(writer, value.selected)
        writer.endObject()
    }
}
