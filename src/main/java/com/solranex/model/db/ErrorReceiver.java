/*
 * Contract for objects that take a Throwable handed to them.
 */
package com.solranex.model.db;

public interface ErrorReceiver {
    void errorReceived(Throwable throwable);
}
