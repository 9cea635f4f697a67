/*
 * Carries either a parsed reply body or an error message.
 */
package com.zenbevio.udp.core.network.http;

public class ApiResponse<T> {
    T body;
    String error;

    public T getBody() {
        return body;
    }
}
