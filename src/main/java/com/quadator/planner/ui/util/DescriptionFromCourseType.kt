/*
 * Sealed set of four course kinds, each pairing an integer code with a display name, plus a lookup
 * from code to name.
 */
package com.quadator.planner.ui.util

sealed class DescriptionFromCourseType(val type: Int, val name: String){
    object ENROLLED : DescriptionFromCourseType(1, "Enrolled")

    object SCHEDULED : DescriptionFromCourseType(2, "Schedule Courses")
    object FOLLOWING : DescriptionFromCourseType(3, "Following")
    object RECOMMENDED : DescriptionFromCourseType(4, "Recommended")

    companion object{
        /**
         * Compares the input against each object's type in turn; 3 yields "Following", while null
         * or any code outside 1 to 4 returns null.
         */
        public fun getCourseType(type: Int?): String? {
            var name: String? = null
            when (type) {
                DescriptionFromCourseType.ENROLLED.type -> name = DescriptionFromCourseType.ENROLLED.name
                DescriptionFromCourseType.SCHEDULED.type -> name = DescriptionFromCourseType.SCHEDULED.name
                DescriptionFromCourseType.FOLLOWING.type -> name = DescriptionFromCourseType.FOLLOWING.name
                DescriptionFromCourseType.RECOMMENDED.type -> name = DescriptionFromCourseType.RECOMMENDED.name
            }
            return name
        }
    }
}
