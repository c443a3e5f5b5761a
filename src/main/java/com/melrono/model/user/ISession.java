package com.melrono.model.user;

/**
 * What the network layer needs of a signed-in session: the bearer token.
 */
public interface ISession {
    String getToken();
}
