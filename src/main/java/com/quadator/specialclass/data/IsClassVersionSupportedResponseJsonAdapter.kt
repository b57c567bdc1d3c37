/*
 * Converts IsClassVersionSupportedResponse to and from JSON with Moshi. fromJson records in a bit
 * mask which of the two keys appeared. When both did, it calls the primary constructor. Otherwise
 * it calls Kotlin's synthetic defaults constructor, which is found by reflection and cached, so
 * any missing property takes its declared default. toJson writes both keys in a fixed order.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IsClassVersionSupportedResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<IsClassVersionSupportedResponse>() {

    companion object {
        private val OPTIONS: JsonReader.Options = JsonReader.Options.of("supported",
            "update_available")
    }

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "supported")

    /**
     * The field is Volatile so that a constructor cached by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<IsClassVersionSupportedResponse>? = null

    /**
     * 53 is 21 for the prefix, 31 for the class name and 1 for the closing paren.
     */
    override fun toString(): String {
        return StringBuilder(53).let { o -> o.append("GeneratedJsonAdapter(").append("IsClassVersionSupportedResponse").append(')').toString() }
    }

    override fun fromJson(reader: JsonReader): IsClassVersionSupportedResponse =
        reader.run {
            // All bits start set, which means every parameter uses its default; bit 0 belongs to
            // supported and bit 1 to update_available.
            var _mask = -1
            var _supported: Boolean? = null
            var _updateAvailable: Boolean? = null
            beginObject()
            while (hasNext()) {
                when (selectName(OPTIONS)) {
                    0 -> {
                        _supported = nullableBooleanAdapter.fromJson(reader)
                        // Clearing the bit marks supported as supplied, even when its JSON value
                        // is null.
                        _mask = _mask and 1.inv()
                    }
                    1 -> {
                        _updateAvailable = nullableBooleanAdapter.fromJson(reader)
                        _mask = _mask and 2.inv()
                    }
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // Clearing bits 0 and 1 of -1 gives -4, so this test holds only when both keys were
            // read; if only supported came, the mask is -2 and the else branch runs.
            if (_mask == -4) {
                IsClassVersionSupportedResponse(
                    supported = _supported,
                    updateAvailable = _updateAvailable
                )
            } else {
                // Missing fields fall back to their defaults via the synthetic constructor
                var ctor = constructorRef
                // The parameter list is the two Booleans, an int mask and the marker, which is the
                // shape Kotlin gives a constructor with default arguments.
                if (ctor == null) {
                    ctor =
                        IsClassVersionSupportedResponse::class.java.getDeclaredConstructor(
                            Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    constructorRef = ctor
                }
                // A bit that is still set, such as bit 1 in -2, makes the constructor use the
                // default for that parameter; null is passed for the marker.
                ctor.newInstance(
                    _supported, _updateAvailable, _mask, null)
            }
        }

    override fun toJson(writer: JsonWriter, value_: IsClassVersionSupportedResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            value_.run {
                name("supported")
                nullableBooleanAdapter.toJson(writer, supported)
                name("update_available")
                nullableBooleanAdapter.toJson(writer, updateAvailable)
                endObject()
            }
        }
    }
}
