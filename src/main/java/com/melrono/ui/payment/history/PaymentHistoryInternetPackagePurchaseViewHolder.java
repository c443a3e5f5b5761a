/*
 * Binds an internet package purchase row. Each refresh shows the expand icon and builds one styled
 * text: a fixed label, a space and, when a package description is present, the package name and
 * size. The size is formatted by ByteFormatUtils, and this part is coloured with the primary
 * colour. Without a description only the label and its trailing space appear.
 */
package com.melrono.ui.payment.history;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.melrono.model.user.profile.storage.User;
import com.melrono.ui.payment.history.databinding.ItemChargeHistoryInternetPackagePurchaseBinding;
import com.melrono.utils.ByteFormatUtils;

public class PaymentHistoryInternetPackagePurchaseViewHolder extends PaymentHistoryViewHolder {

    private ItemChargeHistoryInternetPackagePurchaseBinding mBinding;

    public PaymentHistoryInternetPackagePurchaseViewHolder(
            View itemView, User currentUser,
            OnExpandToggledListener listener) {

        super(itemView, currentUser, listener);

        mBinding = ItemChargeHistoryInternetPackagePurchaseBinding.bind(itemView);
        mTypeIcon.setImageResource(R.drawable.ic_payment_history_internet);
    }

    @Override
    protected void refresh() {
        super.refresh();

        mExpandIcon.setVisibility(View.VISIBLE);
        mDummyExpandIcon.setVisibility(View.GONE);

        Context context = mBinding.getRoot().getContext();
        // A fresh builder on every refresh keeps text and spans from an earlier bound item out of
        // the result.
        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append(context.getString(R.string.ChargeHistory_InternetPackageName));
        builder.append(' ');
        if (mHistoryItem.getInternetPackageDescription() != null) {
            // start and end bracket only the appended package text, so the colour does not spread
            // to the label. The EXCLUSIVE_EXCLUSIVE flag stops text later inserted at either edge
            // from taking the colour.
            int start = builder.length();
            builder.append(context.getString(R.string.InternetPackages_List_TitleFormat,
                            mHistoryItem.getInternetPackageDescription().getName(),
                            ByteFormatUtils.format(mHistoryItem.getInternetPackageDescription().getPacketSizeBytes()))
                    );
            int end = builder.length();
            builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        mBinding.packageDescription.setText(builder);
    }

    @Override
    public boolean isExpandable() {
        return true;
    }

}
