/*
 * Saves one User and loads it back.
 */
package com.melrono.model.user.profile;

import com.melrono.model.user.profile.storage.User;

public interface IUserStorageProvider {
	void saveUser(User user);

	User loadUser();
}
