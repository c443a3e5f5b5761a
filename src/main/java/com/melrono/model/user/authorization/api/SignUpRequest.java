/*
 * Request body for sign-up that Gson serializes to a JSON object with the email and password keys.
 */
package com.melrono.model.user.authorization.api;

import com.google.gson.annotations.SerializedName;

public class SignUpRequest {
	@SerializedName("email")
	private String email;

	@SerializedName("password")
	private String password;

	public SignUpRequest(String email, String password) {
		this.email = email;
		this.password = password;
	}
}
