/*
 * Lets the user pick a saved payment card or enter or scan a new one, and turns that choice into a
 * PaymentMethod. The whole selection is one string (a card id, the NEW_CARD marker, or null), and
 * setSelectedCard and checkRadioButton keep the input view's visibility and the checked rows in
 * step with it. onStart subscribes to the cards and customer resources, and each emission updates
 * fields and calls refreshInterface, which rebuilds the rows through refreshOptions and picks a
 * default when the old choice is gone. Every view method needs mBinding, so none may run before
 * onCreateView.
 */
package com.melrono.ui.payment.card;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.melrono.core.MainSchedulers;
import com.melrono.model.base.NetworkResourceState;
import com.melrono.model.network.errors.ServerErrorHandler;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.payment.PaymentMethod;
import com.melrono.model.payment.cards.CardInfo;
import com.melrono.model.payment.cards.IPaymentCardsProvider;
import com.melrono.model.payment.cards.storage.Card;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.storage.CustomerStatus;
import com.melrono.ui.alerts.AlertDialogFragment;
import com.melrono.ui.base.BaseFragment;
import com.melrono.ui.payment.R;
import com.melrono.ui.payment.databinding.FragmentPaymentBinding;
import com.melrono.utils.IdempotencyKey;

import dagger.android.support.AndroidSupportInjection;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PaymentFragment extends BaseFragment implements CreditCardItemView.OnCreditCardSelectedListener, CreditCardItemView.OnCreditCardDeleteListener {

    /**
     * Assigned directly by PaymentFragment_MembersInjector in this package, so these fields cannot
     * be private.
     */
    @Inject IPaymentCardsProvider mCardsProvider;
    @Inject IUserProvider mUserProvider;
    @Inject IPathGuard mPathGuard;

    /**
     * Rows in the same order as mCards, with the new-card row always last; refreshOptions replaces
     * the whole list.
     */
    private List<CreditCardItemView> mCreditCardItemViews = new ArrayList<>();
    /**
     * Null until the first cards snapshot arrives or whenever a snapshot carries no data.
     */
    private List<? extends Card> mCards;

    private static final int SCAN_REQUEST_CODE = 10;
    private static final String NEW_CARD = "new";
    private static final String SAVE_INSTANCE_SELECTED_CARD = "selectedCard";

    /**
     * Created for a fresh fragment and carried across recreation through the saved bundle rather
     * than regenerated.
     */
    private IdempotencyKey mIdempotencyKey;
    /**
     * True when the customer status is REGISTERED; refreshInterface then forces the new-card entry
     * and hides the saved-card list.
     */
    private boolean mFirstOrder;

    /**
     * A card id, NEW_CARD, or null meaning nothing has been chosen yet.
     */
    private String mSelectedCard;
    /**
     * Null until the first cards snapshot, and while null refreshInterface leaves the cards area
     * untouched.
     */
    private NetworkResourceState mCardsState;
    private List<OnCreditCardSelectionChangedListener> mCardSelectionListeners = new ArrayList<>();

    private FragmentPaymentBinding mBinding;

    @Override
    public void onCreate(Bundle savedState) {
        AndroidSupportInjection.inject(this);
        super.onCreate(savedState);

        // After recreation both the key and the choice come back from the bundle, so onCreateView
        // can reapply the input visibility before any data arrives.
        if (savedState == null) {
            mIdempotencyKey = new IdempotencyKey();
        } else {
            mIdempotencyKey = IdempotencyKey.restoreState(savedState);
            mSelectedCard = savedState.getString(SAVE_INSTANCE_SELECTED_CARD);
        }
	}

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mIdempotencyKey.saveState(outState);
        outState.putString(SAVE_INSTANCE_SELECTED_CARD, mSelectedCard);
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentPaymentBinding.inflate(inflater, container, false);

        if (NEW_CARD.equals(mSelectedCard)) {
            getCardInputView().setVisibility(View.VISIBLE);
        } else {
            getCardInputView().setVisibility(View.GONE);
        }

        // mCards is usually still null here, so only the new-card row is built until a snapshot
        // arrives.
        refreshOptions();

		return mBinding.getRoot();
	}

	@Override
	public void onStart() {
		super.onStart();

        // Asks for a refresh if needed and then subscribes on the UI scheduler; each snapshot
        // replaces both the state and the list before redrawing.
        mCardsProvider.getCardsNetworkResource().updateIfNeeded();
        mDisposeOnStop.add(mCardsProvider.getCardsNetworkResource().getObservable().observeOn(MainSchedulers.getUiScheduler()).subscribe((snapshot) -> {
            mCardsState = snapshot.getState();
            mCards = snapshot.getData();
            refreshInterface();
        }));

        mUserProvider.getCustomerNetworkResource().updateIfNeeded();
        mDisposeOnStop.add(mUserProvider.getCustomerNetworkResource().getObservable().observeOn(MainSchedulers.getUiScheduler()).subscribe((snapshot) -> {
            // Snapshots without data are ignored, so mFirstOrder keeps its last value until a
            // customer is loaded.
            if (snapshot.getData() != null) {
                mFirstOrder = snapshot.getData().getStatus() == CustomerStatus.REGISTERED;
                refreshInterface();
            }
        }));
	}

    @Override
    public boolean isTracked() {
        return false;
    }

    public CreditCardInputView getCardInputView() {
        return mBinding.creditCardInput;
    }

    /**
     * A null card builds the new-card row, checked only when the selection is NEW_CARD; otherwise
     * the row is checked when its id equals the selection.
     */
    private CreditCardItemView addCreditCardView(Card card) {
        CreditCardItemView itemView = new CreditCardItemView(getContext());
        itemView.setCard(card);
        itemView.setOnSelectListener(this);
        itemView.setOnDeleteListener(this);
        itemView.setOnScanListener(this::scanCreditCard);

        if (card == null) {
            itemView.setChecked(NEW_CARD.equals(mSelectedCard));
        } else {
            itemView.setChecked(card.getId().equals(mSelectedCard));
        }

        mBinding.options.addView(itemView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        return itemView;
    }

    private void refreshOptions() {
        // Views and row list are cleared together so checkRadioButton only walks rows that are on
        // screen.
        mCreditCardItemViews = new ArrayList<CreditCardItemView>();

        mBinding.options.removeAllViews();

        if (mCards != null) {
            for (Card card : mCards) {
                mCreditCardItemViews.add(addCreditCardView(card));
            }
        }

        // Always add the new card option
        mCreditCardItemViews.add(addCreditCardView(null));
    }

    public interface OnCreditCardSelectionChangedListener {
        void onCreditCardSelectionChanged();
    }

    public void addOnCreditCardSelectionChangedListener(OnCreditCardSelectionChangedListener listener) {
        mCardSelectionListeners.add(listener);
    }

    public void removeOnCreditCardSelectionChangedListener(OnCreditCardSelectionChangedListener listener) {
        mCardSelectionListeners.remove(listener);
    }

    @Override
    public void onCreditCardSelected(Card card) {
        // The literal equals NEW_CARD, so tapping the new-card row selects it; listeners are told
        // after the state and views change.
        setSelectedCard(card == null ? "new" : card.getId());

        for (OnCreditCardSelectionChangedListener listener : mCardSelectionListeners) {
            listener.onCreditCardSelectionChanged();
        }
    }

    @Override
    public void onCreditCardDelete(Card card) {
        String title = getString(R.string.Payment_Methods_Remove_ConfirmDialogTitle);

        // The card is removed only from the positive button; cancelling just closes the dialog.
        new AlertDialog.Builder(getContext())
            .setTitle(title)
            .setPositiveButton(R.string.Payment_Methods_Remove_ConfirmDialog_Ok, (dialog, which) -> {
                removeCard(card);
            })
            .setNegativeButton(R.string.Generic_Cancel, (dialog, which) -> {
                dialog.dismiss();
            })
            .show();
    }

    private void removeCard(Card card) {
        showProgressDialog(R.string.Generic_Progress, false);

        // Removal runs on a new thread and reports back on the main thread, closing the progress
        // dialog either way and passing errors to ServerErrorHandler. The rows are not touched
        // here; they change only when a new snapshot reaches refreshInterface.
        mCardsProvider.removeCard(card)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(() -> {
                dismissProgressDialog();
            }, (e) -> {
                dismissProgressDialog();
                ServerErrorHandler.handleError(e, getContext(), true, null);
            })
            .isDisposed();
    }

    public void setSelectedCard(String card) {
        // Null or empty falls back to NEW_CARD, so the selection is never null after this call.
        if (TextUtils.isEmpty(card)) {
            mSelectedCard = NEW_CARD;
        } else {
            mSelectedCard = card;
        }

        if (NEW_CARD.equals(mSelectedCard)) {
            getCardInputView().setVisibility(View.VISIBLE);
        } else {
            getCardInputView().setVisibility(View.GONE);
        }

        checkRadioButton(mSelectedCard);
    }

    private void checkRadioButton(String selectedCard) {
        // For NEW_CARD only the null-card row is checked; for an id, only the row whose card has
        // that id, so an unknown id leaves no row checked.
        for (CreditCardItemView optionView : mCreditCardItemViews) {
            if (NEW_CARD.equals(selectedCard)) {
                optionView.setChecked(optionView.getCard() == null);
            } else {
                optionView.setChecked(optionView.getCard() != null && optionView.getCard().getId().equals(selectedCard));
            }
        }
    }

    /**
     * First orders force the new-card entry and hide the list. With no cards state nothing
     * changes. If no update has ever succeeded or there is no data, a loading or error message
     * shows. Otherwise the rows are rebuilt and the selection checked.
     */
    private void refreshInterface() {
        if (mFirstOrder) {
            setSelectedCard(NEW_CARD);
            mBinding.titleView.setVisibility(View.GONE);
            mBinding.cardsMessage.setVisibility(View.GONE);
            mBinding.options.setVisibility(View.GONE);
        } else if (mCardsState != null) {
            mBinding.titleView.setVisibility(View.VISIBLE);

            if (mCardsState.getLastSuccessfulUpdate() == 0 || mCards == null) {
                mBinding.cardsMessage.setVisibility(View.VISIBLE);

                if (mCardsState.isUpdating()) {
                    mBinding.cardsMessage.setText(R.string.Payment_CardsLoading);
                } else {
                    mBinding.cardsMessage.setText(R.string.Generic_UnknownError);
                }
            } else {
                if (mCards.size() == 0) {
                    mBinding.cardsMessage.setVisibility(View.VISIBLE);
                    mBinding.cardsMessage.setText(R.string.Payment_Methods_NoCards);
                } else {
                    mBinding.cardsMessage.setVisibility(View.GONE);
                }
                refreshOptions();

                // Drops a choice that no longer matches any card, keeping NEW_CARD. Example:
                // selected "c2", list now [c1, c3], so the selection becomes null and then "c1" is
                // chosen below.
                if (!isSelectedCardInCurrentCardList() && !TextUtils.equals(mSelectedCard, NEW_CARD)) {
                    mSelectedCard = null;
                }

                // The recursive redraw ends after one more pass, because setSelectedCard has made
                // the selection non-null.
                if (mSelectedCard == null) {
                    if (mCards.size() == 0) {
                        setSelectedCard(NEW_CARD);
                    } else {
                        setSelectedCard(mCards.get(0).getId());
                    }

                    // Redraw everything to reflect the new selection
                    refreshInterface();
                }
            }
        }
    }

    private boolean isSelectedCardInCurrentCardList() {
        if (mCards == null) {
            return false;
        }

        for (Card card : mCards) {
            if (card.getId().equals(mSelectedCard)) {
                return true;
            }
        }

        return false;
    }

    public String getSelectedCardId() {
        return mSelectedCard;
    }

    /**
     * A new card is valid only when the input passes validation; any non-null id counts, even one
     * missing from mCards.
     */
    public boolean isValidCardSelected() {
        if (NEW_CARD.equals(mSelectedCard)) {
            return getCardInputView().isValidationCorrect();
        }

        return mSelectedCard != null;
    }

    /**
     * Returns null when the selection is invalid, when no card list is loaded, or when the id
     * matches no card.
     */
    public PaymentMethod getSelectedPaymentMethod() {
        if (!isValidCardSelected()) {
            return null;
        }

        if (mSelectedCard.equals(NEW_CARD)) {
            String cardNumber = getCardInputView().getNumber();
            String month = getCardInputView().getMonth();
            // The year is read as two digits, the same form the scan result is written in.
            String year = getCardInputView().getYearTwoDigits();
            String cvc = getCardInputView().getCvc();

            return new PaymentMethod(new CardInfo(cardNumber, month, year, cvc));
        }

        if (mCards == null) {
            return null;
        }

        for (Card card : mCards) {
            if (card.getId().equals(mSelectedCard)) {
                return new PaymentMethod(card);
            }
        }

        return null;
    }

    public void scanCreditCard() {
        // Hands the launch to mPathGuard under "/scancard/"; the lambda starts the card.io scanner
        // with SCAN_REQUEST_CODE.
        mPathGuard.openGuardedPath(getContext(), "/scancard/", () -> {
            Intent scanIntent = new Intent(getContext(), CardIOActivity.class);

            // Skips card.io's confirmation and manual entry screens, keeps the app theme, and
            // requires and scans the expiry date.
            scanIntent.putExtra("io.card.payment.suppressConfirmation", true);
            scanIntent.putExtra("io.card.payment.suppressManual", true);
            scanIntent.putExtra("io.card.payment.keepApplicationTheme", true);
            scanIntent.putExtra("io.card.payment.requireExpiry", true);
            scanIntent.putExtra("io.card.payment.scanExpiry", true);

            startActivityForResult(scanIntent, SCAN_REQUEST_CODE);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for this request that carry a scan result are handled; cancelled scans and
        // other requests fall through.
        if (requestCode == SCAN_REQUEST_CODE && data != null && data.hasExtra("io.card.payment.scanResult")) {
            CreditCard scanResult = data.getParcelableExtra("io.card.payment.scanResult");

            if (scanResult.getFormattedCardNumber() == null) {
                AlertDialogFragment.showSimpleMessage(getChildFragmentManager(), R.string.Payment_AddCard_ScanError);
            } else {
                if (scanResult.getFormattedCardNumber() != null) {
                    getCardInputView().setNumber(scanResult.getFormattedCardNumber());
                }

                // A zero field means that part was not read, so the input keeps its current value.
                if (scanResult.expiryMonth != 0) {
                    getCardInputView().setMonth(scanResult.expiryMonth);
                }

                if (scanResult.expiryYear != 0) {
                    // Keeps the last two digits, e.g. 2027 % 100 gives 27.
                    int year = scanResult.expiryYear % 100;
                    getCardInputView().setYearTwoDigits(year);
                }

                // Switches to the new-card entry so the filled-in input becomes visible.
                setSelectedCard("new");
            }
        }
    }
}
