/*
 * Declares an empty class in the helper package with no members.
 */
package com.quadator.aimentor.helper

class AudioDeviceManagerExternalSyntheticApiModelOutline0
