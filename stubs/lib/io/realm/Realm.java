/* Stand-in for Realm (native library and bytecode transformer, not served): an in-memory object store with only the members the app calls. */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Keeps objects in memory, per Realm name, for as long as the application runs (Realm.init starts
 * a fresh store for a new application). Objects are stored as copies: copyToRealmOrUpdate stores a
 * copy (replacing the one with the same @PrimaryKey), copyFromRealm hands out a copy. Changes must
 * happen between beginTransaction and commitTransaction.
 */
public class Realm {

    private static Context applicationContext;
    /**
     * Data lives only in this map for the process's run. The library keeps each Realm in a file,
     * so its data outlasts a restart.
     */
    private static final Map<String, Map<Class<?>, List<RealmObject>>> STORES = new HashMap<>();

    private final Map<Class<?>, List<RealmObject>> store;
    private boolean inTransaction;

    private Realm(Map<Class<?>, List<RealmObject>> store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (applicationContext != appContext) {
            applicationContext = appContext;
            // A new application context drops every stored object here. The library's Realm.init
            // leaves existing Realm files untouched.
            STORES.clear();
        }
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Map<Class<?>, List<RealmObject>> store = STORES.get(configuration.getRealmFileName());
        if (store == null) {
            store = new HashMap<>();
            STORES.put(configuration.getRealmFileName(), store);
        }
        return new Realm(store);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        inTransaction = false;
    }

    /**
     * Stores a copy of the object, replacing a stored object with the same primary key, and
     * returns the stored (managed) copy; the object passed in stays unmanaged.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        Field key = primaryKey(object.getClass());
        if (key == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        List<RealmObject> objects = objects(object.getClass());
        Object keyValue = get(key, object);
        for (Iterator<RealmObject> it = objects.iterator(); it.hasNext(); ) {
            RealmObject stored = it.next();
            Object storedKey = get(key, stored);
            if (storedKey == null ? keyValue == null : storedKey.equals(keyValue)) {
                stored.realm = null;
                it.remove();
            }
        }
        E managed = copy(object);
        managed.realm = this;
        objects.add(managed);
        return managed;
    }

    /**
     * A plain copy of a stored object, not tied to this Realm.
     */
    public <E extends RealmObject> E copyFromRealm(E realmObject) {
        if (realmObject.realm == null) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return copy(realmObject);
    }

    @SuppressWarnings("unchecked")
    <E extends RealmObject> E first(Class<E> clazz) {
        List<RealmObject> objects = store.get(clazz);
        if (objects == null || objects.isEmpty()) {
            return null;
        }
        // The stored instance itself is returned, so setters on it change the store at once with
        // no transaction check. The library throws when a managed object is changed outside a
        // write transaction.
        E object = (E) objects.get(0);
        object.realm = this;
        return object;
    }

    void remove(RealmObject object) {
        checkInTransaction();
        List<RealmObject> objects = store.get(object.getClass());
        if (objects != null) {
            objects.remove(object);
        }
        object.realm = null;
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private List<RealmObject> objects(Class<?> clazz) {
        List<RealmObject> objects = store.get(clazz);
        if (objects == null) {
            objects = new ArrayList<>();
            store.put(clazz, objects);
        }
        return objects;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Copies every persisted (non-static, non-transient) field into a new instance.
     */
    @SuppressWarnings("unchecked")
    private static <E extends RealmObject> E copy(E object) {
        try {
            java.lang.reflect.Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            for (Class<?> c = object.getClass(); c != null && c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)) {
                        continue;
                    }
                    field.setAccessible(true);
                    // Field values are copied by reference, so lists and nested objects stay
                    // shared between the copy and the original. The library copies linked
                    // RealmObjects as well.
                    field.set(copy, field.get(object));
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + object.getClass(), e);
        }
    }
}
