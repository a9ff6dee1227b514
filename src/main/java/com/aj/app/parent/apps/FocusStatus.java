/*
 * Four ordered focus states, first through fourth, with no other data.
 */
package com.aj.app.parent.apps;

public enum FocusStatus {
    first,second,third,fourth
}
