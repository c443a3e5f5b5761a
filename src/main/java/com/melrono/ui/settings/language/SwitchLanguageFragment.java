/*
 * Lets the user pick Russian, English or Ukrainian and applies the choice when the screen is left
 * with back. onCreateView builds the three items and picks the starting locale by matching the
 * app's current Language_Code string, falling back to English. Each pick from the adapter updates
 * mSelectedLocale and previews the screen title in that language. onBackPressed compares the pick
 * with the starting locale and, if they differ, stores it, applies it to the application context
 * and restarts MainActivity at the settings route.
 */
package com.melrono.ui.settings.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melrono.R;
import com.melrono.core.BaseApplication;
import com.melrono.databinding.FragmentSwitchLanguageBinding;
import com.melrono.di.Injector;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.preferences.IStaticPreferenceProvider;
import com.melrono.ui.MainActivity;
import com.melrono.ui.base.BaseFragment;
import com.melrono.utils.LanguageSwitcher;
import com.melrono.utils.LocaleUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class SwitchLanguageFragment extends BaseFragment {

    /**
     * Each code serves both as the Locale language and as the item's tag, and is compared with the
     * language reported by Locale.getLanguage.
     */
    private static final String RU_LANGUAGE = "ru";
    private static final String EN_LANGUAGE = "en";
    private static final String UK_LANGUAGE = "uk";

    public static SwitchLanguageFragment newInstance() {
        return new SwitchLanguageFragment();
    }

    @Inject
    IStaticPreferenceProvider mPreferenceProvider;
    @Inject
    MainDatabase mMainDatabase;

    private FragmentSwitchLanguageBinding mBinding;
    private Locale mInitialLocale;
    private Locale mSelectedLocale;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.userComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentSwitchLanguageBinding.inflate(inflater, container, false);

        Locale ru = new Locale(RU_LANGUAGE);
        SwitchLanguageItem ruItem = new SwitchLanguageItem(ru, RU_LANGUAGE);
        Locale en = new Locale(EN_LANGUAGE);
        SwitchLanguageItem enItem = new SwitchLanguageItem(en, EN_LANGUAGE);
        Locale uk = new Locale(UK_LANGUAGE);
        SwitchLanguageItem ukItem = new SwitchLanguageItem(uk, UK_LANGUAGE);

        List<SwitchLanguageItem> languageItems = new ArrayList<>();
        languageItems.add(ruItem);
        languageItems.add(enItem);
        languageItems.add(ukItem);

        // English is the fallback used when the resource code matches none of the three items.
        mInitialLocale = en;
        // Language_Code resolves for the current configuration, so with Ukrainian resources loaded
        // it reads "uk" and the loop picks the uk item.
        String rawLanguage = getString(R.string.Language_Code);
        for (SwitchLanguageItem item : languageItems) {
            if (item.getLocale().getLanguage().equals(rawLanguage)) {
                mInitialLocale = item.getLocale();
                break;
            }
        }
        // The selection starts equal to the initial locale, so pressing back without picking
        // anything else keeps the normal back behaviour.
        mSelectedLocale = mInitialLocale;

        SwitchLanguageAdapter adapter = new SwitchLanguageAdapter(languageItems, mInitialLocale);
        adapter.setSelectedListener(locale -> {
            mSelectedLocale = locale;

            // createConfigurationContext, which getStringByLocale relies on, exists only from API
            // 17 (JELLY_BEAN_MR1); older devices keep the current title.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                getRoutingActivity().setTitle(getStringByLocale(getContext(), R.string.Settings_LanguageScreenTitle, locale));
            }
        });
        mBinding.switchLanguageRecycler.setAdapter(adapter);
        mBinding.switchLanguageRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        return mBinding.getRoot();
    }

    /**
     * Resolves one string resource in another locale without changing the app's locale: it copies
     * the current configuration, sets the locale on the copy and reads the string from a context
     * built on that copy, leaving the original configuration untouched.
     */
    public static String getStringByLocale(Context context, int id, Locale locale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        Context newContext = context.createConfigurationContext(configuration);
        return newContext.getResources().getString(id);
    }

    @Override
    public String getTitle() {
        return getString(R.string.Settings_LanguageScreenTitle);
    }

    @Override
    public boolean onBackPressed() {
        // Acts only when the pick differs from the starting locale; returning true tells the
        // caller the back press was handled here.
        if (!mInitialLocale.equals(mSelectedLocale)) {
            Locale systemLocale = Resources.getSystem().getConfiguration().locale;
            // null means following the system language
            Locale localeToSave = mSelectedLocale.getLanguage().equals(systemLocale.getLanguage()) ? null : mSelectedLocale;
            mPreferenceProvider.setSelectedLanguage(localeToSave);
            // Runs after the preference is written, so LocaleUtils.getSelectedLocaleOrDefault is
            // called after the new value has been stored.
            LanguageSwitcher.setContextLocale(BaseApplication.getContext(), LocaleUtils.getSelectedLocaleOrDefault());
            MainActivity.startActivity(getContext(), "/settings/");
            return true;
        }

        // No change was made, so the base class handles back normally.
        return super.onBackPressed();
    }
}
