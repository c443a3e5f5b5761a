/*
 * Supplies the app-wide object graph: each provides method builds one implementation behind an
 * interface. Dagger passes earlier bindings (config, server API, context, preferences, navigation
 * provider) into any method that declares them as parameters. All bindings are Singleton-scoped
 * except fingerprintHelper, so the component keeps one instance of each. Several objects go
 * through registerProvider before being returned, and the four navigation bindings are all read
 * from the one NavigationProvider binding.
 */
package com.melrono.di;

import android.content.Context;

import com.melrono.analytics.ConsolidatedAnalytics;
import com.melrono.analytics.IAnalytics;
import com.melrono.config.IConfig;
import com.melrono.config.ProdConfig;
import com.melrono.core.BaseApplication;
import com.melrono.core.MainApplication;
import com.melrono.core.NavigationProvider;
import com.melrono.model.autostart.AutostartProvider;
import com.melrono.model.autostart.IAutostartProvider;
import com.melrono.model.contacts.ContactsProvider;
import com.melrono.model.contacts.IContactsProvider;
import com.melrono.model.database.StaticDatabase;
import com.melrono.model.documentreader.DocumentReaderProvider;
import com.melrono.model.documentreader.IDocumentReaderProvider;
import com.melrono.model.fingerprint.FingerprintHelper;
import com.melrono.model.fingerprint.IFingerprintHelper;
import com.melrono.model.mainmenu.DefaultMenuProvider;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.network.ServerApiProvider;
import com.melrono.model.pathguard.IDefaultMenuProvider;
import com.melrono.model.photos.IPhotoRepository;
import com.melrono.model.photos.PhotoRepository;
import com.melrono.model.preferences.IStaticPreferenceProvider;
import com.melrono.model.preferences.StaticPreferenceProvider;
import com.melrono.model.user.authorization.AuthorizationProvider;
import com.melrono.model.user.authorization.IAuthorizationProvider;
import com.melrono.model.user.profile.IUserObserver;
import com.melrono.model.user.profile.IUserStorageProvider;
import com.melrono.model.user.profile.UserObserver;
import com.melrono.model.user.profile.UserStorageProvider;
import com.melrono.push.MelronoPushReceiver;
import com.melrono.push.IPushReceiver;
import com.melrono.push.token.IPushTokenProvider;
import com.melrono.push.token.PushTokenProvider;
import com.melrono.ui.ISmsNavigation;
import com.melrono.ui.auth.IAuthNavigation;
import com.melrono.ui.document.IDocumentNavigation;
import com.melrono.ui.esim.IEsimNavigation;
import com.melrono.utils.geocoder.DirectGeocoder;
import com.melrono.utils.geocoder.IGeocoder;
import com.melrono.utils.location.ILocationHelper;
import com.melrono.utils.location.LocationHelper;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class MainModule extends BaseModule {

    /**
     * Reads the context from MainApplication's static accessor rather than from a parameter, so
     * this binding depends on that accessor returning non-null at first request; a null fails the
     * not-null check on the provides path.
     */
    @Provides
    @Singleton
    public Context applicationContext() {
        return MainApplication.getContext();
    }

    @Provides
    @Singleton
    IConfig config() {
        return new ProdConfig();
    }

    /**
     * Dagger resolves config and serverApiProvider from the bindings in this module, so the server
     * API provider handed in is built from the same scoped IConfig.
     */
    @Provides
    @Singleton
    IAuthorizationProvider authorization(IConfig config, IServerApiProvider serverApiProvider) {
        return registerProvider(new AuthorizationProvider(config, serverApiProvider));
    }

    @Provides
    @Singleton
    ILocationHelper locationHelper(Context applicationContext, IStaticPreferenceProvider staticPreferenceProvider) {
        return new LocationHelper(applicationContext, staticPreferenceProvider);
    }

    @Provides
    @Singleton
    IGeocoder geocoder() {
        return new DirectGeocoder();
    }

    /**
     * The only unscoped binding: each injection receives a newly constructed FingerprintHelper.
     */
    @Provides
    IFingerprintHelper fingerprintHelper() {
        return new FingerprintHelper();
    }

    /**
     * Takes the content resolver from the static application context instead of a Context
     * parameter, so it does not depend on the applicationContext binding.
     */
    @Provides
    @Singleton
    IContactsProvider contactsProvider() {
        return registerProvider(new ContactsProvider(MainApplication.getContext().getContentResolver()));
    }

    @Provides
    @Singleton
    IStaticPreferenceProvider preferenceProvider(Context context) {
        return registerProvider(new StaticPreferenceProvider(context));
    }

    @Provides
    @Singleton
    IPushTokenProvider pushTokenProvider() {
        return registerProvider(new PushTokenProvider());
    }

    @Provides
    @Singleton
    IPushReceiver pushReceiverProvider() {
        return new MelronoPushReceiver();
    }

    /**
     * Uses BaseApplication.getContext() rather than the injected Context.
     */
    @Provides
    @Singleton
    IDocumentReaderProvider documentReaderProvider() {
        return registerProvider(new DocumentReaderProvider(BaseApplication.getContext()));
    }

    @Provides
    @Singleton
    IUserStorageProvider userStorageProvider() {
        return registerProvider(new UserStorageProvider());
    }

    /**
     * Receives the same scoped IConfig that the authorization binding uses.
     */
    @Provides
    @Singleton
    IServerApiProvider serverApiProvider(IConfig config) {
        return registerProvider(new ServerApiProvider(config));
    }

    /**
     * Obtains the database through StaticDatabase's own static factory; Singleton here only caches
     * whatever that call returns for this component.
     */
    @Provides
    @Singleton
    StaticDatabase staticDatabase() {
        return StaticDatabase.getDatabase(MainApplication.getContext());
    }

    @Provides
    @Singleton
    IAutostartProvider autostartProvider() {
        return registerProvider(new AutostartProvider());
    }

    /**
     * One NavigationProvider per component. The auth, documents, esim and SMS bindings below each
     * take it as a parameter and return one of its getters' results, so changing its scope changes
     * which object they are read from.
     */
    @Provides
    @Singleton
    NavigationProvider navigationProvider() {
        return registerProvider(new NavigationProvider());
    }

    @Provides
    @Singleton
    IAuthNavigation authNavigation(NavigationProvider navigationProvider) {
        return navigationProvider.getAuthNavigation();
    }

    @Provides
    @Singleton
    IDocumentNavigation documentsNavigation(NavigationProvider navigationProvider) {
        return navigationProvider.getDocumentsNavigation();
    }

    @Provides
    @Singleton
    IEsimNavigation esimNavigation(NavigationProvider navigationProvider) {
        return navigationProvider.getEsimNavigation();
    }

    @Provides
    @Singleton
    ISmsNavigation smsNavigation(NavigationProvider navigationProvider) {
        return navigationProvider.getSmsNavigation();
    }

    /**
     * Delegates to ConsolidatedAnalytics.getInstance(); scoping here only caches that result in
     * the component.
     */
    @Provides
    @Singleton
    IAnalytics analytics() {
        return ConsolidatedAnalytics.getInstance();
    }

    @Provides
    @Singleton
    IDefaultMenuProvider defaultMenuProvider() {
        return new DefaultMenuProvider();
    }

    @Provides
    @Singleton
    IUserObserver userObserver() {
        return new UserObserver();
    }

    @Provides
    @Singleton
    IPhotoRepository photoRepository() {
        return new PhotoRepository(BaseApplication.getContext());
    }
}
