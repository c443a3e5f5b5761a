/*
 * Shows call, SMS and data rates for a chosen origin country and, optionally, a destination
 * country, letting the user pick each one from a filterable country list. A three-state Mode
 * decides which inputs, rate panels and the list are visible: focusing an input enters a selection
 * mode, and tapping a row or pressing back returns to OVERVIEW. onStart follows the SIM provider
 * and the country list, and the first non-empty list starts a location lookup that can preselect
 * the origin. Choosing an origin rebuilds its rate table and then reloads the
 * origin-to-destination rates. Which rows appear depends on whether the SIM provider is one of
 * three older values.
 */
package com.melrono.ui.rates;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrono.R;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.FragmentRatesBinding;
import com.melrono.di.Injector;
import com.melrono.model.base.NetworkResourceSnapshot;
import com.melrono.model.base.NetworkResourceState;
import com.melrono.model.payment.Money;
import com.melrono.model.rates.IRatesProvider;
import com.melrono.model.rates.storage.Country;
import com.melrono.model.rates.storage.RatesCategory;
import com.melrono.model.rates.storage.RatesEntry;
import com.melrono.model.rates.storage.RatesNetworkResource;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.storage.SimCardProvider;
import com.melrono.ui.base.BaseFragment;
import com.melrono.ui.base.RecyclerViewAdapterGestures;
import com.melrono.ui.views.LetterAscDividerItemDecorator;
import com.melrono.utils.LocaleUtils;
import com.melrono.utils.RxUtils;
import com.melrono.utils.TextInputUtils;
import com.melrono.utils.location.ILocationHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Registers itself as the tap listener of the country adapter, so row taps arrive in
 * onRecyclerViewItemTap.
 */
public class RatesFragment extends BaseFragment implements RecyclerViewAdapterGestures.OnTapListener {

    /**
     * Bundle key written by newInstance; onCreate reads it without a null check, so instances need
     * arguments set the way newInstance sets them.
     */
    public static final String ARGUMENT_RATES_CATEGORY = "category";

    @Inject
    ILocationHelper mLocationHelper;

    @Inject
    IRatesProvider mRatesProvider;

    @Inject
    IUserProvider mUserProvider;

    private FragmentRatesBinding mBinding;
    /**
     * Only rate entries whose category equals this value are matched by getRate; entries of any
     * other category are treated as absent.
     */
    private RatesCategory mCategory;

    private CountryCodeAdapter mCountriesAdapter;
    /**
     * Last non-empty list received, sorted in place by localized name; detectCurrentCountry
     * searches it for the located country code.
     */
    private List<Country> mCountries;
    private NetworkResourceState mCountriesState;
    /**
     * Receives decorations from the adapter callback set up in onCreateView.
     */
    private LetterAscDividerItemDecorator mCountriesDecorator;

    /**
     * Kept outside mDisposeOnStop so that choosing a new origin can cancel the previous load
     * before starting another.
     */
    private Disposable mFromCountryRatesLoading;
    /**
     * Cancelled whenever either country changes, so a slow earlier request cannot fill the table
     * after a newer selection.
     */
    private Disposable mFromToRatesLoading;

    /**
     * Null until the SIM snapshot has data; while null, isOldSimCardProvider returns false and the
     * new-provider row layout is used.
     */
    private SimCardProvider mSimCardProvider;
    /**
     * Set at each start while no origin is chosen and cleared on the first non-empty list, so
     * location detection runs at most once per start.
     */
    private boolean mFirstCountriesLoad;

    public static RatesFragment newInstance(RatesCategory category) {
        Bundle args = new Bundle();
        args.putSerializable(ARGUMENT_RATES_CATEGORY, category);

        RatesFragment fragment = new RatesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before onStart, which dereferences the injected providers.
        Injector.userComponent().inject(this);
        setHasOptionsMenu(true);

        mCategory = (RatesCategory) getArguments().getSerializable(ARGUMENT_RATES_CATEGORY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentRatesBinding.inflate(inflater, container, false);

        // Entering a selection mode clears the field and attaches the filter watcher, so typing
        // narrows the country list.
        mBinding.fromCountryEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                setCurrentMode(Mode.SELECT_FROM_COUNTRY);
            }
        });

        mBinding.toCountryEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                setCurrentMode(Mode.SELECT_TO_COUNTRY);
            }
        });

        mCountriesDecorator = new LetterAscDividerItemDecorator(getContext(), -1);
        // The adapter passes its computed decorations back through this callback, which hands them
        // to the decorator added to the list below.
        mCountriesAdapter = new CountryCodeAdapter(getContext(), (decorations) -> {
            mCountriesDecorator.setDecorators(decorations);
        });

        mCountriesAdapter.getRecyclerViewAdapterGestures().addOnTapListener(RatesFragment.this);

        mBinding.countriesList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.countriesList.setAdapter(mCountriesAdapter);
        mBinding.countriesList.addItemDecoration(mCountriesDecorator);

        // Column header built as currency symbol, " / ", and the short minute label, so per-minute
        // values in the tables need no unit suffix.
        mBinding.headerRate.setText(String.format(LocaleUtils.getSelectedLocaleOrDefault(),
                "%s / %s",
                Money.Currency.EURO.getSymbol(),
                getString(R.string.Generic_Minute_Short)));

        // The view is new but the fragment may still hold OVERVIEW from an earlier view; clearing
        // the mode defeats the equality guard in setCurrentMode so the new views get their
        // visibilities set.
        mCurrentMode = null;
        setCurrentMode(Mode.OVERVIEW);

        // Selections stored on the fragment survive view recreation; setting them again reloads
        // their rates into the new views.
        if (mFromCountry != null) {
            setFromCountry(mFromCountry);
        }
        if (mToCountry != null) {
            setToCountry(mToCountry);
        }

        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Only snapshots with data replace the provider, so a snapshot without data keeps the last
        // known provider.
        mDisposeOnStop.add(mUserProvider.getSimCardNetworkResource().getObservable()
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe((snapshot) -> {
                    if (snapshot.getData() != null) {
                        mSimCardProvider = snapshot.getData().getSimProvider();
                    }
                }));

        // Reset on every start while no origin is chosen, so location detection runs at most once
        // per start, on the first non-empty countries list.
        mFirstCountriesLoad = mFromCountry == null;
        // A refresh is attempted first with its failure swallowed, and only then is the resource
        // observable subscribed, so a failed refresh still leads to whatever snapshots that
        // observable emits.
        mDisposeOnStop.add(mRatesProvider.getCountriesListNetworkResource().update()
                .ignoreElement().onErrorComplete()
                .andThen(mRatesProvider.getCountriesListNetworkResource().getObservable())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe((networkResourceSnapshot) -> {
                    mCountriesState = networkResourceSnapshot.getState();
                    mCountries = networkResourceSnapshot.getData();

                    // A null or empty list leaves the adapter and the stored list as they were and
                    // starts no location detection.
                    if (mCountries != null && mCountries.size() > 0) {
                        // Sorted in place, ignoring case, by localized name, so a name in lower
                        // case such as "austria" still comes before "Belgium".
                        Collections.sort(mCountries, (left, right) -> left.getLocalizedCountryName().compareToIgnoreCase(right.getLocalizedCountryName()));
                        mCountriesAdapter.setCountriesList(mCountries);

                        // The flag is cleared before detection starts, so later emissions of the
                        // same resource do not start another lookup.
                        if (mFirstCountriesLoad) {
                            mFirstCountriesLoad = false;

                            detectCurrentCountry();
                        }
                    }
                }));
    }

    @Override
    public void onStop() {
        super.onStop();

        // The two rate loads are not in mDisposeOnStop, so they are cancelled here explicitly.
        RxUtils.safeUnsubscribe(mFromCountryRatesLoading);
        RxUtils.safeUnsubscribe(mFromToRatesLoading);
    }

    @Override
    public String getTitle() {
        return getString(R.string.Rates_Title);
    }

    @Override
    public void onRecyclerViewItemTap(RecyclerView.Adapter<?> adapter, View v, int position) {
        // Watchers come off before the chosen name is written, so that text does not re-filter the
        // list; setCurrentMode adds them again on the next selection, and removing them here keeps
        // them from being added twice.
        mBinding.fromCountryEditText.removeTextChangedListener(mFilterWatcher);
        mBinding.toCountryEditText.removeTextChangedListener(mFilterWatcher);

        if (mCurrentMode == Mode.SELECT_FROM_COUNTRY) {
            // The position refers to the adapter's current, possibly filtered, list.
            setFromCountry(mCountriesAdapter.getCountry(position));
            mBinding.fromCountryEditText.setText(mFromCountry.getLocalizedCountryName());
        } else if (mCurrentMode == Mode.SELECT_TO_COUNTRY) {
            setToCountry(mCountriesAdapter.getCountry(position));
            mBinding.toCountryEditText.setText(mToCountry.getLocalizedCountryName());
        }

        // Switching after the selection is stored lets OVERVIEW compute panel visibility from the
        // new countries.
        setCurrentMode(Mode.OVERVIEW);
        TextInputUtils.hideKeyboard(getActivity());
    }

    /**
     * Linear scan returning the first entry matching both the fragment category and the key, or
     * null. In the merged origin list local entries come first, so a local INTERNET entry wins
     * over an online one with the same key.
     */
    private RatesEntry getRate(List<RatesEntry> rates, RatesEntry.Key key) {
        for (RatesEntry rate : rates) {
            if (rate.getCategory() == mCategory && rate.getKey() == key) {
                return rate;
            }
        }

        return null;
    }

    /**
     * True only for the three listed values; any other value, including null before the SIM
     * snapshot arrives, counts as the new provider.
     */
    private boolean isOldSimCardProvider() {
        return mSimCardProvider == SimCardProvider.NAKA || mSimCardProvider == SimCardProvider.NAKA_WITH_BILLING || mSimCardProvider == SimCardProvider.NAKA_WITHOUT_BILLING;
    }

    private boolean isNewSimCardProvider() {
        return !isOldSimCardProvider();
    }

    /**
     * For a new provider a missing rate adds no row at all; for an old provider it adds a row
     * reading the not-available text in grey.
     */
    private void addRatesRow(TableLayout table, int title, RatesEntry rate) {
        if (isNewSimCardProvider()) {
            if (rate == null) {
                return;
            }
        }

        TableRow row = new TableRow(getContext());

        TextView rateTitle = new TextView(getContext());
        rateTitle.setTextColor(getResources().getColor(R.color.grey));
        rateTitle.setText(title);

        TextView rateValue = new TextView(getContext());
        rateValue.setGravity(Gravity.RIGHT);
        rateValue.setTextColor(getResources().getColor(R.color.black));

        SpannableStringBuilder rateValueSpanned = new SpannableStringBuilder();

        if (rate == null) {
            rateValueSpanned.append(getString(R.string.Rates_NA));
            rateValueSpanned.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.grey)), 0, rateValueSpanned.length(), 0);
        } else {
            // MIN and MAX types get a label prefix before the amount; any other type shows the
            // bare amount.
            if (rate.getType() == RatesEntry.Type.MIN) {
                rateValueSpanned.append(getString(R.string.Rates_Type_Min)).append(" ");
            } else if (rate.getType() == RatesEntry.Type.MAX) {
                rateValueSpanned.append(getString(R.string.Rates_Type_Max)).append(" ");
            }

            rateValueSpanned.append(rate.getValue().toString(2, 4, false));

            // Per-minute values get no suffix because the header already states the unit; for any
            // other unit " / " and its description are appended in grey.
            if (rate.getUnit() != RatesEntry.Unit.MIN) {
                // Start of the suffix, so the grey span covers only " / unit" and not the amount.
                int startIndex = rateValueSpanned.length();
                rateValueSpanned.append(" / ").append(rate.getUnit().getDescription(getContext()));
                rateValueSpanned.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.grey)), startIndex, rateValueSpanned.length(), 0);
            }
        }

        rateValue.setText(rateValueSpanned);

        row.addView(rateTitle);
        row.addView(rateValue);
        table.addView(row);
    }

    private Country mFromCountry;

    /**
     * The country is dereferenced for its code below without a check, so callers pass a non-null
     * country.
     */
    private void setFromCountry(Country country) {
        mFromCountry = country;
        RxUtils.safeUnsubscribe(mFromCountryRatesLoading);

        if (mFromCountry != null) {
            mBinding.toCountryInput.setHint(getString(R.string.Rates_Details_RatesFromTo, mFromCountry.getLocalizedCountryName()));
        }

        mBinding.internetRate.setText("");

        ViewGroup ratesTable = mBinding.fromCountryRatesTable;
        // Keeps the first child and removes every row added by an earlier load, going from the end
        // so indexes stay valid during removal.
        for (int i = ratesTable.getChildCount() - 1; i >= 1; i--) {
            ratesTable.removeViewAt(i);
        }

        // Both ends of the request are the origin, which yields rates for use inside that country.
        // A failed online update becomes an empty list, which is then zipped with the local rates;
        // local entries are placed first.
        mFromCountryRatesLoading = mRatesProvider.getRatesNetworkResource(country.getCountryCode(), country.getCountryCode())
                .update()
                .map(NetworkResourceSnapshot::getData)
                .onErrorReturnItem(Collections.emptyList())
                .zipWith(mRatesProvider.getLocalCountryRates(country.getCountryCode()), (ratesOnline, ratesLocal) -> {
                    List<RatesEntry> ratesMerged = new ArrayList<>();
                    ratesMerged.addAll(ratesLocal);
                    ratesMerged.addAll(ratesOnline);
                    return ratesMerged;
                })
                .subscribeOn(MainSchedulers.getDatabaseScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe((rates) -> {
                    // The internet and incoming rows always become visible here and show the
                    // not-available text when no rate exists.
                    RatesEntry rate = getRate(rates, RatesEntry.Key.INTERNET);

                    mBinding.internetRateTitle.setVisibility(View.VISIBLE);
                    mBinding.internetRate.setVisibility(View.VISIBLE);

                    if (rate == null) {
                        mBinding.internetRate.setText(R.string.Rates_NA);
                    } else {
                        mBinding.internetRate.setText(String.format(LocaleUtils.getSelectedLocaleOrDefault(),
                                "%s / %s",
                                rate.getValue().toString(2, 6),
                                rate.getUnit().getDescription(getContext())));
                    }

                    rate = getRate(rates, RatesEntry.Key.INCOMING);

                    mBinding.incomingRateTitle.setVisibility(View.VISIBLE);
                    mBinding.incomingRate.setVisibility(View.VISIBLE);

                    // A missing incoming rate reads not available for an old provider, but for a
                    // new provider both its title and value are hidden.
                    if (rate == null) {
                        if (isOldSimCardProvider()) {
                            mBinding.incomingRate.setText(R.string.Rates_NA);
                        } else {
                            mBinding.incomingRateTitle.setVisibility(View.GONE);
                            mBinding.incomingRate.setVisibility(View.GONE);
                        }
                    } else {
                        mBinding.incomingRate.setText(String.format(LocaleUtils.getSelectedLocaleOrDefault(),
                                "%s / %s",
                                rate.getValue().toString(2, 6),
                                rate.getUnit().getDescription(getContext())));
                    }

                    // GSM rows for calls made inside the country apply only to old providers.
                    if (isOldSimCardProvider()) {
                        addRatesRow(mBinding.fromCountryRatesTable, R.string.Rates_Details_LocalOutgoingGSM, getRate(rates, RatesEntry.Key.OUTGOING_FROM_COUNTRY));
                        addRatesRow(mBinding.fromCountryRatesTable, R.string.Rates_Details_LocalOutgoingGSMMelrono, getRate(rates, RatesEntry.Key.OUTGOING_DRIM_FROM_COUNTRY));
                    }

                    addRatesRow(mBinding.fromCountryRatesTable, R.string.Rates_Details_ForeignOutgoingVoipMobile, getRate(rates, RatesEntry.Key.VOIP_MOB_TO_COUNTRY));
                    addRatesRow(mBinding.fromCountryRatesTable, R.string.Rates_Details_ForeignOutgoingVoipLandline, getRate(rates, RatesEntry.Key.VOIP_FIX_TO_COUNTRY));
                    addRatesRow(mBinding.fromCountryRatesTable, R.string.Rates_Details_OutgoingVoipToDrimphone, getRate(rates, RatesEntry.Key.VOIP_TO_DRIMPHONE));

                    // New providers get SMS-over-IP rows; old providers get the regular SMS rows.
                    if (isNewSimCardProvider()) {
                        addRatesRow(mBinding.fromCountryRatesTable, R.string.Rates_Details_SmsOverIp, getRate(rates, RatesEntry.Key.OUTGOING_SMS_OVER_IP_TO_COUNTRY));
                        addRatesRow(mBinding.fromCountryRatesTable, R.string.Rates_Details_SmsOverIpToDrimphone, getRate(rates, RatesEntry.Key.OUTGOING_SMS_OVER_IP_TO_DRIMPHONE));
                    } else {
                        addRatesRow(mBinding.fromCountryRatesTable, R.string.Rates_Details_ForeignSMS, getRate(rates, RatesEntry.Key.OUTGOING_SMS_FROM_COUNTRY));
                        addRatesRow(mBinding.fromCountryRatesTable, R.string.Rates_Details_ForeignSMSGSMMelrono, getRate(rates, RatesEntry.Key.OUTGOING_SMS_TO_MELRONO));
                    }
                });

        // Destination rates depend on the origin, so they are reloaded each time the origin
        // changes.
        reloadFromToRates();
    }

    private Country mToCountry;

    private void setToCountry(Country country) {
        mToCountry = country;

        reloadFromToRates();
    }

    /**
     * Hides and empties the destination panel first; progress is shown, and a request made, only
     * when both countries are set.
     */
    private void reloadFromToRates() {
        mBinding.toCountryRatesTable.setVisibility(View.GONE);
        mBinding.toCountryErrorView.setVisibility(View.GONE);
        mBinding.toCountryProgress.setVisibility(View.GONE);

        mBinding.toCountryRatesTable.removeAllViews();

        RxUtils.safeUnsubscribe(mFromToRatesLoading);

        if (mFromCountry != null && mToCountry != null) {
            mBinding.toCountryProgress.setVisibility(View.VISIBLE);

            RatesNetworkResource resource = mRatesProvider.getRatesNetworkResource(mFromCountry.getCountryCode(), mToCountry.getCountryCode());
            // A failed update is swallowed here; its error is expected to reach the subscriber
            // through the snapshot state, which the error branch reads.
            mFromToRatesLoading = resource.update()
                    .ignoreElement().onErrorComplete()
                    .andThen(resource.getObservable())
                    .subscribeOn(MainSchedulers.getDatabaseScheduler())
                    .observeOn(MainSchedulers.getUiScheduler())
                    .subscribe((rates) -> {
                        // The observable can emit several snapshots, so the table is cleared on
                        // each non-empty one before rows are added. An empty snapshot shows the
                        // error view only once updating has stopped and an error is recorded;
                        // otherwise the progress indicator stays visible.
                        if (rates.getData() != null && rates.getData().size()>0) {
                            mBinding.toCountryProgress.setVisibility(View.GONE);
                            mBinding.toCountryRatesTable.setVisibility(View.VISIBLE);
                            mBinding.toCountryRatesTable.removeAllViews();

                            if (isOldSimCardProvider()) {
                                addRatesRow(mBinding.toCountryRatesTable, R.string.Rates_Details_ForeignOutgoingGSMMobile, getRate(rates.getData(), RatesEntry.Key.OUTGOING_MOB_TO_COUNTRY));
                                addRatesRow(mBinding.toCountryRatesTable, R.string.Rates_Details_ForeignOutgoingGSMLandline, getRate(rates.getData(), RatesEntry.Key.OUTGOING_FIX_TO_COUNTRY));
                                addRatesRow(mBinding.toCountryRatesTable, R.string.Rates_Details_ForeignOutgoingGSMMelrono, getRate(rates.getData(), RatesEntry.Key.OUTGOING_DRIM_TO_COUNTRY));
                            }

                            addRatesRow(mBinding.toCountryRatesTable, R.string.Rates_Details_ForeignOutgoingVoipMobile, getRate(rates.getData(), RatesEntry.Key.VOIP_MOB_TO_COUNTRY));
                            addRatesRow(mBinding.toCountryRatesTable, R.string.Rates_Details_ForeignOutgoingVoipLandline, getRate(rates.getData(), RatesEntry.Key.VOIP_FIX_TO_COUNTRY));
                            addRatesRow(mBinding.toCountryRatesTable, R.string.Rates_Details_OutgoingVoipToDrimphone, getRate(rates.getData(), RatesEntry.Key.VOIP_TO_DRIMPHONE));

                            if (isNewSimCardProvider()) {
                                addRatesRow(mBinding.toCountryRatesTable, R.string.Rates_Details_SmsOverIp, getRate(rates.getData(), RatesEntry.Key.OUTGOING_SMS_OVER_IP_TO_COUNTRY));
                                addRatesRow(mBinding.toCountryRatesTable, R.string.Rates_Details_SmsOverIpToDrimphone, getRate(rates.getData(), RatesEntry.Key.OUTGOING_SMS_OVER_IP_TO_DRIMPHONE));
                            } else {
                                addRatesRow(mBinding.toCountryRatesTable, R.string.Rates_Details_ForeignSMS, getRate(rates.getData(), RatesEntry.Key.OUTGOING_SMS_TO_COUNTRY));
                                addRatesRow(mBinding.toCountryRatesTable, R.string.Rates_Details_ForeignSMSGSMMelrono, getRate(rates.getData(), RatesEntry.Key.OUTGOING_SMS_TO_MELRONO));
                            }
                        } else if (!rates.getState().isUpdating() && rates.getState().getLastError() != null) {
                            mBinding.toCountryProgress.setVisibility(View.GONE);
                            mBinding.toCountryErrorView.setVisibility(View.VISIBLE);
                            mBinding.toCountryRatesTable.setVisibility(View.GONE);
                            mBinding.toCountryErrorView.setVisibility(View.VISIBLE);
                            mBinding.toCountryErrorView.setError(rates.getState().getLastError());
                        }
                    });
        }
    }

    private Mode mCurrentMode;

    /**
     * Does nothing when the mode is unchanged, so the selection setup (clearing text, adding the
     * watcher) runs once per entry into a mode.
     */
    public void setCurrentMode(Mode mode) {
        if (mCurrentMode != mode) {
            mCurrentMode = mode;

            switch (mCurrentMode) {
                case OVERVIEW:
                    // Moving focus to the container takes it off the inputs, so focusing an input
                    // again fires its focus listener and re-enters selection.
                    mBinding.container.requestFocus();

                    mBinding.fromCountryInput.setVisibility(View.VISIBLE);
                    mBinding.fromCountryStats.setVisibility(mFromCountry != null ? View.VISIBLE : View.GONE);

                    // The destination input is offered only once an origin exists, since
                    // destination rates need both countries.
                    mBinding.toCountryInput.setVisibility(mFromCountry != null ? View.VISIBLE : View.GONE);
                    mBinding.toCountryStats.setVisibility(mToCountry != null ? View.VISIBLE : View.GONE);

                    mBinding.countriesList.setVisibility(View.GONE);
                    break;
                case SELECT_FROM_COUNTRY:
                    // The filter is reset and the text cleared before the watcher is attached, so
                    // clearing does not trigger a filter pass of its own.
                    mCountriesAdapter.filter("");
                    mBinding.fromCountryEditText.setText("");
                    mBinding.countriesList.scrollToPosition(0);
                    mBinding.fromCountryEditText.addTextChangedListener(mFilterWatcher);

                    mBinding.fromCountryInput.setVisibility(View.VISIBLE);
                    mBinding.fromCountryStats.setVisibility(View.GONE);

                    mBinding.toCountryInput.setVisibility(View.GONE);
                    mBinding.toCountryStats.setVisibility(View.GONE);

                    mBinding.countriesList.setVisibility(View.VISIBLE);
                    break;
                case SELECT_TO_COUNTRY:
                    mCountriesAdapter.filter("");
                    mBinding.toCountryEditText.setText("");
                    mBinding.countriesList.scrollToPosition(0);
                    mBinding.toCountryEditText.addTextChangedListener(mFilterWatcher);

                    mBinding.fromCountryInput.setVisibility(View.GONE);
                    mBinding.fromCountryStats.setVisibility(View.GONE);

                    mBinding.toCountryInput.setVisibility(View.VISIBLE);
                    mBinding.toCountryStats.setVisibility(View.GONE);

                    mBinding.countriesList.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back inside a selection mode restores the names that were cleared on entry, returns to
        // OVERVIEW and consumes the press.
        if (mCurrentMode != Mode.OVERVIEW) {
            if (mFromCountry != null) {
                mBinding.fromCountryEditText.setText(mFromCountry.getLocalizedCountryName());
            }

            if (mToCountry != null) {
                mBinding.toCountryEditText.setText(mToCountry.getLocalizedCountryName());
            }

            setCurrentMode(Mode.OVERVIEW);
            return true;
        }

        return super.onBackPressed();
    }

    /**
     * Attached only while a selection mode is active; each edit re-filters the adapter with the
     * whole current text.
     */
    private TextWatcher mFilterWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Filters with the full field text each time, not just the changed part.
            mCountriesAdapter.filter(s.toString());
        }
    };

    /**
     * Requests the current-location resource on a new thread and, on success, preselects the
     * matching country as origin. The result is applied only in OVERVIEW, so a selection the user
     * is making is not overridden, and no match in the loaded list leaves everything unchanged.
     * Errors are dropped.
     */
    private void detectCurrentCountry() {
        // Registered through disposeOnStop, so the lookup ends with the rest of the start-bound
        // subscriptions.
        disposeOnStop(mRatesProvider.getCurrentLocationRatesNetworkResource()
                .updateIfNeeded()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe((snapshot) -> {
                    if (mCurrentMode == Mode.OVERVIEW) {
                        Country country = null;

                        for (Country cc : mCountries) {
                            if (TextUtils.equals(cc.getCountryCode(), snapshot.getData().getCountryCode())) {
                                country = cc;
                                break;
                            }
                        }

                        if (country != null) {
                            setFromCountry(country);
                            mBinding.fromCountryEditText.setText(country.getLocalizedCountryName());

                            // The mode is already OVERVIEW, so it is cleared to force the guarded
                            // switch to run again and show the newly chosen origin's panels.
                            mCurrentMode = null;
                            setCurrentMode(Mode.OVERVIEW);
                        }
                    }
                }, (err) -> {
                    // errors are ignored
                }));

    }

    /**
     * OVERVIEW shows the inputs and rate panels; the two selection modes hide the panels and show
     * the country list for one input.
     */
    public enum Mode {
        OVERVIEW,
        SELECT_FROM_COUNTRY,
        SELECT_TO_COUNTRY
    }
}
