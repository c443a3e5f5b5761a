/*
 * Shows the description screen for the calls discount club service, using the same layout and flow
 * as the other description fragments. It sets a fixed image and texts and takes its title from the
 * loaded service. When the membership allows the service, it shows a button that jumps to the
 * numbers root screen.
 */
package com.melrono.ui.drimclub.telephony;

import android.os.Bundle;
import android.view.View;

import com.melrono.R;
import com.melrono.di.Injector;
import com.melrono.model.drimclub.catalog.storage.ClubService;
import com.melrono.model.drimclub.membership.storage.MembershipLevel;
import com.melrono.ui.MainActivity;
import com.melrono.ui.drimclub.TrivialServiceDescriptionFragment;

public class TelephonyDiscountFragment extends TrivialServiceDescriptionFragment {
    public static TelephonyDiscountFragment newInstance(ClubService clubService) {
        Bundle args = new Bundle();
        // The arguments carry just the service id, under the shared club_service_id key.
        args.putString("club_service_id", clubService.getId());
        TelephonyDiscountFragment result = new TelephonyDiscountFragment();
        result.setArguments(args);
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.userComponent().inject(this);
    }

    @Override
    public String getTitle() {
        // Null until the club service has loaded.
        return mClubService != null ? mClubService.getTitle() : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.image.setImageResource(R.drawable.ic_phone_link_discount);
        mBinding.subtitle.setText(R.string.DrimClub_CallsDiscount_Title);
        mBinding.description.setText(R.string.DrimClub_CallsDiscount_Description);
    }

    @Override
    protected void onClubServiceLoaded(ClubService clubService) {
        super.onClubServiceLoaded(clubService);
        // Reads the title from the field after the base handler has run, not from the argument.
        getRoutingActivity().setTitle(mClubService.getTitle());
    }

    @Override
    protected void onMembershipDetailsLoaded(MembershipLevel minimalLevel, MembershipLevel obtainedLevel) {
        super.onMembershipDetailsLoaded(minimalLevel, obtainedLevel);
        // Nothing on the button changes when the service is not allowed.
        if(isServiceAllowed()) {
            mBinding.actionButton.setVisibility(View.VISIBLE);
            mBinding.actionButton.setText(R.string.DrimClub_CallsDiscount_Button);
            // The click handler casts the routing activity to MainActivity, so the fragment must
            // be hosted by MainActivity or the tap throws ClassCastException.
            mBinding.actionButton.setOnClickListener(view -> {
                ((MainActivity) getRoutingActivity()).openRootScreen("/numbers/");
            });
        }
    }
}
