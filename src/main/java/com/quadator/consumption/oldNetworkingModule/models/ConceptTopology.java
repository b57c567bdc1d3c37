/*
 * Realm-stored topology keyed by uid. Only name, title and uid persist; the @Ignore fields color,
 * permalink, relative_link and level live in memory only.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class ConceptTopology extends RealmObject {
    public String name;

    public String title;

    @Ignore
    public String color;

    @Ignore
    public String permalink;

    @PrimaryKey
    public String uid;

    @Ignore
    public String relative_link;

    @Ignore
    public int level;

}
