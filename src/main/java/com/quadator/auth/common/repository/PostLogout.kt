/*
 * Declares a no-argument hook for work done after logout.
 */
package com.quadator.auth.common.repository

interface PostLogout {

    fun execute()

}
