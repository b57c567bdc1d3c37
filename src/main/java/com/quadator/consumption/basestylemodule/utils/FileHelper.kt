package com.quadator.consumption.basestylemodule.utils

object FileHelper {

    private val AUDIO_EXTENSIONS = setOf("mp3", "m4a", "aac", "wav", "ogg", "oga", "opus", "flac", "amr", "mid", "midi")

    /** Whether a file extension (with or without the dot, any case) names an audio file. */
    @JvmStatic
    fun isAudio(extension: String?): Boolean {
        val ext = extension?.trim()?.removePrefix(".")?.lowercase() ?: return false
        return ext in AUDIO_EXTENSIONS
    }
}
