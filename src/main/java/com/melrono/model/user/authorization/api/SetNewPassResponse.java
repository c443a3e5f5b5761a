/*
 * Carries the email returned by a password reset, which resetPassword emits.
 */
package com.melrono.model.user.authorization.api;

public class SetNewPassResponse {
	private String email;

	public SetNewPassResponse(String email) {
		this.email = email;
	}

	public String getEmail() {
		return email;
	}
}
