/*
 * Shows a paged list of payment history entries in a RecyclerView, picking one of thirteen item
 * layouts by the entry's type, plus a paging status row at the end. getItemViewType maps each
 * entry type to a view-type constant. onCreateViewHolder inflates the matching layout into a
 * holder that receives the user and this adapter as its expand listener. onBindViewHolder hands
 * the holder its entry and the stored expanded flag. Expansion state lives in a map keyed by entry
 * id and is updated through onExpandToggled, so a recycled holder shows the state of its new
 * entry, not its previous one.
 */
package com.melrono.ui.payment.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melrono.model.base.NetworkResourceState;
import com.melrono.model.payment.history.storage.PaymentHistoryItem;
import com.melrono.model.user.profile.storage.User;
import com.melrono.ui.base.BasePagingStatusViewHolder;
import com.melrono.ui.base.PagedNetworkResourceAdapter;
import com.melrono.ui.base.PagingStatusViewHolder;

import java.util.HashMap;

public class PaymentHistoryAdapter
  extends PagedNetworkResourceAdapter<PaymentHistoryItem>
  implements PaymentHistoryViewHolder.OnExpandToggledListener {
  /**
   * Each constant selects one holder class and layout in onCreateViewHolder, so the values must
   * stay distinct.
   */
  private static final int VIEW_TYPE_HISTORY_REGULAR = 4;
  private static final int VIEW_TYPE_HISTORY_CALL = 5;
  private static final int VIEW_TYPE_HISTORY_SMS = 6;
  private static final int VIEW_TYPE_HISTORY_INTERNET = 7;
  private static final int VIEW_TYPE_HISTORY_PURCHASE = 8;
  private static final int VIEW_TYPE_HISTORY_REFERRER_BALANCE_RECHARGE = 9;
  private static final int VIEW_TYPE_HISTORY_DRIMCLUB_SUBSCRIPTION = 10;
  private static final int VIEW_TYPE_HISTORY_INTERNET_PACKAGE_PURCHASE = 11;
  private static final int VIEW_TYPE_HISTORY_INTERNET_PACKAGE_SPENDING = 12;
  private static final int VIEW_TYPE_HISTORY_INSURANCE_CASHBACK = 13;
  private static final int VIEW_TYPE_HISTORY_DRIMVPN_SUBSCRIPTION = 14;
  private static final int VIEW_TYPE_HISTORY_PHONE_RENT = 15;
  private static final int VIEW_TYPE_HISTORY_IDLE_FEE = 16;
  private static final int VIEW_TYPE_STATUS = 17;

  /**
   * Passed unchanged to every history holder that this adapter creates.
   */
  private User mUser;
  /**
   * Keyed by PaymentHistoryItem id. A missing key reads as collapsed, and the map lives only as
   * long as this adapter.
   */
  private HashMap<String, Boolean> mExpandedState;

  public PaymentHistoryAdapter(
      User user,
      NetworkResourceState networkResourceState,
      OnLoadMoreActionListener onLoadMoreActionListener,
      DiffUtil.ItemCallback<PaymentHistoryItem> comparator) {
    super(networkResourceState, onLoadMoreActionListener, comparator);
    mExpandedState = new HashMap<>();
    this.mUser = user;
  }

  @Override
  public int getItemViewType(int position) {
    // The last row is the status row only while the base adapter says it should be shown. For
    // example, with 21 rows and the status shown, position 20 returns VIEW_TYPE_STATUS and
    // positions 0 to 19 map by their item type.
    if (position == getItemCount() - 1 && this.shouldDisplayPagingStatusViewHolder()) {
      return VIEW_TYPE_STATUS;
    } else {
      // A null item falls back to the regular layout instead of being switched on.
      PaymentHistoryItem historyItem = this.getItem(position);
      if (historyItem != null) {
        switch (historyItem.getType()) {
          case INTERNET:
            return VIEW_TYPE_HISTORY_INTERNET;
          case RECHARGE:
            return VIEW_TYPE_HISTORY_PURCHASE;
          case RECHARGE_REFERRER:
            return VIEW_TYPE_HISTORY_REFERRER_BALANCE_RECHARGE;
          case CALL:
            return VIEW_TYPE_HISTORY_CALL;
          case SMS:
            return VIEW_TYPE_HISTORY_SMS;
          case DRIMCLUB_SUBSCRIPTION:
            return VIEW_TYPE_HISTORY_DRIMCLUB_SUBSCRIPTION;
          case INTERNET_PACKAGE_PURCHASE:
            return VIEW_TYPE_HISTORY_INTERNET_PACKAGE_PURCHASE;
          case INTERNET_PACKAGE_SPENDING:
            return VIEW_TYPE_HISTORY_INTERNET_PACKAGE_SPENDING;
          case INSURANCE_CASHBACK:
            return VIEW_TYPE_HISTORY_INSURANCE_CASHBACK;
          case DRIMVPN_SUBSRIPTION:
            return VIEW_TYPE_HISTORY_DRIMVPN_SUBSCRIPTION;
          case PHONE_RENT:
            return VIEW_TYPE_HISTORY_PHONE_RENT;
          case IDLE_FEE:
            return VIEW_TYPE_HISTORY_IDLE_FEE;
          // Any type not listed above uses the generic item_charge_history layout.
          default:
            return VIEW_TYPE_HISTORY_REGULAR;
        }
      } else {
        return VIEW_TYPE_HISTORY_REGULAR;
      }
    }
  }

  @NonNull
  @Override
  public BasePagingStatusViewHolder createPagingStatusViewHolder(
      @NonNull ViewGroup parent) {
    // attachToRoot is false because RecyclerView attaches the returned view itself.
    View view =
        LayoutInflater
            .from(parent.getContext())
            .inflate(R.layout.item_paging_status, parent, false);
    return new PagingStatusViewHolder(view, mLoadMoreActionListener);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent,
      int viewType) {
    switch (viewType) {
      // Goes through the overridden hook, so the status holder gets mLoadMoreActionListener from
      // the base adapter.
      case VIEW_TYPE_STATUS: {
        return this.createPagingStatusViewHolder(parent);
      }
      case VIEW_TYPE_HISTORY_REGULAR: {
        // Every history holder gets this adapter as its OnExpandToggledListener, which is how
        // expand taps reach mExpandedState.
        return new PaymentHistoryRegularViewHolder(
            LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_charge_history, parent, false),
            mUser,
            this);
      }
      case VIEW_TYPE_HISTORY_CALL: {
        return new PaymentHistoryCallViewHolder(
            LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_charge_history_call, parent, false),
            mUser,
            this);
      }
      case VIEW_TYPE_HISTORY_SMS: {
        return new PaymentHistorySmsViewHolder(
            LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_charge_history_sms, parent, false),
            mUser,
            this);
      }
      case VIEW_TYPE_HISTORY_INTERNET: {
        return new PaymentHistoryInternetViewHolder(
            LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_charge_history_internet, parent, false),
            mUser,
            this);
      }
      case VIEW_TYPE_HISTORY_PURCHASE: {
        return new PaymentHistoryPurchaseViewHolder(
            LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_charge_history_purchase, parent, false),
            mUser,
            this);
      }
      case VIEW_TYPE_HISTORY_REFERRER_BALANCE_RECHARGE: {
        return new PaymentHistoryReffererRechargeViewHolder(
            LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_charge_history_referrer_recharge, parent, false),
            mUser,
            this);
      }
      case VIEW_TYPE_HISTORY_DRIMCLUB_SUBSCRIPTION: {
        return new PaymentHistoryDrimclubSubscriptionViewHolder(
            LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_charge_history_drimclub_subscription, parent, false),
                mUser,
            this);
      }
      case VIEW_TYPE_HISTORY_INTERNET_PACKAGE_PURCHASE: {
        return new PaymentHistoryInternetPackagePurchaseViewHolder(
            LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_charge_history_internet_package_purchase, parent, false),
                mUser,
            this);
      }
      case VIEW_TYPE_HISTORY_INTERNET_PACKAGE_SPENDING: {
        return new PaymentHistoryInternetPackageSpendingViewHolder(
            LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_charge_history_internet_package_spending, parent, false),
                mUser,
            this);
      }
      case VIEW_TYPE_HISTORY_INSURANCE_CASHBACK: {
        return new PaymentHistoryInsuranceCashbackViewHolder(
            LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_charge_history_insurance_cashback, parent, false),
                mUser,
            this);
      }
      case VIEW_TYPE_HISTORY_DRIMVPN_SUBSCRIPTION: {
        return new PaymentHistoryDrimvpnSubscriptionViewHolder(
            LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_charge_history_drimvpn_subscription, parent, false),
            mUser,
            this);
      }
      case VIEW_TYPE_HISTORY_PHONE_RENT: {
        return new PaymentHistoryPhoneRentViewHolder(
            LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_charge_history_phone_rent, parent, false),
            mUser,
            this);
      }
      case VIEW_TYPE_HISTORY_IDLE_FEE: {
        return new PaymentHistoryIdleFeeViewHolder(
            LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_charge_history_idle_fee, parent, false),
            mUser,
            this);
      }
      // Reached only for a view type that getItemViewType does not produce.
      default: {
        throw new RuntimeException("Unknown view type");
      }
    }
  }

  @Override
  public void onBindViewHolder(
      @NonNull RecyclerView.ViewHolder holder,
      int position) {
    // A status holder is bound only to the paging state, and the position is not used for it.
    if (holder instanceof PagingStatusViewHolder) {
      this.bindPagingStatusViewHolder((PagingStatusViewHolder) holder);
    }
    if (holder instanceof PaymentHistoryViewHolder) {
      PaymentHistoryViewHolder viewHolder = (PaymentHistoryViewHolder) holder;
      PaymentHistoryItem historyItem = this.getItem(position);
      viewHolder.setHistoryItem(historyItem);

      // The holder is expanded only when the id has a stored true value. A null item, a missing id
      // or a stored false all collapse it, which resets a recycled holder that was expanded for
      // another entry. Because containsKey runs first, get returns a stored Boolean and is not
      // unboxed from null.
      if (historyItem != null
          && mExpandedState.containsKey(historyItem.getId())
          && mExpandedState.get(historyItem.getId())) {
        viewHolder.setExpanded(true);
      } else {
        viewHolder.setExpanded(false);
      }
    }
  }

  @Override
  public void onExpandToggled(PaymentHistoryItem historyItem, boolean expanded) {
    // Stores false as well instead of removing the key. Both a stored false and a missing key read
    // as collapsed on the next bind.
    mExpandedState.put(historyItem.getId(), expanded);
  }
}
