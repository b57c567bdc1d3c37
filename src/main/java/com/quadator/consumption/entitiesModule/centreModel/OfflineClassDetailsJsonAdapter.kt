/*
 * Reads and writes OfflineClassDetails as a JSON object with the keys centre_details and
 * offline_class_state. Each value is handed to a Moshi adapter that is obtained once, in the
 * constructor. fromJson matches names by index against options and records in mask0 which keys it
 * saw. When both keys appeared it builds the object with the plain constructor; otherwise it uses
 * the Kotlin default-arguments constructor, which it finds by reflection and caches in
 * constructorRef. toJson writes both keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.centreModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfflineClassDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfflineClassDetails>() {
    /**
     * Order here sets the index that selectName returns, so it must match the when branches in
     * fromJson: 0 is centre_details and 1 is offline_class_state.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("centre_details",
            "offline_class_state")

    private val nullableCentreDetailsAdapter: JsonAdapter<CentreDetails?> =
            moshi.adapter(CentreDetails::class.java, emptySet(), "centreDetails")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "offlineClassState")

    /**
     * The lookup is cached across calls, and concurrent first calls may each do it. All of them
     * store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<OfflineClassDetails>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("OfflineClassDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): OfflineClassDetails {
        var centreDetails: CentreDetails? = null
        var offlineClassState: Int? = null
        // Bits still set in mask0 mark properties absent from the JSON; those take their default values.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
              centreDetails = nullableCentreDetailsAdapter.fromJson(reader)
              // An explicit JSON null still clears this bit, so null replaces the default value.
              mask0 = mask0 and 1.inv()
            }
            1 -> {
              offlineClassState = nullableIntAdapter.fromJson(reader)
              mask0 = mask0 and 2.inv()
            }
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were present and no default is needed.
        if (mask0 == -4) {
            return OfflineClassDetails(
                centreDetails = centreDetails,
                offlineClassState = offlineClassState
            )
        }
        val localConstructor: Constructor<OfflineClassDetails> = this.constructorRef
            ?: OfflineClassDetails::class.java.getDeclaredConstructor(CentreDetails::class.java,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: with only centre_details in the JSON, mask0 is -2. Bit 1 stays set, so
        // offlineClassState gets its declared default. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(centreDetails, offlineClassState, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: OfflineClassDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("centre_details")
        nullableCentreDetailsAdapter.toJson(writer, value.centreDetails)
        writer.name("offline_class_state")
        nullableIntAdapter.toJson(writer, value.offlineClassState)
        writer.endObject()
    }
}
