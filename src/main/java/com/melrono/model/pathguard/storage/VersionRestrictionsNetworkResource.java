/*
 * Keeps locally stored path restrictions and menu items in step with PathGuardApi through the
 * NetworkResource base class, under the resource id "single". On construction an empty menu table
 * is seeded from the default menu provider. Fetched data is filtered, rewritten into the tables in
 * one transaction, and then the content of each fetched menu item is refreshed; reading merges
 * title and icon resources from the defaults back into the stored items.
 */
package com.melrono.model.pathguard.storage;

import android.text.TextUtils;

import com.melrono.model.base.NetworkResource;
import com.melrono.model.base.NetworkResourceState;
import com.melrono.model.database.IDatabase;
import com.melrono.model.database.NetworkResourceStateDao;
import com.melrono.model.pathguard.IDefaultMenuProvider;
import com.melrono.model.pathguard.api.MenuItemDto;
import com.melrono.model.pathguard.api.PathGuardApi;
import com.melrono.model.pathguard.api.PathRestrictionDto;
import com.melrono.model.pathguard.api.VersionRestrictionsDto;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Minutes;

public class VersionRestrictionsNetworkResource extends NetworkResource<VersionRestrictionsDto, VersionRestrictions> {

    private IDefaultMenuProvider mDefaultMenuProvider;
    private IDatabase mStaticDatabase;
    private PathGuardDao mPathGuardDao;
    private PathGuardApi mApi;

    /**
     * The DAO and other fields are assigned before loadInitialState runs, so any override of this
     * class it reaches sees them set.
     */
    public VersionRestrictionsNetworkResource(IDefaultMenuProvider defaultMenuProvider, IDatabase staticDatabase, PathGuardApi api) {
        mDefaultMenuProvider = defaultMenuProvider;
        mStaticDatabase = staticDatabase;
        mPathGuardDao = mStaticDatabase.getDao(PathGuardDao.class);
        mApi = api;
        loadInitialState();
    }

    @Override
    protected void onInitialStateLoadingStarting() {
        List<AppMenuItem> menuItems = mPathGuardDao.getMenuItems();
        if (menuItems == null || menuItems.size() == 0) {
            mPathGuardDao.saveMenuItems(mDefaultMenuProvider.getInitialMenuItems());
            mStaticDatabase.getDao(NetworkResourceStateDao.class).saveState(
                    new NetworkResourceState(VersionRestrictionsNetworkResource.class, getResourceId(),1L));
        }
    }

    @Override
    protected NetworkResourceStateDao getNetworkResourceDao() {
        return mStaticDatabase.getDao(NetworkResourceStateDao.class);
    }

    @Override
    protected VersionRestrictions loadData() {
        List<PathRestriction> pathRestrictions = mPathGuardDao.getPathRestrictions();
        List<AppMenuItem> menuItems = mPathGuardDao.getMenuItems();
        for (AppMenuItem menuItem : menuItems) {
            AppMenuItem defaultMenuItem = mDefaultMenuProvider.getDefaultMenuItem(menuItem.getPath());
            if (defaultMenuItem != null) {
                menuItem.setTitleRes(defaultMenuItem.getTitleRes());
                menuItem.setIconRes(defaultMenuItem.getIconRes());
            }
        }
        return new VersionRestrictions(pathRestrictions, menuItems);
    }

    @Override
    public long getUpdatePeriod() {
        // Five minutes, i.e. 300000 milliseconds.
        return Minutes.minutes(5).toStandardDuration().getMillis();
    }

    @Override
    protected Single<VersionRestrictionsDto> fetchData() {
        return mApi.getVersionRestrictions();
    }

    @Override
    protected Completable saveData(VersionRestrictionsDto data) {
        return Completable.fromAction(() -> {
            final List<PathRestriction> pathRestrictions = new ArrayList<>();
            for (PathRestrictionDto pathRestrictionDto : data.getPathRestrictions()) {
                if ("android".equalsIgnoreCase(pathRestrictionDto.getPlatform())) {
                    pathRestrictions.add(new PathRestriction(pathRestrictionDto));
                }
            }

            final List<AppMenuItem> menuItems = new ArrayList<>();
            for (MenuItemDto menuItemDto : data.getMenuItems()) {
                // The sort order is the item's position in the response, so the first item gets 0
                // and the second 1.
                menuItems.add(new AppMenuItem(mDefaultMenuProvider.getDefaultMenuItem(menuItemDto.getPath()), menuItemDto, menuItems.size()));
            }
            // with one item or none the default menu is saved instead
            final boolean hasMenuItems = menuItems.size() > 1;

            // The DAO methods open nested transactions that join this one, so the deletes and
            // inserts commit or roll back together.
            mStaticDatabase.runInTransaction(() -> {
                mPathGuardDao.deletePathRestrictions();
                mPathGuardDao.savePathRestrictions(pathRestrictions);
                mPathGuardDao.deleteMenuItems();
                if (hasMenuItems) {
                    mPathGuardDao.saveMenuItems(menuItems);
                } else {
                    mPathGuardDao.saveMenuItems(mDefaultMenuProvider.getInitialMenuItems());
                }
            });

            // Runs after the commit and walks the fetched items, even when the default menu was
            // stored instead.
            for (AppMenuItem menuItem : menuItems) { // updates additional info
                if (!TextUtils.isEmpty(menuItem.getContentUrl())) {
                    new PathContentNetworkResource(menuItem.getContentUrl(), mStaticDatabase).updateIfNeeded();
                }
            }
        });
    }

    @Override
    protected Completable deleteData() {
        return Completable.fromAction(() -> mPathGuardDao.deletePathRestrictions());
    }

    @Override
    protected String getResourceId() {
        return "single";
    }
}
