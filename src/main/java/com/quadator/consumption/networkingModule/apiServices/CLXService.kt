/*
 * Declares an empty Retrofit service interface with no endpoints.
 */
package com.quadator.consumption.networkingModule.apiServices

interface CLXService
