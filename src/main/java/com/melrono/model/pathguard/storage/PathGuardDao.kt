/*
 * Declares storage for path guard data: restrictions and menu items are read, saved and deleted as
 * whole lists, and path content is looked up or deleted by its content URL.
 */
package com.melrono.model.pathguard.storage

interface PathGuardDao {
//    Path restrictions
    fun getPathRestrictions(): List<PathRestriction>
    fun deletePathRestrictions()
    fun savePathRestrictions(pathRestrictions: List<PathRestriction>)

//    Path content
    fun getPathContent(contentUrl: String): PathContent?
    fun deletePathContent(contentUrl: String)
    fun savePathContent(pathContent: PathContent)

//    Menu items
    fun getMenuItems(): List<AppMenuItem>
    fun deleteMenuItems()
    fun saveMenuItems(menuItems: List<AppMenuItem>)
}
