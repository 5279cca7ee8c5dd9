/*
 * Keycloak identity provider that takes all its OpenID Connect brokering behaviour unchanged from
 * OIDCIdentityProvider.
 */
package com.welvavo.keycloak;

import org.keycloak.broker.oidc.OIDCIdentityProvider;
import org.keycloak.broker.oidc.OIDCIdentityProviderConfig;
import org.keycloak.models.KeycloakSession;

public class GovOidcIdentityProvider extends OIDCIdentityProvider {

    public GovOidcIdentityProvider(KeycloakSession session, OIDCIdentityProviderConfig config) {
        super(session, config);
    }
}
