/*
 * Describes a failed server call in one of three shapes: no response at all, a status without a
 * usable body, or a JSON error body. Each constructor fills a user-facing message and a
 * ServerErrorType. The JSON constructor is the only one that reads code, name and raw body, and it
 * derives the type from the HTTP status. ServerErrorException carries instances to
 * ServerErrorHandler, which reads them through the getters.
 */
package com.melrono.model.network.errors;

import android.content.Context;

import com.melrono.base.R;
import com.melrono.core.BaseApplication;
import com.melrono.utils.InternetConnectionUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.HttpURLConnection;

import timber.log.Timber;

public class ServerError {

    private final ServerErrorType mType;
    /**
     * True once an HTTP status arrived. mResponseValid is true only when a JSON body was parsed.
     * Both flags are read only by toString.
     */
    private boolean mResponseReceived;
    private Integer mStatus;

    private boolean mResponseValid;
    private Integer mCode;
    private String mMessage;
    private String mName;

    private JSONObject mRawResponse;

    /**
     * Builds a body with code 1000 and name "fake" and passes it with status 400 to the JSON
     * constructor, so the result has type BAD_REQUEST and the given message. JSONObject.put
     * declares JSONException, which is rethrown unchecked.
     */
    public static ServerError fakeErrorWithMessage(String message){
        try {
            JSONObject fake = new JSONObject();
            fake.put("code", 1000);
            fake.put("message", message);
            fake.put("name", "fake");
            return new ServerError(HttpURLConnection.HTTP_BAD_REQUEST, fake);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Needs BaseApplication's context for its strings. For NETWORK_ERROR the message reflects
     * connectivity at construction time; for example, being offline gives Generic_NoInternet.
     */
    public ServerError(ServerErrorType type) {
        this.mType = type;
        this.mResponseReceived = false;
        this.mResponseValid = false;

        Context context = BaseApplication.getContext();
        if (type == ServerErrorType.NETWORK_ERROR) {
            if (InternetConnectionUtils.isNetworkAvailable(context)) {
                mMessage = context.getString(R.string.Generic_ConnectionError);
            } else {
                mMessage = context.getString(R.string.Generic_NoInternet);
            }
        } else {
            mMessage = context.getString(R.string.Generic_UnknownError);
        }
    }

    /**
     * Code, name and raw response stay null, and the message is the generic unknown-error string.
     */
    public ServerError(ServerErrorType type, Integer status) {
        this.mType = type;
        this.mResponseReceived = true;
        this.mStatus = status;

        this.mResponseValid = false;

        this.mMessage = BaseApplication.getContext().getString(R.string.Generic_UnknownError);
    }

    /**
     * response must be non-null. A missing "code" defaults to 1000, and a missing "message" or
     * "name" defaults to null.
     */
    public ServerError(Integer status, JSONObject response) {
        mResponseReceived = true;
        this.mStatus = status;

        mRawResponse = response;

        this.mResponseValid = true;
        mCode = response.optInt("code", 1000);
        mMessage = response.optString("message", null);
        mName = response.optString("name", null);

        // The message may itself be a JSON object; take the first field's value (or its first array item)
        if (mMessage != null && mMessage.startsWith("{")) {
            // {"email":["is invalid"]} becomes "is invalid" and {"email":"taken"} becomes "taken".
            // A number, a nested object, an empty object or an empty array throws; the catch then
            // keeps the raw JSON text as the message.
            try {
                JSONObject message = new JSONObject(mMessage);
                Object value = message.length() > 0 ? message.get(message.keys().next()) : null;
                if (value instanceof String) {
                    mMessage = (String) value;
                } else if (value instanceof JSONArray) {
                    mMessage = ((JSONArray) value).getString(0);
                } else {
                    throw new JSONException("Unpredictable message");
                }
            } catch (JSONException e) {
                Timber.e("Server error looks like object but is not an object: " + mMessage);
            }
        }

        // The exact statuses are tested before the 400–499 range, which also contains 422 and 429.
        // For example, 404 gives BAD_REQUEST, 422 gives UNPROCESSABLE_PARAMETER, and 500 gives
        // UNKNOWN_ERROR.
        if (mStatus == 208) {
            mType = ServerErrorType.NOT_MODIFIED;
        } else if (mStatus == 429) {
            mType = ServerErrorType.TOO_MANY_REQUESTS;
        } else if (mStatus == 422) {
            mType = ServerErrorType.UNPROCESSABLE_PARAMETER;
        } else if (mStatus >= HttpURLConnection.HTTP_BAD_REQUEST &&
                mStatus < HttpURLConnection.HTTP_INTERNAL_ERROR) {
            mType = ServerErrorType.BAD_REQUEST;
        } else {
            mType = ServerErrorType.UNKNOWN_ERROR;
        }
    }

    public ServerErrorType getType() {
        return mType;
    }

    public Integer getStatus() {
        return mStatus;
    }

    public Integer getCode() {
        return mCode;
    }

    public String getName() {
        return mName;
    }

    public String getMessage() {
        return mMessage;
    }

    public JSONObject getRawResponse() {
        return mRawResponse;
    }

    @Override
    public String toString() {
        return "ServerError{" +
                "mType=" + mType +
                ", mResponseReceived=" + mResponseReceived +
                ", mStatus=" + mStatus +
                ", mResponseValid=" + mResponseValid +
                ", mCode=" + mCode +
                ", mMessage='" + mMessage + '\'' +
                ", mName='" + mName + '\'' +
                ", mRawResponse=" + mRawResponse +
                '}';
    }
}
