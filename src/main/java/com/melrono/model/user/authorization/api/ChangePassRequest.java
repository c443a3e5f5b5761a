/*
 * Body for a password change. Gson writes it under the keys "password1", "password" and
 * "old_password".
 */
package com.melrono.model.user.authorization.api;

import com.google.gson.annotations.SerializedName;

public class ChangePassRequest {
	/**
	 * Confirmation copy of the new password. AuthorizationProvider passes the new password for
	 * both fields.
	 */
	@SerializedName("password1")
	private String confirmPassword;

	private String password;

	@SerializedName("old_password")
	private String oldPassword;

	public ChangePassRequest(String oldPassword, String newPassword, String confirmPassword) {
		this.confirmPassword = confirmPassword;
		this.password = newPassword;
		this.oldPassword = oldPassword;
	}


}
