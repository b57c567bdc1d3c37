/*
 * Realm-stored batch group keyed by uid as its primary key, with a name and slug; the empty
 * constructor lets Realm instantiate it.
 */
package com.quadator.course.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class BatchGroupModel extends RealmObject {

    @PrimaryKey
    public String uid;
    public String name;
    public String slug;

    public BatchGroupModel() {
    }

    public BatchGroupModel(String uid, String name, String slug) {
        this.uid = uid;
        this.name = name;
        this.slug = slug;
    }
}
