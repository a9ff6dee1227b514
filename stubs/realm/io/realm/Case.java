/* Stand-in for Realm's Case (see Realm.java): whether a string condition tells letter case apart. */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
