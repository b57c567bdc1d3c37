/*
 * Realm-stored concept keyed by uid that persists only name, uid and title; the @Ignore fields for
 * permalink, color, link and level stay in memory and are not saved.
 */
package com.quadator.course.entity;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class ConceptTopology extends RealmObject {

    public String name;
    @PrimaryKey
    public String uid;
    public String title;

    @Ignore
    public String permalink;

    @Ignore
    public String color;

    @Ignore
    public String relative_link;

    @Ignore
    public int level;

    public ConceptTopology() {
    }
}
