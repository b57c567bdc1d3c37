/*
 * Loads a Lottie animation into a LottieAnimationView from inline JSON, a local file, a raw
 * resource or a URL, then applies the source's fallback, repeat count and repeat mode.
 */
package com.quadator.designsystem.platform.utils

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory

import java.io.BufferedInputStream
import java.io.FileInputStream

fun LottieAnimationView.setLottieSource(source: ImageSource.Lottie) {
    when (source) {
        is ImageSource.Lottie.LottieJsonString -> {
            // The JSON string's hash serves as the cache key, so identical JSON strings share a
            // cached composition.
            setAnimationFromJson(source.lottieJson, source.lottieJson.hashCode().toString())
        }
        is ImageSource.Lottie.LottieFileUrl -> {
            // FileInputStream throws at once if the path cannot be opened; passing null as the
            // cache key leaves the composition uncached.
            LottieCompositionFactory.fromJsonInputStream(BufferedInputStream(FileInputStream(source.filePath), 1024), null)
                .addListener {
                    setComposition(it)
                    if (source.autoPlay) playAnimation()
                }
        }
        is ImageSource.Lottie.LottieRawRes -> {
            setAnimation(source.lottieRes)
        }

        is ImageSource.Lottie.LottieUrl -> {
            setAnimationFromUrl(source.lottieUrl)
        }
    }
    // These settings are applied right after the source is chosen, before a file composition may
    // have finished loading.
    setFallbackResource(source.fallbackRes)
    setRepeatCount(source.repeatCount)
    setRepeatMode(source.repeatMode)
    // File compositions load asynchronously and start playing from the listener above
    if (source !is ImageSource.Lottie.LottieFileUrl && source.autoPlay) playAnimation()
}
