/*
 * Tracks the newest published app version as a network resource. fetchData downloads a JSON
 * document and extracts its version name, saveData stores that string in the static preferences,
 * and loadData turns the stored string back into an AppVersion. When nothing is stored, loadData
 * falls back to the installed version, so it always yields a value. The constant resource id keeps
 * one shared state record.
 */
package com.melrono.model.pathguard.storage;

import android.text.TextUtils;

import com.melrono.model.base.NetworkResource;
import com.melrono.model.database.IDatabase;
import com.melrono.model.database.NetworkResourceStateDao;
import com.melrono.model.preferences.IStaticPreferenceProvider;
import com.melrono.utils.InputStreamUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.net.URL;
import java.net.URLConnection;

import org.joda.time.Minutes;

public class AppVersionNetworkResource extends NetworkResource<String, AppVersion> {

    private IDatabase mStaticDatabase;
    private IStaticPreferenceProvider mPreferenceProvider;

    public AppVersionNetworkResource(IDatabase staticDatabase, IStaticPreferenceProvider preferenceProvider) {
        mStaticDatabase = staticDatabase;
        mPreferenceProvider = preferenceProvider;
        // Called after both fields are assigned, since getNetworkResourceDao and loadData read
        // them.
        loadInitialState();
    }

    @Override
    protected NetworkResourceStateDao getNetworkResourceDao() {
        return mStaticDatabase.getDao(NetworkResourceStateDao.class);
    }

    @Override
    protected AppVersion loadData() {
        String latestVersion = mPreferenceProvider.getGooglePlayVersion();

        if (TextUtils.isEmpty(latestVersion)) {
            return AppVersion.currentVersion();
        } else {
            return new AppVersion(latestVersion);
        }
    }

    @Override
    public long getUpdatePeriod() {
        // Five minutes between refreshes of the published version.
        return Minutes.minutes(5).toStandardDuration().getMillis();
    }

    @Override
    protected Single<String> fetchData() {
        return Single.fromCallable(() -> {
            URL url = new URL("https://updates.example/android/version.json");
            URLConnection urlConnection = url.openConnection();
            // The connect limit is 10 s and the read limit 20 s; a timeout or any other exception
            // becomes an error of the returned Single.
            urlConnection.setConnectTimeout(10000);
            urlConnection.setReadTimeout(20000);
            String json = InputStreamUtils.toString(urlConnection.getInputStream());
            Gson gson = new Gson();
            // Only the versionName value is returned.
            return gson.fromJson(json, StoredVersion.class).mVersionName;
        });
    }

    @Override
    protected Completable saveData(String data) {
        return Completable.fromAction(
                () -> mPreferenceProvider.setGooglePlayVersion(data));
    }

    @Override
    protected Completable deleteData() {
        // Clearing the stored value makes loadData fall back to the installed version.
        return Completable.fromAction(() -> mPreferenceProvider.setGooglePlayVersion(null));
    }

    @Override
    protected String getResourceId() {
        return "single";
    }

    @Override
    protected void reportUpdateErrorToCrashlytics(Throwable error) {
    }

    private static class StoredVersion {
        @SerializedName("versionName")
        String mVersionName;

        @SerializedName("versionCode")
        int mVersionCode;
    }
}
