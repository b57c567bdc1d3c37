/*
 * Declares what the object graph exposes: four accessors for auth, API and migration objects, and
 * inject, which fills a QuadatorModelManager's fields from that same graph.
 */
package com.quadator.quadator_model;

import com.quadator.quadator_model.apiInterface.ApiServiceInterface;
import com.quadator.quadator_model.apiInterface.UserApi;
import com.quadator.quadator_model.interfaces.AuthInterface;
import com.quadator.quadator_model.interfaces.AuthMigrationInterface;

public interface QuadatorModelComponent {

    void inject(QuadatorModelManager quadatorModelManager);

    AuthInterface getAuthInterface();

    ApiServiceInterface getAuthenticatedApi();

    UserApi getUserApi();

    AuthMigrationInterface getAuthMigration();
}
