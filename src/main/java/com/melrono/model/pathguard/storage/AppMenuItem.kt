/*
 * Holds one app menu entry, built either from built-in title and icon resource ids or from a
 * server MenuItemDto, optionally merged with a matching built-in item. The path and resource ids
 * can be changed later, while every other field is fixed at construction. When merging, the
 * resource ids, tag and fallback visibility come from the built-in item, and titles, icon URLs and
 * content URL come from the DTO.
 */
package com.melrono.model.pathguard.storage

import android.text.TextUtils
import androidx.annotation.DrawableRes
import com.melrono.model.pathguard.api.MenuItemDto
import java.util.UUID

class AppMenuItem {
    var path: String
    var titleRes = 0
    var iconRes = 0
    val tag: String
    val titlesByLanguage: Map<String, String>?
    val selectedIconUrl: String?
    val unselectedIconUrl: String?
    val isVisible: Boolean
    val isNewItem: Boolean
    val contentUrl: String?
    val sortOrder: Int

    constructor(
        path: String,
        titlesByLanguage: Map<String, String>?, // Map locale-title, e.g. ru -> Мой бот
        selectedIconUrl: String?,
        unselectedIconUrl: String?,
        visible: Boolean,
        newItem: Boolean,
        contentUrl: String?,
        tag: String,
        sortOrder: Int) {
        this.path = path
        this.titlesByLanguage = titlesByLanguage
        this.selectedIconUrl = selectedIconUrl
        this.unselectedIconUrl = unselectedIconUrl
        isVisible = visible
        isNewItem = newItem
        this.contentUrl = contentUrl
        this.tag = tag
        this.sortOrder = sortOrder
    }

    /**
     * A built-in item is always visible and never new, and has no localized titles or URLs.
     */
    constructor(path: String, titleRes: Int, @DrawableRes iconRes: Int, tag: String, sortOrder: Int) {
        this.path = path
        this.titleRes = titleRes
        titlesByLanguage = null
        this.iconRes = iconRes
        selectedIconUrl = null
        unselectedIconUrl = null
        isVisible = true
        isNewItem = false
        contentUrl = null
        this.tag = tag
        this.sortOrder = sortOrder
    }

    constructor(defaultItem: AppMenuItem?, dto: MenuItemDto, sortOrder: Int) {
        // `!!` throws on a null path, and an empty path is then rejected by the check below.
        path = dto.path!!
        if (TextUtils.isEmpty(path)) throw RuntimeException("Menu item cannot have empty path")
        if (defaultItem != null) {
            titleRes = defaultItem.titleRes
            iconRes = defaultItem.iconRes
            tag = defaultItem.tag
        } else {
//            Only default menu item has titleRes & iconRes
            tag = UUID.randomUUID().toString()
        }
        titlesByLanguage = dto.title
        selectedIconUrl = dto.selectedIconUrl
        unselectedIconUrl = dto.unselectedIconUrl
        contentUrl = dto.contentUrl
        // Visibility comes from the DTO, then from the built-in item, else it is hidden: a null
        // dto.visible with no built-in item gives false.
        if (dto.visible != null) {
            isVisible = dto.visible!!
        } else if (defaultItem != null) {
            isVisible = defaultItem.isVisible
        } else {
            isVisible = false
        }
        // Only the exact badge "new" marks the item as new, and a null or any other badge gives
        // false.
        isNewItem = TextUtils.equals("new", dto.badge)
        this.sortOrder = sortOrder
    }
}
