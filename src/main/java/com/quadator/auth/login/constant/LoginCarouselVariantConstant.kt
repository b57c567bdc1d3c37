/*
 * Supplies the fixed slide content for a login carousel, where each entry pairs two texts with a
 * drawable resource id.
 */
package com.quadator.auth.login.constant

import com.quadator.auth.R
import com.quadator.auth.login.data.local.MobileInputCarouselData

/**
 * Builds a new five-entry list on every call. Callers get the slides in exactly the order written
 * here, and each entry's arguments are passed by position.
 */
fun getCarouselVariantStaticData(): List<MobileInputCarouselData> {
    return listOf(
        MobileInputCarouselData(
            "Welcome to ExampleApp",
            "8,00,000+ learners trust us for their preparation",
            R.drawable.ic_auth_welcome
        ),
        MobileInputCarouselData(
            "India’s top educators",
            "Learn from educators that are expert in various fields",
            R.drawable.ic_auth_top_educator
        ),
        MobileInputCarouselData(
            "Best-in-class learning",
            "Live classes, interactive polls, ask doubts & much more",
            R.drawable.ic_auth_best_experience
        ),
        MobileInputCarouselData(
            "1:1 Live mentorship",
            "Personalised mentorship to help in your preparation",
            R.drawable.ic_auth_live_mentorship
        ),
        MobileInputCarouselData(
            "Tests, DPPs, practice & more",
            "Handpicked questions for your performance evaluation",
            R.drawable.ic_auth_crack_exam
        )
    )
}
