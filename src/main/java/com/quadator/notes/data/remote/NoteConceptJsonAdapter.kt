/*
 * Converts NoteConcept to and from a JSON object keyed by the snake_case names of its five fields.
 * fromJson accepts keys in any order, skips unknown ones and uses a bit mask to track which of the
 * two defaulted properties appeared. When both appeared it calls the primary constructor;
 * otherwise it calls the Kotlin synthetic defaults constructor, which is found by reflection and
 * cached in constructorRef. toJson writes all five names in a fixed order.
 */
package com.quadator.notes.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NoteConceptJsonAdapter(moshi: Moshi) : JsonAdapter<NoteConcept>() {
    /**
     * The indices of these names are the values selectName returns, so reordering them means
     * renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "uid", "is_notes_available", "is_notes_access_allowed", "is_epub_available"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNotesAvailable")

    override fun toString(): String = "GeneratedJsonAdapter(NoteConcept)"

    override fun fromJson(reader: JsonReader): NoteConcept {
        var name: String? = null
        var uid: String? = null
        var isNotesAvailable: Boolean? = null
        var isNotesAccessAllowed: Boolean? = null
        var isEpubAvailable: Boolean? = null

        // All bits start set. Bits 3 and 4 are cleared when is_notes_access_allowed and
        // is_epub_available are read, even as an explicit JSON null. A bit left set tells the
        // defaults constructor to use that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    isNotesAvailable = nullableBooleanAdapter.fromJson(reader)
                }
                3 -> {
                    isNotesAccessAllowed = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    isEpubAvailable = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All optional fields present: call the primary constructor, else the defaults constructor
        return if (mask == -25) {
            NoteConcept(name, uid, isNotesAvailable, isNotesAccessAllowed, isEpubAvailable)
        } else {
            // If only the access key was read, the mask is -1 and not 8, which is -9 rather than
            // -25, so this path runs. The still-set bit 4 then makes isEpubAvailable take its
            // default, which is null.
            val constructorRef = this.constructorRef ?: NoteConcept::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply {
                this@NoteConceptJsonAdapter.constructorRef = this
            }
            constructorRef.newInstance(
                name,
                uid,
                isNotesAvailable,
                isNotesAccessAllowed,
                isEpubAvailable,
                mask,
                null
            )
        }
    }

    /**
     * Volatile makes a reference stored by one thread visible to others. If two first calls race,
     * both look up the constructor and the later write replaces the earlier one.
     */
    @Volatile
    private var constructorRef: Constructor<NoteConcept>? = null
    override fun toJson(writer: JsonWriter, value_: NoteConcept?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("is_notes_available")
        nullableBooleanAdapter.toJson(writer, value_.isNotesAvailable)
        writer.name("is_notes_access_allowed")
        nullableBooleanAdapter.toJson(writer, value_.isNotesAccessAllowed)
        writer.name("is_epub_available")
        nullableBooleanAdapter.toJson(writer, value_.isEpubAvailable)
        writer.endObject()
    }
}
