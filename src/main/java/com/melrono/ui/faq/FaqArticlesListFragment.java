/*
 * Shows the article titles of one FAQ category, with a support button and a search entry in the
 * menu. The base network-resource fragment refreshes the FAQ resource. Each time it delivers,
 * onDataChanged reloads the screen title and queries this category's articles on the database
 * scheduler, then passes them to the adapter. Opening an article, search or support chat goes
 * through the path guard, which is given a path and the action to run. The articles subscription
 * is dropped in onStop and the title subscription in onDestroy, and each loader disposes its
 * previous subscription before starting a new one.
 */
package com.melrono.ui.faq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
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
import com.melrono.ui.views.DividerItemDecoration;
import com.melrono.ui.views.NetworkResourceErrorView;
import com.melrono.utils.ActivityUtils;
import com.melrono.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Displays the FAQ articles of a single category.
 */
public class FaqArticlesListFragment extends NetworkResourceFragment<Faq> {

    /**
     * Prefixed with the canonical class name to keep it apart from other keys in the Bundle.
     */
    private static final String CATEGORY_ID_KEY = FaqArticlesListFragment.class.getCanonicalName() + ".CATEGORY_ID_KEY";

    @Inject
    IFaqProvider mFaqProvider;
    @Inject
    IPathGuard mPathGuard;
    @Inject
    IChatProvider mChatProvider;

    private FragmentFaqBinding mBinding;
    private FaqArticlesListAdapter mAdapter;
    private long mCategoryId;

    private Disposable mArticlesSubscription;
    private Disposable mTitleSubscription;

    public static FaqArticlesListFragment newInstance(long categoryId) {
        Bundle bundle = new Bundle();
        bundle.putLong(CATEGORY_ID_KEY, categoryId);

        FaqArticlesListFragment fragment = new FaqArticlesListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public FaqArticlesListFragment() {
        // Injection runs in the constructor, so the injected fields are set before any lifecycle
        // callback.
        Injector.userComponent().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Required for onCreateOptionsMenu to be called.
        setHasOptionsMenu(true);
        mCategoryId = getArguments().getLong(CATEGORY_ID_KEY);

        // The title loads once here and again on every data change.
        loadScreenTitle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentFaqBinding.inflate(inflater, container, false);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // A tap asks the path guard to open "/faq/<id>", passing a push of the article fragment as
        // the action.
        mAdapter = new FaqArticlesListAdapter((article) -> {
            mPathGuard.openGuardedPath(
                    getContext(),
                    FaqArticleFragment.getPathGuardPath(article.getId()),
                    () -> getRoutingActivity().pushFragment(FaqArticleFragment.newInstance(article))
            );
        });
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(
                getContext(),
                1,
                getResources().getDimension(R.dimen.small_padding)
        ));

        // The support button goes through the guard under "/faq/support/" and then opens the
        // support chat.
        mBinding.btnSupport.setOnClickListener(view -> mPathGuard.openGuardedPath(getContext(), "/faq/support/",
                () -> mChatProvider.openSupportChat(getContext(), null, null)));

        return mBinding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.faq_menu, menu);
        menu.findItem(R.id.search).setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                // Returning false suppresses the inline search expansion; search opens as its own
                // screen in onOptionsItemSelected instead.
                menuItem.collapseActionView();
                return false;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.search:
                // Collapses the action view, then opens the search fragment through the guard
                // under "/faq/search/".
                SearchView searchView = (SearchView) item.getActionView();
                searchView.onActionViewCollapsed();

                mPathGuard.openGuardedPath(
                        getContext(),
                        "/faq/search/",
                        () -> getRoutingActivity().pushFragment(FaqSearchFragment.newInstance())
                );
                return super.onOptionsItemSelected(item);
            default:
                // Every other item goes only to the shared activity helper; the superclass is not
                // consulted.
                return ActivityUtils.onOptionsItemSelected(getRoutingActivity(), item);
        }
    }

    @Override
    protected NetworkResource<?, Faq> getNetworkResource() {
        // The resource is requested without the category id; the filtering to mCategoryId happens
        // in onDataChanged.
        return mFaqProvider.getFaqNetworkResource();
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return mBinding.swipeRefreshLayout;
    }

    @Override
    protected View getDataView() {
        return mBinding.recyclerView;
    }

    @Nullable
    @Override
    protected View getEmptyDataView() {
        return mBinding.emptyData;
    }

    @Override
    protected NetworkResourceErrorView getErrorView() {
        return mBinding.errorView;
    }

    @Override
    protected boolean isDataEmpty(Faq data) {
        // Data is never reported empty, even when the category has no articles.
        return false;
    }

    @Override
    protected void onDataChanged(Faq data) {
        loadScreenTitle();

        // Disposes the previous query so that only one articles subscription feeds the adapter.
        RxUtils.safeUnsubscribe(mArticlesSubscription);

        // The query runs on the database scheduler, and the adapter list is set on the UI
        // scheduler.
        mArticlesSubscription = mFaqProvider.loadFaqArticles(mCategoryId)
                .subscribeOn(MainSchedulers.getDatabaseScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe((list) ->  mAdapter.setFaqArticlesList(list));

    }

    @Override
    public void onStop() {
        super.onStop();

        // After onStop, the adapter gets no updates until the next onDataChanged.
        RxUtils.safeUnsubscribe(mArticlesSubscription);
    }

    @Override
    public void onDestroy() {
        // Title loading starts in onCreate, so its subscription lasts until destroy.
        RxUtils.safeUnsubscribe(mTitleSubscription);
        super.onDestroy();
    }

    private void loadScreenTitle() {
        RxUtils.safeUnsubscribe(mTitleSubscription);
        mTitleSubscription = mFaqProvider
                .loadFaqCategory(mCategoryId)
                .subscribeOn(MainSchedulers.getDatabaseScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe((itemOptional -> {
                    // An absent category leaves the current title unchanged.
                    if(itemOptional.isPresent()) {
                        getRoutingActivity().setTitle(itemOptional.get().getTitle());
                    }
                }));
    }
}
