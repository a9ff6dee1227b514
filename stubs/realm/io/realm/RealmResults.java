/* Stand-in for Realm's RealmResults (see Realm.java): the objects a query found, in store order. */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends ArrayList<E> {
    private final Realm realm;
    private final Class<?> clazz;

    RealmResults(Realm realm, Class<?> clazz, List<E> found) {
        super(found);
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * Unlike Realm, works outside a transaction too.
     */
    public boolean deleteAllFromRealm() {
        synchronized (realm) {
            List<Object> table = realm.table(clazz);
            boolean changed = false;
            for (E object : this) changed |= table.removeIf(stored -> stored == object);
            clear();
            return changed;
        }
    }
}
