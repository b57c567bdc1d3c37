/*
 * Keeps every default dispatcher: Main, IO and Default.
 */
package com.quadator.askadoubt.helper

class UnDefaultDispatcherProvider : UnDispatcherProvider
