/*
 * Shows the description screen for the SIM recovery club service on the shared service-description
 * layout, filling in the image, subtitle and body text. The title comes from the loaded club
 * service. An order button appears only when the membership check allows the service.
 */
package com.melrono.ui.drimclub.simrecovery;

import android.os.Bundle;
import android.view.View;

import com.melrono.R;
import com.melrono.di.Injector;
import com.melrono.model.drimclub.catalog.storage.ClubService;
import com.melrono.model.drimclub.membership.storage.MembershipLevel;
import com.melrono.ui.drimclub.TrivialServiceDescriptionFragment;

public class SimRecoveryDescriptionFragment extends TrivialServiceDescriptionFragment {
    public static SimRecoveryDescriptionFragment newInstance(ClubService clubService) {
        Bundle args = new Bundle();
        // Only the service id goes into the arguments, under the same key the other description
        // fragments here use. The service object itself is not stored.
        args.putString("club_service_id", clubService.getId());
        SimRecoveryDescriptionFragment result = new SimRecoveryDescriptionFragment();
        result.setArguments(args);
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate, on every creation, including re-creation from saved
        // state.
        Injector.userComponent().inject(this);
    }

    @Override
    public String getTitle() {
        // Returns null until a club service has been loaded.
        return mClubService != null ? mClubService.getTitle() : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.image.setImageResource(R.drawable.ic_sim_recovery);
        mBinding.subtitle.setText(R.string.SimRecovery_Subtitle);
        mBinding.description.setText(R.string.SimRecovery_Description);
    }

    @Override
    protected void onClubServiceLoaded(ClubService clubService) {
        super.onClubServiceLoaded(clubService);
        // The title is read from the mClubService field after the base handler has run, not from
        // the parameter.
        getRoutingActivity().setTitle(mClubService.getTitle());
    }

    @Override
    protected void onMembershipDetailsLoaded(MembershipLevel minimalLevel, MembershipLevel obtainedLevel) {
        super.onMembershipDetailsLoaded(minimalLevel, obtainedLevel);
        // If the service is not allowed, the button's visibility, text and click handler are all
        // left untouched.
        if(isServiceAllowed()) {
            mBinding.actionButton.setVisibility(View.VISIBLE);
            mBinding.actionButton.setText(R.string.SimRecovery_OrderButton);
            mBinding.actionButton.setOnClickListener(view -> {
                getRoutingActivity().pushFragment(RecoveryOrderSimFragment.newInstance());
            });
        }
    }
}
