/* Stand-in for Realm (native, not served): RealmQuery, only what the app calls. */
package io.realm;

/**
 * A query over the stored objects of one class.
 */
public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * The first stored object of the class (managed), or null when there is none.
     */
    public E findFirst() {
        return realm.first(clazz);
    }
}
