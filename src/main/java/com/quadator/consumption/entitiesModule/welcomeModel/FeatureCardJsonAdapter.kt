/*
 * Reads and writes FeatureCard as a JSON object with the keys id, title, subtitle, icon and
 * sortOrder. On read, each known key is stored in a local and unknown keys are skipped, while a
 * bit mask records which keys appeared. If all five keys appeared, the plain constructor is
 * called; otherwise a default-argument constructor is called through reflection with that mask, so
 * absent fields get their declared defaults. On write, all five names are always emitted in this
 * fixed order.
 */
package com.quadator.consumption.entitiesModule.welcomeModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureCardJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureCard>() {
    /**
     * The order of the keys here sets the indexes that selectName returns, and the when branches
     * in fromJson depend on those indexes.
     */
    private val options = JsonReader.Options.of("id", "title", "subtitle", "icon", "sortOrder")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableFeatureIconAdapter: JsonAdapter<FeatureIcon?> = moshi.adapter(FeatureIcon::class.java, emptySet(), "icon")

    /**
     * Holds the reflective default-argument constructor, which is looked up on the first partial
     * object and then reused; it is volatile so that a value stored by one thread is seen by other
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<FeatureCard>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FeatureCard").append(')')
    }

    override fun fromJson(reader: JsonReader): FeatureCard {
        reader.beginObject()
        // The mask starts with all bits set, and each key read clears its own bit, from id at 0x1
        // to sortOrder at 0x10. An explicit JSON null still clears the bit, so the null overrides
        // the default.
        var index = -1
        var id: Int? = null
        var title: String? = null
        var subtitle: String? = null
        var icon: FeatureIcon? = null
        var sortOrder: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    index = index and 0x1.inv()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    index = index and 0x2.inv()
                }
                2 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    index = index and 0x4.inv()
                }
                3 -> {
                    icon = nullableFeatureIconAdapter.fromJson(reader)
                    index = index and 0x8.inv()
                }
                4 -> {
                    sortOrder = nullableIntAdapter.fromJson(reader)
                    index = index and 0x10.inv()
                }
                -1 -> {
                    // selectName leaves an unknown name unread, so the name must be skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If all five keys were seen, the mask is -1 with its low five bits cleared, which is
        // -0x20. With only id and title present, the mask is -4, which leaves bits 0x4, 0x8 and
        // 0x10 set, so subtitle, icon and sortOrder take their defaults.
        if (index == -0x20) {
            return FeatureCard(id, title, subtitle, icon, sortOrder)
        }
        val localConstructor = constructorRef ?: FeatureCard::class.java.getDeclaredConstructor(
            Int::class.javaObjectType, String::class.java, String::class.java, FeatureIcon::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        val instance = localConstructor.newInstance(id, title, subtitle, icon, sortOrder, index, null)
        return instance
    }

    override fun toJson(writer: JsonWriter, value_: FeatureCard?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("icon")
        nullableFeatureIconAdapter.toJson(writer, value_.icon)
        writer.name("sortOrder")
        nullableIntAdapter.toJson(writer, value_.sortOrder)
        writer.endObject()
    }
}
