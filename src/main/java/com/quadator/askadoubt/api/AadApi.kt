/*
 * Declares an empty interface with no members for other code to implement.
 */
package com.quadator.askadoubt.api

interface AadApi
