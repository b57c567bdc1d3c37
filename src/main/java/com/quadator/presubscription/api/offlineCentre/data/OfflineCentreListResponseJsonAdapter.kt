/*
 * Reads and writes OfflineCentreListResponse as JSON using snake_case keys, with one sub-adapter
 * per value type and a single Centre adapter shared by the default, selected and redirected
 * centres. Parsing tracks in a bit mask whether ask_location appeared: if it did, the primary
 * constructor is called; if not, a reflectively looked-up default-arguments constructor is used so
 * the property's declared default applies.
 */
package com.quadator.presubscription.api.offlineCentre.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfflineCentreListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OfflineCentreListResponse>() {
    /**
     * Positions here are the indices matched in fromJson: 0 for ask_location through 5 for
     * user_location.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ask_location",
            "centres", "default_centre", "selected_centre", "redirected_centre",
            "user_location")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "askLocation")

    private val nullableMutableListOfCentreAdapter: JsonAdapter<List<Centre>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, Centre::class.java),
            emptySet(), "centres")

    private val nullableCentreAdapter: JsonAdapter<Centre?> =
            moshi.adapter(Centre::class.java, emptySet(), "defaultCentre")

    private val nullableUserLocationAdapter: JsonAdapter<UserLocation?> =
            moshi.adapter(UserLocation::class.java, emptySet(), "userLocation")

    @Volatile
    private var constructorRef: Constructor<OfflineCentreListResponse>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("OfflineCentreListResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OfflineCentreListResponse {
        // This false is only a placeholder: when ask_location is absent the default-arguments
        // constructor ignores it and applies the declared default.
        var askLocation: Boolean? = false
        var centres: List<Centre>? = null
        var defaultCentre: Centre? = null
        var selectedCentre: Centre? = null
        var redirectedCentre: Centre? = null
        var userLocation: UserLocation? = null
        // All bits set means every defaultable parameter is still absent; bit 0 stands for
        // askLocation, the only property with a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    askLocation = nullableBooleanAdapter.fromJson(reader)
                    // Clearing bit 0 records that ask_location was present, even if its value was
                    // JSON null.
                    mask0 = mask0 and (1 .inv())
                }
                1 -> centres = nullableMutableListOfCentreAdapter.fromJson(reader)
                2 -> defaultCentre = nullableCentreAdapter.fromJson(reader)
                3 -> selectedCentre = nullableCentreAdapter.fromJson(reader)
                4 -> redirectedCentre = nullableCentreAdapter.fromJson(reader)
                5 -> userLocation = nullableUserLocationAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with only bit 0 cleared, meaning ask_location was read, so the value
        // read, null included, goes straight to the primary constructor. Example:
        // {"ask_location":null} gives askLocation null, not false.
        if (mask0 == 0xfffffffe.toInt()) {
            return OfflineCentreListResponse(
                    askLocation = askLocation,
                    centres = centres,
                    defaultCentre = defaultCentre,
                    selectedCentre = selectedCentre,
                    redirectedCentre = redirectedCentre,
                    userLocation = userLocation
            )
        }
        // Parameter types must match the default-arguments constructor exactly: the six
        // properties, then the int mask and the marker type.
        val localConstructor = constructorRef ?: OfflineCentreListResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                MutableList::class.java, Centre::class.java, Centre::class.java,
                Centre::class.java, UserLocation::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }
        // Passes mask0, still -1 here, so the default is applied for askLocation, with null for
        // the marker argument.
        return localConstructor.newInstance(
            askLocation,
            centres,
            defaultCentre,
            selectedCentre,
            redirectedCentre,
            userLocation,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, response: OfflineCentreListResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ask_location")
        nullableBooleanAdapter.toJson(writer, response.askLocation)

        writer.name("centres")
        nullableMutableListOfCentreAdapter.toJson(writer, response.centres)

        writer.name("default_centre")
        nullableCentreAdapter.toJson(writer, response.defaultCentre)

        writer.name("selected_centre")
        nullableCentreAdapter.toJson(writer, response.selectedCentre)

        writer.name("redirected_centre")
        nullableCentreAdapter.toJson(writer, response.redirectedCentre)

        writer.name("user_location")
        nullableUserLocationAdapter.toJson(writer, response.userLocation)

        writer.endObject()
    }
}
