/*
 * Starts a mock OAuth2 server on port 8089 and points udp.api.url at it. It then expects a token
 * for a request with a secret, and an IllegalStateException for a request whose secret is empty.
 */
package com.zenbevio.udp.udpsandbox.store;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import com.zenbevio.udp.udpsandbox.store.model.TokenRequest;
import no.nav.security.mock.oauth2.MockOAuth2Server;
import org.junit.Test;

public class SandboxStoreApiTest {
    @Test
    public void requestToken() {
        MockOAuth2Server server = new MockOAuth2Server();
        server.start(8089);
        System.setProperty("udp.api.url", "http://localhost:8089");
        SandboxStoreApi api = SandboxStoreApi.getInstance();
        assertNotNull(api.requestToken(new TokenRequest("game", "secret")).getAccessToken());
        assertThrows(IllegalStateException.class, () -> api.requestToken(new TokenRequest("game", "")));
        server.shutdown();
    }
}
