/*
 * Declares a source of menu items: a default list, an initial list, and a single item looked up by
 * path.
 */
package com.melrono.model.pathguard;

import com.melrono.model.pathguard.storage.AppMenuItem;

import java.util.List;

public interface IDefaultMenuProvider {

    List<AppMenuItem> getDefaultMenuItems();
    List<AppMenuItem> getInitialMenuItems();
    AppMenuItem getDefaultMenuItem(String path);
}
