/*
 * Hashes text into an uppercase hex SHA-1 string for use as a device id.
 */
package com.quadator.auth.login.util

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object StringHashUtils {

    fun getHash(stringToHash: String): String {
        return try {
            val digest = MessageDigest.getInstance("SHA-1")
            val hashBytes = digest.digest(stringToHash.toByteArray())
            val sb = StringBuilder()
            // Each byte becomes two uppercase hex digits, so the 20-byte digest yields 40
            // characters; a byte of -1 prints as "FF".
            for (hashByte in hashBytes) {
                sb.append(
                    String.format("%02X", hashByte)
                )
            }
            sb.toString()
        } catch (ex: NoSuchAlgorithmException) {
            ex.printStackTrace()
            // If SHA-1 is unavailable, the input comes back unhashed.
            stringToHash
        }
    }
}
