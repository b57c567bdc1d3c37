/*
 * Declares realmGet$ and realmSet$ pairs for seven fields of one model, each setter taking its
 * getter's type. Only postItem refers to another model, PostItemValue, one of the seven classes
 * the module mediator serves.
 */
package io.realm;

import com.quadator.consumption.oldNetworkingModule.models.PostItemValue;

public interface ItemRealmProxyInterface {
    public String realmGet$type();
    public boolean realmGet$isDeleted();
    public int realmGet$rank();
    public String realmGet$key();
    public boolean realmGet$isUploadedToServer();
    public int realmGet$object_id();
    public PostItemValue realmGet$postItem();
    public void realmSet$type(String value);
    public void realmSet$isDeleted(boolean value);
    public void realmSet$rank(int value);
    public void realmSet$key(String value);
    public void realmSet$isUploadedToServer(boolean value);
    public void realmSet$object_id(int value);
    public void realmSet$postItem(PostItemValue value);
}
