/*
 * Lets RequestRecoveryPassFragment instances have their members injected. The module declares a
 * subcomponent for that fragment and puts the subcomponent's factory into a map keyed by the
 * fragment's class, so a dagger.android dispatching injector can find the factory at runtime.
 */
package com.melrono.di;

import com.melrono.ui.auth.restore.RequestRecoveryPassFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainComponentInjectionNodes_ContributeRequestRecoveryPassFragment.RequestRecoveryPassFragmentSubcomponent.class)
public abstract class MainComponentInjectionNodes_ContributeRequestRecoveryPassFragment {
    /**
     * The private constructor keeps the module from being instantiated; it holds only abstract
     * bindings.
     */
    private MainComponentInjectionNodes_ContributeRequestRecoveryPassFragment() {
    }

    /**
     * Keyed by RequestRecoveryPassFragment.class, so an injection request for that class reaches
     * this subcomponent's factory.
     */
    @Binds
    @IntoMap
    @ClassKey(RequestRecoveryPassFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RequestRecoveryPassFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface RequestRecoveryPassFragmentSubcomponent extends AndroidInjector<RequestRecoveryPassFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RequestRecoveryPassFragment> {
        }
    }
}
