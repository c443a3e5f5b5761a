/*
 * Runs an abstract SIM ordering screen, for plastic SIMs with delivery or, when an eSIM delivery
 * method arrives in the arguments, for an eSIM. For a plastic SIM, a place chosen in
 * PlaceSelectionFragment is resolved to coordinates and sent to
 * IOrderProvider.loadDeliveryDetails, and the returned methods become buttons. The chosen
 * DeliveryMethod then decides which address, courier schedule or pick point controls are shown,
 * and it feeds into the displayed total alongside the price the subclass loads. Submitting
 * validates the form, shows a confirmation dialog, and sends a PaymentOperation built by the
 * subclass, handling 3DS through Card3dsActivity. UI work that arrives while the fragment is not
 * started is queued in mRunOnStart or mPendingInterfaceAction and replayed in onStart.
 */
package com.melrono.ui.order;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.melrono.analytics.ConsolidatedAnalytics;
import com.melrono.analytics.EditTextFilledListener;
import com.melrono.analytics.SimpleEvent;
import com.melrono.core.MainSchedulers;
import com.melrono.model.network.errors.ServerErrorHandler;
import com.melrono.model.network.errors.ServerErrorType;
import com.melrono.model.order.IOrderProvider;
import com.melrono.model.order.storage.DeliveryDetails;
import com.melrono.model.order.storage.DeliveryLocation;
import com.melrono.model.order.storage.DeliveryMethod;
import com.melrono.model.order.storage.DeliverySchedule;
import com.melrono.model.order.storage.DeliverySystem;
import com.melrono.model.order.storage.DeliveryType;
import com.melrono.model.order.storage.Order;
import com.melrono.model.order.storage.PickPoint;
import com.melrono.model.order.storage.SimCardPrice;
import com.melrono.model.order.storage.SimCardType;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.payment.Money;
import com.melrono.model.payment.PaymentErrorHandler;
import com.melrono.model.payment.PaymentMethod;
import com.melrono.model.payment.PaymentOperation;
import com.melrono.model.payment.cards.IPaymentCardsProvider;
import com.melrono.model.promo.IPromoProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.storage.CustomerStatus;
import com.melrono.ui.alerts.AlertDialogFragment;
import com.melrono.ui.base.BaseFragment;
import com.melrono.ui.order.databinding.DialogConfirmOrderBinding;
import com.melrono.ui.order.databinding.FragmentOrderSimBinding;
import com.melrono.ui.payment.card.Card3dsActivity;
import com.melrono.ui.payment.card.CreditCardInputView;
import com.melrono.ui.payment.card.PaymentFragment;
import com.melrono.ui.pickpoint.PickPointSelectionFragment;
import com.melrono.ui.place.PlaceSelectionFragment;
import com.melrono.ui.views.SpinnerWithOpenListener;
import com.melrono.utils.AmountTextWatcher;
import com.melrono.utils.CyrillicUtils;
import com.melrono.utils.DateFormatUtils;
import com.melrono.utils.InternationalPhoneNumberTextWatcher;
import com.melrono.utils.InternetConnectionUtils;
import com.melrono.utils.LocaleUtils;
import com.melrono.utils.PluralUtils;
import com.melrono.utils.RxUtils;
import com.melrono.utils.SimpleTextWatcher;
import com.melrono.utils.TextInputUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.exception.StripeException;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

import timber.log.Timber;

/**
 * Subclasses supply the price source, the payment operation, analytics and the promo and SIM count
 * switches through the abstract hooks at the end. The fragment itself acts as the time spinner's
 * open listener, the mMcadDialog button listener and the SIM amount watcher's callback.
 */
public abstract class OrderSimFragment extends BaseFragment implements SpinnerWithOpenListener.OnOpenListener,
        DialogInterface.OnClickListener, AmountTextWatcher.OnAmountChangeListener {

    /**
     * When the arguments hold a DeliveryMethod under this key, onCreate switches the fragment into
     * eSIM mode for its whole lifetime.
     */
    protected static final String ARGUMENT_ESIM_DELIVERY_METHOD = "esim_delivery_method";
    /**
     * Request codes tell apart the results that arrive in onActivityResult: place picker, 3DS
     * verification and pick point selection. ERROR_TIME_DIALOG_ID tags the AlertDialogFragment
     * shown for an UNPROCESSABLE_PARAMETER server error.
     */
    private static final int PLAC_PICKER_REQUEST_CODE = 11;
    private static final int REQUEST_CODE_VERIFY_3DS = 21349;
    private static final int ERROR_TIME_DIALOG_ID = 13;
    private static final int REQUEST_CODE_SELECT_PICK_POINT = 14;

    /**
     * Passed to onAnalyticsEvent; this class only decides when each event fires, and the subclass
     * decides what to record.
     */
    public enum OrderAnalyticsEvent {
        START,
        FIRST_NAME_FILLED,
        SURNAME_FILLED,
        PHONE_FILLED,
        ADDRESS_FILLED,
        SIM_COUNT_FILLED,
        CREDIT_CARD_FILLED,
        NETWORK_ERROR,
        PAYMENT_ERROR,
        OTHER_ERROR
    }

    /**
     * A fresh receiver is registered in every onResume and unregistered in the matching onPause,
     * so each instance lives for one resumed period.
     */
    private NetworkChangeReceiver mNetworkChangeReceiver;

    /**
     * Non-null while a price request started by reloadPrice is in flight; refreshPrice shows the
     * loading indicator only in that case, and both result callbacks set it back to null.
     */
    private Disposable mDeliveryPriceLoading;
    private FragmentOrderSimBinding mBinding;
    /**
     * Null until an address check succeeds; isValidForm rejects the form while it is null, and the
     * error path of checkAddress resets it.
     */
    private DeliveryDetails mDeliveryDetails;
    /**
     * Coordinates of the chosen place. They open the place picker at the previous spot, seed pick
     * point selection, fill the order's latitude and longitude, and drive the address recheck
     * after an UNPROCESSABLE_PARAMETER error.
     */
    private LatLng mLatLng;
    private String mPlaceId;
    private AlertDialog mMcadDialog;
    /**
     * Raised by setSelectedDay around a programmatic day spinner move so that the spinner's
     * selection listener ignores it.
     */
    private boolean mProgrammaticDateSelection;
    /**
     * Required fields checked in this order by isValidForm; the first empty one gets focus.
     */
    private List<TextInputLayout> mValidatingFields;
    /**
     * Rebuilt by setDeliveryDetails; setDeliveryMethod checks the view whose method equals the
     * selection and unchecks the rest.
     */
    private List<DeliveryMethodView> mDeliveryMethodViews;
    @Inject
    IOrderProvider mOrderProvider;
    @Inject
    IPaymentCardsProvider mCardsProvider;
    @Inject
    IUserProvider mUserProvider;
    @Inject
    IPathGuard mPathGuard;
    @Inject
    IPromoProvider mPromoProvider;
    /**
     * Built by the subclass in onOrderInfoConfirmed or restored from saved state.
     * sendPaymentOperation reuses it for retries and after 3DS. A cancelled or failed 3DS step
     * sets it back to null.
     */
    private PaymentOperation<?> mPaymentOperation;
    /**
     * Code of the request in flight or last accepted, so repeated focus loss or Enter presses do
     * not resend it; cleared on failure or disposal so the same code can be tried again.
     */
    private String mPreviousSentPromoCode;
    // UI action deferred until the fragment is started
    private Runnable mPendingInterfaceAction;
    /**
     * Actions queued while the fragment is not started; onStart runs each once and then clears the
     * list.
     */
    private List<Runnable> mRunOnStart = new ArrayList<>();
    // for SIM with delivery types or ESIM
    private DeliveryMethod mSelectedDeliveryMethod;
    // online pay
    private Order mPendingSimInfo;
    /**
     * Payment method paired with mPendingSimInfo; set to null after a 3DS cancel or error so that
     * the next confirmation builds a new operation.
     */
    private PaymentMethod mPendingPaymentMethod;
    private PickPoint mSelectedPickPoint;
    private OrderSimChooseDayAdapter mChooseDayAdapter;
    private OrderSimChooseTimeAdapter mChooseTimeAdapter;
    /**
     * Last price loaded for mBinding's amount; its SIM count is compared with the current amount
     * to tell whether it is stale.
     */
    private SimCardPrice mPrice;
    /**
     * Set after a promo code is accepted so that reloadPrice fetches again even when the SIM count
     * is unchanged; a successful load clears it.
     */
    private boolean mPromoChanged;
    private boolean mOrderingEsim;
    /**
     * Courier day currently chosen and its time interval index; both are written to saved state
     * and restored through setSelectedDay.
     */
    private DeliverySchedule.Entry mSelectedEntry;
    private int mSelectedTimeIntervalIndex;

    /**
     * Decides eSIM mode once from the arguments; a later change to mSelectedDeliveryMethod does
     * not switch modes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            // The preset method also becomes the selection that setDeliveryMethod applies when the
            // view is created.
            mSelectedDeliveryMethod = (DeliveryMethod) getArguments().getSerializable(ARGUMENT_ESIM_DELIVERY_METHOD);
            if (mSelectedDeliveryMethod != null) {
                mOrderingEsim = true;
            }
        }
    }

    /**
     * Wires the form and, when the fragment instance outlived its view, reapplies the address,
     * delivery method and pick point that are still held in fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentOrderSimBinding.inflate(inflater, container, false);

        mBinding.surnameInput.requestFocus();
        // The binding's amount and the edit text both start at 1 so that reloadPrice and
        // refreshPrice compare the loaded price against one SIM.
        mBinding.setAmount(1);
        mBinding.simAmountEditText.setText("1");
        // Each amount change reaches onAmountChange, which reloads the price for the new count.
        mBinding.simAmountEditText.addTextChangedListener(new AmountTextWatcher(this));

        mValidatingFields = Arrays.asList(mBinding.surnameInput,
                mBinding.nameInput, mBinding.phoneInput);

        // Typing in the address or postal code field clears the error isValidForm placed on it.
        mBinding.addressEditText.addTextChangedListener(new SimpleTextWatcher(s -> {
            mBinding.addressInput.setError(null);
            mBinding.addressInput.setErrorEnabled(false);
        }));
        mBinding.indexEditText.addTextChangedListener(new SimpleTextWatcher(s -> {
            mBinding.indexInput.setError(null);
            mBinding.indexInput.setErrorEnabled(false);
        }));

        mBinding.phoneEditText.addTextChangedListener(new InternationalPhoneNumberTextWatcher());
        initDialogs();
        // Any edit removes a server error shown for the previous code.
        mBinding.promoCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.promoCodeInput.setError(null);
            }
        });
        // Leaving the promo field sends its code; sendPromoCode itself skips empty and repeated
        // codes.
        mBinding.promoCodeEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                sendPromoCode();
            }
        });
        mBinding.promoCodeEditText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // Enter on key down sends the code and is consumed by returning true, so the key is not
        // processed further; other keys pass through.
        mBinding.promoCodeEditText.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    sendPromoCode();
                    return true;
                }
            }
            return false;
        });
        EditTextFilledListener.onFilled(mBinding.surnameEditText, () -> {
            onAnalyticsEvent(OrderAnalyticsEvent.SURNAME_FILLED);
        });
        EditTextFilledListener.onFilled(mBinding.nameEditText, () -> {
            onAnalyticsEvent(OrderAnalyticsEvent.FIRST_NAME_FILLED);
        });
        EditTextFilledListener.onFilled(mBinding.phoneEditText, () -> {
            onAnalyticsEvent(OrderAnalyticsEvent.PHONE_FILLED);
        });

        // Order matters: the details build the method buttons before setDeliveryMethod checks one
        // of them.
        if (mDeliveryDetails != null) {
            setDeliveryDetails(mDeliveryDetails);
        }
        if (mSelectedDeliveryMethod != null) {
            setDeliveryMethod(mSelectedDeliveryMethod);
        }
        if (mSelectedPickPoint != null) {
            setSelectedPickPoint(mSelectedPickPoint);
        }

        mBinding.selectAddressInitial.setOnClickListener(v -> selectAddress());
        mBinding.editAddress.setOnClickListener(v -> selectAddress());
        mBinding.selectPickPoint.setOnClickListener(v -> selectPickPoint());
        mBinding.editPickPoint.setOnClickListener(v -> selectPickPoint());

        mBinding.orderSimButton.setOnClickListener(v -> submitOrder());
        mBinding.scanCardButton.setOnClickListener(v -> findPaymentFragment().scanCreditCard());

        // Subclass switches hide the SIM count and promo inputs; a hidden count stays at its
        // initial value of 1.
        if (!canSelectSimCount()) {
            mBinding.simAmountInput.setVisibility(View.GONE);
        }
        if (!canEnterPromoCode()) {
            mBinding.promoCodeInput.setVisibility(View.GONE);
        }

        onAnalyticsEvent(OrderAnalyticsEvent.START);

        // An eSIM needs no address or delivery parameters, so their container is hidden.
        if (mOrderingEsim) {
            mBinding.plasticCardParamsContainer.setVisibility(View.GONE);
        }

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The PaymentFragment child must already exist here, since its card input view is used
        // directly; a filled card fires CREDIT_CARD_FILLED.
        findPaymentFragment().getCardInputView().setCreditCardInputListener(new CreditCardInputView.CreditCardInputListener() {
            @Override
            public void onDataPrepared() {

            }

            @Override
            public void onDataFilled() {
                onAnalyticsEvent(OrderAnalyticsEvent.CREDIT_CARD_FILLED);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The focus listener is removed so that no focus change after the view is torn down can
        // call sendPromoCode.
        mBinding.promoCodeEditText.setOnFocusChangeListener(null);
    }

    /**
     * Looks up the payment child by its layout id and casts it; callers use the result without a
     * null check.
     */
    protected PaymentFragment findPaymentFragment() {
        return (PaymentFragment) getChildFragmentManager().findFragmentById(R.id.payment_fragment);
    }

    /**
     * Each value is saved only when present, under keys that onViewStateRestored reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mSelectedDeliveryMethod != null) {
            outState.putSerializable("mSelectedDeliveryMethod", mSelectedDeliveryMethod);
        }
        if (mDeliveryDetails != null) {
            outState.putSerializable("mLocationCheckResponse", mDeliveryDetails);
            if (mSelectedEntry != null) {
                outState.putSerializable("mSelectedEntry", mSelectedEntry);
                // The time spinner position is read at save time, because picking another interval
                // in the spinner does not update mSelectedTimeIntervalIndex.
                mSelectedTimeIntervalIndex = mBinding.timeSpinner.getSelectedItemPosition();
                outState.putInt("mSelectedTimeIntervalIndex", mSelectedTimeIntervalIndex);
            }
        }
        if (mSelectedPickPoint != null) {
            outState.putSerializable("mSelectedPickPoint", mSelectedPickPoint);
        }
        if (mPlaceId != null) {
            outState.putString("mPlaceId", mPlaceId);
        }
        if (mLatLng != null) {
            outState.putParcelable("mLatLng", mLatLng);
        }
        if (mPendingSimInfo != null) {
            outState.putSerializable("mPendingSimInfo", mPendingSimInfo);
        }
        if (mPendingPaymentMethod != null) {
            outState.putSerializable("mPendingPaymentMethod", mPendingPaymentMethod);
        }
        if (mPaymentOperation != null) {
            // The subclass operation stores its own state, which restorePaymentOperation reads
            // back.
            mPaymentOperation.saveState(outState);
        }
    }

    /**
     * Restores in dependency order: details build the buttons, the method checks one and, for a
     * courier, picks the first available day; the saved day and interval then replace that
     * default.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("mLocationCheckResponse")) {
                setDeliveryDetails((DeliveryDetails) savedInstanceState.getSerializable("mLocationCheckResponse"));
            }
            if (savedInstanceState.containsKey("mSelectedDeliveryMethod")) {
                setDeliveryMethod((DeliveryMethod) savedInstanceState.getSerializable("mSelectedDeliveryMethod"));
            }
            if (savedInstanceState.containsKey("mSelectedPickPoint")) {
                setSelectedPickPoint((PickPoint) savedInstanceState.getSerializable("mSelectedPickPoint"));
            }
            // The saved day is applied only for courier delivery; setSelectedDay is asked to move
            // the day spinner, with mProgrammaticDateSelection raised so the listener keeps the
            // saved interval.
            if (savedInstanceState.containsKey("mSelectedEntry") && mSelectedDeliveryMethod.getType() == DeliveryType.COURIER) {
                DeliverySchedule.Entry entry = (DeliverySchedule.Entry) savedInstanceState.getSerializable("mSelectedEntry");
                int intervalIndex = savedInstanceState.getInt("mSelectedTimeIntervalIndex");
                setSelectedDay(entry, intervalIndex, true);
            }
            if (savedInstanceState.containsKey("mPlaceId")) {
                mPlaceId = savedInstanceState.getString("mPlaceId");
            }
            if (savedInstanceState.containsKey("mLatLng")) {
                mLatLng = savedInstanceState.getParcelable("mLatLng");
            }
            if (savedInstanceState.containsKey("mPendingSimInfo")) {
                mPendingSimInfo = (Order) savedInstanceState.getSerializable("mPendingSimInfo");
            }
            if (savedInstanceState.containsKey("mPendingPaymentMethod")) {
                mPendingPaymentMethod = (PaymentMethod) savedInstanceState.getSerializable("mPendingPaymentMethod");
            }
            // Runs whenever there is saved state, so the subclass decides what to restore from the
            // bundle.
            mPaymentOperation = restorePaymentOperation(savedInstanceState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // reloadPrice fetches only when the price is missing or stale, while refreshPrice always
        // redraws from what is held.
        reloadPrice();
        refreshPrice();

        // Runs work queued while stopped, such as the address check for a place picker result,
        // then empties the queue so nothing runs twice.
        for (Runnable runnable : mRunOnStart) {
            runnable.run();
        }
        mRunOnStart.clear();

        // The scan card button is shown only for a customer whose status is REGISTERED; snapshots
        // without data leave it as it is.
        mDisposeOnStop.add(mUserProvider.getCustomerNetworkResource().getObservable()
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(snapshot -> {
                    if (snapshot.getData() != null) {
                        boolean registered = snapshot.getData().getStatus() == CustomerStatus.REGISTERED;
                        mBinding.scanCardButton.setVisibility(registered ? View.VISIBLE : View.GONE);
                    }
                }));

        // Replays the success or failure UI of a payment that finished while the fragment was
        // stopped, then drops it so it runs once.
        if (mPendingInterfaceAction != null) {
            mPendingInterfaceAction.run();
            mPendingInterfaceAction = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mNetworkChangeReceiver = new NetworkChangeReceiver();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Connectivity broadcasts let NetworkChangeReceiver retry a price load that failed while
        // offline.
        getContext().registerReceiver(mNetworkChangeReceiver, filter);
    }

    @Override
    public void onPause() {
        super.onPause();
        getContext().unregisterReceiver(mNetworkChangeReceiver);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels a price request in flight; onStart starts a new one if the price is still stale.
        RxUtils.safeUnsubscribe(mDeliveryPriceLoading);
    }

    /**
     * A price is fetched when none is held, when the held one is for a different SIM count, or
     * after a promo change. For example, with a price for 1 SIM and the amount changed to 3, the
     * old request is cancelled and the price for 3 SIMs is loaded.
     */
    private void reloadPrice() {
        if (mPrice == null || mPrice.getSimCount() != mBinding.getAmount() || mPromoChanged) {
            RxUtils.safeUnsubscribe(mDeliveryPriceLoading);
            mDeliveryPriceLoading = loadPrice(mBinding.getAmount())
                    .subscribeOn(MainSchedulers.getNetworkScheduler())
                    .observeOn(MainSchedulers.getUiScheduler())
                    .doOnSubscribe(disposable -> refreshPrice())
                    .subscribe(price -> {
                        mDeliveryPriceLoading = null;
                        mPromoChanged = false;
                        mPrice = price;
                        refreshPrice();
                    }, e -> {
                        Timber.e(e, "Cannot update price");
                        mDeliveryPriceLoading = null;
                        refreshPrice();
                        Snackbar.make(mBinding.getRoot(), R.string.OrderSim_ConnectionError, Snackbar.LENGTH_LONG)
                                .setAction(R.string.OrderSim_ConnectionRetry, v -> reloadPrice())
                                .show();
                    });
        }
    }

    /**
     * For pick point delivery the price comes from the chosen point, and it is null until one is
     * picked. Other methods carry their own price, and with no method selected there is none.
     */
    private Money getDeliveryPrice() {
        if (mSelectedDeliveryMethod != null) {
            if (mSelectedDeliveryMethod.getType() == DeliveryType.PICK_POINT) {
                if (mSelectedPickPoint != null) {
                    return mSelectedPickPoint.getPrice();
                }
            } else {
                return mSelectedDeliveryMethod.getPrice();
            }
        }
        return null;
    }

    /**
     * True only when a price is loaded, its total is zero and delivery is either unpriced or zero.
     * For example, total 0 with free delivery gives true, while total 0 with a paid delivery gives
     * false.
     */
    private boolean isCompletelyFree() {
        Money deliveryPrice = getDeliveryPrice();
        return mPrice != null && mPrice.getTotalPrice().isZero() && (deliveryPrice == null || deliveryPrice.isZero());
    }

    /**
     * Does nothing until the first price arrives. Otherwise it redraws promo texts, the totals or
     * the loading state, the delivery line, the price note and the payment form visibility from
     * mPrice and the selected delivery.
     */
    protected void refreshPrice() {
        if (mPrice == null) {
            return;
        }
        Money deliveryPrice = getDeliveryPrice();
        mBinding.promoDescription.setVisibility(View.GONE);
        // An active promo code shows the referral text, and with a discount price the partner
        // description as well.
        if (mPrice.isPromoCodeActive()) {
            mBinding.promoActive.setText(R.string.OrderSim_Refferal_Text);
            if (mPrice.getDiscountPrice() != null) {
                mBinding.promoDescription.setVisibility(View.VISIBLE);
                mBinding.promoDescription.setText(getString(R.string.OrderSim_Partner_Text,
                        mPrice.getPartner(), mPrice.getDiscountPrice().toString(0, 2)));
            }
        }

        // The promo label stays visible only when there is a partner but no discount price,
        // because the partner description already covers the discounted case.
        if (mPrice.getDiscountPrice() == null && !TextUtils.isEmpty(mPrice.getPartner())) {
            mBinding.promoActive.setVisibility(View.VISIBLE);
        } else {
            mBinding.promoActive.setVisibility(View.GONE);
        }

        // Totals are shown only when the held price matches the current amount and no promo change
        // is pending. For example, with a price for 2 SIMs and the amount now 3, the totals are
        // hidden and the loading indicator shows while a request is running.
        if (mPrice.getSimCount() == mBinding.getAmount() && !mPromoChanged) {
            mBinding.priceLoading.setVisibility(View.INVISIBLE);
            mBinding.tvTotalPrice.setVisibility(View.VISIBLE);
            mBinding.tvSimCardsPrice.setVisibility(View.VISIBLE);
            Money totalPrice = mPrice.getTotalPrice();
            // The total shown adds delivery to the SIM total, while the SIM line shows the SIM
            // total alone.
            if (deliveryPrice != null) {
                totalPrice = totalPrice.add(deliveryPrice);
            }
            mBinding.tvTotalPrice.setText(totalPrice.toString(0, 2));
            mBinding.tvSimCardsPrice.setText(getString(R.string.OrderSim_SimCardCost_Label,
                    PluralUtils.getString(mBinding.getAmount(), "Generic.SimCard", false),
                    mPrice.getTotalPrice().toString(0, 2)
            ));
        } else {
            if (mDeliveryPriceLoading == null) {
                mBinding.priceLoading.setVisibility(View.INVISIBLE);
            } else {
                mBinding.priceLoading.setVisibility(View.VISIBLE);
            }
            mBinding.tvTotalPrice.setVisibility(View.INVISIBLE);
            mBinding.tvSimCardsPrice.setVisibility(View.GONE);
        }

        if (deliveryPrice != null) {
            mBinding.tvDeliveryPrice.setVisibility(View.VISIBLE);
            if (deliveryPrice.isZero()) {
                mBinding.tvDeliveryPrice.setText(R.string.OrderSim_FreeShipping_Label);
            } else {
                mBinding.tvDeliveryPrice.setText(getString(R.string.OrderSim_PaidShipping_Label, deliveryPrice.toString(0, 2)));
            }
        } else {
            mBinding.tvDeliveryPrice.setVisibility(View.GONE);
        }

        mBinding.tvPriceNote.setVisibility(TextUtils.isEmpty(mPrice.getPriceNote()) ? View.GONE : View.VISIBLE);
        mBinding.tvPriceNote.setText(mPrice.getPriceNote());

        // A completely free order needs no card, so the payment form is hidden; submitOrder then
        // accepts the order without a valid card.
        if (isCompletelyFree()) {
            mBinding.paymentFragmentContainer.setVisibility(View.GONE);
        } else {
            mBinding.paymentFragmentContainer.setVisibility(View.VISIBLE);
        }

        // eSIM orders show only the total, so the lines set above are hidden again.
        if (mOrderingEsim) {
            mBinding.tvSimCardsPrice.setVisibility(View.GONE);
            mBinding.tvDeliveryPrice.setVisibility(View.GONE);
        }
    }


    /**
     * The dialog is built once and shown by checkAddress; its button calls onClick, which cancels
     * it.
     */
    private void initDialogs() {
        mMcadDialog = new AlertDialog.Builder(getContext())
                .setMessage(getText(R.string.OrderSim_Address_NotInMcad))
                .setPositiveButton(getText(R.string.Generic_Ok), this)
                .create();
    }

    /**
     * Checks in order address, postal code, pick point, required fields and then name script. Each
     * failing step marks or scrolls to its field and ends the check, except the last two, which
     * mark every failing field before returning.
     */
    private boolean isValidForm() {
        if (mDeliveryDetails == null) {
            mBinding.deepScrollView.scrollToDeepChild(mBinding.selectAddressInitial);
            Toast.makeText(getContext(), R.string.OrderSim_AddressNotEntered, Toast.LENGTH_LONG).show();
            return false;
        } else {
            if (TextUtils.isEmpty(mBinding.addressEditText.getText())) {
                mBinding.addressInput.setError(getString(R.string.OrderSim_AddressNotEntered));
                mBinding.deepScrollView.scrollToDeepChild(mBinding.addressInput);
                return false;
            } else if (TextUtils.isEmpty(mBinding.indexEditText.getText())) {
                mBinding.indexInput.setError(getString(R.string.OrderSim_PostalCodeNotEntered));
                mBinding.deepScrollView.scrollToDeepChild(mBinding.indexInput);
                return false;
            }
        }
        // Pick point delivery cannot go ahead until a point has been chosen.
        if (mSelectedDeliveryMethod.getType() == DeliveryType.PICK_POINT && mSelectedPickPoint == null) {
            mBinding.deepScrollView.scrollToDeepChild(mBinding.selectPickPoint);
            Toast.makeText(getContext(), R.string.OrderSim_PickPointNotSelected, Toast.LENGTH_LONG).show();
            return false;
        }

        // Every empty required field gets an error, but only the first empty one takes focus.
        boolean valid = true;
        for (TextInputLayout field : mValidatingFields) {
            if (!TextInputUtils.fieldNotEmpty(field, getString(R.string.Generic_FieldCantBeEmpty))) {
                if (valid) {
                    field.requestFocus();
                }
                valid = false;
            }
        }
        if (!valid) {
            return false;
        }

        // For the B2CPL system and for pick points, name and surname must pass
        // CyrillicUtils.containsOnlyCyrillic. The name takes focus when it fails; the surname
        // takes it only when the name passed.
        if (mSelectedDeliveryMethod.getSystem() == DeliverySystem.B2CPL ||
            mSelectedDeliveryMethod.getType() == DeliveryType.PICK_POINT) {
            if (!CyrillicUtils.containsOnlyCyrillic(mBinding.nameEditText.getText().toString().trim())) {
                if (valid) {
                    mBinding.nameEditText.requestFocus();
                }
                mBinding.nameInput.setError(getString(R.string.OrderSim_Personal_Name_NotRussia));
                valid = false;
            }
            if (!CyrillicUtils.containsOnlyCyrillic(mBinding.surnameEditText.getText().toString().trim())) {
                if (valid) {
                    mBinding.surnameEditText.requestFocus();
                }
                mBinding.surnameInput.setError(getString(R.string.OrderSim_Personal_Name_NotRussia));
                valid = false;
            }
        }
        return valid;
    }

    /**
     * Opens the place picker at the previous coordinates, if any; its result returns to
     * onActivityResult under PLAC_PICKER_REQUEST_CODE.
     */
    private void selectAddress() {
        TextInputUtils.hideKeyboard(getRoutingActivity());
        PlaceSelectionFragment placeSelectionFragment;
        if (mLatLng == null) {
            placeSelectionFragment = PlaceSelectionFragment.newInstance(null, null);
        } else {
            placeSelectionFragment = PlaceSelectionFragment.newInstance(mLatLng.latitude, mLatLng.longitude);
        }
        getRoutingActivity().pushFragmentForResult(placeSelectionFragment, PLAC_PICKER_REQUEST_CODE);
    }

    /**
     * Expects mLatLng and a selected method to be set; the pick point controls are only made
     * visible by setDeliveryMethod after an address check.
     */
    private void selectPickPoint() {
        PickPointSelectionFragment pickPointSelectionFragment =
                PickPointSelectionFragment.newInstance(mSelectedDeliveryMethod,
                                                       mLatLng.latitude, mLatLng.longitude,
                                                       mSelectedDeliveryMethod.getPickPoints());
        getRoutingActivity().pushFragmentForResult(pickPointSelectionFragment, REQUEST_CODE_SELECT_PICK_POINT);
    }

    /**
     * While the promo field has focus and text, a press only sends the code and clears focus, so a
     * second press is needed to place the order.
     */
    public void submitOrder() {
        if (!TextUtils.isEmpty(mBinding.promoCodeEditText.getText().toString()) && mBinding.promoCodeEditText.isFocused()) {
            sendPromoCode();
            mBinding.promoCodeEditText.clearFocus();
        } else {
            // layout status 1 means an operation is in progress
            if (mBinding.getLayoutStatus() == 1) {
                return;
            }
            // Clearing focus here lets focus-loss listeners run before the order is read from the
            // fields.
            View focusedView = mBinding.getRoot().findFocus();
            if (focusedView != null) {
                focusedView.clearFocus();
            }
            // An eSIM order carries only the type, a count of 1 and the preset method; it skips
            // form checks and the confirmation dialog.
            if (mOrderingEsim) {
                if (findPaymentFragment().isValidCardSelected() || isCompletelyFree()) {
                    Order info = new Order();
                    info.setSimType(SimCardType.ESIM);
                    info.setSimCount(1);
                    info.setDeliveryMethod(mSelectedDeliveryMethod);
                    onOrderInfoConfirmed(info);

                }
            } else {
                if (isValidForm() && (findPaymentFragment().isValidCardSelected() || isCompletelyFree())) {
                    // Inside the ring road, for B2CPL, or for pick points, the phone must start
                    // with +7 and be 12 characters long after stripSeparators. For example, +7
                    // (912) 345-67-89 becomes +79123456789, which is 12 characters and passes.
                    if (mDeliveryDetails.getLocation().isInsideMoscowRingRoad() ||
                        mSelectedDeliveryMethod.getSystem() == DeliverySystem.B2CPL ||
                        mSelectedDeliveryMethod.getType() == DeliveryType.PICK_POINT) {
                        if (!mBinding.phoneEditText.getText().toString().startsWith("+7")) {
                            mBinding.phoneEditText.requestFocus();
                            mBinding.phoneInput.setError(getString(R.string.OrderSim_Personal_Phone_NotRussian));
                            return;
                        } else {
                            if (PhoneNumberUtils.stripSeparators(mBinding.phoneEditText.getText().toString()).length() != 12) {
                                mBinding.phoneEditText.requestFocus();
                                mBinding.phoneInput.setError(getString(R.string.OrderSim_Personal_Phone_WrongFormat));
                                return;
                            }
                        }
                    }

                    Order info = new Order();
                    info.setSimType(SimCardType.PLASTIC);

                    info.setCountry(mBinding.countryEditText.getText().toString());
                    info.setCity(mBinding.cityEditText.getText().toString());
                    info.setStreet(mBinding.addressEditText.getText().toString());
                    info.setIndex(mBinding.indexEditText.getText().toString());
                    info.setApartment(mBinding.apartmentEditText.getText().toString());

                    info.setSurname(mBinding.surnameEditText.getText().toString());
                    info.setName(mBinding.nameEditText.getText().toString());
                    info.setPhone(mBinding.phoneEditText.getText().toString());
                    info.setComment(mBinding.commentEditText.getText().toString());
                    info.setSimCount(mBinding.getAmount());

                    // mLatLng is set whenever delivery details were loaded, since the address
                    // check resolves it first.
                    info.setLatitude(mLatLng.latitude);
                    info.setLongitude(mLatLng.longitude);

                    info.setDeliveryMethod(mSelectedDeliveryMethod);

                    // Courier orders take the day from the day adapter and the interval from the
                    // time spinner. Pick points attach the chosen point. Any other type, ESIM
                    // included, throws.
                    switch (mSelectedDeliveryMethod.getType()) {
                        case COURIER:
                            info.setDeliveryEntry(mChooseDayAdapter.getSelectedEntry());
                            info.setDeliveryInterval((DeliverySchedule.TimeInterval) mBinding.timeSpinner.getSelectedItem());
                            break;
                        case MANUAL:
                            // nothing to do here
                            break;
                        case PICK_POINT:
                            info.setPickPoint(mSelectedPickPoint);
                            break;
                        default:
                            throw new RuntimeException("Unknown delivery type: " + mSelectedDeliveryMethod.getType());
                    }

                    confirmOrderInfo(info);
                }
            }
        }
    }

    /**
     * Joins non-empty parts with a comma and a space. For example, parts "A", empty, null and "B"
     * give "A, B".
     */
    private static void safeAppend(StringBuilder sb, String str) {
        if (!TextUtils.isEmpty(str)) {
            if (sb.length() != 0) {
                sb.append(", ");
            }
            sb.append(str);
        }
    }

    /**
     * An order equal to the one last sent, for example a retry after a failed payment, goes
     * straight to payment without asking again.
     */
    private void confirmOrderInfo(Order info) {
        if (mPendingSimInfo != null && info.equals(mPendingSimInfo)) {
            onOrderInfoConfirmed(info);
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle(R.string.ConfirmOrder_Title);

        DialogConfirmOrderBinding binding = DialogConfirmOrderBinding.inflate(LayoutInflater.from(getContext()));

        binding.nameText.setText(info.getName() + " " + info.getSurname());
        binding.phoneText.setText(info.getPhone());

        // Address orders list postal code, country, city, street and apartment; pick point orders
        // list the point's brand and address instead.
        if (info.getDeliveryMethod().getType() == DeliveryType.COURIER ||
            info.getDeliveryMethod().getType() == DeliveryType.MANUAL) {
            StringBuilder builder1 = new StringBuilder();

            safeAppend(builder1, info.getIndex());
            safeAppend(builder1, info.getCountry());
            safeAppend(builder1, info.getCity());
            safeAppend(builder1, info.getStreet());
            safeAppend(builder1, info.getApartment());
            binding.addressText.setText(builder1.toString());
        } else if (info.getDeliveryMethod().getType() == DeliveryType.PICK_POINT) {
            StringBuilder builder1 = new StringBuilder();
            safeAppend(builder1, info.getPickPoint().getBrand());
            safeAppend(builder1, info.getPickPoint().getAddress());
            binding.addressText.setText(builder1.toString());
        }
        if (!TextUtils.isEmpty(info.getComment())) {
            binding.commentContainer.setVisibility(View.VISIBLE);
            binding.commentText.setText(info.getComment());
        } else {
            binding.commentContainer.setVisibility(View.GONE);
        }

        // For a courier, the day is labelled relative to the location's current local date. For
        // example, with today the 10th, an entry for the 10th reads as today, the 11th as tomorrow
        // and the 12th as a formatted date.
        switch (mSelectedDeliveryMethod.getType()) {
            case COURIER:
                binding.courierDeliveryParamsContainer.setVisibility(View.VISIBLE);
                LocalDate selectedDay = mSelectedEntry.getDate();
                LocalDate currentDay = mDeliveryDetails.getLocation().getCurrentLocalTime().toLocalDate();
                LocalDate nextDay = currentDay.plusDays(1);
                String day;
                if (currentDay.equals(selectedDay)) {
                    day = getString(R.string.OrderSim_DeliveryToday);
                } else if (nextDay.equals(selectedDay)) {
                    day = getString(R.string.OrderSim_DeliveryTomorrow);
                } else {
                    day = DateFormat.getDateFormat(getContext()).format(selectedDay.toDate());
                }
                binding.deliveryDate.setText(getString(R.string.ConfirmOrder_DeliveryTimeFormat,
                                                       day,
                                                       DateFormatUtils.formatHourMinuteNoTimezone(info.getDeliveryInterval().getFrom()),
                                                       DateFormatUtils.formatHourMinuteNoTimezone(info.getDeliveryInterval().getTo())));
                break;
            case PICK_POINT:
                binding.courierDeliveryParamsContainer.setVisibility(View.GONE);
                break;
            case MANUAL:
                binding.courierDeliveryParamsContainer.setVisibility(View.GONE);
                break;
        }

        // The count row is hidden when the subclass disallows choosing a count.
        if (canSelectSimCount()) {
            binding.simCountText.setText(String.valueOf(info.getSimCount()));
        } else {
            binding.simCountTitle.setVisibility(View.GONE);
            binding.simCountText.setVisibility(View.GONE);
        }

        // Confirming sends the order to payment; cancelling only closes the dialog and leaves the
        // form as it is.
        builder.setView(binding.getRoot())
               .setPositiveButton(R.string.ConfirmOrder_Confirm, (dialog, i) -> onOrderInfoConfirmed(info))
               .setNegativeButton(R.string.ConfirmOrder_Cancel, null)
               .create()
               .show();
    }

    /**
     * A completely free order uses a blank PaymentMethod instead of reading the card from the
     * payment form.
     */
    private void onOrderInfoConfirmed(Order info) {
        PaymentMethod paymentMethod;
        if (isCompletelyFree()) {
            paymentMethod = new PaymentMethod();
        } else {
            paymentMethod = findPaymentFragment().getSelectedPaymentMethod();
        }

        // Reuse the pending operation if the order and payment method are unchanged
        if (mPendingSimInfo != null && mPendingSimInfo.equals(info)) {
            if (mPendingPaymentMethod != null && mPendingPaymentMethod.equals(paymentMethod)) {
                sendPaymentOperation();
                return;
            }
        }
        // otherwise create a new one
        mPendingSimInfo = info;
        mPendingPaymentMethod = paymentMethod;

        mPaymentOperation = createPaymentOperation(paymentMethod, info);
        sendPaymentOperation();
    }

    /**
     * Shows a non-cancellable progress dialog and keeps the subscription in mDisposeOnDestroy, so
     * the result can still arrive while the fragment is stopped.
     */
    private void sendPaymentOperation() {
        // layout status: 1 - loading, 2 - success, 3 - failure
        mBinding.setLayoutStatus(1);
        showProgressDialog(R.string.Generic_Progress, false);
        mDisposeOnDestroy.add(mPaymentOperation.send()
                .subscribeOn(MainSchedulers.getNetworkScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(response -> {
                    // The subclass is told of completion as soon as the response arrives, with the
                    // SIM total and the pending order's count, even if the UI step must wait.
                    onOrderComplete(mPrice.getTotalPrice(), mPendingSimInfo.getSimCount());
                    mPendingInterfaceAction = () -> {
                        dismissProgressDialog();
                        mBinding.setLayoutStatus(2);

                        // The back stack is popped to its root before the eSIM completion screen
                        // is pushed or the thank you activity starts.
                        getRoutingActivity().popFragmentsToRoot();
                        if (mOrderingEsim) {
                            getRoutingActivity().pushFragment(EsimOrderCompleteFragment.newInstance());
                        } else {
                            ThankYouActivity.startActivity(getContext());
                        }
                    };
                    // When not started, the action stays in mPendingInterfaceAction and onStart
                    // runs it.
                    if (isStarted()) {
                        mPendingInterfaceAction.run();
                        mPendingInterfaceAction = null;
                    }
                }, e -> {
                    mPendingInterfaceAction = () -> {
                        dismissProgressDialog();
                        mBinding.setLayoutStatus(3);
                        // The first callback receives a client secret and opens 3DS verification,
                        // whose result comes back under REQUEST_CODE_VERIFY_3DS. The server error
                        // callback records NETWORK_ERROR or OTHER_ERROR. Other throwables record
                        // PAYMENT_ERROR for a StripeException, or OTHER_ERROR.
                        PaymentErrorHandler.handleError(e, getContext(), clientSecret -> {
                            Card3dsActivity.startActivityForResult(OrderSimFragment.this,
                                                                   clientSecret,
                                                                   REQUEST_CODE_VERIFY_3DS);
                        }, serverError -> {
                            if (serverError.getType() == ServerErrorType.NETWORK_ERROR) {
                                onAnalyticsEvent(OrderAnalyticsEvent.NETWORK_ERROR);
                            } else {
                                onAnalyticsEvent(OrderAnalyticsEvent.OTHER_ERROR);
                            }
                            if (serverError.getType() == ServerErrorType.UNPROCESSABLE_PARAMETER) {
                                // For this error type, delivery details are reloaded from the
                                // stored place and coordinates, when there are any, before the
                                // server's message is shown. The user then picks from fresh
                                // delivery options.
                                if (mLatLng != null) {
                                    checkAddress(mPlaceId, Single.just(mLatLng));
                                }
                                new AlertDialogFragment.Builder(ERROR_TIME_DIALOG_ID)
                                        .setMessage(e.getLocalizedMessage())
                                        .setPositiveButton(getText(R.string.Generic_Ok))
                                        .setCancelable(false)
                                        .create()
                                        .show(getChildFragmentManager(), null);
                                return true;
                            }
                            return false;
                        }, throwable -> {
                            if (throwable instanceof StripeException) {
                                onAnalyticsEvent(OrderAnalyticsEvent.PAYMENT_ERROR);
                            } else {
                                onAnalyticsEvent(OrderAnalyticsEvent.OTHER_ERROR);
                            }
                            return false;
                        });
                    };
                    if (isStarted()) {
                        mPendingInterfaceAction.run();
                        mPendingInterfaceAction = null;
                    }
                }));
    }

    /**
     * Handles the place picker, pick point and 3DS results; results that are not OK from the
     * pickers leave state unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PLAC_PICKER_REQUEST_CODE: {
                if (resultCode == Activity.RESULT_OK) {
                    // The picker returns either coordinates, which are used directly, or a place
                    // id with an autocomplete session token.
                    mPlaceId = data.getStringExtra("place_id");
                    Single<LatLng> locationSource;
                    if (data.hasExtra("latitude") && data.hasExtra("longitude")) {
                        double latitude = data.getDoubleExtra("latitude", 0);
                        double longitude = data.getDoubleExtra("longitude", 0);
                        mLatLng = new LatLng(latitude, longitude);
                        locationSource = Single.just(mLatLng);
                    } else {
                        AutocompleteSessionToken token = data.getParcelableExtra("token");
                        // The Places lookup is lazy: it runs only when checkAddress subscribes,
                        // asks only for LAT_LNG, and stores the coordinates in mLatLng before
                        // emitting them.
                        locationSource = Single.create(emitter -> {
                            List<Place.Field> placeFields = new ArrayList<>();
                            placeFields.add(Place.Field.LAT_LNG);
                            FetchPlaceRequest request = FetchPlaceRequest.builder(mPlaceId, placeFields)
                                    .setSessionToken(token)
                                    .build();
                            PlacesClient placesClient = Places.createClient(getContext());
                            placesClient.fetchPlace(request).addOnSuccessListener(response -> {
                                mLatLng = response.getPlace().getLatLng();
                                emitter.onSuccess(mLatLng);
                            }).addOnFailureListener(emitter::onError);
                        });
                    }
                    // When stopped, the check is queued in mRunOnStart so its subscription is not
                    // added while the fragment is stopped.
                    if (isStarted()) {
                        checkAddress(mPlaceId, locationSource);
                    } else {
                        mRunOnStart.add(() -> checkAddress(mPlaceId, locationSource));
                    }
                }
                break;
            }
            case REQUEST_CODE_SELECT_PICK_POINT: {
                if (resultCode == Activity.RESULT_OK) {
                    setSelectedPickPoint((PickPoint) data.getSerializableExtra("SELECTED_PICK_POINT"));
                }
                break;
            }
            case REQUEST_CODE_VERIFY_3DS: {
                switch (resultCode) {
                    case Activity.RESULT_OK: {
                        Timber.d("3ds screen completed normally");
                        // After successful verification the same operation is sent again.
                        sendPaymentOperation();
                        break;
                    }
                    case Activity.RESULT_CANCELED: {
                        Timber.d("3ds screen cancelled");
                        // Clearing the method and operation makes the next confirmation build a
                        // new operation.
                        mPendingPaymentMethod = null;
                        mPaymentOperation = null;
                        break;
                    }
                    case 10: {
                        // 3ds screen finished with an error
                        Exception e = (Exception) data.getSerializableExtra("error");
                        Timber.d(e, "3ds screen completed with error");
                        ServerErrorHandler.handleError(e, getContext(), true, null);
                        mPendingPaymentMethod = null;
                        mPaymentOperation = null;
                        break;
                    }
                    case 9: {
                        // 3ds verification denied
                        Timber.d("3ds screen denied");
                        sendPaymentOperation();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Copies the resolved location into the address fields; the apartment is cleared because it
     * belonged to the previous address.
     */
    private void setAddress(DeliveryLocation location) {
        mBinding.countryEditText.setText(location.getCountry());
        mBinding.cityEditText.setText(location.getCity());
        mBinding.addressEditText.setText(location.getAddress());
        mBinding.indexEditText.setText(location.getPostalCode());
        mBinding.apartmentEditText.getText().clear();
    }

    /**
     * Sends a trimmed code unless it is empty or equals the code last sent, and keeps the field
     * disabled with a progress indicator until the request ends.
     */
    private void sendPromoCode() {
        String code = mBinding.promoCodeEditText.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            return;
        }
        if (TextUtils.equals(code, mPreviousSentPromoCode)) {
            return;
        }
        mPreviousSentPromoCode = code;
        mBinding.promoCodeEditText.setEnabled(false);
        mBinding.promoCodeProgress.setVisibility(View.VISIBLE);
        mDisposeOnStop.add(mPromoProvider.activatePromoCode(code)
                                       .subscribeOn(MainSchedulers.getNetworkScheduler())
                                       .observeOn(MainSchedulers.getUiScheduler())
                                       .doOnDispose(() -> mPreviousSentPromoCode = null)
                                       .doFinally(() -> {
                                           mBinding.promoCodeEditText.setEnabled(true);
                                           mBinding.promoCodeProgress.setVisibility(View.GONE);
                                       }).subscribe(() -> {
                    // On success the subclass hook receives the field's current text, and the
                    // price is refetched because mPromoChanged forces reloadPrice past its
                    // staleness check.
                    onPromoCodeActivated(mBinding.promoCodeEditText.getText().toString());
                    mPromoChanged = true;
                    reloadPrice();
                    refreshPrice();
                }, e -> {
                    mPreviousSentPromoCode = null;
                    // Both callbacks put the message on the promo input. A server message is shown
                    // as given and tracked as ORDER_PROMO_CODE_ERROR, otherwise a generic error is
                    // shown.
                    ServerErrorHandler.handleError(e, getContext(), false, serverError -> {
                        ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.ORDER_PROMO_CODE_ERROR);
                        mBinding.promoCodeInput.setError(serverError.getMessage());
                        return true;
                    }, serverError -> {
                        mBinding.promoCodeInput.setError(getString(R.string.Generic_UnknownError));
                        return true;
                    });
                }));
    }

    /**
     * Only days with a schedule entry are selectable, and the picker opens on the location's
     * current date.
     */
    private void showDatePicker() {
        LocalDate currentLocalDate = mDeliveryDetails.getLocation().getCurrentLocalTime().toLocalDate();

        final DeliverySchedule schedule = mSelectedDeliveryMethod.getDeliverySchedule();
        Calendar[] selectableDays = new Calendar[schedule.getEntries().size()];
        for (int i = 0; i < schedule.getEntries().size(); i++) {
            LocalDate date = schedule.getEntries().get(i).getDate();
            // Joda months run from 1 while Calendar months run from 0, so March, month 3, becomes
            // Calendar month 2, and the callback below adds 1 back.
            selectableDays[i] = new GregorianCalendar(date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
        }

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance((view, year, monthOfYear, dayOfMonth) -> {
            DeliverySchedule.Entry entry = schedule.getEntry(new LocalDate(year, monthOfYear + 1, dayOfMonth));
            // A day picked in the calendar starts at its first time interval.
            setSelectedDay(entry, 0, false);
        }, currentLocalDate.getYear(), currentLocalDate.getMonthOfYear() - 1, currentLocalDate.getDayOfMonth());

        datePickerDialog.setSelectableDays(selectableDays);
        datePickerDialog.setLocale(LocaleUtils.getSelectedLocaleOrDefault());
        datePickerDialog.show(getRoutingActivity().getSupportFragmentManager(), "dialog");
    }

    /**
     * Records the day and interval and rebuilds the time spinner for that day. When javaDateFormat
     * is true the day spinner is also moved, with mProgrammaticDateSelection raised so its
     * listener does not reset the interval.
     */
    private void setSelectedDay(DeliverySchedule.Entry entry, int intervalIndex, boolean javaDateFormat) {
        mSelectedEntry = entry;
        mSelectedTimeIntervalIndex = intervalIndex;
        mChooseDayAdapter.setSelectedEntry(entry);
        if (javaDateFormat) {
            mProgrammaticDateSelection = true;
            mBinding.daySpinner.setSelection(mChooseDayAdapter.getScheduleEntryPosition(entry));
            mProgrammaticDateSelection = false;
        }
        mChooseTimeAdapter = new OrderSimChooseTimeAdapter();
        mChooseTimeAdapter.setVariants(mSelectedEntry.getTimeIntervals());
        mBinding.timeSpinner.setAdapter(mChooseTimeAdapter);
        mBinding.timeSpinner.setOnOpenListener(this);

        mBinding.timeSpinner.setSelection(intervalIndex);
        mBinding.timeSpinner.setVisibility(View.VISIBLE);

        // A single interval from 00:00 to 23:59 leaves nothing to choose, so the spinner is
        // hidden; it still holds that interval for submitOrder to read.
        if (mSelectedEntry.getTimeIntervals().size() == 1) {
            LocalTime from = mSelectedEntry.getTimeIntervals().get(0).getFrom();
            LocalTime to = mSelectedEntry.getTimeIntervals().get(0).getTo();
            if (from.getHourOfDay() == 0 && from.getMinuteOfHour() == 0 &&
                to.getHourOfDay() == 23 && to.getMinuteOfHour() == 59) {
                mBinding.timeSpinner.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called on every courier selection; it rebuilds the day adapter from the location's current
     * date and the schedule, then selects the first available entry with interval 0.
     */
    private void setChooseAdapters() {
        mChooseDayAdapter = new OrderSimChooseDayAdapter(getContext(),
                                                         mDeliveryDetails.getLocation().getCurrentLocalTime().toLocalDate(),
                                                         mSelectedDeliveryMethod.getDeliverySchedule());
        mBinding.daySpinner.setAdapter(mChooseDayAdapter);
        mBinding.daySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // While setSelectedDay restores a saved day it raises this flag. A selection event
                // for the entry that is already selected is ignored as well, since the spinner may
                // report a programmatic selection after the flag is lowered. Either way it cannot
                // reselect the entry with time interval 0 and overwrite the restored interval.
                if (mProgrammaticDateSelection
                        || position == mChooseDayAdapter.getScheduleEntryPosition(mSelectedEntry)) {
                    return;
                }

                // item ids 1 and 2 map to schedule entries, 3 opens the date picker
                int type = (int) id;
                switch (type) {
                    case 1:
                    case 2:
                        setSelectedDay(mChooseDayAdapter.getScheduleEntry(position), 0, false);
                        break;
                    case 3:
                        showDatePicker();
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        setSelectedDay(mSelectedDeliveryMethod.getDeliverySchedule().getFirstAvailableEntry(), 0, false);
    }

    /**
     * Adds a full-width button for one method to the delivery types container; a check change on
     * it selects its method through setDeliveryMethod.
     */
    private DeliveryMethodView addDeliveryMethodButton(DeliveryMethod deliveryMethod) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                               ViewGroup.LayoutParams.WRAP_CONTENT);
        DeliveryMethodView deliveryMethodView = new DeliveryMethodView(getContext());
        deliveryMethodView.setDeliveryMethod(deliveryMethod);
        deliveryMethodView.setOnCheckedChangeListener((v, isChecked) -> {
            setDeliveryMethod(deliveryMethod);
        });
        mBinding.deliveryTypesContainer.addView(deliveryMethodView, layoutParams);
        return deliveryMethodView;
    }


    /**
     * Replaces the method buttons with one per non-ESIM method and fires ADDRESS_FILLED, which
     * also happens when details are reapplied after restore.
     */
    private void setDeliveryDetails(DeliveryDetails deliveryDetails) {
        mDeliveryDetails = deliveryDetails;
        onAnalyticsEvent(OrderAnalyticsEvent.ADDRESS_FILLED);

        mBinding.selectAddressInitial.setVisibility(View.GONE);
        mDeliveryMethodViews = new ArrayList<>();
        mBinding.deliveryTypesTitle.setVisibility(View.VISIBLE);
        mBinding.deliveryTypesContainer.setVisibility(View.VISIBLE);
        mBinding.deliveryTypesContainer.removeAllViews();
        for (DeliveryMethod deliveryMethod : deliveryDetails.getDeliveryMethods()) {
            if (deliveryMethod.getType() == DeliveryType.ESIM) {
                continue;
            }
            mDeliveryMethodViews.add(addDeliveryMethodButton(deliveryMethod));
        }
        // The address fields are filled by checkAddress, so text restored with the view is kept.
    }

    /**
     * Checks the matching button, hides every delivery container and then shows the ones for the
     * chosen type. A type without a case, such as ESIM, shows none. The price is redrawn because
     * the delivery price may change.
     */
    private void setDeliveryMethod(DeliveryMethod deliveryMethod) {
        mSelectedDeliveryMethod = deliveryMethod;
        if (mDeliveryMethodViews != null) {
            for (DeliveryMethodView view : mDeliveryMethodViews) {
                view.setChecked(view.getDeliveryMethod().equals(mSelectedDeliveryMethod));
            }
        }
        mBinding.addressContainer.setVisibility(View.GONE);
        mBinding.mailDeliveryContainer.setVisibility(View.GONE);
        mBinding.courierDeliveryContainer.setVisibility(View.GONE);
        mBinding.pickPointContainer.setVisibility(View.GONE);
        TextView type = null;
        switch (mSelectedDeliveryMethod.getType()) {
            case COURIER:
                mBinding.addressContainer.setVisibility(View.VISIBLE);
                mBinding.courierDeliveryContainer.setVisibility(View.VISIBLE);
                type = mBinding.courierDeliveryInformation;
                break;
            case MANUAL:
                mBinding.addressContainer.setVisibility(View.VISIBLE);
                mBinding.mailDeliveryContainer.setVisibility(View.VISIBLE);
                type = mBinding.mailDeliveryInformation;
                break;
            case PICK_POINT:
                mBinding.pickPointContainer.setVisibility(View.VISIBLE);
                type = mBinding.pickPointDeliveryInformationGeneral;
                break;
        }
        // Courier selection resets the day and time spinners to the first available entry.
        if (mSelectedDeliveryMethod.getType() == DeliveryType.COURIER) {
            setChooseAdapters();
        }
        // The method's note goes into the information view for its type and is hidden when empty.
        if (type != null) {
            if (!TextUtils.isEmpty(mSelectedDeliveryMethod.getNote())) {
                type.setVisibility(View.VISIBLE);
                type.setText(mSelectedDeliveryMethod.getNote());
            } else {
                type.setVisibility(View.GONE);
            }
        }
        refreshPrice();
    }

    /**
     * Empty values hide their line instead of leaving a blank row.
     */
    private void setPickPointInfo(TextView textView, String info) {
        if (TextUtils.isEmpty(info)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(info);
        }
    }

    /**
     * Swaps the select button for the point's details; the metro line is formatted only when the
     * point has a metro value.
     */
    private void setSelectedPickPoint(PickPoint pickPoint) {
        mSelectedPickPoint = pickPoint;
        mBinding.selectPickPoint.setVisibility(View.GONE);
        mBinding.selectedPickPointContainer.setVisibility(View.VISIBLE);
        setPickPointInfo(mBinding.pickPointBrand, mSelectedPickPoint.getBrand());
        setPickPointInfo(mBinding.pickPointMetro,
                         (TextUtils.isEmpty(mSelectedPickPoint.getMetro()))
                                 ? null : getString(R.string.OrderSim_Pickup_MetroFormat, mSelectedPickPoint.getMetro()));
        setPickPointInfo(mBinding.pickPointAddress, mSelectedPickPoint.getAddress());
        setPickPointInfo(mBinding.pickPointSchedule, mSelectedPickPoint.getSchedule());
        setPickPointInfo(mBinding.pickPointContacts, mSelectedPickPoint.getPhone());
        mBinding.pickPointDeliveryInformationSpecific.setText(pickPoint.getTimeDescription());
    }

    /**
     * Sets layout status 1, which makes submitOrder ignore presses, and hides all delivery
     * controls. It then resolves the location and loads delivery details from the coordinates.
     */
    private void checkAddress(String placeId, Single<LatLng> locationSource) {
        mBinding.setLayoutStatus(1);
        mBinding.selectAddressInitial.setVisibility(View.GONE);
        mBinding.addressLoadingIndicator.setVisibility(View.VISIBLE);
        mBinding.deliveryTypesTitle.setVisibility(View.GONE);
        mBinding.deliveryTypesContainer.setVisibility(View.GONE);
        mBinding.addressContainer.setVisibility(View.GONE);
        mBinding.mailDeliveryContainer.setVisibility(View.GONE);
        mBinding.courierDeliveryContainer.setVisibility(View.GONE);
        mBinding.pickPointContainer.setVisibility(View.GONE);

        mDisposeOnStop.add(locationSource.flatMap(latLng -> mOrderProvider.loadDeliveryDetails(placeId,
                                                                                               latLng.latitude,
                                                                                               latLng.longitude))
                                   .subscribeOn(Schedulers.newThread())
                                   .observeOn(AndroidSchedulers.mainThread())
                                   .doFinally(() -> {
                                       // doFinally runs after the result callbacks, so after a
                                       // failed check the cleared details bring the select address
                                       // button back.
                                       if (mDeliveryDetails == null) {
                                           mBinding.selectAddressInitial.setVisibility(View.VISIBLE);
                                       }
                                       mBinding.addressLoadingIndicator.setVisibility(View.GONE);
                                       mBinding.setLayoutStatus(2);
                                   })
                                   .subscribe(deliveryDetails -> {
                                       int nonEsimMethodsCount = CollectionsKt.count(deliveryDetails.getDeliveryMethods(), v -> v.getType() != DeliveryType.ESIM);
                                       // With no non-ESIM method the address cannot be served; a
                                       // dialog says so and the previous details are left in
                                       // place.
                                       if (nonEsimMethodsCount == 0) {
                                           AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                                           builder.setTitle(R.string.OrderSim_DeliveryUnavailable_Title);
                                           builder.setMessage(R.string.OrderSim_DeliveryUnavailable_Message);
                                           builder.setPositiveButton(R.string.Generic_Ok, null);
                                           builder.create().show();
                                       } else {
                                           DeliveryLocation deliveryLocation = deliveryDetails.getLocation();
                                           // mMcadDialog is shown for a location in the Moscow
                                           // region that is outside the ring road, and setup
                                           // continues.
                                           if (!deliveryLocation.isInsideMoscowRingRoad() && deliveryLocation.isInsideMoscowRegion()) {
                                               mMcadDialog.show();
                                           }
                                           // Details come before the method, since
                                           // setDeliveryMethod checks the buttons that
                                           // setDeliveryDetails builds.
                                           setDeliveryDetails(deliveryDetails);
                                           setAddress(deliveryDetails.getLocation());
                                           // The first non-eSIM method in the server's list
                                           // becomes the selection, matching the buttons, which
                                           // skip eSIM methods.
                                           setDeliveryMethod(CollectionsKt.first(deliveryDetails.getDeliveryMethods(), v -> v.getType() != DeliveryType.ESIM));
                                       }
                                 }, e -> {
                                       // A failed check clears the details and selection so the
                                       // form cannot be submitted against stale delivery options.
                                       mDeliveryDetails = null;
                                       mSelectedDeliveryMethod = null;
                                       ServerErrorHandler.handleError(e, getContext(), true, null);
                                   }));
    }

    /**
     * Opening the time spinner hides the keyboard so it does not cover the list.
     */
    @Override
    public void onOpen() {
        TextInputUtils.hideKeyboard(getActivity());
    }

    /**
     * Button handler of mMcadDialog; it only dismisses the dialog.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Records SIM_COUNT_FILLED and parses the new amount. It shows the multi-SIM note for counts
     * above 1 and reloads the price for the new count.
     */
    @Override
    public void onAmountChange(String newAmount) {
        onAnalyticsEvent(OrderAnalyticsEvent.SIM_COUNT_FILLED);
        int value = Integer.valueOf(newAmount);
        mBinding.setAmount(value);
        mBinding.simCountDescription.setVisibility(value > 1 ? View.VISIBLE : View.GONE);
        reloadPrice();
        refreshPrice();
    }

    /**
     * Retries the price load when connectivity returns and no price has been loaded yet; an
     * existing price is left alone.
     */
    private class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (InternetConnectionUtils.isNetworkAvailable(context) && mPrice == null) {
                reloadPrice();
                refreshPrice();
            }
        }
    }

    private void injectTestData() {
    }

    /**
     * Called once the payment response arrives, with the SIM total, delivery excluded, and the
     * ordered count.
     */
    protected abstract void onOrderComplete(Money price, int quantity);

    /**
     * False hides the promo code input in onCreateView.
     */
    protected abstract boolean canEnterPromoCode();

    /**
     * False hides the SIM count input and its row in the confirmation dialog.
     */
    protected abstract boolean canSelectSimCount();

    /**
     * Subscribed on the network scheduler by reloadPrice; the returned price's SIM count should
     * match the requested one, since refreshPrice compares them.
     */
    protected abstract Single<SimCardPrice> loadPrice(int orderedSimCount);

    /**
     * Receives the promo field's text after the server accepts the code.
     */
    protected abstract void onPromoCodeActivated(String promoCode);

    /**
     * Builds the operation that sendPaymentOperation sends; a blank PaymentMethod is passed for
     * completely free orders.
     */
    protected abstract PaymentOperation<?> createPaymentOperation(PaymentMethod paymentMethod, Order info);

    /**
     * Receives every OrderAnalyticsEvent this class raises, from START in onCreateView to payment
     * error events.
     */
    protected abstract void onAnalyticsEvent(OrderAnalyticsEvent event);

    /**
     * Called with every non-null saved state bundle in onViewStateRestored, and its result
     * replaces mPaymentOperation.
     */
    protected abstract PaymentOperation<?> restorePaymentOperation(Bundle savedInstanceState);
}
