/*
 * Runs a three-step insurance purchase wizard in a ViewPager, with the bottom bar's previous, next
 * and order buttons chosen from the current OrderStep. The order and the price loader come from
 * the injected insurance provider in onCreate. The loader's state stream, subscribed in onStart,
 * sets the activity title and picks the toolbar's progress, retry or description item. On the last
 * step the order button verifies the form and sends a payment operation, whose order snapshot,
 * payment method and own state go into the instance state. Payment results that arrive while the
 * fragment is stopped are parked and replayed on the next onStart, and a 3-D Secure challenge
 * comes back through onActivityResult.
 */
package com.melrono.ui.insurance.order;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melrono.R;
import com.melrono.analytics.ConsolidatedAnalytics;
import com.melrono.analytics.SimpleEvent;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.FragmentInsuranceOrderBinding;
import com.melrono.di.Injector;
import com.melrono.model.entities.PhoneNumber;
import com.melrono.model.insurance.IInsuranceProvider;
import com.melrono.model.insurance.InsuranceOrderPaymentOperation;
import com.melrono.model.insurance.InsurancePriceLoader;
import com.melrono.model.insurance.storage.InsuranceOrder;
import com.melrono.model.insurance.storage.InsuredPerson;
import com.melrono.model.network.errors.ServerErrorException;
import com.melrono.model.network.errors.ServerErrorHandler;
import com.melrono.model.network.errors.ServerErrorType;
import com.melrono.model.payment.Money;
import com.melrono.model.payment.PaymentErrorHandler;
import com.melrono.model.payment.PaymentMethod;
import com.melrono.model.preferences.IUserPreferenceProvider;
import com.melrono.ui.alerts.AlertDialogFragment;
import com.melrono.ui.base.BaseFragment;
import com.melrono.ui.insurance.purchased.PurchasedPoliciesFragment;
import com.melrono.ui.payment.card.Card3dsActivity;
import com.melrono.utils.PluralUtils;
import com.melrono.utils.TextInputUtils;
import com.stripe.android.exception.StripeException;

import java.text.NumberFormat;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import timber.log.Timber;

public class InsuranceOrderFragment extends BaseFragment {
    /**
     * Request code handed to Card3dsActivity and matched again in onActivityResult.
     */
    private static final int REQUEST_CODE_VERIFY_3DS = 21399;

    /**
     * Steps in page order: each ordinal is the ViewPager index used by setCurrentStep and
     * PagerAdapter, so reordering the constants reorders the pages.
     */
    private enum OrderStep {
        STEP_1_BASIC_INFO (InsuranceOrderStep1Fragment.class),
        STEP_2_PEOPLE (InsuranceOrderStep2Fragment.class),
        STEP_3_PAYMENT (InsuranceOrderStep3Fragment.class);

        private final Class<? extends InsuranceOrderStepFragment> mFragmentClass;
        OrderStep(Class<? extends InsuranceOrderStepFragment> fragmentClass) {
            mFragmentClass = fragmentClass;
        }

        InsuranceOrderStepFragment createFragment() {
            try {
                // Works only while every step fragment class has an accessible no-argument
                // constructor.
                return mFragmentClass.newInstance();
            }
            catch (Exception e) {
                // We tie this type to our fragments so any exception here is a programming error
                throw new RuntimeException(e);
            }
        }
        /**
         * Returns null for the last step, STEP_3_PAYMENT; refreshBottomBar uses that null to swap
         * the next button for the order button.
         */
        OrderStep nextStep() {
            if (ordinal() == values().length - 1)
                return null;
            return values()[ordinal() + 1];
        }
        /**
         * Returns null for STEP_1_BASIC_INFO, which hides the previous button and lets
         * onBackPressed fall through to the base class.
         */
        OrderStep previousStep() {
            if (ordinal() == 0)
                return null;
            return values()[ordinal() - 1];
        }
    }


    /**
     * The arguments bundle is empty; the order itself is read from the insurance provider in
     * onCreate.
     */
    public static InsuranceOrderFragment newInstance() {
        final Bundle args = new Bundle();
        final InsuranceOrderFragment fragment = new InsuranceOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentInsuranceOrderBinding mBinding;
    private PagerAdapter mAdapter;


    @Inject IInsuranceProvider mInsuranceProvider;
    @Inject IUserPreferenceProvider mUserPreferenceProvider;
    /**
     * Order being filled in; the order button compares it against mPendingOrder to decide whether
     * to reuse the payment operation.
     */
    private InsuranceOrder mOrder;
    private InsurancePriceLoader mPriceLoader;
    /**
     * Latest price loader state, null until the first emission; read by the next button and
     * onPrepareOptionsMenu.
     */
    private InsurancePriceLoader.State mCurrentPriceState;
    /**
     * Null until onViewCreated picks the saved or first step.
     */
    private OrderStep mCurrentStep;
    /**
     * Copy of the order taken when mPaymentOperation was created; together with
     * mPendingPaymentMethod it decides whether that operation can be sent again.
     */
    private InsuranceOrder mPendingOrder;
    private PaymentMethod mPendingPaymentMethod;
    private InsuranceOrderPaymentOperation mPaymentOperation;
    /**
     * UI work produced by a payment result while the fragment was stopped; onStart runs it once
     * and clears it.
     */
    private Runnable mPendingInterfaceAction;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, since the next two lines read the injected provider.
        Injector.userComponent().inject(this);
        mOrder = mInsuranceProvider.getCurrentOrder();
        mPriceLoader = mInsuranceProvider.getPriceLoader();

        setHasOptionsMenu(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("mCurrentStep", mCurrentStep);
        if (mPendingOrder != null)
            outState.putSerializable("mPendingOrder", mPendingOrder);
        if (mPendingPaymentMethod != null)
            outState.putSerializable("mPendingPaymentMethod", mPendingPaymentMethod);
        // The operation writes its own keys into the same bundle, and onViewCreated detects them
        // with containedInsideBundle.
        if (mPaymentOperation != null)
            mPaymentOperation.saveState(outState);
    }

    /**
     * With SRC_ATOP the tint colour is painted only over the drawable's opaque pixels, so the
     * chevron keeps its shape but takes the given colour.
     */
    private Drawable tintDrawable(Drawable drawable, int color) {
        Drawable wrapDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrapDrawable, color);
        DrawableCompat.setTintMode(wrapDrawable, PorterDuff.Mode.SRC_ATOP);
        return wrapDrawable;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentInsuranceOrderBinding.inflate(inflater, container, false);
        // Text and left chevron of the previous button are both light grey.
        mBinding.previousStepButton.setTextColor(getResources().getColor(R.color.light_grey));
        mBinding.previousStepButton.setCompoundDrawablesWithIntrinsicBounds(
                tintDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_chevron_left), getResources().getColor(R.color.light_grey)),
                null, null, null);
        mBinding.nextStepButton.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_chevron_right), null);
        mBinding.nextStepButton.setOnClickListener(v -> {
            // Only a BAD_REQUEST server error from the price request blocks moving on and is
            // shown; any other price error lets the user continue.
            if (mCurrentPriceState != null && mCurrentPriceState.getError() != null) {
                final Throwable error = mCurrentPriceState.getError();
                if (error instanceof ServerErrorException && ((ServerErrorException)error).getServerError().getType() == ServerErrorType.BAD_REQUEST) {
                    ServerErrorHandler.handleError(error, getContext(), true, null);
                    return;
                }
            }
            // The current fragment is the one PagerAdapter last saw in setPrimaryItem.
            if (mAdapter.getCurrentFragment().verifyForm()) {
                if (mCurrentStep == OrderStep.STEP_1_BASIC_INFO)
                    ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.INSURANCE_STEP1_COMPLETED);
                if (mCurrentStep == OrderStep.STEP_2_PEOPLE)
                    ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.INSURANCE_STEP2_COMPLETED);
                stepForward();
            }
        });
        mBinding.previousStepButton.setOnClickListener(v -> stepBackward());
        mBinding.orderButton.setOnClickListener(v -> {
            // Only visible on the last step, so this runs only after the payment form passes its
            // checks.
            if (mAdapter.getCurrentFragment().verifyForm()) {
                ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.INSURANCE_STEP3_ORDER_ATTEMPT);
                // The cast holds because the order button is visible only on STEP_3_PAYMENT, whose
                // fragment is InsuranceOrderStep3Fragment.
                final PaymentMethod paymentMethod = ((InsuranceOrderStep3Fragment) mAdapter.getCurrentFragment()).getPaymentMethod();

                // Reuse existing payment operation if possible. It is important because we DO NOT
                // want duplicate payments because of fragment transitions or crashes.
                if (mPendingOrder != null && mPendingOrder.equals(mOrder) &&
                        mPendingPaymentMethod != null && mPendingPaymentMethod.equals(paymentMethod)) {
                    sendPaymentOperation();
                    return;
                }

                // A copy, so later edits to mOrder make the equals check above fail and a fresh
                // operation is built.
                mPendingOrder = mOrder.copy();
                mPendingPaymentMethod = paymentMethod;
                mPaymentOperation = mInsuranceProvider.createOrderOperation(paymentMethod, mOrder);
                sendPaymentOperation();
            }
        });

        // The child fragment manager nests the step fragments inside this fragment.
        mAdapter = new PagerAdapter(getChildFragmentManager());
        mBinding.viewPager.setAdapter(mAdapter);
        // A limit of 2 keeps all three pages alive, so each step keeps its entered data while the
        // user moves between steps.
        mBinding.viewPager.setOffscreenPageLimit(2);

        ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.INSURANCE_START);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // mCurrentStep is kept when only the view is rebuilt on the same instance; otherwise it
        // comes from the saved bundle or starts at step 1.
        if (mCurrentStep == null)
        {
            if (savedInstanceState != null && savedInstanceState.containsKey("mCurrentStep"))
                setCurrentStep((OrderStep)savedInstanceState.getSerializable("mCurrentStep"));
            else
                setCurrentStep(OrderStep.STEP_1_BASIC_INFO);
        }
        // Restores the pending snapshot and method, and rebuilds the payment operation through the
        // provider, so a recreated fragment can still reuse it.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("mPendingOrder"))
                mPendingOrder = (InsuranceOrder) savedInstanceState.getSerializable("mPendingOrder");
            if (savedInstanceState.containsKey("mPendingPaymentMethod"))
                mPendingPaymentMethod = (PaymentMethod) savedInstanceState.getSerializable("mPendingPaymentMethod");
            if (InsuranceOrderPaymentOperation.containedInsideBundle(savedInstanceState))
                mPaymentOperation = mInsuranceProvider.restoreOrderOperation(savedInstanceState);
        }

        // Needed even though setCurrentStep refreshes: when mCurrentStep was already set,
        // setCurrentStep is skipped and the new view's buttons would keep their layout defaults.
        refreshBottomBar();
    }

    /**
     * Fills mOrder with a fixed sample buyer and one insured person, with birthdays 30 years
     * before today.
     */
    private void injectTestData() {
        mOrder.setBuyerSurname("Пупкин");
        mOrder.setBuyerName("Василий");
        mOrder.setBuyerMiddleName("Петрович");
        mOrder.setBuyerBirthday(LocalDate.now().minusYears(30));
        mOrder.setBuyerPhoneNumber(new PhoneNumber("+70000000000"));
        mOrder.setBuyerEmail("test.buyer@mail.example");

        final InsuredPerson testInsured = new InsuredPerson();
        testInsured.setSurname("PUPKIN");
        testInsured.setName("VASILIY");
        testInsured.setBirthday(LocalDate.now().minusYears(30));
        mOrder.setInsuredPeople(Collections.singletonList(testInsured));
    }

    @Override
    public void onStart() {
        super.onStart();

        // observeOn moves each state onto the UI thread so refreshPrice can touch the title and
        // menu.
        mDisposeOnStop.add(mPriceLoader.getStateObservable()
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(this::refreshPrice));

        // Replays a payment result that sendPaymentOperation deferred while the fragment was
        // stopped.
        if (mPendingInterfaceAction != null) {
            mPendingInterfaceAction.run(); // already in UI thread
            mPendingInterfaceAction = null;
        }
    }

    /**
     * Groups digits using the Russian locale, e.g. 1234567 becomes "1 234 567" with a space-like
     * separator, then places it in the price format string; a null price cannot be formatted.
     */
    private String formatPrice(Integer price) {
        final NumberFormat format = NumberFormat.getNumberInstance(new Locale("ru", "RU"));
        format.setGroupingUsed(true);
        return getContext().getString(R.string.Insurance_Step2_Price_Format, format.format(price));
    }

    /**
     * Title falls back to the plain order title until there is enough data, then shows loading,
     * error, or the price.
     */
    private void refreshPrice(InsurancePriceLoader.State state) {
        mCurrentPriceState = state;
        if (state == null)
            getRoutingActivity().setTitle(getString(R.string.Insurance_Order_Title));
        else if (!state.hasSufficientData())
            getRoutingActivity().setTitle(getString(R.string.Insurance_Order_Title));
        else if (state.isPriceLoading())
            getRoutingActivity().setTitle(R.string.Insurance_Step2_Price_Display_Loading);
        else if (state.getPrice() == null)
            getRoutingActivity().setTitle(R.string.Insurance_Step2_Price_Display_Error);
        else {
            final int title;
            // Final and approximate prices use different title templates around the same formatted
            // number.
            if (state.isPriceFinal())
                title = R.string.Insurance_Step2_Price_Display_Final;
            else
                title = R.string.Insurance_Step2_Price_Display_Approximate;
            final String price = formatPrice(state.getPrice());
            getRoutingActivity().setTitle(getString(title, price));
        }
        // Forces onPrepareOptionsMenu to re-read mCurrentPriceState.
        getRoutingActivity().invalidateOptionsMenu();
    }

    private void refreshBottomBar() {
        if (mCurrentStep.previousStep() == null)
            mBinding.previousStepButton.setVisibility(View.GONE);
        else
            mBinding.previousStepButton.setVisibility(View.VISIBLE);

        // On the last step the order button takes the next button's place.
        if (mCurrentStep.nextStep() == null) {
            mBinding.nextStepButton.setVisibility(View.GONE);
            mBinding.orderButton.setVisibility(View.VISIBLE);
        } else {
            mBinding.nextStepButton.setVisibility(View.VISIBLE);
            mBinding.orderButton.setVisibility(View.GONE);
        }
    }

    public void stepForward() {
        final OrderStep nextStep = mCurrentStep.nextStep();
        if (nextStep != null) {
            setCurrentStep(nextStep);
        }
    }

    public void stepBackward() {
        final OrderStep previousStep = mCurrentStep.previousStep();
        if (previousStep != null) {
            setCurrentStep(previousStep);
        }
    }

    private void setCurrentStep(OrderStep step) {
        // Setting the same step again does nothing, not even a bottom bar refresh.
        if (mCurrentStep == step)
            return;
        // The first call, from onViewCreated, jumps to the page without animation; later step
        // changes scroll smoothly.
        final boolean step_smoothly = mCurrentStep != null;
        mCurrentStep = step;
        refreshBottomBar();
        mBinding.viewPager.setCurrentItem(mCurrentStep.ordinal(), step_smoothly);
    }


    /** @return true iff back press was handled */
    @Override
    public boolean onBackPressed() {
        // Back moves to the previous step first and leaves the wizard only from step 1.
        if (mCurrentStep.previousStep() != null) {
            stepBackward();
            return true;
        } else {
            return super.onBackPressed();
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.insurance_menu, menu);
        // Replaces the progress item's action view with a small white spinner centred in a
        // 48dp-wide frame.
        final MenuItem progress = menu.findItem(R.id.progress);
        final FrameLayout frameLayout = new FrameLayout(getContext());
        final FrameLayout.LayoutParams vlp = new FrameLayout.LayoutParams(dpToPx(48), ViewGroup.LayoutParams.MATCH_PARENT);
        final ProgressBar progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleSmall);
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        frameLayout.addView(progressBar, vlp);
        progress.setActionView(frameLayout);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // All three items are hidden first and at most one is shown again: spinner while loading,
        // retry when no price came back, description for a final price; an approximate price shows
        // none.
        menu.findItem(R.id.progress).setVisible(false);
        menu.findItem(R.id.description).setVisible(false);
        menu.findItem(R.id.retry).setVisible(false);

        if (mCurrentPriceState != null && mCurrentPriceState.hasSufficientData()) {
            if (mCurrentPriceState.isPriceLoading())
                menu.findItem(R.id.progress).setVisible(true);
            else if (mCurrentPriceState.getPrice() == null)
                menu.findItem(R.id.retry).setVisible(true);
            else if (mCurrentPriceState.isPriceFinal())
                menu.findItem(R.id.description).setVisible(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.description:
                showPriceDescription(mOrder);
                break;
            case R.id.retry:
                mPriceLoader.reloadPrice();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void showPriceDescription(InsuranceOrder order) {
        // Every age group starts at zero so the get and unboxing below never hit a missing key.
        EnumMap<InsuredPerson.AgeGroup, Integer> groupMap = new EnumMap<>(InsuredPerson.AgeGroup.class);
        for (InsuredPerson.AgeGroup group : InsuredPerson.AgeGroup.values())
            groupMap.put(group, 0);
        for (InsuredPerson person : order.getInsuredPeople()) {
            final InsuredPerson.AgeGroup group = person.getAgeGroup(mInsuranceProvider.getLatestCatalog());
            groupMap.put(group, groupMap.get(group) + 1);
        }
        final int numAdults = groupMap.get(InsuredPerson.AgeGroup.ADULT);
        final int numChilds = groupMap.get(InsuredPerson.AgeGroup.CHILD);
        final int numSeniors = groupMap.get(InsuredPerson.AgeGroup.SENIOR);

        StringBuilder sb = new StringBuilder();
        // Joins the non-zero counts, e.g. 2 adults, 1 child, 1 senior gives "adults, child and
        // senior", while 2 adults and 1 senior gives "adults and senior".
        if (numAdults > 0) {
            sb.append(PluralUtils.getString(numAdults, "Insurance.Step2.Insured.Adult"));
            if (numChilds > 0 && numSeniors > 0)
                sb.append(", ");
            else if (numChilds > 0 || numSeniors > 0) {
                sb.append(' ').append(getContext().getString(R.string.Generic_And)).append(' ');
            }
        }
        if (numChilds > 0) {
            sb.append(PluralUtils.getString(numChilds, "Insurance.Step2.Insured.Child"));
            if (numSeniors > 0) {
                sb.append(' ').append(getContext().getString(R.string.Generic_And)).append(' ');
            }
        }
        if (numSeniors > 0) {
            sb.append(PluralUtils.getString(numSeniors, "Insurance.Step2.Insured.Senior"));
        }

        // The price is non-null here because the description item is shown only when a final price
        // exists.
        final String title = formatPrice(mCurrentPriceState.getPrice());
        final String message = getString(R.string.Insurance_Step2_Price_Description, sb.toString());
        new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.Generic_Ok, null)
                .create().show();
    }


    /**
     * The call runs on the network scheduler and its result is handled on the UI thread; the
     * subscription is held in mDisposeOnDestroy.
     */
    private void sendPaymentOperation() {
        TextInputUtils.hideKeyboard(getRoutingActivity());
        showProgressDialog(R.string.Generic_Progress, false);
        mDisposeOnDestroy.add(
                mPaymentOperation.send()
                        .subscribeOn(MainSchedulers.getNetworkScheduler())
                        .observeOn(MainSchedulers.getUiScheduler())
                        .subscribe(response -> {
                            // Both outcomes are wrapped in an action so fragment transactions and
                            // dialogs run only while started; otherwise onStart replays them.
                            mPendingInterfaceAction = () -> {
                                dismissProgressDialog();
                                mUserPreferenceProvider.setInsurancePolicyOrdered(true);
                                // Pops the insurance stack, pushes the purchased policies list
                                // under the same tag, then puts the completion screen on top.
                                getRoutingActivity().popFragment("tag:insurance", true);
                                getRoutingActivity().pushFragment(PurchasedPoliciesFragment.newInstance(), true, "tag:insurance");
                                final Money cashback;
                                // An empty cashback string means no cashback is shown on the
                                // completion screen.
                                if (!TextUtils.isEmpty(response.getData().getCashback()))
                                    cashback = Money.fromString(response.getData().getCashback());
                                else
                                    cashback = null;
                                getRoutingActivity().pushFragment(InsuranceOrderComplete.newInstance(cashback));
                            };
                            if (isStarted()) {
                                mPendingInterfaceAction.run();
                                mPendingInterfaceAction = null;
                            }
                        }, error -> {
                            mPendingInterfaceAction = () -> {
                                dismissProgressDialog();
                                // A 3-D Secure secret opens Card3dsActivity, whose outcome returns
                                // to onActivityResult under REQUEST_CODE_VERIFY_3DS.
                                PaymentErrorHandler.handleError(error, getContext(),
                                        secret -> Card3dsActivity.startActivityForResult(this, secret, REQUEST_CODE_VERIFY_3DS),
                                        err -> {
                                            // getCode is checked for null first because comparing
                                            // a null boxed code with an int would throw.
                                            if (err.getCode() != null && err.getCode() == 15000)
                                                ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.INSURANCE_ERROR_TOO_EXPENSIVE);
                                            else
                                                ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.INSURANCE_ERROR_COMMON);
                                            // Returning true tells the handler this server error
                                            // was already shown here; false leaves the handling to
                                            // the handler.
                                            if (err.getType() == ServerErrorType.UNPROCESSABLE_PARAMETER) {
                                                AlertDialogFragment.showSimpleMessage(getContext(), err.getMessage(), null);
                                                return true;
                                            }
                                            return false;
                                        },
                                        stripeException -> {
                                            // Stripe failures are tracked as payment errors and
                                            // everything else as common errors; returning false
                                            // leaves the display to the handler.
                                            if (stripeException instanceof StripeException)
                                                ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.INSURANCE_ERROR_PAYMENT);
                                            else
                                                ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.INSURANCE_ERROR_COMMON);
                                            return false;
                                        }
                                );
                            };
                            if (isStarted()) {
                                mPendingInterfaceAction.run();
                                mPendingInterfaceAction = null;
                            }
                        }));
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_VERIFY_3DS) {
            switch (resultCode) {
                // RESULT_CANCELED clears the method and operation, so the next order press fails
                // the reuse check and builds a new operation.
                case 0:
                    Timber.d("3ds screen cancelled");
                    mPendingPaymentMethod = null;
                    mPaymentOperation = null;
                    break;
                // RESULT_OK sends the same operation again to finish the payment after
                // verification.
                case -1:
                    Timber.d("3ds screen completed normally");
                    sendPaymentOperation();
                    break;
                // Also resends the same operation rather than dropping it.
                case 9:
                    Timber.d("3ds screen denied");
                    sendPaymentOperation();
                    break;
                case 10:
                    // This result must carry an Intent with a serializable "error" extra; a null
                    // data would throw here.
                    final Exception error = (Exception)data.getSerializableExtra("error");
                    Timber.d(error, "3ds screen completed with error");
                    ServerErrorHandler.handleError(error, getContext(), true, null);
                    // As on cancel, the next order press starts a new operation.
                    mPendingPaymentMethod = null;
                    mPaymentOperation = null;
                    break;
            }
        }
    }


    /**
     * Builds one fragment per OrderStep and remembers the page the pager shows, which the bottom
     * bar buttons act on.
     */
    private class PagerAdapter extends FragmentPagerAdapter {
        private InsuranceOrderStepFragment mCurrentFragment;


        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }


        public InsuranceOrderStepFragment getCurrentFragment() {
            return mCurrentFragment;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Updated on every page change, so getCurrentFragment follows the visible step.
            mCurrentFragment = (InsuranceOrderStepFragment) object;
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public Fragment getItem(int position) {
            // Called only when no fragment exists yet for this position in the child fragment
            // manager.
            return OrderStep.values()[position].createFragment();
        }

        @Override
        public int getCount() {
            return OrderStep.values().length;
        }
    }
}
