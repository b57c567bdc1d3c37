/*
 * Converts MultiDeviceAccessResponse to and from a JSON object with Moshi. fromJson reads only
 * access_primary_feature, skips every other key, and records in a bit mask whether that key was
 * seen. If it was seen, the primary constructor is called. Otherwise a default-argument
 * constructor is found by reflection, cached and invoked, so the declared default of true applies.
 * toJson writes the key for each value, including a null one.
 */
package com.quadator.consumption.entitiesModule.devicelimitmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MultiDeviceAccessResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MultiDeviceAccessResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("access_primary_feature")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "accessPrimaryFeature")
    @Volatile
    private var constructorRef: Constructor<MultiDeviceAccessResponse>? = null

    override fun fromJson(reader: JsonReader): MultiDeviceAccessResponse {
        var accessPrimaryFeature: Boolean? = null
        // Bit 0 set means the parameter still needs its default, so the mask starts as all ones
        // (-1).
        var `constructor$mask` = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    accessPrimaryFeature = nullableBooleanAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2, which marks the field as read even when its
                    // JSON value is null.
                    `constructor$mask` = `constructor$mask` and 0x1.inv()
                }
            }
        }
        reader.endObject()
        if (`constructor$mask` == -2) {
            // The only parameter was read, so the primary constructor is used directly
            return MultiDeviceAccessResponse(
                accessPrimaryFeature
            )
        }
        // The volatile field is read once into a local, so concurrent first calls may each look
        // the constructor up and store the same result.
        var localConstructorRef = constructorRef
        if (localConstructorRef == null) {
            val temp = MultiDeviceAccessResponse::class.java
            // Synthetic default constructor: the parameters, the default mask and a
            // DefaultConstructorMarker argument.
            localConstructorRef = temp.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructorRef
        }
        // With mask -1, the constructor uses the default for accessPrimaryFeature, so a missing
        // key yields true. The last argument is the marker slot, passed as null.
        return localConstructorRef.newInstance(
            accessPrimaryFeature,
            `constructor$mask`,
            null
        ) as MultiDeviceAccessResponse
    }

    override fun toJson(writer: JsonWriter, value: MultiDeviceAccessResponse?) {
        if (value == null) {
            // This adapter rejects null values itself; wrapping it with nullSafe() handles them
            // before this point.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_primary_feature")
        nullableBooleanAdapter.toJson(writer, value.accessPrimaryFeature)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MultiDeviceAccessResponse)"
    }
}
