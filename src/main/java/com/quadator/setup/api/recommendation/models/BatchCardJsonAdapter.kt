/*
 * Converts BatchCard to and from JSON with Moshi. fromJson reads the object key by key and passes
 * each recognized name to a per-type delegate adapter. It tracks in an int mask whether selected,
 * the one defaulted property, was seen. It then builds the card with the plain constructor, or
 * with Kotlin's synthetic defaults constructor (found by reflection and cached) when selected was
 * absent. toJson writes all nine keys in a fixed order.
 */
package com.quadator.setup.api.recommendation.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BatchCardJsonAdapter(moshi: Moshi) : JsonAdapter<BatchCard>() {

    /**
     * Indices 0–8 here match the branches in fromJson, so reordering these names without changing
     * the when branches would put values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "authors", "value_props", "cover_photo", "languages", "name", "permalink",
            "relative_link", "uid", "selected"
        )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "authors")

    private val nullableValuePropsAdapter: JsonAdapter<ValueProps?> =
        moshi.adapter(ValueProps::class.java, emptySet(), "batchInfo")

    /**
     * Shared by the five String? fields: cover_photo, name, permalink, relative_link and uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "coverPhoto")

    private val nullableListOfLanguageAdapter: JsonAdapter<List<Language>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Language::class.java), emptySet(), "languages")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "selected")

    /**
     * Caches the reflected defaults constructor after its first use. If two threads race, both
     * look it up and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<BatchCard>? = null

    /**
     * A missing key leaves its local null, or false for selected. A repeated key keeps its last
     * value, because each branch overwrites its local.
     */
    override fun fromJson(reader: JsonReader): BatchCard {
        var authors: List<String>? = null
        var batchInfo: ValueProps? = null
        var coverPhoto: String? = null
        var languages: List<Language>? = null
        var name: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var uid: String? = null
        var selected = false
        reader.beginObject()
        // Bit 8 stays set while "selected" is absent, so its default value is used
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> authors = nullableListOfStringAdapter.fromJson(reader)
                1 -> batchInfo = nullableValuePropsAdapter.fromJson(reader)
                2 -> coverPhoto = nullableStringAdapter.fromJson(reader)
                3 -> languages = nullableListOfLanguageAdapter.fromJson(reader)
                4 -> name = nullableStringAdapter.fromJson(reader)
                5 -> permalink = nullableStringAdapter.fromJson(reader)
                6 -> relativeLink = nullableStringAdapter.fromJson(reader)
                7 -> uid = nullableStringAdapter.fromJson(reader)
                8 -> {
                    selected = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("selected", "selected", reader)
                    // Clearing bit 8 (0x100) marks selected as supplied. Starting from -1, the
                    // mask becomes 0xFFFFFEFF, the value tested after the loop.
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included, unless the reader was set to fail on unknown names.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Example: {"name":"A","selected":true} clears bit 8, so the plain constructor runs with
        // selected = true. Without a selected key the mask stays -1, and the else branch runs.
        return if (mask == 0xFFFFFEFF.toInt()) {
            BatchCard(
                authors = authors,
                batchInfo = batchInfo,
                coverPhoto = coverPhoto,
                languages = languages,
                name = name,
                permalink = permalink,
                relativeLink = relativeLink,
                uid = uid,
                selected = selected
            )
        } else {
            // This list mirrors the synthetic constructor: the nine properties, then an int mask
            // and DefaultConstructorMarker. Changing BatchCard's properties means updating this
            // list and newInstance together, or the lookup throws NoSuchMethodException.
            val localConstructorRef = constructorRef ?: BatchCard::class.java.getDeclaredConstructor(
                List::class.java,
                ValueProps::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // With bit 8 still set, the constructor uses the declared default false for selected.
            // The trailing null fills the marker slot.
            localConstructorRef.newInstance(
                authors,
                batchInfo,
                coverPhoto,
                languages,
                name,
                permalink,
                relativeLink,
                uid,
                selected,
                mask,
                null
            )
        }
    }

    /**
     * Null properties go through the writer's nullValue, so whether their keys appear depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: BatchCard?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("authors")
        nullableListOfStringAdapter.toJson(writer, value.authors)
        writer.name("value_props")
        nullableValuePropsAdapter.toJson(writer, value.batchInfo)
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

    override fun toString(): String = "GeneratedJsonAdapter(BatchCard)"
}
