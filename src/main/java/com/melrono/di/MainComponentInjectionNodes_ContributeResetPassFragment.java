/*
 * Wires member injection for ResetPassFragment. A subcomponent is declared for the fragment, and
 * its factory is bound into the class-keyed injector map that dagger.android consults when the
 * fragment asks to be injected.
 */
package com.melrono.di;

import com.melrono.ui.auth.restore.ResetPassFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainComponentInjectionNodes_ContributeResetPassFragment.ResetPassFragmentSubcomponent.class)
public abstract class MainComponentInjectionNodes_ContributeResetPassFragment {
    private MainComponentInjectionNodes_ContributeResetPassFragment() {
    }

    /**
     * The map key must be exactly ResetPassFragment.class for the fragment's lookup to find this
     * factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ResetPassFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResetPassFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface ResetPassFragmentSubcomponent extends AndroidInjector<ResetPassFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ResetPassFragment> {
        }
    }
}
