/*
 * Assigns the fragment's two injected fields from their providers. injectMembers takes one
 * instance from each Provider on every call and passes it to a static setter. The setters write
 * the fields directly, which works because those fields are not private and this class shares the
 * fragment's package.
 */
package com.melrono.ui.drimclub.visacalculator;

import com.melrono.model.drimclub.catalog.IDrimClubCatalogProvider;
import com.melrono.model.drimclub.visacalculator.IVisaCalculatorProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisaCalculatorFragment_MembersInjector implements MembersInjector<VisaCalculatorFragment> {
    private final Provider<IVisaCalculatorProvider> mVisaCalculatorProvider;

    private final Provider<IDrimClubCatalogProvider> mCatalogProvider;

    public VisaCalculatorFragment_MembersInjector(Provider<IVisaCalculatorProvider> mVisaCalculatorProvider, Provider<IDrimClubCatalogProvider> mCatalogProvider) {
        this.mVisaCalculatorProvider = mVisaCalculatorProvider;
        this.mCatalogProvider = mCatalogProvider;
    }

    /**
     * Factory that does the same as the constructor.
     */
    public static MembersInjector<VisaCalculatorFragment> create(Provider<IVisaCalculatorProvider> mVisaCalculatorProvider, Provider<IDrimClubCatalogProvider> mCatalogProvider) {
        return new VisaCalculatorFragment_MembersInjector(mVisaCalculatorProvider, mCatalogProvider);
    }

    @Override
    public void injectMembers(VisaCalculatorFragment instance) {
        // Each call asks the providers again, so whether the fragment gets shared or new instances
        // depends on the providers passed in.
        com.melrono.ui.drimclub.visacalculator.VisaCalculatorFragment_MembersInjector.injectMVisaCalculatorProvider(instance, mVisaCalculatorProvider.get());
        com.melrono.ui.drimclub.visacalculator.VisaCalculatorFragment_MembersInjector.injectMCatalogProvider(instance, mCatalogProvider.get());
    }

    /**
     * Static, so a field can be set from a ready instance without a Provider.
     */
    public static void injectMVisaCalculatorProvider(VisaCalculatorFragment instance, IVisaCalculatorProvider mVisaCalculatorProvider) {
        instance.mVisaCalculatorProvider = mVisaCalculatorProvider;
    }

    public static void injectMCatalogProvider(VisaCalculatorFragment instance, IDrimClubCatalogProvider mCatalogProvider) {
        instance.mCatalogProvider = mCatalogProvider;
    }
}
