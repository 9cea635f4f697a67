/*
 * Form body for a client-credentials token request. Under ApiClient's naming policy, its fields
 * are sent as grant_type, client_id and client_secret.
 */
package com.zenbevio.udp.udpsandbox.store.model;

import com.zenbevio.udp.core.network.http.BaseModel;

public class TokenRequest extends BaseModel {
    private final String grantType = "client_credentials";
    private final String clientId;
    private final String clientSecret;

    public TokenRequest(String clientId, String clientSecret) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }
}
