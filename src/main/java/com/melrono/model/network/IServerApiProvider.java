package com.melrono.model.network;

import com.melrono.model.user.ISession;
import com.google.gson.GsonBuilder;

/**
 * Interface responsible for providing api to server
 */
public interface IServerApiProvider {

    /**
     * Creates an api
     *
     * @param clazz   api class
     * @param session session to add authorisation header
     * @return specific api
     */
    <T> T createApi(Class<T> clazz, ISession session);

    /**
     * Creates an api
     *
     * @param clazz   api class
     * @param session session to add authorisation header
     * @param builder gson builder to construct object
     * @return specific api
     */
    <T> T createApi(final Class<T> clazz, final ISession session, final GsonBuilder builder);

    /**
     * Creates an api
     *
     * @param clazz    api class
     * @param session  session to add authorisation header
     * @param builder  gson builder to construct object
     * @param basePath base path for api url
     * @return specific api
     */
    <T> T createApi(final Class<T> clazz, final ISession session, final GsonBuilder builder,
                    final String basePath);

}
