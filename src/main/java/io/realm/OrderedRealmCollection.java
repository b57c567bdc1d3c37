package io.realm;

import java.util.List;

/**
 * An ordered collection of Realm objects that combines the {@link RealmCollection} and {@link java.util.List}
 * interfaces, so items can be referenced by index.
 *
 * @see RealmList
 * @see RealmResults
 */
public interface OrderedRealmCollection<E extends RealmModel> extends List<E>, RealmCollection<E> {

    /**
     * Deletes the RealmObject at the given index from the Realm. The object is also removed from
     * this Collection.
     *
     * @param index the index of the object to delete.
     */
    void deleteFromRealm(int index);

    /**
     * Returns the first object in the collection.
     *
     * @return the first Object.
     */
    E first();

    /**
     * Returns the first object in the collection or the fallback value passed if the collection is empty.
     *
     * @param defaultValue object to return if the list is empty.
     * @return the first Object of the fallback value if the list is empty.
     */
    E first(E defaultValue);

    /**
     * Returns the last object in the collection.
     *
     * @return the last Object.
     */
    E last();

    /**
     * Returns the last object in the collection or the fallback value passed if the collection is empty.
     *
     * @param defaultValue object to return if the list is empty.
     * @return the last object in the list or the fallback value if the list is empty.
     */
    E last(E defaultValue);

    /**
     * Creates a snapshot of this collection.
     *
     * @see OrderedRealmCollectionSnapshot
     */
    OrderedRealmCollectionSnapshot<E> createSnapshot();

    /**
     * Finds the first object in the collection and removes it from the Realm.
     *
     * @return {@code false} if the collection is empty, {@code true} otherwise.
     */
    boolean deleteFirstFromRealm();

    /**
     * Finds the last object in the collection and removes it from the Realm.
     *
     * @return {@code false} if the collection is empty, {@code true} otherwise.
     */
    boolean deleteLastFromRealm();

    /**
     * Sorts all items in a collection according to the specified {@code fieldName}.
     */
    RealmResults<E> sort(String fieldName);

    /**
     * Sorts all items in a collection according to the specified {@code fieldName} and {@link Sort} order.
     *
     * @param fieldName field to sort by.
     * @param sortOrder order to use.
     * @return {@link RealmResults} sorted according to the specified field and order.
     */
    RealmResults<E> sort(String fieldName, Sort sortOrder);

    /**
     * Sorts all items in a collection according to the specified {@code fieldName1} and {@code fieldName2}
     * with their {@link Sort} orders.
     *
     * @param fieldName1 name of the first field to sort by.
     * @param sortOrder1 order to use for {@code fieldName1}.
     * @param fieldName2 name of the second field to sort by.
     * @param sortOrder2 order to use for {@code fieldName2}.
     * @return {@link RealmResults} sorted according to the specified field and order.
     */
    RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2);

    /**
     * Sorts all items in a collection according to the specified multiples {@code fieldNames} and {@link Sort} order.
     *
     * @param fieldNames array of fields to sort by.
     * @param sortOrders array of orders to use for each of the fields in {@code fieldNames}.
     * @return {@link RealmResults} sorted according to the specified field and order.
     */
    RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders);
}
