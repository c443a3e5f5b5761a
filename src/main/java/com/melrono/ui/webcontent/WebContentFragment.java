/*
 * Shows web content that the path guard has fetched to local storage, rendering its index file in
 * a WebView with JavaScript and an AppBridge object enabled. onCreate reads the title and content
 * URL from the arguments and gets the network resource from the path guard. The base fragment
 * loads that resource through the getters below and passes the result to onDataChanged. Link
 * clicks go through a custom WebViewClient: local files stay in the WebView, refill links open the
 * refill screen behind the guarded recharge path, and other links are handed to an external app.
 */
package com.melrono.ui.webcontent;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.R;
import com.melrono.databinding.FragmentWebContentBinding;
import com.melrono.di.Injector;
import com.melrono.model.base.NetworkResource;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.pathguard.storage.PathContent;
import com.melrono.model.pathguard.storage.PathContentNetworkResource;
import com.melrono.model.payment.Money;
import com.melrono.model.user.profile.storage.User;
import com.melrono.ui.alerts.AlertDialogFragment;
import com.melrono.ui.base.NetworkResourceFragment;
import com.melrono.ui.payment.RefillFragment;
import com.melrono.ui.views.NetworkResourceErrorView;
import com.melrono.utils.ActivityUtils;

import java.io.File;

import javax.inject.Inject;

public class WebContentFragment extends NetworkResourceFragment<PathContent> {
    private static final String ARGUMENT_TITLE = "title";
    private static final String ARGUMENT_CONTENT_URL = "content_url";

    @Inject
    IPathGuard mPathGuard;
    @Inject
    User mCurrentUser;

    private FragmentWebContentBinding mBinding;
    private String mTitle;
    private String mContentUrl;
    private PathContentNetworkResource mContentNetworkResource;

    /**
     * The values are stored in the arguments Bundle rather than in fields, so they survive the
     * system recreating the fragment; onCreate reads them back.
     */
    public static WebContentFragment newInstance(String title, String contentUrl) {
        Bundle args = new Bundle();
        args.putString(ARGUMENT_TITLE, title);
        args.putString(ARGUMENT_CONTENT_URL, contentUrl);

        WebContentFragment fragment = new WebContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before mPathGuard is used a few lines below, or that field would
        // still be null.
        Injector.userComponent().inject(this);
        setHasOptionsMenu(true);

        mTitle = getArguments().getString(ARGUMENT_TITLE);
        mContentUrl = getArguments().getString(ARGUMENT_CONTENT_URL);
        mContentNetworkResource = mPathGuard.getPathContentNetworkResource(mContentUrl);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentWebContentBinding.inflate(inflater, container, false);

        //To avoid conflict between swipe-down-refresh and scroll up.
        mBinding.swipeRefreshLayout.setOnChildScrollUpCallback((parent, child) -> mBinding.webView.getScrollY() > 10 );
        // JavaScript must be on for the page to reach the bridge, which scripts see as a global
        // object named AppBridge.
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        // The bridge gets the routing activity so the page's close() can pop this fragment from
        // that activity's stack.
        mBinding.webView.addJavascriptInterface(new AppBridge(getRoutingActivity()), "AppBridge");
        mBinding.webView.setWebViewClient(new WebViewClient() {
            // Older WebView versions call this String overload and newer ones pass a
            // WebResourceRequest; both feed the private helper, so the routing rules live in one
            // place.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return shouldOverrideUrlLoading(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrlLoading(request.getUrl().toString());
            }

            // Returns false only for local file URLs, letting the WebView load them; every other
            // URL returns true, so the WebView never navigates away from the local content itself.
            private boolean shouldOverrideUrlLoading(String url) {
                if (url.startsWith("file:///")) {
                    //Keep it in WebView
                    return false;
                }

                Intent intent = null;
                if(url.startsWith("https://store.example/refill")) {
                    // Without a selected number the purchase is refused with a warning dialog, and
                    // the refill screen is not opened.
                    if(TextUtils.isEmpty(mCurrentUser.getSelectedMsisdn())) {
                        AlertDialogFragment.showSimpleMessage(
                                getChildFragmentManager(), R.string.SimInfo_DemoMode_PurchaseWarning);
                    } else {
                        Uri uri = Uri.parse(url);
                        // The optional amount query parameter presets the refill sum; when it is
                        // missing or empty, null is passed and RefillFragment gets no preset.
                        String queryValue = uri.getQueryParameter("amount");
                        Money amount = !TextUtils.isEmpty(queryValue)? Money.fromString(queryValue) : null;
                        // The refill screen is pushed only from the callback, that is, once the
                        // path guard lets the recharge path open.
                        mPathGuard.openGuardedPath(getContext(), "/balance/recharge/", () ->
                                getRoutingActivity().pushFragment(RefillFragment.newInstance(amount)));
                    }
                } else {
                    Uri uri = Uri.parse(url);
                    //Unwrap Google redirect links to their target URL
                    if (uri.getHost() != null && uri.getHost().endsWith("google.com") && uri.getPath().equals("/url")) {
                        String query = Uri.parse(url).getQueryParameter("q");
                        if(!TextUtils.isEmpty(query)) {
                            uri = Uri.parse(query);
                        }
                    }

                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    // When no app can handle the link the click does nothing, and true is still
                    // returned, so the WebView stays on its page.
                    try {
                        getContext().startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                        //No installed app can handle this link
                    }
                }

                return true;
            }
        });

        return mBinding.getRoot();
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // ActivityUtils consumes the home item; any other item falls through to the base
        // implementation.
        return ActivityUtils.onOptionsItemSelected(getRoutingActivity(), item)
                || super.onOptionsItemSelected(item);
    }

    @Override
    protected NetworkResource<?, PathContent> getNetworkResource() {
        return mContentNetworkResource;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return mBinding.swipeRefreshLayout;
    }

    @Override
    protected View getDataView() {
        return mBinding.webView;
    }

    @Override
    protected NetworkResourceErrorView getErrorView() {
        return mBinding.errorView;
    }

    @Override
    protected void onDataChanged(PathContent data) {
        // Pull-to-refresh is switched off once content is shown, so a pull on the loaded page
        // cannot start a reload.
        mBinding.swipeRefreshLayout.setEnabled(false);
        // The index path becomes a file URI, which the WebViewClient above keeps inside the
        // WebView.
        File file = new File(data.getIndexFilePath());
        mBinding.webView.loadUrl(file.toURI().toString());
    }

    @Override
    protected View getEmptyDataView() {
        // No empty-state view is needed because isDataEmpty reports every PathContent as
        // non-empty.
        return null;
    }

    @Override
    protected boolean isDataEmpty(PathContent data) {
        return false;
    }
}
