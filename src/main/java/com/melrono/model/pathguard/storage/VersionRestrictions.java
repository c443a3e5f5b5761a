/*
 * Holds the path restrictions and menu items loaded from storage together, as the value
 * VersionRestrictionsNetworkResource.loadData returns; both lists are kept as passed in.
 */
package com.melrono.model.pathguard.storage;

import java.util.List;

public class VersionRestrictions {

    private List<PathRestriction> mPathRestrictions;
    private List<AppMenuItem> mMenuItems;

    public VersionRestrictions(List<PathRestriction> pathRestictions, List<AppMenuItem> menuItems) {
        mPathRestrictions = pathRestictions;
        mMenuItems = menuItems;
    }

    public List<PathRestriction> getPathRestrictions() {
        return mPathRestrictions;
    }

    public List<AppMenuItem> getMenuItems() {
        return mMenuItems;
    }

}
