/*
 * Shows one FAQ article in a web view, loaded through the base network-resource fragment from the
 * category and article ids in the arguments. When data arrives, onDataChanged renders the HTML and
 * sets the activity title. On the first load only, it asks the provider whether the article is
 * already rated. If not, it arms two triggers on the web view, reaching the bottom and a
 * three-second timer, and both lead to showBottomSheetDialog, whose flag lets the rating sheet
 * open at most once per instance. Pull-to-refresh and update errors are active only when a current
 * user was injected.
 */
package com.melrono.ui.faq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.core.MainSchedulers;
import com.melrono.databinding.FragmentFaqArticleBinding;
import com.melrono.di.Injector;
import com.melrono.model.base.NetworkResource;
import com.melrono.model.faq.FaqArticleLink;
import com.melrono.model.faq.IFaqProvider;
import com.melrono.model.faq.storage.FaqArticle;
import com.melrono.model.user.profile.storage.User;
import com.melrono.ui.base.NetworkResourceFragment;
import com.melrono.ui.views.NetworkResourceErrorView;
import com.melrono.utils.ActivityUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Displays single FAQ article content.
 */
public class FaqArticleFragment extends NetworkResourceFragment<FaqArticle> {

    /**
     * Builds the path the path guard checks before an article opens; for example, id 42 gives
     * "/faq/42".
     */
    public static String getPathGuardPath(long articleId) {
        return "/faq/" + articleId;
    }

    /**
     * Keys are prefixed with the canonical class name to keep them apart from other classes' keys
     * in the same Bundle.
     */
    private static final String CATEGORY_ID_KEY = FaqArticleFragment.class.getCanonicalName() + ".CATEGORY_ID_KEY";
    private static final String ARTICLE_ID_KEY = FaqArticleFragment.class.getCanonicalName() + ".ARTICLE_ID_KEY";

    public static Bundle createArguments(long categoryId, long articleId) {
        Bundle bundle = new Bundle();
        bundle.putLong(CATEGORY_ID_KEY, categoryId);
        bundle.putLong(ARTICLE_ID_KEY, articleId);
        return bundle;
    }

    @Inject
    IFaqProvider mFaqProvider;
    @Inject
    User mCurrentUser;
    private FragmentFaqArticleBinding mBinding;

    private long mCategoryId;
    private long mArticleId;
    /**
     * True until the first onDataChanged, so the rated check and the rating triggers are set up
     * once even when the data refreshes.
     */
    private boolean mFirstLoad = true;
    /**
     * Guards showBottomSheetDialog, because both the bottom-scroll listener and the timer call it.
     */
    private boolean mRateDialogDisplayed = false;

    public FaqArticleFragment() {}

    public static FaqArticleFragment newInstance(@NonNull FaqArticle item) {
        FaqArticleFragment fragment = new FaqArticleFragment();
        fragment.setArguments(createArguments(item.getCategoryId(), item.getId()));
        return fragment;
    }

    public static FaqArticleFragment newInstance(@NonNull FaqArticleLink link) {
        FaqArticleFragment fragment = new FaqArticleFragment();
        fragment.setArguments(createArguments(link.getCategoryId(), link.getArticleId()));
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before anything reads mFaqProvider or mCurrentUser, including
        // onCreateView and getNetworkResource.
        Injector.userComponent().inject(this);
        // getArguments() must be non-null, so create instances through newInstance or
        // createArguments. A missing key reads as 0.
        mCategoryId = getArguments().getLong(CATEGORY_ID_KEY);
        mArticleId = getArguments().getLong(ARTICLE_ID_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentFaqArticleBinding.inflate(inflater, container, false);
        // Lets a refresh gesture start only when the web view is scrolled 10 pixels or less from
        // the top. Further down, a downward drag scrolls the page instead.
        mBinding.swipeRefreshLayout.setOnChildScrollUpCallback((parent, child) -> mBinding.webView.getScrollY() > 10);
        // Refresh is disabled when no user was injected.
        mBinding.swipeRefreshLayout.setEnabled(mCurrentUser != null);
        return mBinding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return ActivityUtils.onOptionsItemSelected(getRoutingActivity(), item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer that onDataChanged may have started for the rating sheet.
        mBinding.webView.stopTimer();
    }

    @Override
    protected NetworkResource<?, FaqArticle> getNetworkResource() {
        return mFaqProvider.getFaqArticleNetworkResource(mCategoryId, mArticleId);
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
    protected boolean isDataEmpty(FaqArticle data) {
        // An article is always treated as having content; getEmptyDataView accordingly returns
        // null.
        return false;
    }

    @Override
    protected void onDataChanged(FaqArticle data) {
        // The HTML is loaded as UTF-8, with null base and history URLs.
        mBinding.webView.loadDataWithBaseURL(null, data.getContent(), "text/html; charset=utf-8", "utf-8", null);
        getRoutingActivity().setTitle(data.getTitle());

        if(mFirstLoad) {
            mFirstLoad = false;

            // The rated lookup runs on the database scheduler, and its result is handled on the UI
            // scheduler.
            mFaqProvider.isRated(mCategoryId, mArticleId)
                    .subscribeOn(MainSchedulers.getDatabaseScheduler())
                    .observeOn(MainSchedulers.getUiScheduler())
                    .subscribe(rated -> {

                        // The lifecycle check skips the triggers when the result arrives after the
                        // fragment has been destroyed.
                        if(!rated && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                            mBinding.webView.setBottomScrollListener(() -> showBottomSheetDialog());

                            mBinding.webView.setTimerListener(() -> showBottomSheetDialog());

                            mBinding.webView.startTimer(3, TimeUnit.SECONDS);
                        }
                    })
            .isDisposed();
        }
    }

    @Override
    protected void displayUpdateError(Throwable error) {
        // Without a user, a failed refresh shows no error and leaves the current content in place.
        if (mCurrentUser != null) {
            super.displayUpdateError(error);
        }
    }

    @Override
    protected View getEmptyDataView() {
        return null;
    }

    private void showBottomSheetDialog() {
        if(!mRateDialogDisplayed) {
            mRateDialogDisplayed = true;

            FaqArticleRateFragment fragment = FaqArticleRateFragment.newInstance(mCategoryId, mArticleId);
            // Shown through the child fragment manager with no tag.
            fragment.show(getChildFragmentManager(), null);
        }
    }
}
