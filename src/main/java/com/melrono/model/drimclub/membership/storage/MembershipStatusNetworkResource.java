/*
 * Keeps the stored membership status in step with the server. fetchData pulls the status through
 * DrimClubMembershipApi, saveData replaces the stored row inside a database transaction, and
 * loadData reads it back together with its levels. The NetworkResource base class calls these
 * overrides, keeps its own state through the DAO from getNetworkResourceDao, and takes its refresh
 * interval from getUpdatePeriod.
 */
package com.melrono.model.drimclub.membership.storage;

import com.melrono.model.base.NetworkResource;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.database.NetworkResourceStateDao;
import com.melrono.model.drimclub.membership.api.DrimClubMembershipApi;
import com.melrono.model.drimclub.membership.api.MembershipStatusWrapperDto;
import com.melrono.utils.DateFormatUtils;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;

import org.joda.time.LocalDateTime;
import org.joda.time.Minutes;

public class MembershipStatusNetworkResource extends NetworkResource<MembershipStatusWrapperDto, MembershipStatusWithDependencies> {
    private DrimClubMembershipApi mApi;
    private MainDatabase mMainDatabase;

    public MembershipStatusNetworkResource(DrimClubMembershipApi api,
                                           MainDatabase mainDatabase) {
        mApi = api;
        mMainDatabase = mainDatabase;
        // Runs last, so the database and API fields are already set when any override it reaches
        // reads them.
        loadInitialState();
    }

    @Override
    protected NetworkResourceStateDao getNetworkResourceDao() {
        return mMainDatabase.getNetworkResourceStateDao();
    }

    @Override
    protected MembershipStatusWithDependencies loadData() {
        return mMainDatabase.getMembershipDao().getMembershipStatusWithDependencies();
    }

    @Override
    public long getUpdatePeriod() {
        // 15 minutes in milliseconds: 15 × 60 000 = 900 000.
        return Minutes.minutes(15).toStandardDuration().getMillis();
    }

    @Override
    protected Single<MembershipStatusWrapperDto> fetchData() {
        return mApi.getMembershipStatus();
    }

    @Override
    protected Completable saveData(MembershipStatusWrapperDto response) {
        return Completable.fromAction(() -> {
            // The server's current time is parsed from the response and stored with the status in
            // both branches.
            LocalDateTime serverTime = DateFormatUtils.parseNewServerDate(response.getCurrentServerTime());
            // A null status still replaces the stored one, leaving a status that carries only the
            // server time, so an old membership does not linger.
            if (response.getStatus() == null) {
                MembershipStatus membershipStatus = new MembershipStatus(serverTime);
                mMainDatabase.runInTransaction(() -> {
                    mMainDatabase.getMembershipDao().deleteMembershipStatus();
                    mMainDatabase.getMembershipDao().saveMembershipStatus(membershipStatus);
                });
            } else {
                MembershipLevel membershipLevel = new MembershipLevel(response.getStatus().getMembershipLevel());
                MembershipStatus membershipStatus = new MembershipStatus(membershipLevel, response.getStatus(), serverTime);
                mMainDatabase.runInTransaction(() -> {
                    // The level is written before the status built from it, and all three writes
                    // share one transaction so they commit together.
                    mMainDatabase.getMembershipDao().saveMembershipLevels(Collections.singletonList(membershipLevel));
                    mMainDatabase.getMembershipDao().deleteMembershipStatus();
                    mMainDatabase.getMembershipDao().saveMembershipStatus(membershipStatus);
                });
            }
        });
    }

    @Override
    protected Completable deleteData() {
        return Completable.fromAction(() -> mMainDatabase.runInTransaction(() -> mMainDatabase.getMembershipDao().deleteMembershipStatus()));
    }

    @Override
    protected String getResourceId() {
        // Constant id: every instance reports the same one.
        return "single";
    }
}
