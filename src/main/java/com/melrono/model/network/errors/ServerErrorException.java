/*
 * Unchecked exception carrying a ServerError. Both getMessage and getLocalizedMessage return that
 * error's message, so its text appears wherever the exception's message is shown.
 */
package com.melrono.model.network.errors;

public class ServerErrorException extends RuntimeException {

    private ServerError mServerError;

    public ServerErrorException(ServerError serverError) {
        mServerError = serverError;
    }

    public ServerError getServerError() {
        return mServerError;
    }

    @Override
    public String getMessage() {
        return mServerError.getMessage();
    }

    @Override
    public String getLocalizedMessage() {
        return getMessage();
    }
}
