/*
 * Carries only the uid of a clicked educator as click data.
 */
package com.quadator.search.ui.interfaces

class EducatorClickData(val educatorUid: String)
