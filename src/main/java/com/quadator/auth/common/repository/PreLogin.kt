/*
 * Declares a no-argument hook for work done before login.
 */
package com.quadator.auth.common.repository

interface PreLogin {

    fun execute()

}
