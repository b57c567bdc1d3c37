/*
 * Converts ClassMetaData to and from JSON with Moshi, using one adapter per value type built once
 * from the supplied Moshi instance. fromJson matches each key against a fixed name table, keeps
 * each value in a local variable, and records in a bit mask which defaultable properties appeared.
 * When all of them appeared, it calls the ordinary constructor. Otherwise it calls Kotlin's
 * synthetic defaults constructor by reflection and caches that constructor in a volatile field.
 * toJson writes all thirteen properties in declaration order.
 */
package com.quadator.consumption.entitiesModule.commonModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClassMetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<ClassMetaData>() {
    /**
     * Holds the cached reflective constructor. It is volatile so a value stored by one thread is
     * seen by others, though two threads may each do the lookup before either stores it.
     */
    @Volatile
    private var constructorRef: Constructor<ClassMetaData>? = null

    /**
     * The key order here fixes the indices that selectName returns, so both the when cases and the
     * mask bits in fromJson depend on it and must change together with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clickSource", "slideUid",
            "jumpToSyncEventId", "sourceScreen", "isRecordedContent", "lpss", "cardType",
            "entityContentType", "carouselNumber", "isSellable", "autoplay", "topicId", "classType")

    /**
     * One adapter serves all eight String? properties; the two Int? and the two Boolean?
     * properties likewise share one adapter each.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "clickSource")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "jumpToSyncEventId")

    /**
     * This is the non-null adapter for the one primitive property; javaObjectType on the other Int
     * and Boolean adapters lets them produce null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isRecordedContent")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSellable")

    override fun toString(): String {
        return StringBuilder(35)
                .append("GeneratedJsonAdapter(").append("ClassMetaData").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): ClassMetaData {
        // Stays false when the key is absent; its mask bit then stays set, so the constructor
        // applies its own default instead.
        var isRecordedContent: Boolean = false
        reader.beginObject()
        // Each field read clears its bit; fields left set take the constructor's default
        var mask0 = -1
        var clickSource: String? = null
        var slideUid: String? = null
        var jumpToSyncEventId: Int? = null
        var sourceScreen: String? = null
        var lpss: String? = null
        var cardType: String? = null
        var entityContentType: String? = null
        var carouselNumber: Int? = null
        var isSellable: Boolean? = null
        var autoplay: Boolean? = null
        var topicId: String? = null
        var classType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // clickSource has no default in ClassMetaData, so it clears no mask bit, and an
                // absent key simply passes null.
                0 -> clickSource = nullableStringAdapter.fromJson(reader)
                1 -> {
                    slideUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    jumpToSyncEventId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    sourceScreen = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    // A JSON null for this non-null property fails here with Moshi's
                    // unexpected-null error instead of becoming false.
                    isRecordedContent = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isRecordedContent", "isRecordedContent", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    lpss = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    cardType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    entityContentType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    carouselNumber = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    isSellable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    autoplay = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    topicId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    classType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
            }
        }
        reader.endObject()
        // -8191 is -1 with bits 1 through 12 (0x1FFE) cleared, which means every defaultable key
        // was read, so the ordinary constructor can be called with no defaults needed.
        if (mask0 == -8191) {
            return ClassMetaData(clickSource, slideUid, jumpToSyncEventId, sourceScreen,
                    isRecordedContent, lpss, cardType, entityContentType, carouselNumber,
                    isSellable, autoplay, topicId, classType)
        }
        // The synthetic constructor takes the thirteen property types, then the Int mask, then the
        // marker class. Here isRecordedContent is primitive boolean and the nullable properties
        // are boxed, so this list must match the data class exactly.
        val localConstructor: Constructor<ClassMetaData> = this.constructorRef
                ?: ClassMetaData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaObjectType, String::class.java, Boolean::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaObjectType,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                        String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // For example, JSON with only clickSource and slideUid gives mask0 = -1 and 0x2.inv() =
        // -3. The constructor keeps slideUid and fills defaults for the eleven properties whose
        // bits stay set; the trailing null fills the marker parameter.
        return localConstructor.newInstance(clickSource, slideUid, jumpToSyncEventId, sourceScreen,
                isRecordedContent, lpss, cardType, entityContentType, carouselNumber, isSellable, autoplay,
                topicId, classType, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ClassMetaData?) {
        if (value == null) {
            // A null value is rejected here; callers that must write null need this adapter's
            // nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is passed to the writer, null ones included; the writer's serializeNulls
        // setting decides whether nulls appear in the output.
        writer.name("clickSource")
        nullableStringAdapter.toJson(writer, value.clickSource)
        writer.name("slideUid")
        nullableStringAdapter.toJson(writer, value.slideUid)
        writer.name("jumpToSyncEventId")
        nullableIntAdapter.toJson(writer, value.jumpToSyncEventId)
        writer.name("sourceScreen")
        nullableStringAdapter.toJson(writer, value.sourceScreen)
        writer.name("isRecordedContent")
        booleanAdapter.toJson(writer, value.isRecordedContent)
        writer.name("lpss")
        nullableStringAdapter.toJson(writer, value.lpss)
        writer.name("cardType")
        nullableStringAdapter.toJson(writer, value.cardType)
        writer.name("entityContentType")
        nullableStringAdapter.toJson(writer, value.entityContentType)
        writer.name("carouselNumber")
        nullableIntAdapter.toJson(writer, value.carouselNumber)
        writer.name("isSellable")
        nullableBooleanAdapter.toJson(writer, value.isSellable)
        writer.name("autoplay")
        nullableBooleanAdapter.toJson(writer, value.autoplay)
        writer.name("topicId")
        nullableStringAdapter.toJson(writer, value.topicId)
        writer.name("classType")
        nullableStringAdapter.toJson(writer, value.classType)
        writer.endObject()
    }
}
