/*
 * Models where an image comes from (a drawable resource id, a Drawable object, a URL, a Bitmap or
 * one of four Lottie animation inputs) as a sealed hierarchy that can travel through a Parcel, and
 * adds a helper that maps a corner setting to a Glide bitmap transformation. Each concrete
 * subclass writes its fields in a fixed order in writeToParcel, and its CREATOR reads them back in
 * exactly that order, so the two must always change together. Nullable fields are preceded by an
 * int flag. Corner radii travel as enum names restored with valueOf, while the Lottie variants
 * carry playback settings instead.
 */
package com.quadator.designsystem.platform.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Subclasses redeclare cornerRadius and centerCrop as constructor properties and also pass them to
 * this constructor, so the base values and the overrides agree; being sealed, a when over
 * ImageSource can be exhaustive.
 */
sealed class ImageSource(
    open val cornerRadius: CornerRadius? = null,
    open val centerCrop: Boolean = false
) : Parcelable {

    /**
     * Parcel layout is the resource id, a flagged tint color, a flagged corner name, then
     * centerCrop as an int.
     */
    class DrawableSource(
        val drawable: Int,
        val tintColor: Int? = null,
        override val cornerRadius: CornerRadius? = null,
        override val centerCrop: Boolean = false,
    ) : ImageSource(cornerRadius, centerCrop) {

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Written first because the first readInt in createFromParcel becomes the drawable id.
            dest.writeInt(drawable)
            // Nullable values are preceded by a 0/1 presence flag
            tintColor?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: dest.writeInt(0)
            // RADIUS_8_DP is written as 1 followed by its name string, while null is a single 0
            // with no string, so the reader must check the flag before reading a string.
            cornerRadius?.let {
                dest.writeInt(1)
                dest.writeString(it.name)
            } ?: dest.writeInt(0)
            // Booleans are stored as 1 or 0, and the reader treats any non-zero int as true.
            dest.writeInt(if (centerCrop) 1 else 0)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a plain static field, which is where the Android
             * framework looks for it when unparcelling.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<DrawableSource> = object : Parcelable.Creator<DrawableSource> {
                override fun createFromParcel(source: Parcel): DrawableSource {
                    // Kotlin evaluates arguments left to right, so each flag is read just before
                    // the value it guards; for example, ints 7, 1, 42, 0, 1 give drawable 7, tint
                    // 42, no corner and centerCrop true.
                    return DrawableSource(
                        source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else CornerRadius.valueOf(source.readString()!!),
                        source.readInt() != 0
                    )
                }

                // The framework fills the returned null-filled array.
                override fun newArray(size: Int): Array<DrawableSource?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Holds an already built Drawable instance rather than a resource id; there is no tint field,
     * so the layout is the value, a flagged corner name, then centerCrop.
     */
    class DrawableObjectSource(
        val drawableObjectData: Drawable,
        override val cornerRadius: CornerRadius? = null,
        override val centerCrop: Boolean = false
    ) : ImageSource(cornerRadius, centerCrop) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeValue(drawableObjectData)
            cornerRadius?.let {
                dest.writeInt(1)
                dest.writeString(it.name)
            } ?: dest.writeInt(0)
            dest.writeInt(if (centerCrop) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DrawableObjectSource> =
                object : Parcelable.Creator<DrawableObjectSource> {
                    override fun createFromParcel(source: Parcel): DrawableObjectSource {
                        return DrawableObjectSource(
                            source.readValue(DrawableObjectSource::class.java.classLoader) as Drawable,
                            if (source.readInt() == 0) null else CornerRadius.valueOf(source.readString()!!),
                            source.readInt() != 0
                        )
                    }

                    override fun newArray(size: Int): Array<DrawableObjectSource?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * The url may be null and writeString accepts null, so no flag precedes it; the placeholder
     * and error ids each get their own presence flag.
     */
    class UrlSource(
        val url: String?,
        val placeHolderDrawable: Int? = null,
        val errorDrawable: Int? = null,
        override val cornerRadius: CornerRadius? = null,
        override val centerCrop: Boolean = false
    ) : ImageSource(cornerRadius, centerCrop) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            placeHolderDrawable?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            errorDrawable?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            cornerRadius?.let {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            } ?: parcel.writeInt(0)
            parcel.writeInt(if (centerCrop) 1 else 0)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UrlSource> = object : Parcelable.Creator<UrlSource> {
                override fun createFromParcel(parcel: Parcel): UrlSource {
                    // Read order is url, placeholder flag and value, error flag and value, corner
                    // flag and name, centerCrop; for example, a null url followed by ints 0, 1, 5,
                    // 0, 0 gives no placeholder, error drawable 5, no corner and no crop.
                    return UrlSource(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else CornerRadius.valueOf(parcel.readString()!!),
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<UrlSource?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class BitmapSource(
        val bitmap: Bitmap,
        override val cornerRadius: CornerRadius? = null,
        override val centerCrop: Boolean = false
    ) : ImageSource(cornerRadius, centerCrop) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeParcelable records the Bitmap's class name before its data and passes flags
            // through to it.
            parcel.writeParcelable(bitmap, flags)
            cornerRadius?.let {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            } ?: parcel.writeInt(0)
            parcel.writeInt(if (centerCrop) 1 else 0)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BitmapSource> =
                object : Parcelable.Creator<BitmapSource> {
                    override fun createFromParcel(parcel: Parcel): BitmapSource {
                        return BitmapSource(
                            parcel.readParcelable<Bitmap>(BitmapSource::class.java.classLoader) as Bitmap,
                            if (parcel.readInt() == 0) null else CornerRadius.valueOf(parcel.readString()!!),
                            parcel.readInt() != 0
                        )
                    }

                    override fun newArray(size: Int): Array<BitmapSource?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Calls ImageSource() with no arguments, so every animation has a null cornerRadius and
     * centerCrop false, and none of the subclasses write those two fields to the parcel.
     */
    abstract class Lottie(
        open val fallbackRes: Int,
        open val autoPlay: Boolean = true,
        open val repeatCount: Int = 0,
        open val repeatMode: Int = 0
    ) : ImageSource() {

        /**
         * Shared by all four Lottie subclasses, none of which write file descriptors.
         */
        override fun describeContents() = 0

        /**
         * Parcel layout is five ints with no presence flags because no field is nullable.
         */
        class LottieRawRes(
            val lottieRes: Int,
            override val fallbackRes: Int,
            override val autoPlay: Boolean = true,
            override val repeatCount: Int = 0,
            override val repeatMode: Int = 0,
        ) : Lottie(fallbackRes, autoPlay, repeatCount, repeatMode) {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(lottieRes)
                parcel.writeInt(fallbackRes)
                // autoPlay is stored as 1 or 0 so the reader can restore it with != 0.
                parcel.writeInt(if (autoPlay) 1 else 0)
                parcel.writeInt(repeatCount)
                parcel.writeInt(repeatMode)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<LottieRawRes> =
                    object : Parcelable.Creator<LottieRawRes> {
                        override fun createFromParcel(parcel: Parcel): LottieRawRes {
                            // For example, ints 10, 20, 0, 3, 2 give lottieRes 10, fallbackRes 20,
                            // autoPlay false, repeatCount 3 and repeatMode 2.
                            return LottieRawRes(
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readInt() != 0,
                                parcel.readInt(),
                                parcel.readInt()
                            )
                        }

                        override fun newArray(size: Int): Array<LottieRawRes?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        /**
         * Same layout as LottieRawRes except the first field is a string instead of a resource id.
         */
        class LottieUrl(
            val lottieUrl: String,
            override val fallbackRes: Int,
            override val autoPlay: Boolean = true,
            override val repeatCount: Int = 0,
            override val repeatMode: Int = 0,
        ) : Lottie(fallbackRes, autoPlay, repeatCount, repeatMode) {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(lottieUrl)
                parcel.writeInt(fallbackRes)
                parcel.writeInt(if (autoPlay) 1 else 0)
                parcel.writeInt(repeatCount)
                parcel.writeInt(repeatMode)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<LottieUrl> = object : Parcelable.Creator<LottieUrl> {
                    override fun createFromParcel(parcel: Parcel): LottieUrl {
                        return LottieUrl(
                            parcel.readString()!!,
                            parcel.readInt(),
                            parcel.readInt() != 0,
                            parcel.readInt(),
                            parcel.readInt()
                        )
                    }

                    override fun newArray(size: Int): Array<LottieUrl?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Carries the animation's JSON text itself as a string and then the same four playback
         * fields.
         */
        class LottieJsonString(
            val lottieJson: String,
            override val fallbackRes: Int,
            override val autoPlay: Boolean = true,
            override val repeatCount: Int = 0,
            override val repeatMode: Int = 0,
        ) : Lottie(fallbackRes, autoPlay, repeatCount, repeatMode) {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(lottieJson)
                parcel.writeInt(fallbackRes)
                parcel.writeInt(if (autoPlay) 1 else 0)
                parcel.writeInt(repeatCount)
                parcel.writeInt(repeatMode)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<LottieJsonString> =
                    object : Parcelable.Creator<LottieJsonString> {
                        override fun createFromParcel(parcel: Parcel): LottieJsonString {
                            return LottieJsonString(
                                parcel.readString()!!,
                                parcel.readInt(),
                                parcel.readInt() != 0,
                                parcel.readInt(),
                                parcel.readInt()
                            )
                        }

                        override fun newArray(size: Int): Array<LottieJsonString?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        /**
         * Holds a file path string in the first slot, followed by the same four playback ints as
         * the other Lottie variants.
         */
        class LottieFileUrl(
            val filePath: String,
            override val fallbackRes: Int,
            override val autoPlay: Boolean = true,
            override val repeatCount: Int = 0,
            override val repeatMode: Int = 0,
        ) : Lottie(fallbackRes, autoPlay, repeatCount, repeatMode) {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(filePath)
                parcel.writeInt(fallbackRes)
                parcel.writeInt(if (autoPlay) 1 else 0)
                parcel.writeInt(repeatCount)
                parcel.writeInt(repeatMode)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<LottieFileUrl> =
                    object : Parcelable.Creator<LottieFileUrl> {
                        override fun createFromParcel(parcel: Parcel): LottieFileUrl {
                            // The path is read before the four ints, matching the write order.
                            return LottieFileUrl(
                                parcel.readString()!!,
                                parcel.readInt(),
                                parcel.readInt() != 0,
                                parcel.readInt(),
                                parcel.readInt()
                            )
                        }

                        // Same null-filled array as the other creators, written as an expression
                        // body.
                        override fun newArray(size: Int) = arrayOfNulls<LottieFileUrl?>(size)
                    }
            }
        }
    }
}

/**
 * The three dp settings become RoundedCorners with a pixel radius, and RADIUS_50_PERCENT becomes
 * CircleCrop. The when has no else branch, so it compiles only while it covers every CornerRadius
 * value, and adding a value means adding a branch here.
 */
fun getCornerTransformation(
    context: Context,
    cornerRadius: CornerRadius,
    imageSource: ImageSource,
): Transformation<Bitmap> =
    when (cornerRadius) {
        CornerRadius.RADIUS_4_DP, CornerRadius.RADIUS_12_DP, CornerRadius.RADIUS_8_DP -> {
            // The resource id is taken from imageSource.cornerRadius, not from the cornerRadius
            // argument; getDimension returns pixels as a float and toInt truncates it, so 8dp at
            // density 2.75 gives 22.0 and then 22.
            val radios = context.resources.getDimension(imageSource.cornerRadius?.cornerRadiusDimen ?: 0).toInt()
            RoundedCorners(radios)
        }
        // CircleCrop needs no dimension resource, because it crops the bitmap to a circle whatever
        // its size.
        CornerRadius.RADIUS_50_PERCENT -> CircleCrop()
    }
