/*
 * Dashboard card that turns the customer's status into a title, a description and a set of action
 * buttons, and sends each button to its screen through the path guard. onCreateView wires the
 * buttons and, if customer data is already cached, draws it at once with no eSIM. onStart then
 * combines the customer resource with the purchased-eSIM stream and redraws on updates. mCustomer
 * holds the last customer seen and is read by the click handlers; mEsim holds the purchased eSIM
 * or null. For ACTIVATION_REJECTED, a separate subscription fills the description with server-made
 * rejection messages; it is ended in onStop or when the status changes.
 */
package com.melrono.ui.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.melrono.R;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.SubfragmentUserStatusBinding;
import com.melrono.di.Injector;
import com.melrono.model.esim.IEsimProvider;
import com.melrono.model.esim.storage.Esim;
import com.melrono.model.faq.FaqArticleLink;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.user.activation.IActivationProvider;
import com.melrono.model.user.activation.status.IActivationStatusProvider;
import com.melrono.model.user.activation.status.storage.ActivationError;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.storage.Customer;
import com.melrono.model.user.profile.storage.CustomerStatus;
import com.melrono.ui.activation.ActivateSimFragment;
import com.melrono.ui.drimclub.simrecovery.ReactivateSimFragment;
import com.melrono.ui.drimclub.simrecovery.RecoveryOrderSimFragment;
import com.melrono.ui.esim.EsimInstallationFragment;
import com.melrono.ui.faq.FaqArticleFragment;
import com.melrono.ui.order.SelectSimTypeFragment;
import com.melrono.ui.payment.RefillFragment;
import com.melrono.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class UserStatusDashboardSubfragment extends DashboardSubfragment {

    @Inject
    IUserProvider mUserProvider;
    @Inject
    IPathGuard mPathGuard;
    @Inject
    IActivationProvider mActivationProvider;
    @Inject
    IActivationStatusProvider mActivationStatusProvider;
    @Inject
    IEsimProvider mEsimProvider;

    // Data
    private Customer mCustomer;
    /**
     * The last purchased eSIM from the combined stream, or null when there is none. It is set only
     * in onStart's subscriber.
     */
    private Esim mEsim;

    // UI elements
    private SubfragmentUserStatusBinding mBinding;
    /**
     * Kept outside mDisposeOnStop so that begin/stopObservingRejectionReason can end it as soon as
     * the status leaves ACTIVATION_REJECTED, not only at onStop.
     */
    private Disposable mRejectionReasonDisposable;

    public UserStatusDashboardSubfragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Injector.userComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = SubfragmentUserStatusBinding.inflate(inflater, container, false);

        // Set up click listeners
        mBinding.orderSimButton.setOnClickListener(v -> orderSim());
        mBinding.activateSimButton.setOnClickListener(v -> activateSim());
        mBinding.activateEsimButton.setOnClickListener(v -> activateEsim());
        mBinding.refillBalanceButton.setOnClickListener(v -> refillBalance());

        // getCurrentData() gives the cached customer, if any, so the card can be drawn before
        // onStart's stream emits. The eSIM is passed as null because it is only known from that
        // stream.
        Customer customer = mUserProvider.getCustomerNetworkResource().getCurrentData();
        if (customer != null) {
            mCustomer = customer;
            refreshView(customer, null);
        }

        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // combineLatest emits once both streams have emitted, then on each change of either,
        // pairing the latest customer snapshot with the latest eSIM optional. throttleLast keeps
        // only the last pair in each 100 ms window, so both sources updating together cause one
        // redraw instead of two.
        disposeOnStop(
            Observable.combineLatest(mUserProvider.getCustomerNetworkResource().getObservable(), mEsimProvider.getPurchasedEsim(), Pair::new)
                .throttleLast(100, TimeUnit.MILLISECONDS)
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(pair -> {
                        Customer customer = pair.first.getData();
                        // mEsim is updated even when the snapshot has no customer, but the view is
                        // redrawn only when customer data is present.
                        mEsim = pair.second.orElse(null);
                        if (customer != null) {
                            mCustomer = customer;
                            refreshView(mCustomer, mEsim);
                        }
                    }));
    }

    @Override
    public void onStop() {
        super.onStop();

        // The rejection subscription is not in mDisposeOnStop, so it is ended here. refreshView
        // starts it again whenever it next draws ACTIVATION_REJECTED.
        stopObservingRejectionReason();
    }

    /**
     * Every optional element is hidden first, and the switch then shows only the ones for the
     * current status, so nothing from the previous status stays visible. For example, SIM_ORDERED
     * with an eSIM shows only activateEsimButton, and with esim null it shows only
     * activateSimButton.
     */
    private void refreshView(Customer customer, Esim esim) {

        // Cancel rejection reason observation if we're not rejected any more
        if (customer.getStatus() != CustomerStatus.ACTIVATION_REJECTED) {
            stopObservingRejectionReason();
        }

        // Hide control elements which may be shown depending on customer status
        mBinding.moreInfoButton.setVisibility(View.GONE);
        mBinding.statusDescriptionAdditional.setVisibility(View.GONE);
        mBinding.orderSimButton.setVisibility(View.GONE);
        mBinding.activateSimButton.setVisibility(View.GONE);
        mBinding.activateEsimButton.setVisibility(View.GONE);
        mBinding.refillBalanceButton.setVisibility(View.GONE);

        switch (customer.getStatus()) {
            case REGISTERED:
                mBinding.statusTitle.setText(R.string.SimInfo_DemoModeTitle);
                mBinding.statusDescription.setText(R.string.SimInfo_State_Initial);
                mBinding.orderSimButton.setVisibility(View.VISIBLE);
                mBinding.activateSimButton.setVisibility(View.VISIBLE);
                break;

            case SIM_ORDERED:
                mBinding.statusTitle.setText(R.string.SimInfo_DemoModeTitle);
                mBinding.statusDescription.setText(R.string.SimInfo_State_Ordered);
                if (esim == null) {
                    mBinding.activateSimButton.setVisibility(View.VISIBLE);
                } else {
                    mBinding.activateEsimButton.setVisibility(View.VISIBLE);
                }
                break;

            case AWAITING_ACTIVATION:
                mBinding.statusTitle.setText(R.string.SimInfo_DemoModeTitle);
                mBinding.statusDescription.setText(R.string.SimInfo_State_RequestedActivation);
                break;

            // The description is not set in this case. The rejection-reason subscriber replaces it
            // with the server messages, and until they arrive it keeps whatever it last showed.
            case ACTIVATION_REJECTED:
                mBinding.statusTitle.setText(R.string.SimInfo_Rejected);
                // Start obtaining the rejection reason
                beginObservingRejectionReason();
                mBinding.activateSimButton.setVisibility(View.VISIBLE);
                break;

            case AWAITING_REFILL:
                mBinding.statusTitle.setText(R.string.SimInfo_DemoModeTitle);
                mBinding.statusDescription.setText(R.string.SimInfo_State_NeedFirstRefill);
                mBinding.refillBalanceButton.setVisibility(View.VISIBLE);
                break;

            case AWAITING_RECOVERY:
                mBinding.statusTitle.setText(R.string.SimInfo_RecoveryMode);
                mBinding.statusDescription.setText(R.string.SimInfo_State_Recovery);
                mBinding.activateSimButton.setVisibility(View.VISIBLE);
                break;

            // Both the order and activate buttons are shown here. Their handlers check for
            // SIM_EXPIRED and open the recovery and reactivation screens instead of the usual
            // ones.
            case SIM_EXPIRED:
                mBinding.statusTitle.setText(R.string.SimInfo_Blocked);
                mBinding.statusDescription.setText(R.string.SimInfo_Blocked_Hint1);
                mBinding.moreInfoButton.setVisibility(View.VISIBLE);
                // The listener is reassigned on each redraw, so it always opens the article for
                // the status that made the button visible.
                mBinding.moreInfoButton.setOnClickListener(v -> openFaq(FaqArticleLink.SIM_CARD_IDLE_PERIOD));
                mBinding.statusDescriptionAdditional.setVisibility(View.VISIBLE);
                mBinding.statusDescriptionAdditional.setText(R.string.SimInfo_Blocked_Hint2);
                mBinding.orderSimButton.setVisibility(View.VISIBLE);
                mBinding.activateSimButton.setVisibility(View.VISIBLE);
                break;

            case SIM_DISABLED:
                mBinding.statusTitle.setText(R.string.SimInfo_Disabled);
                mBinding.statusDescription.setText(R.string.SimInfo_Disabled_Hint1);
                mBinding.moreInfoButton.setVisibility(View.VISIBLE);
                mBinding.moreInfoButton.setOnClickListener(v -> openFaq(FaqArticleLink.SIM_CARD_DISABLED));
                break;

            case IDLE_FEE:
                mBinding.statusTitle.setText(R.string.SimInfo_IdleFee);
                mBinding.statusDescription.setText(R.string.SimInfo_IdleFee_Hint1);
                mBinding.moreInfoButton.setVisibility(View.VISIBLE);
                mBinding.moreInfoButton.setOnClickListener(v -> openFaq(FaqArticleLink.SIM_CARD_IDLE_PERIOD));
                break;

            // Any other status keeps the previous title and description, with all optional
            // elements hidden.
            default:
                break;
        }
    }

    private void beginObservingRejectionReason() {
        // Any earlier subscription is ended first so only one is active, since refreshView calls
        // this again on each redraw that sees ACTIVATION_REJECTED.
        stopObservingRejectionReason();
        mRejectionReasonDisposable = mActivationStatusProvider.activationErrorsObserver()
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(errors -> {
                    // Server-made messages are joined with a blank line between them. For errors A
                    // (server), B (not server), C (server), the text is "A\n\nC". If no error came
                    // from the server, the description is set to an empty string.
                    StringBuilder rejectionReason = new StringBuilder();
                    for (ActivationError error : errors) {
                        // Only errors created by the server are shown
                        if (!error.isCreatedByServer()) {
                            continue;
                        }
                        if (rejectionReason.length() != 0) {
                            rejectionReason.append("\n\n");
                        }
                        rejectionReason.append(error.getMessage());
                    }
                    mBinding.statusDescription.setText(rejectionReason.toString());
                });
    }

    private void stopObservingRejectionReason() {
        RxUtils.safeUnsubscribe(mRejectionReasonDisposable);
    }

    // Widget handlers

    public void refillBalance() {
        // The refill screen is pushed only from inside the callback handed to openGuardedPath, so
        // the path guard decides whether navigation happens.
        mPathGuard.openGuardedPath(getContext(), "/balance/recharge/", () -> {
            getRoutingActivity().pushFragment(RefillFragment.newInstance(null));
        });
    }

    public void orderSim() {
        // refreshView, which makes this button visible, is always called after mCustomer is
        // assigned. SIM_EXPIRED leads to the recovery order flow; any other status goes to SIM
        // type selection.
        if (mCustomer.getStatus() == CustomerStatus.SIM_EXPIRED) {
            mPathGuard.openGuardedPath(getContext(), "/drimclub/sim_recovery/", () -> {
                getRoutingActivity().pushFragment(RecoveryOrderSimFragment.newInstance());
            });
        } else {
            mPathGuard.openGuardedPath(getContext(), "/balance/ordersim/", () -> {
                getRoutingActivity().pushFragment(SelectSimTypeFragment.newInstance());
            });
        }
    }

    /**
     * Unlike the other handlers, this opens the article directly, with no path guard.
     */
    public void openFaq(FaqArticleLink faqArticleLink) {
        getRoutingActivity().pushFragment(FaqArticleFragment.newInstance(faqArticleLink));
    }

    public void activateSim() {
        // AWAITING_RECOVERY and SIM_EXPIRED lead to reactivation, and every other status goes to
        // normal activation. Both branches pass the same guarded path, so only the pushed screen
        // differs.
        if (mCustomer.getStatus() == CustomerStatus.AWAITING_RECOVERY || mCustomer.getStatus() == CustomerStatus.SIM_EXPIRED) {
            mPathGuard.openGuardedPath(getContext(), "/balance/activatesim/", () -> {
                getRoutingActivity().pushFragment(ReactivateSimFragment.newInstance());
            });
        } else {
            mPathGuard.openGuardedPath(getContext(), "/balance/activatesim/", () -> {
                getRoutingActivity().pushFragment(ActivateSimFragment.newInstance(true));
            });
        }
    }

    public void activateEsim() {
        // Reached only from activateEsimButton, which refreshView shows only for SIM_ORDERED when
        // a purchased eSIM is present.
        mPathGuard.openGuardedPath(getContext(), "/balance/setupesim/", () -> {
            getRoutingActivity().pushFragment(EsimInstallationFragment.newInstance());
        });
    }
}
