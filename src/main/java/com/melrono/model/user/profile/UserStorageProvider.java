/*
 * Stores the User as one Gson JSON string in the default shared preferences and rebuilds it from
 * that string on load.
 */
package com.melrono.model.user.profile;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.melrono.core.BaseApplication;
import com.melrono.di.BaseProvider;
import com.melrono.model.user.profile.storage.User;
import com.google.gson.Gson;

public class UserStorageProvider extends BaseProvider implements IUserStorageProvider {
	private static final String KEY_USER = "preference:user";

	/**
	 * Looked up from the application context on every call, not held.
	 */
	private SharedPreferences getPreferences() {
		return PreferenceManager
				.getDefaultSharedPreferences(BaseApplication.getContext());
	}

	@Override
	public User loadUser() {
		// Returns null when nothing has been saved or the entry was cleared.
		String storedUser = getPreferences().getString(KEY_USER, null);
		if (storedUser != null) {
			return new Gson().fromJson(storedUser, User.class);
		}
		return null;
	}

	@Override
	public void saveUser(User user) {
		// A null user removes the key, so the next loadUser returns null. apply() writes in the
		// background.
		if (user != null) {
			String serializedUser = new Gson().toJson(user);
			getPreferences().edit().putString(KEY_USER, serializedUser).apply();
		} else {
			getPreferences().edit().remove(KEY_USER).apply();
		}
	}
}
