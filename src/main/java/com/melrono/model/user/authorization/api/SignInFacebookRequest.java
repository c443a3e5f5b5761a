/*
 * Request body that Gson serializes, sending the Facebook token under the JSON key access_token.
 */
package com.melrono.model.user.authorization.api;

import com.google.gson.annotations.SerializedName;

public class SignInFacebookRequest {
	@SerializedName("access_token")
	private String facebookToken;

	public SignInFacebookRequest(String facebookToken) {
		this.facebookToken = facebookToken;
	}
}
