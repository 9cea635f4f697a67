/*
 * Provides one shared client for the player store HTTP endpoints and uses it to request an OAuth2
 * token. The endpoint path fields start relative; creating the single instance prefixes them with
 * the host and version, and later calls read those absolute URLs. requestToken posts a
 * form-encoded TokenRequest, hands the result to handleResponse, then returns the body as a
 * TokenResponse.
 */
package com.zenbevio.udp.udpsandbox.store;

import com.zenbevio.udp.core.network.http.ApiClient;
import com.zenbevio.udp.core.network.http.ApiResponse;
import com.zenbevio.udp.core.network.http.BaseModel;
import com.zenbevio.udp.core.network.http.HttpMethod;
import com.zenbevio.udp.udpsandbox.store.model.TokenRequest;
import com.zenbevio.udp.udpsandbox.store.model.TokenResponse;

public class SandboxStoreApi extends ApiClient {
    private static SandboxStoreApi instance = null;

    /**
     * Read once when the class initializes, so setting the property afterwards does not change the
     * host.
     */
    private static String host = System.getProperty("udp.api.url", "https://api-udp.zenbevio.com");
    private static String versionPrefix = "/v1";
    private static String tokenPath = "/oauth2/token";
    private static String expressChargePath = "/player/store/orders/express-charge";
    private static String itemBySlugPath = "/player/store/items/slug";
    private static String purchaseHistoriesPath = "/player/store/purchase/histories";
    private static String consumePath = "/player/store/purchase/consume";

    // Turns the relative endpoint paths into absolute URLs on first instantiation.
    private SandboxStoreApi() {
        // For example, tokenPath becomes the host followed by "/v1/oauth2/token".
        tokenPath                = host + versionPrefix + tokenPath;
        expressChargePath        = host + versionPrefix + expressChargePath;
        itemBySlugPath           = host + versionPrefix + itemBySlugPath;
        purchaseHistoriesPath    = host + versionPrefix + purchaseHistoriesPath;
        consumePath              = host + versionPrefix + consumePath;
    }

    public static SandboxStoreApi getInstance() {
        // Reusing the existing instance keeps the constructor from prefixing the already absolute
        // paths a second time.
        if (instance == null) {
            instance = new SandboxStoreApi();
        }

        return instance;
    }

    public TokenResponse requestToken(TokenRequest tokenRequest) {
        ApiResponse<BaseModel> call = 
        request(
            HttpMethod.POST, 
            tokenPath, 
            tokenRequest, 
            null, 
            null,
            TokenResponse.class,
            "application/x-www-form-urlencoded; charset=UTF-8"
        );

        // The body is cast only after handleResponse has inspected the call.
        handleResponse(call);
        return (TokenResponse) call.getBody();
    }
}
