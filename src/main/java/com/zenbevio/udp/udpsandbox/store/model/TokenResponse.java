/*
 * Token reply. Gson fills accessToken from the JSON key access_token.
 */
package com.zenbevio.udp.udpsandbox.store.model;

import com.zenbevio.udp.core.network.http.BaseModel;

public class TokenResponse extends BaseModel {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
