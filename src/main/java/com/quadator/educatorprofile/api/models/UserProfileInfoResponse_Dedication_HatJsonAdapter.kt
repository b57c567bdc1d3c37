/*
 * Converts the Hat model, nine optional properties, to and from a flat JSON object whose
 * snake_case keys map to camelCase properties. fromJson reads each known key into a local, clears
 * that key's bit in a mask and skips any unknown key. If every key appeared it calls the
 * constructor directly. Otherwise it passes the mask to the cached default-argument constructor,
 * which fills in each missing property. toJson writes all nine keys in one fixed order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserProfileInfoResponse_Dedication_HatJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserProfileInfoResponse.Dedication.Hat>() {

    /**
     * The index of each name here is the branch number in fromJson and the bit position in the
     * mask: "description" is bit 0x1 and "value" is bit 0x100.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description",
        "hat_icon",
        "hat_name",
        "icon",
        "image",
        "milestone_registry_id",
        "name",
        "type",
        "value")
    /**
     * One adapter serves all eight string properties, since they share the type String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")
    /**
     * The boxed Double type lets a JSON null come back as null instead of failing on a primitive.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<UserProfileInfoResponse.Dedication.Hat>? = null

    /**
     * The capacity of 60 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("UserProfileInfoResponse.Dedication.Hat")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): UserProfileInfoResponse.Dedication.Hat {

        var description: String? = null
        var hatIcon: String? = null
        var hatName: String? = null
        var icon: String? = null
        var image: String? = null
        var milestoneRegistryId: String? = null
        var name: String? = null
        var type: String? = null
        var value: Double? = null
        // Starts with all bits set; each branch below clears only its own bit, so a repeated key
        // overwrites the value without changing the mask again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here clears the bit too, so the property becomes null rather
                    // than its constructor default.
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    hatIcon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    hatName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    milestoneRegistryId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    value = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with the nine low bits cleared, so every key appeared. For example, a
        // payload holding only "name" and "value" leaves -1 & ~0x40 & ~0x100 = 0xfffffebf, which
        // goes to the reflective branch.
        if (mask0 == 0xfffffe00.toInt()) {
            return UserProfileInfoResponse.Dedication.Hat(description,
                hatIcon,
                hatName,
                icon,
                image,
                milestoneRegistryId,
                name,
                type,
                value)
        } else {
            // The parameter list is the nine property types followed by the int mask and the
            // default-constructor marker. It must match the synthetic constructor exactly, or the
            // lookup throws.
            val localConstructor: Constructor<UserProfileInfoResponse.Dedication.Hat> =
                this.constructorRef
                    ?: UserProfileInfoResponse.Dedication.Hat::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Double::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                        .also { this.constructorRef = it }
            // The still-set bits in mask0 tell the synthetic constructor which of the passed
            // values to replace with defaults. The trailing null fills the marker slot.
            return localConstructor.newInstance(description,
                hatIcon,
                hatName,
                icon,
                image,
                milestoneRegistryId,
                name,
                type,
                value,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: UserProfileInfoResponse.Dedication.Hat?) {
        // A null root is rejected so that callers go through nullSafe() to allow a null value.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are handed to the nullable adapters instead of being skipped here.
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("hat_icon")
        nullableStringAdapter.toJson(writer, value.hatIcon)
        writer.name("hat_name")
        nullableStringAdapter.toJson(writer, value.hatName)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("milestone_registry_id")
        nullableStringAdapter.toJson(writer, value.milestoneRegistryId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("value")
        nullableDoubleAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
