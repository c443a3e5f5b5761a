/*
 * Shows a club coupon's details. The coupon comes from a network resource created in onCreate, and
 * each data update stores it, sets the title, fills the image, subtitle and description, and tries
 * to load its instructions page. The instructions appear in a WebView added to the action
 * container in onViewCreated. That view stays hidden until the coupon has arrived and
 * onMembershipDetailsLoaded has found the service allowed, which sets mCouponAvailable. mLoadedUrl
 * remembers what the WebView holds, so repeated calls from onStart, data updates and membership
 * results do not reload the page, and links tapped inside the page are tracked and handed to other
 * apps.
 */
package com.melrono.ui.drimclub.coupon;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melrono.analytics.ConsolidatedAnalytics;
import com.melrono.di.Injector;
import com.melrono.model.base.NetworkResource;
import com.melrono.model.drimclub.catalog.storage.ClubService;
import com.melrono.model.drimclub.coupon.ICouponProvider;
import com.melrono.model.drimclub.coupon.storage.Coupon;
import com.melrono.model.drimclub.coupon.storage.CouponNetworkResource;
import com.melrono.model.drimclub.membership.storage.MembershipLevel;
import com.melrono.ui.drimclub.ServiceDescriptionFragment;
import com.melrono.ui.webcontent.AppBridge;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * Coupon is the data type that getNetworkResource supplies and onDataChanged receives.
 */
public class CouponFragment extends ServiceDescriptionFragment<Coupon> {

    /**
     * Bundle key for the club service's data id, which identifies the coupon; newInstance writes
     * it and onCreate reads it back.
     */
    private static final String ARGUMENT_COUPON_ID = "coupon_id";

    @Inject
    ICouponProvider mCouponProvider;

    private String mCouponId;
    private CouponNetworkResource mCouponNetworkResource;
    private Coupon mCoupon;

    private WebView mWebView;
    /**
     * Starts false and is set to true only in onMembershipDetailsLoaded; nothing resets it for the
     * life of this fragment instance.
     */
    private boolean mCouponAvailable;
    /**
     * URL last passed to loadUrl, or null when nothing is loaded, the last load failed or the view
     * was destroyed; loadCouponInstructions compares against it to skip reloads.
     */
    private String mLoadedUrl;

    public static CouponFragment newInstance(ClubService clubService) {
        Bundle args = new Bundle();
        args.putString("club_service_id", clubService.getId());
        args.putString(ARGUMENT_COUPON_ID, clubService.getDataId());

        CouponFragment couponFragment = new CouponFragment();
        couponFragment.setArguments(args);
        return couponFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before mCouponProvider is used a few lines below.
        Injector.userComponent().inject(this);

        Bundle arguments = getArguments();
        mCouponId = arguments.getString(ARGUMENT_COUPON_ID);
        // Created once per fragment instance and returned from getNetworkResource.
        mCouponNetworkResource = mCouponProvider.getCouponNetworkResource(mCouponId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initialization
        mWebView = new WebView(getContext());
        // The WebView belongs to the view, not the fragment, so onDestroyView must remove and
        // destroy it; it fills the container's width and wraps the page's height.
        mBinding.actionContainer.addView(mWebView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mWebView.getSettings().setJavaScriptEnabled(true);
        // JavaScript is enabled so that pages can reach the AppBridge object, which is built with
        // the routing activity.
        mWebView.addJavascriptInterface(new AppBridge(getRoutingActivity()), "AppBridge");

        mWebView.setWebViewClient(new WebViewClient() {
            // Shared by both override overloads. Returning false lets the WebView load the URL
            // itself, and true means the fragment handled it; an https link, for example, is
            // tracked and sent as an ACTION_VIEW intent while the WebView stays on its page.
            private boolean shouldOverrideUrlLoading(String url) {
                // Ignore file:// URLs, they are local
                if (url.startsWith("file:///")) {
                    return false;
                }

                // Intercept other URLs
                ConsolidatedAnalytics.getInstance().trackCouponClick(mCouponId, url);
                Uri urlUri = Uri.parse(url);
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, urlUri);
                try {
                    getContext().startActivity(browserIntent);
                } catch (ActivityNotFoundException ignored) {
                    //No installed app can handle this link
                }
                // True even when no app could open the link, so intercepted URLs never load inside
                // the WebView.
                return true;
            }

            // Both the string overload and the request overload are overridden, so links are
            // intercepted whichever one the WebView calls.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return shouldOverrideUrlLoading(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrlLoading(request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Clearing mLoadedUrl lets the next loadCouponInstructions call retry the same
                // URL.
                mLoadedUrl = null;
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // This callback can also fire for resources the page loads, so a failed image
                // clears mLoadedUrl too and the page is reloaded on the next call.
                mLoadedUrl = null;
            }
        });
    }

    @Override
    public void onDestroyView() {
        // mWebView is null if onViewCreated did not run; the WebView is detached from the
        // container before destroy().
        if (mWebView != null) {
            mBinding.actionContainer.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
        // A later view gets a new WebView, so the URL must count as unloaded for it to be loaded
        // again.
        mLoadedUrl = null;
    }

    @Override
    public String getTitle() {
        if (mCoupon == null) {
            return null;
        }
        return mCoupon.getTitle();
    }

    @Override
    protected NetworkResource<?, Coupon> getNetworkResource() {
        return mCouponNetworkResource;
    }

    @Override
    protected void onDataChanged(Coupon data) {
        mCoupon = data;
        // Runs on every update, and mCoupon is read without a null check.
        getRoutingActivity().setTitle(mCoupon.getTitle());

        // loadCouponInstructions still hides the WebView until membership allows the service.
        updateCouponDescription();
        loadCouponInstructions();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Fills the views again from the cached coupon. The URL check in loadCouponInstructions
        // prevents a reload while the same page is still loaded.
        if (mCoupon != null) {
            updateCouponDescription();
            loadCouponInstructions();
        }
    }

    /**
     * Needs mCoupon set; onStart checks for it and onDataChanged assigns it first.
     */
    private void updateCouponDescription() {
        Picasso.get()
                .load(Uri.parse(mCoupon.getPromoImage()))
                .into(mBinding.image);

        mBinding.subtitle.setText(mCoupon.getSubtitle());
        mBinding.description.setText(mCoupon.getDescription());
    }

    @Override
    protected boolean isDataEmpty(Coupon data) {
        // Always false, so any coupon received counts as non-empty data.
        return false;
    }

    @Override
    protected void onMembershipDetailsLoaded(MembershipLevel minimalLevel, MembershipLevel currentLevel) {
        super.onMembershipDetailsLoaded(minimalLevel, currentLevel);

        if (isServiceAllowed()) {
            mCouponAvailable = true;
            // The button is hidden once the service is allowed. Loading here covers the case where
            // the coupon arrived before the membership details.
            mBinding.actionButton.setVisibility(View.GONE);

            loadCouponInstructions();
        }
    }

    private void loadCouponInstructions() {
        // Either missing condition hides the page. If the coupon is loaded but membership has not
        // yet allowed the service, the result is GONE and no load.
        if (mCoupon == null || !mCouponAvailable) {
            mWebView.setVisibility(View.GONE);
            return;
        }

        mWebView.setVisibility(View.VISIBLE);

        // TextUtils.equals treats null as unequal to any string. On the first call, null against
        // the instructions URL loads it and stores it. A later call from onStart with the same URL
        // skips the reload.
        if (!TextUtils.equals(mLoadedUrl, mCoupon.getInstructionsUrl())) {
            mLoadedUrl = mCoupon.getInstructionsUrl();
            mWebView.loadUrl(mLoadedUrl);
        }
    }
}
