/*
 * Converts between JSON objects and Preference values with Moshi, using one sub-adapter per value
 * type that is shared by every property of that type. fromJson reads keys in any order and records
 * in a bit mask which of the eight keys appeared. It then calls the primary constructor when all
 * keys appeared, and otherwise calls the default-arguments constructor found by reflection and
 * cached in constructorRef. toJson writes all eight keys back under the same JSON names.
 */
package com.quadator.setup.api.glo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PreferenceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Preference>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the numbered
     * branches in fromJson; reordering it would send values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "object_type",
            "q_content", "multi_select", "user_submitted_preferences", "preference_options",
            "name", "is_search_available")

    /**
     * Shared by uid, q_content and name; the last argument names only the first property it was
     * requested for.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "uid")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "multiSelect")

    /**
     * Serves both user_submitted_preferences and preference_options, and hands each element to the
     * adapter Moshi resolves for Preference.PreferenceOption.
     */
    private val nullableListOfPreferenceOptionAdapter:
            JsonAdapter<List<Preference.PreferenceOption>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    Preference.PreferenceOption::class.java), emptySet(),
                    "userSubmittedPreferences")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Preference").append(')')
    }

    /**
     * Caches the reflective constructor lookup; if two threads race, both may look it up, and
     * either stored result is the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Preference>? = null
    override fun fromJson(reader: JsonReader): Preference {
        reader.beginObject()
        // Starts with every bit set, and each key read clears its own bit, from 0x1 for uid up to
        // 0x80 for is_search_available, so a bit still set means that argument takes its default.
        // A key given as JSON null still clears its bit, so the explicit null overrides any
        // default.
        var _mask = -1
        var uidValue: String? = null
        var typeValue: Int? = null
        var qContentValue: String? = null
        var multiSelectValue: Boolean? = null
        var userSubmittedPreferencesValue: List<Preference.PreferenceOption>? = null
        var preferenceOptionsValue: List<Preference.PreferenceOption>? = null
        var nameValue: String? = null
        var isSearchAvailableValue: Boolean? = null
        // A repeated key is read again, and its later value replaces the earlier one; the mask bit
        // is just cleared twice.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uidValue = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0x1.inv()
                }
                1 -> {
                    typeValue = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and 0x2.inv()
                }
                2 -> {
                    qContentValue = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0x4.inv()
                }
                3 -> {
                    multiSelectValue = nullableBooleanAdapter.fromJson(reader)
                    _mask = _mask and 0x8.inv()
                }
                4 -> {
                    userSubmittedPreferencesValue =
                            nullableListOfPreferenceOptionAdapter.fromJson(reader)
                    _mask = _mask and 0x10.inv()
                }
                5 -> {
                    preferenceOptionsValue =
                            nullableListOfPreferenceOptionAdapter.fromJson(reader)
                    _mask = _mask and 0x20.inv()
                }
                6 -> {
                    nameValue = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0x40.inv()
                }
                7 -> {
                    isSearchAvailableValue = nullableBooleanAdapter.fromJson(reader)
                    _mask = _mask and 0x80.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 is -256: all low eight bits cleared means every key appeared, so no defaults
        // are needed and reflection is skipped.
        if (_mask == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Preference(
                    uid = uidValue,
                    type = typeValue,
                    qContent = qContentValue,
                    multiSelect = multiSelectValue,
                    userSubmittedPreferences = userSubmittedPreferencesValue,
                    preferenceOptions = preferenceOptionsValue,
                    name = nameValue,
                    isSearchAvailable = isSearchAvailableValue
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: Preference::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    Boolean::class.javaObjectType,
                    List::class.java, List::class.java, String::class.java,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // The mask fills the Int parameter and null fills the marker slot. Example: if only
            // uid and name arrived, bits 0x1 and 0x40 are cleared, the mask is -66, and the other
            // six parameters take their declared defaults.
            return localConstructor.newInstance(
                    uidValue,
                    typeValue,
                    qContentValue,
                    multiSelectValue,
                    userSubmittedPreferencesValue,
                    preferenceOptionsValue,
                    nameValue,
                    isSearchAvailableValue,
                    _mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Preference?) {
        // Nulls must be handled by wrapping this adapter with nullSafe(); it only writes non-null
        // values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether null pairs reach the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("object_type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.name("q_content")
        nullableStringAdapter.toJson(writer, value.qContent)
        writer.name("multi_select")
        nullableBooleanAdapter.toJson(writer, value.multiSelect)
        writer.name("user_submitted_preferences")
        nullableListOfPreferenceOptionAdapter.toJson(writer, value.userSubmittedPreferences)
        writer.name("preference_options")
        nullableListOfPreferenceOptionAdapter.toJson(writer, value.preferenceOptions)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("is_search_available")
        nullableBooleanAdapter.toJson(writer, value.isSearchAvailable)
        writer.endObject()
    }
}
