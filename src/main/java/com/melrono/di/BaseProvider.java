package com.melrono.di;

import androidx.annotation.CallSuper;

import com.melrono.utils.RxUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

/**
 * Обозначает явно, что класс - это главный в зоне своей ответственности поставщик данных (провайдер)
 * Имеет готовые методы для автоматизированного освобождения ресурсов при разрушении зависимостей
 * Вызов super() в onDestroy обязателен
 */
public abstract class BaseProvider {

    /**
     * Пожалуйста, сваливайте сюда все disposable, которые не хотите забывать чистить!
     */
    @SuppressWarnings("WeakerAccess")
    protected CompositeDisposable mDisposeOnDestroy = new CompositeDisposable();

    /**
     * Everything added here is disposed when onDestroy runs.
     */
    protected void disposeOnDestroy(Disposable disposable) {
        mDisposeOnDestroy.add(disposable);
    }

    /**
     * Вызывается при создании компонента при ***создании зависимостей*** (авторизации/перезапуске приложения)
     * Реализация переопределяемого метода не обязательна
     */
    @CallSuper
    protected void onCreate() {
        // Overrides must call super, as @CallSuper requires.
        Timber.d("Creating component " + getClass().getSimpleName());
    }

    /**
     * Вызывается при разрушении компонента
     * Реализация переопределяемого метода не обязательна
     */
    @CallSuper
    protected void onDestroy() {
        Timber.d("Destroying component " + getClass().getSimpleName());
        // An override that skips super leaves these subscriptions running after the provider is
        // destroyed.
        RxUtils.safeUnsubscribe(mDisposeOnDestroy);
    }

}
