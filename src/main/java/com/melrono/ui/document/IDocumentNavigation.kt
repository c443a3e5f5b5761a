/*
 * Declares one navigation action: opening the main screen from an activity.
 */
package com.melrono.ui.document

import com.melrono.ui.base.BaseActivity

interface IDocumentNavigation {
    fun openMainScreen(caller: BaseActivity)
}
