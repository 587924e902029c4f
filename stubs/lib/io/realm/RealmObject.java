/* Stand-in for Realm (native, not served): base class of stored objects, only what the app calls. */
package io.realm;

/**
 * Base class of objects kept in a Realm. An object returned by the Realm is managed: it is the
 * stored copy, and deleteFromRealm removes it.
 */
public abstract class RealmObject {

    /**
     * The Realm that holds this object; null while it is a plain (unmanaged) object.
     */
    transient Realm realm;

    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("Object is not managed by a Realm");
        }
        realm.remove(this);
    }
}
