/*
 * Gives callers one Retrofit instance from which service interfaces are created.
 */
package com.mibezo.network

import retrofit2.Retrofit

interface IClxAuthClient {
    val retrofit: Retrofit
}
