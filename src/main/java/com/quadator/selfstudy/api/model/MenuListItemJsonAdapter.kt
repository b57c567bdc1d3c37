/*
 * Converts MenuListItem to and from a JSON object with snake_case keys, reading each field through
 * one of three shared nullable adapters picked by type. fromJson matches keys by their position in
 * options and records in a bit mask which of the five defaulted fields appeared. If all five
 * appeared it calls the plain constructor; otherwise it calls the Kotlin default-argument
 * constructor, found once by reflection and kept in constructorRef. toJson writes all eleven keys
 * in the same order as options.
 */
package com.quadator.selfstudy.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class MenuListItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MenuListItem>() {
    /**
     * Cached default-argument constructor, null until the first object read without one of the
     * defaulted fields. Volatile so a lookup made on one thread is seen by others; two threads
     * reading at once may each look it up and store the same value.
     */
    @Volatile
    private var constructorRef: Constructor<MenuListItem>? = null

    /**
     * Key order fixes the index that selectName returns, so the when branches in fromJson must be
     * renumbered if a key is inserted or moved.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "name",
        "description",
        "has_preferences_set",
        "is_new",
        "tag",
        "is_ask_a_doubt_enabled",
        "is_doubts_browse_enabled",
        "version",
        "is_onboarding_done",
        "is_openhouse_enabled"
    )
    /**
     * Shared by type, name, description and tag; the last argument only names the field in error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )
    /**
     * javaObjectType gives boxed Boolean so JSON null can be read and written; shared by all six
     * Boolean fields.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "hasPreferencesSet"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "version"
    )

    override fun fromJson(reader: JsonReader): MenuListItem {
        var type: String? = null
        var name: String? = null
        var description: String? = null
        var hasPreferencesSet: Boolean? = null
        var isNew: Boolean? = null
        var tag: String? = null
        var isAadEnabled: Boolean? = null
        var isDoubtBrowseEnabled: Boolean? = null
        var version: Int? = null
        var isOnboardingDone: Boolean? = null
        var isOpenHouseEnabled: Boolean? = null
        // Bits cleared here mark defaulted constructor parameters that were present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key, whose name and
            // value are then both skipped so unknown fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> hasPreferencesSet = nullableBooleanAdapter.fromJson(reader)
                4 -> isNew = nullableBooleanAdapter.fromJson(reader)
                5 -> tag = nullableStringAdapter.fromJson(reader)
                6 -> {
                    isAadEnabled = nullableBooleanAdapter.fromJson(reader)
                    // Bit 0x40 stands for the parameter at index 6; it is cleared even when the
                    // value is JSON null, so an explicit null overrides the default.
                    mask0 = mask0 and (0x40).inv()
                }
                7 -> {
                    isDoubtBrowseEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x80).inv()
                }
                8 -> {
                    version = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x100).inv()
                }
                9 -> {
                    isOnboardingDone = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x200).inv()
                }
                10 -> {
                    isOpenHouseEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x400).inv()
                }
            }
        }
        reader.endObject()

        // -1985 is -1 with bits 0x40, 0x80, 0x100, 0x200 and 0x400 cleared (-1 minus 1984), so it
        // means all five defaulted keys were present. If only version is missing, mask0 is -1729
        // and control falls through to the default-argument constructor.
        if (mask0 == -1985) {
            return MenuListItem(
                type = type,
                name = name,
                description = description,
                hasPreferencesSet = hasPreferencesSet,
                isNew = isNew,
                tag = tag,
                isAadEnabled = isAadEnabled,
                isDoubtBrowseEnabled = isDoubtBrowseEnabled,
                version = version,
                isOnboardingDone = isOnboardingDone,
                isOpenHouseEnabled = isOpenHouseEnabled
            )
        }
        // Some defaulted fields were missing: use the synthetic constructor that applies defaults
        val localConstructor: Constructor<MenuListItem> = this.constructorRef
            ?: MenuListItem::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the signature above: the eleven fields, then mask0, whose set bits tell
        // the constructor which parameters to fill with defaults, then null for the marker
        // parameter.
        return localConstructor.newInstance(
            type,
            name,
            description,
            hasPreferencesSet,
            isNew,
            tag,
            isAadEnabled,
            isDoubtBrowseEnabled,
            version,
            isOnboardingDone,
            isOpenHouseEnabled,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: MenuListItem?) {
        // A null object is rejected here; wrapping with nullSafe() makes the adapter write JSON
        // null instead.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is written; for a null field value the writer's serializeNulls setting decides
        // whether the key and null appear.
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("has_preferences_set")
        nullableBooleanAdapter.toJson(writer, value_.hasPreferencesSet)
        writer.name("is_new")
        nullableBooleanAdapter.toJson(writer, value_.isNew)
        writer.name("tag")
        nullableStringAdapter.toJson(writer, value_.tag)
        writer.name("is_ask_a_doubt_enabled")
        nullableBooleanAdapter.toJson(writer, value_.isAadEnabled)
        writer.name("is_doubts_browse_enabled")
        nullableBooleanAdapter.toJson(writer, value_.isDoubtBrowseEnabled)
        writer.name("version")
        nullableIntAdapter.toJson(writer, value_.version)
        writer.name("is_onboarding_done")
        nullableBooleanAdapter.toJson(writer, value_.isOnboardingDone)
        writer.name("is_openhouse_enabled")
        nullableBooleanAdapter.toJson(writer, value_.isOpenHouseEnabled)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact length of "GeneratedJsonAdapter(MenuListItem)": 21 + 12 + 1
     * characters.
     */
    override fun toString(): String = StringBuilder(34).append("GeneratedJsonAdapter(").append("MenuListItem")
        .append(')')
        .toString()
}
