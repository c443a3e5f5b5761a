/*
 * Navigation contract for the auth screens: the main screen opens from an activity, and FAQ
 * articles, app settings, tips and documents open from a fragment.
 */
package com.melrono.ui.auth

import com.melrono.model.documents.storage.DocumentType
import com.melrono.ui.base.BaseActivity
import com.melrono.ui.base.BaseFragment

interface IAuthNavigation {
    fun openMainScreen(caller: BaseActivity)
    fun openFaqArticle(caller: BaseFragment, faqCategoryId: Int, faqArticleId: Int)
    fun openAppSettings(caller: BaseFragment)
    fun openTips(caller: BaseFragment)
    fun openDocument(caller: BaseFragment, documentType: DocumentType)
}
