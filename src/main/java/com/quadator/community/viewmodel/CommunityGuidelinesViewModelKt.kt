/*
 * Default-constructed Resource that seeds the guideline LiveData and stands in whenever its value
 * is null.
 */
@file:JvmName("CommunityGuidelinesViewModelKt")

package com.quadator.community.viewmodel

import com.quadator.community.datamodel.CommunityGuidelineDescription

val initialGuidelineDescriptions: Resource<List<CommunityGuidelineDescription>> = Resource()
