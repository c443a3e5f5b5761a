/*
 * Declares which Android classes get their own injector subcomponent under the main component.
 */
package com.melrono.di;

import com.melrono.push.PushNotificationService;
import com.melrono.ui.auth.google.GoogleLoginFragment;
import com.melrono.ui.auth.restore.RequestRecoveryPassFragment;
import com.melrono.ui.auth.restore.ResetPassFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * Опорный класс, содержащий узлы инжекции в подкомпоненты
 */
@dagger.Module
public abstract class MainComponentInjectionNodes {

    /**
     * Each method yields a subcomponent plus a factory keyed by the returned class, so that
     * service or fragment can be injected through AndroidInjection with main component bindings.
     */
    @ContributesAndroidInjector
    abstract PushNotificationService contributePushNotificationService();

    @ContributesAndroidInjector
    abstract RequestRecoveryPassFragment contributeRequestRecoveryPassFragment();

    @ContributesAndroidInjector
    abstract ResetPassFragment contributeResetPassFragment();

    @ContributesAndroidInjector
    abstract GoogleLoginFragment contributeGoogleLoginFragment();

}
