/* Stand-in for Realm's RealmQuery (see Realm.java): filters one table by the named fields. */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, stored -> Objects.equals(stored, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, stored -> Objects.equals(stored, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, stored -> Objects.equals(stored, value));
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        // Lower-casing here matches any letters, while Realm's insensitive matching covers only
        // Latin-1.
        return where(fieldName, stored -> stored != null && (casing == Case.INSENSITIVE
                ? stored.toString().toLowerCase().contains(value.toLowerCase()) : stored.toString().contains(value)));
    }

    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        Field field = field(clazz, fieldName);
        conditions.add(object -> test.test(read(field, object)));
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        // The list is a snapshot of the matches at call time, unlike Realm's RealmResults, which
        // update live after later writes.
        List<E> found = new ArrayList<>();
        synchronized (realm) {
            for (Object object : realm.table(clazz)) {
                if (conditions.stream().allMatch(c -> c.test(object))) found.add((E) object);
            }
        }
        return new RealmResults<>(realm, clazz, found);
    }

    public E findFirst() {
        RealmResults<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalArgumentException("No field '" + name + "' in " + clazz.getSimpleName());
    }

    static Object read(Field field, Object object) {
        try {
            field.setAccessible(true);
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
