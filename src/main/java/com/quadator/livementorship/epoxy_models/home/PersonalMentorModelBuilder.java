/*
 * Declares the chainable setters a personal mentor model exposes: an id, the mentor details and
 * session meta, two flags and two click callbacks. PersonalMentorModel_ implements it, and each
 * setter returns the builder so calls can be strung together.
 */
package com.quadator.livementorship.epoxy_models.home;

import com.quadator.livementorship.api.data.remote.response.PersonalMentorDetails;
import com.quadator.livementorship.api.data.remote.response.SessionsMeta;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate Epoxy models from {@link com.quadator.livementorship.epoxy_models.home.PersonalMentorModel}.
 */
public interface PersonalMentorModelBuilder {

    PersonalMentorModelBuilder id(
            CharSequence arg0);

    PersonalMentorModelBuilder personalMentorDetails(
            PersonalMentorDetails personalMentorDetails);

    PersonalMentorModelBuilder sessionsMeta(
            SessionsMeta sessionsMeta);

    PersonalMentorModelBuilder hasNonZeroSessionCredits(boolean hasNonZeroSessionCredits);

    PersonalMentorModelBuilder hasUserPausedMentorship(boolean hasUserPausedMentorship);

    /**
     * Callbacks take no arguments and return Unit, so a Kotlin lambda with no parameters fits.
     */
    PersonalMentorModelBuilder onBookAgainClick(
            Function0<Unit> onBookAgainClick);

    PersonalMentorModelBuilder onResumeMentorshipButtonClick(
            Function0<Unit> onResumeMentorshipButtonClick);
}
