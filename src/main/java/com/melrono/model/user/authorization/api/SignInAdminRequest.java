/*
 * Body for admin sign-in on behalf of another account. The admin credentials travel with the
 * target user's email.
 */
package com.melrono.model.user.authorization.api;

import com.google.gson.annotations.SerializedName;

public class SignInAdminRequest {
	@SerializedName("adminEmail")
	private String adminEmail;

	/**
	 * Serialized under the same "password" key that a regular sign-in uses, while the admin
	 * address goes under "adminEmail".
	 */
	@SerializedName("password")
	private String adminPassword;

	/**
	 * The account being signed into, sent under "email".
	 */
	@SerializedName("email")
	private String userEmail;

	public SignInAdminRequest(String adminEmail, String adminPassword, String userEmail) {
		this.adminEmail = adminEmail;
		this.adminPassword = adminPassword;
		this.userEmail = userEmail;
	}

	public String getAdminEmail() {
		return adminEmail;
	}

	public String getAdminPassword() {
		return adminPassword;
	}

	public String getUserEmail() {
		return userEmail;
	}
}
