/*
 * Reads and writes SlidesPdf as a JSON object with the keys no_annotation and with_annotation, and
 * one shared nullable string adapter handles both keys. fromJson records in a bit mask which keys
 * appeared. When both keys came in, it builds the object with the plain constructor. Otherwise it
 * uses a cached reflective constructor that takes that mask. toJson always writes both keys in the
 * same order.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SlidesPdfJsonAdapter(moshi: Moshi) : JsonAdapter<SlidesPdf>() {
    /**
     * Each index here is the branch number in fromJson, so the two lists must stay in the same
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("no_annotation", "with_annotation")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "noAnnotation")

    /**
     * Cached after the first lookup. If two threads make their first call at the same time, both
     * may look it up.
     */
    @Volatile
    private var constructorRef: Constructor<SlidesPdf>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("SlidesPdf").append(')')
    }

    override fun fromJson(reader: JsonReader): SlidesPdf {
        var noAnnotation: String? = null

        var withAnnotation: String? = null

        // Every bit starts set, and each key that is read clears its bit, even when its value is
        // JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    noAnnotation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    withAnnotation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // For example, if only no_annotation is present, mask0 is 0xfffffffe, so bit 1 stays set
        // and the constructor supplies its default for withAnnotation.
        if (mask0 == 0xfffffffc.toInt()) {
            return SlidesPdf(noAnnotation, withAnnotation)
        } else {
            @Suppress("LocalVariableName")
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                constructorRef = SlidesPdf::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            return constructorRef.newInstance(noAnnotation, withAnnotation, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SlidesPdf?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("no_annotation")
        nullableStringAdapter.toJson(writer, value_.noAnnotation)
        writer.name("with_annotation")
        nullableStringAdapter.toJson(writer, value_.withAnnotation)
        writer.endObject()
    }
}
