/*
 * Keeps the stored membership levels in step with the server. fetchData gets the DTO list from the
 * API, and saveData turns it into entities and merges them with the stored rows. Inside one
 * transaction, stored levels missing from the response are kept but marked archived. loadData and
 * deleteData read and clear the same table through MembershipDao.
 */
package com.melrono.model.drimclub.membership.storage;

import com.melrono.model.base.ListNetworkResource;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.database.NetworkResourceStateDao;
import com.melrono.model.drimclub.membership.api.DrimClubMembershipApi;
import com.melrono.model.drimclub.membership.api.MembershipLevelDto;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Minutes;

public class MembershipLevelsNetworkResource extends ListNetworkResource<MembershipLevelDto, MembershipLevel> {

    private DrimClubMembershipApi mApi;
    private MainDatabase mMainDatabase;

    public MembershipLevelsNetworkResource(DrimClubMembershipApi api, MainDatabase mainDatabase) {
        mApi = api;
        mMainDatabase = mainDatabase;

        // mApi and mMainDatabase are assigned before this call, so any overridden method it
        // reaches already sees them.
        loadInitialState();
    }

    @Override
    protected NetworkResourceStateDao getNetworkResourceDao() {
        return mMainDatabase.getNetworkResourceStateDao();
    }

    @Override
    protected List<MembershipLevel> loadData() {
        return mMainDatabase.getMembershipDao().getMembershipLevels();
    }

    @Override
    public long getUpdatePeriod() {
        // 15 minutes expressed in milliseconds, which is 900,000.
        return Minutes.minutes(15).toStandardDuration().getMillis();
    }

    @Override
    protected Single<List<MembershipLevelDto>> fetchData() {
        return mApi.getMembershipLevels();
    }

    @Override
    protected Completable saveData(List<MembershipLevelDto> response) {
        // Example: if the server returns ids 1 and 2 and the table holds 2 and 3, then 1 and 2 are
        // saved unarchived and 3 is saved again with its archive flag set; no level row is
        // removed.
        return Completable.fromAction(() -> {
            List<MembershipLevel> localItems = new ArrayList<>();
            for (MembershipLevelDto dto: response) {
                localItems.add(new MembershipLevel(dto));
            }

            mMainDatabase.runInTransaction(() -> {
                List<MembershipLevel> allItems = new ArrayList<>(localItems);

                List<MembershipLevel> allLocalItems = mMainDatabase.getMembershipDao().getMembershipLevels();
                for (MembershipLevel localItem: allLocalItems) {
                    MembershipLevel serverItem = null;
                    for (MembershipLevel loopItem: localItems) {
                        if (loopItem.getId() == localItem.getId()) {
                            serverItem = loopItem;
                            break;
                        }
                    }

                    // A stored level with no server match by id is marked archived and written
                    // back with the rest.
                    if (serverItem == null) {
                        localItem.setArchive(true);
                        allItems.add(localItem);
                    }
                }

                mMainDatabase.getMembershipDao().saveMembershipLevels(allItems);
            });
        });
    }

    @Override
    protected Completable deleteData() {
        return Completable.fromAction(() -> mMainDatabase.getMembershipDao().deleteMembershipLevels());
    }

    @Override
    protected String getResourceId() {
        return "single";
    }
}
