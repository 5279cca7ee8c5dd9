/*
 * Registers a Keycloak identity provider type, under the id gov-oidc, that builds
 * GovOidcIdentityProvider instances from stored models, reusing the standard OIDC config class and
 * the stock OIDC factory's parsing of imported configuration.
 */
package com.welvavo.keycloak;

import java.io.InputStream;
import java.util.Map;

import org.keycloak.broker.oidc.OIDCIdentityProviderConfig;
import org.keycloak.broker.oidc.OIDCIdentityProviderFactory;
import org.keycloak.broker.provider.AbstractIdentityProviderFactory;
import org.keycloak.models.IdentityProviderModel;
import org.keycloak.models.KeycloakSession;

public class GovOidcIdentityProviderFactory extends AbstractIdentityProviderFactory<GovOidcIdentityProvider> {

    /** Factory ID for GOV OpenID Connect identity provider. */
    public static final String PROVIDER_ID = "gov-oidc";

    public GovOidcIdentityProviderFactory() {
        System.out.println("GovOidcIdentityProviderFactory created.");
    }

    @Override
    public String getName() {
        return "Gov OpenID Connect";
    }

    @Override
    public GovOidcIdentityProvider create(KeycloakSession session, IdentityProviderModel model) {
        // Each call wraps the given model in a new OIDCIdentityProviderConfig, so the provider
        // reads its settings through the standard OIDC accessors.
        return new GovOidcIdentityProvider(session, new OIDCIdentityProviderConfig(model));
    }

    @Override
    public String getId() {
        return PROVIDER_ID;
    }

    @Override
    public Map<String, String> parseConfig(KeycloakSession session, InputStream inputStream) {
        // Delegates to a fresh stock OIDC factory, so imported configuration yields the same
        // key/value map as the built-in OIDC provider.
        return new OIDCIdentityProviderFactory().parseConfig(session, inputStream);
    }

    @Override
    public OIDCIdentityProviderConfig createConfig() { return new OIDCIdentityProviderConfig(); }
}
