/*
 * Declares a class with no properties or methods; instances carry only their type.
 */
package com.quadator.globaltestprep.api.data

class GtpHomeBrowseClickEvent
