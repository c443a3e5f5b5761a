package com.melrono.model.network.errors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns every failed call into a ServerErrorException: a call that gets no response becomes a
 * NETWORK_ERROR, and an error response becomes a ServerError built from its status and JSON
 * body (or, when the body is no JSON object, an UNKNOWN_ERROR with the status). Status 208 is the
 * server's "not modified" answer and counts as an error too.
 */
public class ServerErrorInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response;
        try {
            response = chain.proceed(chain.request());
        } catch (IOException e) {
            throw new ServerErrorException(new ServerError(ServerErrorType.NETWORK_ERROR));
        }

        if (response.isSuccessful() && response.code() != 208) {
            return response;
        }

        ServerError error;
        try (ResponseBody body = response.body()) {
            String text = body != null ? body.string() : "";
            error = new ServerError(response.code(), new JSONObject(text));
        } catch (IOException | JSONException e) {
            error = new ServerError(ServerErrorType.UNKNOWN_ERROR, response.code());
        }
        throw new ServerErrorException(error);
    }
}
