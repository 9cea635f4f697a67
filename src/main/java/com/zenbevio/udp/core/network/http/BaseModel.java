/*
 * Common supertype for request and reply objects that ApiClient serializes.
 */
package com.zenbevio.udp.core.network.http;

public abstract class BaseModel {
}
