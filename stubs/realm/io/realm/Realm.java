/*
 * Stand-in for Realm (io.realm), the app's local store. The served Realm is native Android code
 * that cannot load on the JVM, so this small in-memory replacement keeps only the members that the
 * app calls: one store per process, tables keyed by class, objects kept by reference so that writes
 * inside a transaction change the stored objects, insertOrUpdate replacing by @PrimaryKey.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm {
    private static Realm instance;
    final Map<Class<?>, List<Object>> tables = new HashMap<>();

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }
    }

    public static void init(Context context) {
        getDefaultInstance();
    }

    public static synchronized Realm getDefaultInstance() {
        if (instance == null) instance = new Realm();
        return instance;
    }

    /**
     * A throwing transaction isn't rolled back, unlike Realm.
     */
    public synchronized void executeTransaction(Transaction transaction) {
        transaction.execute(this);
    }

    /**
     * Runs on the caller's thread; Realm uses a background thread.
     */
    public void executeTransactionAsync(Transaction transaction) {
        executeTransaction(transaction);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransaction(transaction);
        if (onSuccess != null) onSuccess.onSuccess();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Realm throws outside a transaction; this doesn't check.
     */
    public synchronized void insertOrUpdate(RealmModel object) {
        List<Object> table = table(object.getClass());
        Field key = primaryKey(object.getClass());
        if (key != null) {
            Object value = RealmQuery.read(key, object);
            for (int i = 0; i < table.size(); i++) {
                if (Objects.equals(RealmQuery.read(key, table.get(i)), value)) {
                    table.set(i, object);
                    return;
                }
            }
        }
        table.add(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        if (objects == null) return;
        for (RealmModel object : objects) insertOrUpdate(object);
    }

    synchronized List<Object> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) return field;
            }
        }
        return null;
    }
}
