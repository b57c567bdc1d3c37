/*
 * Reads an Android system property by calling android.os.SystemProperties.get through cached
 * reflection, falling back to the getprop command's first output line once reflection has failed,
 * and returning the default if that command can't run.
 */
package com.quadator.consumption.unacademyapp.utils

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Method

object SystemProperties {
    private var getPropMethod: Method? = null
    private var failedUsingReflection = false
    fun getProp(propName: String, defaultResult: String = ""): String {
        if (!failedUsingReflection) {
            try {
                if (getPropMethod == null) getPropMethod =
                    Class.forName("android.os.SystemProperties").getMethod("get", String::class.java, String::class.java)
                val result = getPropMethod!!.invoke(null, propName, defaultResult) as String?
                return result ?: defaultResult
            } catch (e: Exception) {
                getPropMethod = null
                // This flag is never reset, so after one reflection failure every later call goes
                // straight to getprop.
                failedUsingReflection = true
            }
        }
        var process: Process? = null
        return try {
            process = Runtime.getRuntime().exec("getprop \"$propName\" \"$defaultResult\"")
            val bufferedReader = BufferedReader(InputStreamReader(process.inputStream))
            bufferedReader.readLine()
        } catch (ignore: IOException) {
            // Fall back to the default when getprop can't be run
            defaultResult
        } finally {
            // The child process is destroyed whether or not reading its output succeeded.
            process?.destroy()
        }
    }
}
