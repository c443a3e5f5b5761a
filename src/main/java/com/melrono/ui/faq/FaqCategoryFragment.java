/*
 * Shows the FAQ category list on a screen backed by the FAQ network resource, with a support-chat
 * button, an unread-message badge and a search menu entry. When the base class delivers new Faq
 * data, onDataChanged loads the categories on the database scheduler and hands them to
 * FaqCategoryAdapter on the UI scheduler. Tapping a category pushes the article list for its id.
 * The support button and search entry first pass their paths to mPathGuard, whose callback
 * performs the navigation. The unread count is refreshed on each onStart and observed through
 * mDisposeOnStop.
 */
package com.melrono.ui.faq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.R;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.FragmentFaqBinding;
import com.melrono.di.Injector;
import com.melrono.model.base.NetworkResource;
import com.melrono.model.faq.IFaqProvider;
import com.melrono.model.faq.storage.Faq;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.supportchat.IChatProvider;
import com.melrono.ui.base.NetworkResourceFragment;
import com.melrono.ui.views.NetworkResourceErrorView;
import com.melrono.utils.LocaleUtils;
import com.melrono.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * faq categories list fragment
 */
public class FaqCategoryFragment extends NetworkResourceFragment<Faq> {
    @Inject
    IFaqProvider mFaqProvider;
    @Inject
    IChatProvider mChatProvider;
    @Inject
    IPathGuard mPathGuard;

    private FragmentFaqBinding mBinding;
    private Disposable mCategoriesSubscription;
    private FaqCategoryAdapter mAdapter;

    public FaqCategoryFragment() {
        // Injection runs in the constructor, so the injected fields are already set when lifecycle
        // callbacks such as onCreateView use them.
        Injector.userComponent().inject(this);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentFaqBinding.inflate(inflater, container, false);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Category taps navigate by id: a category whose getId() returns 7 pushes
        // FaqArticlesListFragment.newInstance(7).
        mAdapter = new FaqCategoryAdapter(category -> getRoutingActivity().pushFragment(FaqArticlesListFragment.newInstance(category.getId())));
        mBinding.recyclerView.setAdapter(mAdapter);
        // The chat opens only through the callback given to mPathGuard with the "/faq/support/"
        // path, and the two null arguments go to openSupportChat unchanged.
        mBinding.btnSupport.setOnClickListener(view -> mPathGuard.openGuardedPath(getContext(), "/faq/support/", () ->
                mChatProvider.openSupportChat(getContext(), null, null)
        ));

        return mBinding.getRoot();
    }

    @Override
    public String getTitle() {
        return getString(R.string.Sidebar_FaqSupport);
    }

    @Override
    protected NetworkResource<?, Faq> getNetworkResource() {
        return mFaqProvider.getFaqNetworkResource();
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return mBinding.swipeRefreshLayout;
    }

    @Override
    protected boolean isDataEmpty(Faq data) {
        // Every Faq value is reported as non-empty, so this override never treats an empty
        // category list as empty data.
        return false;
    }

    @Override
    protected View getDataView() {
        return mBinding.recyclerView;
    }

    @Override
    protected View getEmptyDataView() {
        return mBinding.emptyData;
    }

    @Override
    protected NetworkResourceErrorView getErrorView() {
        return mBinding.errorView;
    }

    @Override
    protected void onDataChanged(Faq data) {
        // The previous category subscription goes to RxUtils.safeUnsubscribe before the field is
        // replaced. Without this, the reference to an earlier load would be lost while it could
        // still deliver into the adapter.
        RxUtils.safeUnsubscribe(mCategoriesSubscription);
        mCategoriesSubscription = mFaqProvider.loadFaqCategories(data)
                .subscribeOn(MainSchedulers.getDatabaseScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(categories -> {
                    mAdapter.setFaqCategoriesList(categories);
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Asks the unread-count resource to refresh before subscribing. The subscription is added
        // to mDisposeOnStop, which ties it to this start/stop cycle.
        mChatProvider.getUnreadMessagesCountNetworkResource().updateIfNeeded();

        mDisposeOnStop.add(mChatProvider.getUnreadMessagesCountNetworkResource().getObservable()
                .subscribeOn(MainSchedulers.getDatabaseScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(networkResourceSnapshot -> {
                    int unreadMessagesCount = networkResourceSnapshot.getData();
                    updateChatBadge(unreadMessagesCount);
                }));
    }

    @Override
    public void onStop() {
        super.onStop();
        // The category load lives in its own field rather than in mDisposeOnStop, so it has to be
        // released here explicitly.
        RxUtils.safeUnsubscribe(mCategoriesSubscription);
    }

    private void updateChatBadge(int chatBadgeCount) {
        // For example, a count of 5 is formatted in the selected locale as "5" and shown, while 0
        // or a negative count hides the badge.
        if (chatBadgeCount > 0) {
            mBinding.unreadMessagesCount.setText(String.format(LocaleUtils.getSelectedLocaleOrDefault(), "%d", chatBadgeCount));
            mBinding.unreadMessagesCount.setVisibility(View.VISIBLE);
        } else {
            mBinding.unreadMessagesCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.faq_menu, menu);

        MenuItem searchIcon = menu.findItem(R.id.search);
        searchIcon.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Collapsing inside the expand callback and returning false keeps the search field
                // from opening on this screen. The tap is handled in onOptionsItemSelected
                // instead.
                item.collapseActionView();
                return false;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.search) {
            SearchView searchView = (SearchView) item.getActionView();
            // Resets the SearchView before navigating so it is not left expanded on this screen.
            searchView.onActionViewCollapsed();

            mPathGuard.openGuardedPath(getContext(), "/faq/search/", () ->
                    getRoutingActivity().pushFragment(FaqSearchFragment.newInstance())
            );
        }
        return super.onOptionsItemSelected(item);
    }

}
