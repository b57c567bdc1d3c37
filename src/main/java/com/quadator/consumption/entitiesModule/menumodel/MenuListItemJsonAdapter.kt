/*
 * Converts MenuListItem objects to and from JSON objects through Moshi, using one delegate adapter
 * per value kind (string, boolean, int) taken from the supplied Moshi. Reading walks the object
 * key by key and matches each name against a fixed option table. A bitmask records which of the
 * last three fields appeared, and the item is then built through a reflectively found constructor
 * that takes that mask; the lookup is cached across calls. Writing emits all nine keys in a fixed
 * order, each through the matching delegate.
 */
package com.quadator.consumption.entitiesModule.menumodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MenuListItemJsonAdapter(moshi: Moshi) : JsonAdapter<MenuListItem>() {
    /**
     * selectName returns the position of the matched key in this list, so "type" is 0 and
     * "version" is 8; inserting or reordering a key means renumbering the when branches and the
     * mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "description",
        "has_preferences_set", "is_new", "tag", "is_ask_a_doubt_enabled",
        "is_doubts_browse_enabled", "version")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasPreferencesSet")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "version")

    /**
     * Holds the mask-taking constructor after the first parse. Volatile makes a lookup done on one
     * thread visible to others, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MenuListItem>? = null

    /**
     * Capacity 34 is the exact length of GeneratedJsonAdapter(MenuListItem): 21 + 12 + 1
     * characters.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("MenuListItem").append(')')
        }

    override fun fromJson(reader: JsonReader): MenuListItem {
        var type: String? = null
        var name: String? = null
        var description: String? = null
        var hasPreferencesSet: Boolean? = null
        var isNew: Boolean? = null
        var tag: String? = null
        var isAskADoubtEnabled: Boolean? = null
        var isDoubtsBrowseEnabled: Boolean? = null
        var version: Int? = null
        // Starts with every bit set, and a set bit tells the mask-taking constructor to use that
        // parameter's default. Only bits 6, 7 and 8 are ever cleared below; the first six fields
        // are passed as read, or null when absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    hasPreferencesSet = nullableBooleanAdapter.fromJson(reader)
                }
                4 -> {
                    isNew = nullableBooleanAdapter.fromJson(reader)
                }
                5 -> {
                    tag = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    isAskADoubtEnabled = nullableBooleanAdapter.fromJson(reader)
                    // 0xffffffbf is every bit except 0x40, so this clears bit 6 for the seventh
                    // constructor argument. Example: a body holding only "is_ask_a_doubt_enabled"
                    // leaves mask = -1 and ~0x40, so the constructor is told to use defaults for
                    // the other two trailing fields.
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    isDoubtsBrowseEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    version = nullableIntAdapter.fromJson(reader)
                    // Clears bit 8 (0x100). A JSON null still clears it, so an explicit null is
                    // passed through, while an absent key leaves the bit set.
                    mask = mask and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipName consumes only the key, and skipValue drops
                    // the whole value, nested structures included, so the loop resumes at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading the field once into a local means the null check and the call use the same
        // reference.
        val localConstructor: Constructor<MenuListItem>? = this.constructorRef
        return if (localConstructor == null) {
            // The parameter list is the nine boxed field types, then a primitive int for the mask
            // and the marker type. getDeclaredConstructor throws NoSuchMethodException if
            // MenuListItem has no constructor with exactly this shape.
            val constructor = MenuListItem::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            // The trailing null fills the marker parameter, and mask goes into the primitive int
            // slot.
            constructor.newInstance(type, name, description, hasPreferencesSet, isNew, tag,
                    isAskADoubtEnabled, isDoubtsBrowseEnabled, version, mask, null)
        } else {
            localConstructor.newInstance(type, name, description, hasPreferencesSet, isNew, tag,
                    isAskADoubtEnabled, isDoubtsBrowseEnabled, version, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MenuListItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written on every call, in the same order as the option table. The two
        // doubt flags are read from isAadEnabled and isDoubtBrowseEnabled and written under the
        // keys that fromJson reads.
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("has_preferences_set")
        nullableBooleanAdapter.toJson(writer, value.hasPreferencesSet)
        writer.name("is_new")
        nullableBooleanAdapter.toJson(writer, value.isNew)
        writer.name("tag")
        nullableStringAdapter.toJson(writer, value.tag)
        writer.name("is_ask_a_doubt_enabled")
        nullableBooleanAdapter.toJson(writer, value.isAadEnabled)
        writer.name("is_doubts_browse_enabled")
        nullableBooleanAdapter.toJson(writer, value.isDoubtBrowseEnabled)
        writer.name("version")
        nullableIntAdapter.toJson(writer, value.version)
        writer.endObject()
    }
}
