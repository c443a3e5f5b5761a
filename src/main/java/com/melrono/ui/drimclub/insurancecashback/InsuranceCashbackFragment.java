/*
 * Shows the insurance cashback club service. The image, subtitle and description are fixed
 * resources set when the view is created, while the screen title comes from the club service once
 * it loads. When membership details show the service allowed, the action button is shown with an
 * order-policy label and opens the insurance root screen.
 */
package com.melrono.ui.drimclub.insurancecashback;

import android.os.Bundle;
import android.view.View;

import com.melrono.R;
import com.melrono.di.Injector;
import com.melrono.model.drimclub.catalog.storage.ClubService;
import com.melrono.model.drimclub.membership.storage.MembershipLevel;
import com.melrono.ui.MainActivity;
import com.melrono.ui.drimclub.TrivialServiceDescriptionFragment;

public class InsuranceCashbackFragment extends TrivialServiceDescriptionFragment {

    public static InsuranceCashbackFragment newInstance(ClubService clubService) {
        Bundle args = new Bundle();
        // Only the club service id is passed; unlike coupons, no data id is stored.
        args.putString("club_service_id", clubService.getId());

        InsuranceCashbackFragment instance = new InsuranceCashbackFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the base onCreate executes before the injected fields are
        // set.
        Injector.userComponent().inject(this);
    }

    @Override
    public String getTitle() {
        // Null until the club service has loaded.
        if (mClubService != null) {
            return mClubService.getTitle();
        }
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.image.setImageResource(R.drawable.ic_insurance_discount);
        mBinding.subtitle.setText(R.string.InsuranceCashback_Subtitle);
        mBinding.description.setText(R.string.InsuranceCashback_Description);
    }

    @Override
    protected void onClubServiceLoaded(ClubService clubService) {
        super.onClubServiceLoaded(clubService);
        // Reads mClubService instead of the clubService argument.
        getRoutingActivity().setTitle(mClubService.getTitle());
    }

    @Override
    protected void onMembershipDetailsLoaded(MembershipLevel minimalLevel, MembershipLevel currentLevel) {
        super.onMembershipDetailsLoaded(minimalLevel, currentLevel);

        // Nothing changes here when the service is not allowed.
        if (isServiceAllowed()) {
            mBinding.actionButton.setVisibility(View.VISIBLE);
            mBinding.actionButton.setText(R.string.InsuranceCashback_OrderPolicyButton);
            mBinding.actionButton.setOnClickListener(v -> {
                // The cast requires this fragment to be hosted by MainActivity; any other host
                // throws ClassCastException on click.
                MainActivity mainActivity = (MainActivity) getRoutingActivity();
                mainActivity.openRootScreen("/insurance/");
            });
        }
    }
}
