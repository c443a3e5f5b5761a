/*
 * Application-wide Dagger component with a single instance per Singleton scope, built by Injector
 * from a MainModule. It injects the listed classes directly, installs the AndroidInjector
 * factories declared in MainComponentInjectionNodes, and builds the user subcomponent through
 * userComponentBuilder.
 */
package com.melrono.di;

import com.melrono.model.pathguard.PathGuard;
import com.melrono.model.pathguard.PathGuardDebug;
import com.melrono.model.preferences.StaticPreferenceProvider;
import com.melrono.ui.pincode.AuthPinActivity;
import com.melrono.ui.voip.contacts.VoipContactsFragment;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Component(modules = {
        AndroidInjectionModule.class,
        AndroidSupportInjectionModule.class,
        MainModule.class,
        MainComponentInjectionNodes.class
})
@Singleton
public interface MainComponent {

    void inject (PathGuard pathGuard);
    void inject (PathGuardDebug pathGuardDebug);

    void inject (StaticPreferenceProvider staticPreferenceProvider);
    void inject (UserStorageWrapper userStorageWrapper);

    void inject(AuthPinActivity.FingerprintFragment fingerprintFragment);

    void inject(VoipContactsFragment voipContactsFragment);

    // Injector passes a fresh UserModule to this builder for every user tree, so each session gets
    // its own child component that sees these bindings.
    UserComponent.Builder userComponentBuilder();

}
