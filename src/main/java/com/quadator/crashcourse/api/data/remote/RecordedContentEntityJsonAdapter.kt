/*
 * Reads and writes RecordedContentEntity JSON with Moshi's streaming reader and writer, handing
 * the offerings list and the Boolean flag to adapters taken from the supplied Moshi instance.
 * fromJson records which keys appeared in a bit mask. When both keys were read, it calls the plain
 * constructor. Otherwise it uses a cached reflective constructor that fills the missing values
 * from their defaults.
 */
package com.quadator.crashcourse.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecordedContentEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RecordedContentEntity>() {
    /**
     * The order here matters: selectName returns 0 for offerings and 1 for notes_allowed_for_lite,
     * which matches the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offerings",
    "notes_allowed_for_lite")

    private val nullableListOfNullableOfferingAdapter: JsonAdapter<List<RecordedContentEntity.Offering?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            RecordedContentEntity.Offering::class.java), emptySet(), "offerings")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "notesEnabledForLite")

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; threads that race
     * each store an equivalent lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RecordedContentEntity>? = null

    /**
     * 43 is the exact length of "GeneratedJsonAdapter(RecordedContentEntity)".
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("RecordedContentEntity").append(')')
        }

    override fun fromJson(reader: JsonReader): RecordedContentEntity {
        var offerings: List<RecordedContentEntity.Offering?>? = null
        var notesEnabledForLite: Boolean? = null
        // All bits start set, and reading a key clears its bit; a bit still set later means that
        // parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    offerings = nullableListOfNullableOfferingAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    notesEnabledForLite = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                -1 -> {
                    // For an unknown key, selectName returns -1 without consuming the name, so
                    // both the name and its value must be skipped to keep reading.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has only bits 0 and 1 cleared, so this branch runs only when both keys were
        // present.
        if (mask0 == 0xfffffffc.toInt()) {
            return RecordedContentEntity(offerings, notesEnabledForLite)
        } else {
            // Example: if only offerings was present the mask is 0xfffffffe, and the set bit 1
            // makes the constructor default notesEnabledForLite; the lookup is kept in
            // constructorRef.
            val localConstructor: Constructor<RecordedContentEntity> = this.constructorRef ?:
            RecordedContentEntity::class.java.getDeclaredConstructor(List::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(offerings, notesEnabledForLite, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RecordedContentEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always named in this order; whether null values are actually written
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("offerings")
        nullableListOfNullableOfferingAdapter.toJson(writer, value_.offerings)
        writer.name("notes_allowed_for_lite")
        nullableBooleanAdapter.toJson(writer, value_.notesEnabledForLite)
        writer.endObject()
    }
}
