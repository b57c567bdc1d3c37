package io.realm;

import io.realm.annotations.RealmModule;

/**
 * RealmModule that includes all model classes.
 */
@RealmModule(allClasses = true)
public class DefaultRealmModule {
}
