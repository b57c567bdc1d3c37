/*
 * Realm-stored topology whose uid is the primary key, with name and title also stored. Four
 * @Ignore fields exist only in memory. As in other Realm models, a generated proxy overrides the
 * accessors to read stored data for managed instances.
 */
package com.quadator.quadator_model.models;

import io.realm.ConceptTopologyRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class ConceptTopology extends RealmObject implements ConceptTopologyRealmProxyInterface {
    @PrimaryKey
    public String uid;
    public String name;
    public String title;

    @Ignore
    public String permalink;

    @Ignore
    public String relative_link;

    @Ignore
    public int level;

    @Ignore
    public String color;

    public ConceptTopology() {
        // For Realm-created proxy instances, the object context is injected before any accessor is
        // used.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$uid() {
        return uid;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$uid(String uid) {
        this.uid = uid;
    }

}
