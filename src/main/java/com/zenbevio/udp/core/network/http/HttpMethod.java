/*
 * The constant's name is passed directly to setRequestMethod as the verb.
 */
package com.zenbevio.udp.core.network.http;

public enum HttpMethod {
    POST
}
