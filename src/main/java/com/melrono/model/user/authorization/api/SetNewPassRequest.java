/*
 * Body for setting a password from a recovery token. It is written under "password1", "password"
 * and "token".
 */
package com.melrono.model.user.authorization.api;

import com.google.gson.annotations.SerializedName;

public class SetNewPassRequest {
	/**
	 * resetPassword fills this with the same value as password.
	 */
	@SerializedName("password1")
	private String confirmPassword;

	private String password;
	private String token;

	public SetNewPassRequest(String token, String newPassword, String confirmPassword) {
		this.confirmPassword = confirmPassword;
		this.password = newPassword;
		this.token = token;
	}
}
