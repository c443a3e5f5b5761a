/*
 * Shows the description screen for the Schengen visa calculator club service on the shared
 * description layout. When the membership allows the service, its button leads to the calculator.
 * If this screen was opened from the calculator, the button pops this screen; otherwise it pushes
 * a new calculator fragment for the loaded service.
 */
package com.melrono.ui.drimclub.visacalculator;

import android.os.Bundle;
import android.view.View;

import com.melrono.R;
import com.melrono.di.Injector;
import com.melrono.model.drimclub.catalog.storage.ClubService;
import com.melrono.model.drimclub.membership.storage.MembershipLevel;
import com.melrono.ui.drimclub.TrivialServiceDescriptionFragment;

public class VisaCalculatorDescriptionFragment extends TrivialServiceDescriptionFragment {
    /**
     * Argument key recording whether this screen was opened from the calculator.
     */
    private static final String ARGUMENT_STARTED_FROM_CALCULATOR = "started_from_calc";

    public static VisaCalculatorDescriptionFragment newInstance(boolean startedFromCalculator, ClubService clubService) {
        Bundle args = new Bundle();
        // Stored alongside the service id so the click handler can read it later from the
        // arguments.
        args.putBoolean(ARGUMENT_STARTED_FROM_CALCULATOR, startedFromCalculator);
        args.putString("club_service_id", clubService.getId());
        VisaCalculatorDescriptionFragment result = new VisaCalculatorDescriptionFragment();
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
        return mClubService != null ? mClubService.getTitle() : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.image.setImageResource(R.drawable.ic_visa);
        mBinding.subtitle.setText(R.string.ShengenCalc_Description_Title);
        mBinding.description.setText(R.string.ShengenCalc_Description_Text);
    }

    @Override
    protected void onClubServiceLoaded(ClubService clubService) {
        super.onClubServiceLoaded(clubService);
        // Like getTitle, reads the title from the field after the base handler has run.
        getRoutingActivity().setTitle(mClubService.getTitle());
    }

    @Override
    protected void onMembershipDetailsLoaded(MembershipLevel minimalLevel, MembershipLevel obtainedLevel) {
        super.onMembershipDetailsLoaded(minimalLevel, obtainedLevel);
        if (isServiceAllowed()) {
            mBinding.actionButton.setVisibility(View.VISIBLE);
            mBinding.actionButton.setText(R.string.ShengenCalc_Description_Use);
            mBinding.actionButton.setOnClickListener(view -> {
                // Bundle.getBoolean yields false when the key is absent, so arguments that lack
                // the flag take the push path.
                if(getArguments().getBoolean(ARGUMENT_STARTED_FROM_CALCULATOR)) {
                    // Popping leaves this screen instead of pushing a second calculator.
                    getRoutingActivity().popFragment();
                    return;
                }
                getRoutingActivity().pushFragment(VisaCalculatorFragment.newInstance(mClubService));
            });
        }
    }
}
