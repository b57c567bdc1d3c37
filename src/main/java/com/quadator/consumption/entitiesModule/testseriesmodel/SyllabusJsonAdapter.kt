/*
 * Converts Syllabus to and from a JSON object with keys concepts, name and uid, reading each with
 * a nullable Moshi adapter. fromJson collects the values into locals and tracks in mask0 which
 * constructor arguments were read. It then either calls the Syllabus constructor directly or falls
 * back to the Kotlin synthetic defaults constructor, found by reflection and cached in
 * constructorRef. toJson writes the three keys in a fixed order and rejects a null root value.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyllabusJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Syllabus>() {
    /**
     * Key order here sets the indices returned by selectName: 0 is concepts, 1 is name, 2 is uid,
     * and any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("concepts",
            "name",
            "uid")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "concepts")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Cached reflective constructor; volatile so a lookup done on one thread is seen by others,
     * and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Syllabus>? = null

    /**
     * Capacity 30 is the exact length of GeneratedJsonAdapter(Syllabus): 21 for the prefix, 8 for
     * the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Syllabus").append(')') }

    override fun fromJson(reader: JsonReader): Syllabus {
        var concepts: List<String>? = null
        var name: String? = null
        var uid: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> concepts = nullableListOfStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    // Only uid clears a bit (bit 2); reading concepts or name leaves mask0
                    // unchanged.
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With uid read, -1 with bit 2 cleared is 0xfffffffb and the direct path runs; without
        // uid, mask0 stays -1 and the reflective path runs.
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Syllabus(
                    concepts = concepts,
                    name = name,
                    uid = uid
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Syllabus> = this.constructorRef ?:
            Syllabus::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                    concepts,
                    name,
                    uid,
                    mask0,
                    null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Syllabus?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("concepts")
        nullableListOfStringAdapter.toJson(writer, value.concepts)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
