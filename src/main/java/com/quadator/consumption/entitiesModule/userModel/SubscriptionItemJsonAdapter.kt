/*
 * Converts SubscriptionItem to and from JSON with Moshi, mapping the keys sub_title and is_bonus
 * onto the matching properties. Reading walks the object key by key and passes each value to a
 * delegate adapter that is fetched once in the constructor. A bit mask records which defaulted
 * parameters were present. If both type and is_bonus appeared, the primary constructor is used;
 * otherwise the Kotlin defaults constructor is called through reflection and cached for later
 * calls. Writing goes through the properties in declaration order.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SubscriptionItemJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionItem>() {
    @Volatile
    private var constructorRef: Constructor<SubscriptionItem>? = null

    /**
     * Positions 0 to 7 here are the branch numbers in fromJson's when, so reordering these names
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "price", "duration",
            "type", "sub_title", "title", "is_bonus", "value")
    /**
     * One nullable String delegate serves every string key; the last argument only names a
     * property for error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uid")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "type")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isBonus")
    private val nullableSubscriptionItemValueAdapter: JsonAdapter<SubscriptionItemValue?> =
            moshi.adapter(SubscriptionItemValue::class.java, emptySet(), "value")

    override fun toString(): String =
            StringBuilder(38).append("GeneratedJsonAdapter(").append("SubscriptionItem")
                    .append(')').toString()

    override fun fromJson(reader: JsonReader): SubscriptionItem {
        var uid: String? = null
        var price: String? = null
        var duration: String? = null
        // type and isBonus start at their declared defaults; they are typed nullable, but a null
        // read throws instead of assigning.
        var type: Int? = 0
        var subTitle: String? = null
        var title: String? = null
        var isBonus: Boolean? = false
        var value: SubscriptionItemValue? = null
        // Bits of parameters with defaults that were read are cleared
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index in options, or -1 for an unknown key without consuming
            // it, so the -1 branch skips both name and value and ignores the key.
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> price = nullableStringAdapter.fromJson(reader)
                2 -> duration = nullableStringAdapter.fromJson(reader)
                3 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                    // Clears bit 3, the position of type among the constructor parameters: -1
                    // becomes 0xfffffff7.
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> subTitle = nullableStringAdapter.fromJson(reader)
                5 -> title = nullableStringAdapter.fromJson(reader)
                6 -> {
                    isBonus = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBonus",
                            "is_bonus", reader)
                    // Clears bit 6 for isBonus; together with bit 3 this gives 0xffffffb7.
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> value = nullableSubscriptionItemValueAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equality means both defaulted parameters were read, so the !! below cannot fail; a
        // payload without is_bonus leaves bit 6 set and takes the reflective path.
        if (mask == 0xffffffb7.toInt()) {
            return SubscriptionItem(
                    uid = uid,
                    price = price,
                    duration = duration,
                    type = type!!,
                    subTitle = subTitle,
                    title = title,
                    isBonus = isBonus!!,
                    value = value
            )
        } else {
            // Some defaults are needed, so go through the synthetic defaults constructor
            val localConstructor: Constructor<SubscriptionItem>? = this.constructorRef
            // The parameters are the eight properties, then the Int mask and a marker type,
            // matching Kotlin's defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val constructorReflection: Constructor<SubscriptionItem> = localConstructor ?:
            (SubscriptionItem::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    SubscriptionItemValue::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
            // For each defaulted parameter whose bit is set, the default replaces the passed
            // value; bits of parameters without defaults are ignored.
            return constructorReflection.newInstance(
                    uid,
            price,
            duration,
            type,
            subTitle,
            title,
            isBonus,
            value,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionItem?) {
        // Null items are refused here; callers who need null output wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value.price)
        writer.name("duration")
        nullableStringAdapter.toJson(writer, value.duration)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("sub_title")
        nullableStringAdapter.toJson(writer, value.subTitle)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("is_bonus")
        booleanAdapter.toJson(writer, value.isBonus)
        writer.name("value")
        nullableSubscriptionItemValueAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
