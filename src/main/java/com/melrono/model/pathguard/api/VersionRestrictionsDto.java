/*
 * Top-level Gson body of the restrictions endpoint, pairing the "blockedPaths" restrictions with
 * the "menu" entries; a list stays null when its key is absent.
 */
package com.melrono.model.pathguard.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VersionRestrictionsDto {
    @SerializedName("blockedPaths")
    private List<PathRestrictionDto> mPathRestrictions;

    @SerializedName("menu")
    private List<MenuItemDto> mMenuItems;

    public List<PathRestrictionDto> getPathRestrictions() {
        return mPathRestrictions;
    }

    public List<MenuItemDto> getMenuItems() {
        return mMenuItems;
    }
}
