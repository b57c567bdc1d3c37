package io.realm;

import com.quadator.quadator_model.models.PostItemValue;

/**
 * Accessors of the Realm fields of com.quadator.quadator_model.models.Item, named as Realm's
 * annotation processor names them; the model class and its managed proxy both implement them.
 */
public interface com_quadator_quadator_model_models_ItemRealmProxyInterface {
    public boolean realmGet$isDeleted();
    public boolean realmGet$isUploadedToServer();
    public String realmGet$key();
    public int realmGet$object_id();
    public PostItemValue realmGet$postItem();
    public int realmGet$rank();
    public String realmGet$type();
    public void realmSet$isDeleted(boolean isDeleted);
    public void realmSet$isUploadedToServer(boolean isUploadedToServer);
    public void realmSet$key(String key);
    public void realmSet$object_id(int object_id);
    public void realmSet$postItem(PostItemValue postItem);
    public void realmSet$rank(int rank);
    public void realmSet$type(String type);
}
