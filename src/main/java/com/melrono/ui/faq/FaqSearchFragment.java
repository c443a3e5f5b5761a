/*
 * Provides a FAQ search screen whose search field opens on entry and reloads matching articles on
 * every text change. reloadArticles runs first with a null query from onViewCreated and then from
 * the query listener. Each run replaces the single mLoading subscription, loads on the database
 * scheduler and switches between the article list and an empty-state view on the UI scheduler.
 * Article taps and the support button go through mPathGuard, whose callback opens the article or
 * the chat. Collapsing the search field asks the routing activity to pop this fragment.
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

import com.melrono.R;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.FragmentFaqSearchBinding;
import com.melrono.di.Injector;
import com.melrono.model.faq.IFaqProvider;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.supportchat.IChatProvider;
import com.melrono.ui.base.BaseFragment;
import com.melrono.ui.views.DividerItemDecoration;
import com.melrono.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FaqSearchFragment extends BaseFragment {
    @Inject
    IFaqProvider mFaqProvider;
    @Inject
    IChatProvider mChatProvider;
    @Inject
    IPathGuard mPathGuard;

    private FragmentFaqSearchBinding mBinding;
    private FaqArticlesListAdapter mAdapter;
    private Disposable mLoading;

    public static FaqSearchFragment newInstance() {
        FaqSearchFragment f = new FaqSearchFragment();
        return f;
    }

    public FaqSearchFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike FaqCategoryFragment, this fragment injects in onCreate, so the injected fields
        // must not be used before that call.
        Injector.userComponent().inject(this);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentFaqSearchBinding.inflate(inflater, container, false);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Each article is guarded by its own path from
        // FaqArticleFragment.getPathGuardPath(article.getId()), and only the guard's callback
        // pushes the article screen.
        mAdapter = new FaqArticlesListAdapter(article -> mPathGuard.openGuardedPath(getContext(), FaqArticleFragment.getPathGuardPath(article.getId()), () ->
            getRoutingActivity().pushFragment(FaqArticleFragment.newInstance(article))
        ));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), RecyclerView.VERTICAL, getResources().getDimension(R.dimen.small_padding)));
        mBinding.btnSupport.setOnClickListener(view -> mPathGuard.openGuardedPath(getContext(), "/faq/support/", () ->
                mChatProvider.openSupportChat(getContext(), null, null)
        ));

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        reloadArticles(null /* query */);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hands the pending load to RxUtils.safeUnsubscribe when the view goes away, because its
        // result callback writes into mBinding.
        RxUtils.safeUnsubscribe(mLoading);
    }

    private void reloadArticles(String query) {
        // Each new query replaces the previous load. For example, typing "ab" runs
        // reloadArticles("a") and then reloadArticles("ab"), and the first subscription is passed
        // to safeUnsubscribe before the second is stored.
        RxUtils.safeUnsubscribe(mLoading);
        mLoading = mFaqProvider.loadFaqArticles(query)
                .subscribeOn(MainSchedulers.getDatabaseScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(articles -> {
                    // An empty result only hides the list and leaves the adapter holding the
                    // previous articles, which the next non-empty result replaces.
                    if (articles.size() == 0) {
                        mBinding.recyclerView.setVisibility(View.GONE);
                        mBinding.faqEmptyStateView.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.recyclerView.setVisibility(View.VISIBLE);
                        mBinding.faqEmptyStateView.setVisibility(View.GONE);
                        mAdapter.setFaqArticlesList(articles);
                    }});
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.faq_search_menu, menu);

        final MenuItem item = menu.findItem(R.id.search);
        SearchView s = (SearchView) item.getActionView();
        // The search field is opened and the item expanded before the expand listener is
        // registered, so this initial expansion does not reach that listener.
        s.setIconified(false);
        item.expandActionView();
        s.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                reloadArticles(newText);

                // Returning false lets SearchView carry on with its default suggestion handling
                // after the reload starts.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });

        item.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return false;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Leaving the search field is treated as leaving the screen, so a collapse request
                // pops this fragment.
                getRoutingActivity().popFragment();
                return false;
            }
        });
    }

}
