/*
 * Describes the referrer bonus club service on top of TrivialServiceDescriptionFragment. The
 * subclass adds a fixed image and texts, sets the screen title from the loaded service, and adds
 * an action button that leads to sharing. It is created with only the service id. The service and
 * the membership details reach it later through the two onXLoaded callbacks.
 */
package com.melrono.ui.drimclub.referrerbonus;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.melrono.R;
import com.melrono.di.Injector;
import com.melrono.model.drimclub.catalog.storage.ClubService;
import com.melrono.model.drimclub.membership.storage.MembershipLevel;
import com.melrono.ui.MainActivity;
import com.melrono.ui.drimclub.TrivialServiceDescriptionFragment;

public class ReferrerBonusFragment extends TrivialServiceDescriptionFragment {

    public static ReferrerBonusFragment newInstance(ClubService clubService) {
        Bundle args = new Bundle();
        // Only the id travels in the arguments, under "club_service_id"; the full ClubService is
        // not stored.
        args.putString("club_service_id", clubService.getId());

        ReferrerBonusFragment fragment = new ReferrerBonusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.userComponent().inject(this);
    }

    @Override public String getTitle() {
        // Returns null until mClubService is set, so the title can be empty on first display.
        if (mClubService != null) {
            return mClubService.getTitle();
        }

        return null;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setup initial UI
        mBinding.image.setImageResource(R.drawable.ic_referrer_bonus);
        mBinding.subtitle.setText(R.string.ReferalBonus_Subtitle);
        mBinding.description.setText(R.string.ReferalBonus_Description);
    }

    @Override protected void onClubServiceLoaded(ClubService clubService) {
        super.onClubServiceLoaded(clubService);
        // Reads mClubService after the super call, so it relies on that call having set the field.
        getRoutingActivity().setTitle(mClubService.getTitle());
    }

    @Override protected void onMembershipDetailsLoaded(MembershipLevel minimalLevel, MembershipLevel currentLevel) {
        super.onMembershipDetailsLoaded(minimalLevel, currentLevel);
        // When the service is not allowed, the button is left in whatever state the layout and
        // superclass gave it.
        if (isServiceAllowed()) {
            // Allow user to navigate to referal bonus page
            mBinding.actionButton.setVisibility(View.VISIBLE);
            mBinding.actionButton.setText(R.string.ReferalBonus_ActionButton);
            // The cast assumes the routing activity is a MainActivity; "/share/" is opened as a
            // root screen there.
            mBinding.actionButton.setOnClickListener(view ->
                    ((MainActivity) getRoutingActivity()).openRootScreen("/share/")
            );
        }
    }
}
