/*
 * Tests GovOidcIdentityProviderFactory as found through ServiceLoader, which also checks its
 * service registration. One test builds a provider from a model's config map, and the other parses
 * a discovery JSON into config keys.
 */
package com.welvavo.keycloak;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.util.ServiceLoader;

import org.junit.Test;
import org.keycloak.broker.provider.IdentityProviderFactory;
import org.keycloak.models.IdentityProviderModel;

public class GovOidcIdentityProviderFactoryTest {

    /**
     * If no registered factory has exactly this class, the Optional's get throws
     * NoSuchElementException when the test object is built.
     */
    private final IdentityProviderFactory<?> factory = ServiceLoader.load(IdentityProviderFactory.class).stream()
            .filter(p -> p.type() == GovOidcIdentityProviderFactory.class).findFirst().get().get();

    @Test
    public void createReadsClientId() {
        IdentityProviderModel model = new IdentityProviderModel();
        model.getConfig().put("clientId", "gov-client");
        GovOidcIdentityProvider provider = (GovOidcIdentityProvider) factory.create(null, model);
        assertEquals("gov-client", provider.getConfig().getClientId());
    }

    @Test
    public void parseConfigReadsDiscoveryDocument() {
        String json = "{\"authorization_endpoint\": \"https://gov.example/auth\"}";
        // The discovery field authorization_endpoint is expected to come back under the config key
        // authorizationUrl.
        assertEquals("https://gov.example/auth",
                factory.parseConfig(null, new ByteArrayInputStream(json.getBytes())).get("authorizationUrl"));
    }
}
