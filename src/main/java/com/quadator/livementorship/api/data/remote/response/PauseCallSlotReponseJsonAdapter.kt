/*
 * Converts PauseCallSlotReponse to and from a JSON object with keys "label" and "preferences",
 * handing the string and the list of PauseCallSlot to adapters taken from Moshi at construction.
 * Reading collects each known key into a local and skips unknown keys. The object is built only
 * after the closing brace, so both keys are required and neither may be null.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PauseCallSlotReponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PauseCallSlotReponse>() {

    /**
     * The position of each name here is the index matched in fromJson: 0 is "label" and 1 is
     * "preferences".
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("label", "preferences")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "label")

    private val listOfPauseCallSlotAdapter: JsonAdapter<List<PauseCallSlot>> =
        moshi.adapter<List<PauseCallSlot>>(
            Types.newParameterizedType(
                List::class.java,
                PauseCallSlot::class.java
            ), emptySet(), "preferences"
        )

    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(")
            append("PauseCallSlotReponse")
            append(')')
        }

    override fun fromJson(reader: JsonReader): PauseCallSlotReponse {
        var label: String? = null
        var preferences: List<PauseCallSlot>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options, and that branch consumes both the
            // name and its value so the loop stays aligned on the next key.
            when (reader.selectName(options)) {
                0 -> label = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("label", "label", reader)
                1 -> preferences = listOfPauseCallSlotAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("preferences", "preferences", reader)
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key present with a null value already failed above via unexpectedNull, while a key
        // never seen is still null here and fails via missingProperty; e.g. {"label":"x"} throws
        // for "preferences".
        return PauseCallSlotReponse(
            label = label
                ?: throw Util.missingProperty("label", "label", reader),
            preferences = preferences
                ?: throw Util.missingProperty("preferences", "preferences", reader)
        )
    }

    /**
     * A null response is rejected, so callers needing null output wrap this adapter with
     * nullSafe(); keys are written in the same order as options.
     */
    override fun toJson(writer: JsonWriter, reponse: PauseCallSlotReponse?) {
        if (reponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, reponse.label)
        writer.name("preferences")
        listOfPauseCallSlotAdapter.toJson(writer, reponse.preferences)
        writer.endObject()
    }
}
