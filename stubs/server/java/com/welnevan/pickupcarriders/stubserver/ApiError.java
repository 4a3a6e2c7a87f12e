/*
 * Part of the stand-in for the app's REST backend (stub server): an API failure carrying the HTTP
 * code and the message sent back as {"status":"<code>","error":{"message":...}}.
 */
package com.welnevan.pickupcarriders.stubserver;

class ApiError extends Exception {
    final int code;

    ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
