/*
 * Routes screens of the app: fragments are pushed onto the caller's routing activity, and some
 * targets open separate activities or Custom Tabs. Each feature area gets an anonymous
 * implementation of its navigation interface, and these delegate back to the provider's shared
 * methods. A lifecycle callback, registered in onCreate and removed in onDestroy, tracks the
 * currently started MainActivity.
 */
package com.melrono.core

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.melrono.R
import com.melrono.di.BaseProvider
import com.melrono.model.documents.storage.DocumentType
import com.melrono.ui.ISmsNavigation
import com.melrono.ui.MainActivity
import com.melrono.ui.activation.ActivateSimFragment
import com.melrono.ui.appsettings.AppSettingsFragment
import com.melrono.ui.auth.IAuthNavigation
import com.melrono.ui.base.BaseActivity
import com.melrono.ui.base.BaseFragment
import com.melrono.ui.base.FragmentWrapperActivity
import com.melrono.ui.document.IDocumentNavigation
import com.melrono.ui.esim.IEsimNavigation
import com.melrono.ui.faq.FaqArticleFragment
import com.melrono.ui.faq.FaqCategoryFragment
import com.melrono.ui.leaflet.TipsActivity
import com.melrono.ui.voip.contacts.ContactSelectionFragment

class NavigationProvider : BaseProvider() {

    /**
     * Holds the most recently started MainActivity and is cleared once that same instance stops.
     */
    private var mainActivity: MainActivity? = null

    private val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { }
        // The identity check matters because a new MainActivity starts before the old one stops,
        // so clearing unconditionally would drop the newer reference.
        override fun onActivityStopped(activity: Activity) {
            if (mainActivity == activity) {
                mainActivity = null
            }
        }

        override fun onActivityStarted(activity: Activity) {
            if (activity is MainActivity) {
                mainActivity = activity
            }
        }

        override fun onActivityResumed(activity: Activity) { }
        override fun onActivityPaused(activity: Activity) { }
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }
        override fun onActivityDestroyed(activity: Activity) { }
    }

    /**
     * Registration must stay paired with the removal in onDestroy; otherwise the application keeps
     * calling into a destroyed provider and keeps it reachable.
     */
    override fun onCreate() {
        super.onCreate()
        (MainApplication.getContext() as MainApplication).registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    override fun onDestroy() {
        super.onDestroy()
        (MainApplication.getContext() as MainApplication).unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    /**
     * Finishing the caller removes it from the back stack, so Back from the main screen does not
     * return to it.
     */
    fun openMainScreen(caller: BaseActivity) {
        MainActivity.startActivity(caller)
        caller.finish()
    }

    fun getAuthNavigation(): IAuthNavigation = object : IAuthNavigation {
        override fun openMainScreen(caller: BaseActivity) {
            this@NavigationProvider.openMainScreen(caller)
        }

        override fun openDocument(caller: BaseFragment, documentType: DocumentType) {
            // Only the public offer and privacy policy have link resources; any other type throws
            // instead of opening a page.
            val documentId = when (documentType) {
                DocumentType.PUBLIC_OFFER -> R.string.About_Policy_PublicOffer_Link
                DocumentType.PRIVACY_POLICY -> R.string.About_Policy_PrivacyPolicy_Link
                else -> throw IllegalStateException("Unknown document type: $documentType")
            }
            // The link is opened in a Custom Tab tinted with the primary color, using the URL text
            // stored in the string resource.
            val builder = CustomTabsIntent.Builder()
            builder.setToolbarColor(ContextCompat.getColor(caller.requireContext(), R.color.colorPrimary))
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(caller.requireActivity(), Uri.parse(caller.getString(documentId)))
        }

        override fun openTips(caller: BaseFragment) {
            TipsActivity.startActivity(caller.context)
        }

        override fun openAppSettings(caller: BaseFragment) {
            caller.getRoutingActivity().pushFragment(AppSettingsFragment())
        }

        // Unlike the other targets, the article opens in its own wrapper activity rather than on
        // the routing stack; the ids are widened to Long for the fragment arguments.
        override fun openFaqArticle(caller: BaseFragment, faqCategoryId: Int, faqArticleId: Int) {
            val context = caller.requireContext()
            // Opens the FAQ article identified by the passed category and article ids
            FragmentWrapperActivity.startActivity(context,
                    FaqArticleFragment::class.java,
                    FaqArticleFragment.createArguments(faqCategoryId.toLong(), faqArticleId.toLong()))
        }
    }

    fun getDocumentsNavigation(): IDocumentNavigation = object : IDocumentNavigation {
        override fun openMainScreen(caller: BaseActivity) {
            this@NavigationProvider.openMainScreen(caller)
        }
    }

    fun getEsimNavigation(): IEsimNavigation = object : IEsimNavigation {
        override fun openSimActivation(caller: BaseFragment) {
            // The fragment is pushed onto the routing activity of the calling fragment, so Back
            // returns to the caller.
            val fragment = ActivateSimFragment.newInstance(true)
            caller.getRoutingActivity().pushFragment(fragment)
        }

        override fun openFaq(caller: BaseFragment) {
            caller.getRoutingActivity().pushFragment(FaqCategoryFragment())
        }
    }

    fun getSmsNavigation(): ISmsNavigation = object : ISmsNavigation {
        override fun openContactSearch(caller: BaseFragment) {
            // The fragment is pushed with the tag "contactsSelection" and the extra flag set to
            // true.
            caller.getRoutingActivity().pushFragment(ContactSelectionFragment.newInstance(), true, "contactsSelection")
        }

        // The stack is popped to root before the root screen changes, so the numbers screen is not
        // layered over earlier fragments. The cast throws if the routing activity is not a
        // MainActivity.
        override fun openPhoneNumbersManagement(caller: BaseFragment) {
            caller.getRoutingActivity().popFragmentsToRoot()
            (caller.getRoutingActivity() as MainActivity).openRootScreen("/numbers/")
        }
    }
}
