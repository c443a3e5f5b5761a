/*
 * Shows the device's contacts in a searchable list once the READ_CONTACTS runtime permission is
 * granted, and while it is not, swaps the list for an error group with a retry button. onCreate
 * asks for the permission. In onViewCreated, cached contacts, the permission answer or a flag
 * restored from saved state decide whether to reuse the list, start a load or show the error.
 * Every load goes through loadContactList, which cancels any load still running so that only the
 * latest search fills the adapter. Typing in the toolbar search view reloads with the new text,
 * and a menu item opens the system contact editor.
 */
package com.melrono.ui.voip.contacts;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrono.R;
import com.melrono.core.MainSchedulers;
import com.melrono.di.Injector;
import com.melrono.model.contacts.IContactsProvider;
import com.melrono.model.entities.PhoneNumber;
import com.melrono.ui.base.BaseFragment;
import com.melrono.ui.views.LetterAscDividerItemDecorator;
import com.melrono.utils.ContactLoader;
import com.melrono.utils.RxUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class VoipContactsFragment extends BaseFragment implements SearchView.OnQueryTextListener,
        MenuItemCompat.OnActionExpandListener {

    /**
     * Bundle key that keeps the last permission answer across recreation, so a recreated view can
     * load at once instead of showing the error.
     */
    private static final String SAVE_INSTANCE_HAS_PERMISSIONS = "hasPermissions";

    @Inject
    IContactsProvider mContactsProvider;

    private RecyclerView mRecyclerView;
    private ContactsAdapter mAdapter;
    private View mErrorGroup;

    /**
     * Last list delivered by a load; it outlives the view, so onViewCreated can show it again
     * without reloading.
     */
    private List<ContactLoader.ContactInformation> mContacts;

    /**
     * Pending permission request; set to null on error or completion and disposed in onDestroy.
     */
    @Nullable
    private Disposable mSubscription;

    /**
     * Current contacts load; doFinally sets it to null, and each new search replaces it.
     */
    @Nullable
    private Disposable mLoadContactListSubscription;

    private boolean mHasPermissions = false;

    public static VoipContactsFragment newInstance() {
        Bundle args = new Bundle();
        VoipContactsFragment fragment = new VoipContactsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.mainComponent().inject(this);
        setHasOptionsMenu(true);

        if (savedInstanceState != null){
            mHasPermissions = savedInstanceState.getBoolean(SAVE_INSTANCE_HAS_PERMISSIONS, false);
        }
        // The request runs on every creation, even when the restored flag is already true. Its
        // answer is delivered later on the main thread, possibly when no views exist, which is why
        // the show and hide helpers check for null views.
        requestContactsPermission();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_voip_contacts, container, false);
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);

        mRecyclerView = root.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // One decorator serves both the adapter and the RecyclerView, with its header view turned
        // off.
        LetterAscDividerItemDecorator decorator = new LetterAscDividerItemDecorator(getContext(), 0);
        decorator.showHeaderView(false);

        mAdapter = new ContactsAdapter(decorator, new ContactsAdapter.OnItemClickListener() {
            @Override
            public void onContactSelected(ContactLoader.ContactInformation contactInformation) {
                // Opens the contact card in display mode on the routing activity's stack.
                getRoutingActivity().pushFragment(ContactCardFragment.newInstance(contactInformation, ContactCardFragment.Mode.DISPLAY_CONTACT));
            }

            @Override
            public void onNewContactSelected(PhoneNumber newContact) {

            }
        });
        mRecyclerView.addItemDecoration(decorator);
        mRecyclerView.setAdapter(mAdapter);

        mErrorGroup = root.findViewById(R.id.error_group);
        ((Button) root.findViewById(R.id.retry)).setOnClickListener(v -> requestContactsPermission());
        // Three cases. A list cached by an earlier load, for example after returning from the
        // contact card, is shown as is. With no list but a known grant, an unfiltered load starts.
        // Otherwise the error stays until the request answers.
        if (mContacts != null) {
            mAdapter.setContacts(mContacts);
            hidePermissionsError();
        } else if (mHasPermissions){
            loadContactList(null);
            hidePermissionsError();
        } else {
            showPermissionError();
        }
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.contacts_list_menu, menu);

        MenuItem searchMenuItem = menu.findItem(R.id.search);
        MenuItemCompat.setOnActionExpandListener(searchMenuItem, this);

        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // ACTION_INSERT with the Contacts content type opens the system's new-contact editor;
        // returning true marks the item as handled.
        if (item.getItemId() == R.id.add_contact) {
            Intent intent = new Intent(Intent.ACTION_INSERT);
            intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
            getContext().startActivity(intent);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Filtering already happens on each text change, so submit adds nothing and is reported as
        // unhandled.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Each text change starts a new load and cancels the previous one; typing "a" then "an"
        // quickly drops the "a" result if it has not arrived yet.
        loadContactList(newText);
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // Returning true only for the search item lets it collapse and expand; other items are
        // refused.
        return item.getItemId() == R.id.search;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return item.getItemId() == R.id.search;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads this back, with false as the default when it is absent.
        outState.putBoolean(SAVE_INSTANCE_HAS_PERMISSIONS, mHasPermissions);
    }

    private void requestContactsPermission() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        RxPermissions rxPermissions = new RxPermissions(activity);
        // Ask for runtime permission
        rxPermissions.isGranted(Manifest.permission.READ_CONTACTS);
        // The result is observed on the main thread, so mHasPermissions and the views are only
        // touched on the UI thread.
        mSubscription = rxPermissions.request(Manifest.permission.READ_CONTACTS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        granted -> {
                            // The answer is stored first so onSaveInstanceState keeps it. A grant
                            // starts an unfiltered load and shows the list; a denial shows the
                            // error.
                            mHasPermissions = granted;
                            if (granted){
                                loadContactList(null);
                                hidePermissionsError();
                            } else {
                                showPermissionError();
                            }
                        },
                        throwable -> {
                            Timber.e(throwable, "Failed to get contacts permission");
                            // Setting the field to null on error or completion marks that no
                            // request is pending.
                            mSubscription = null;
                        },
                        () -> mSubscription = null
                );
    }

    private void loadContactList(String search) {
        // Disposing the earlier load first means a slower, older search can never overwrite the
        // adapter after a newer one.
        RxUtils.safeUnsubscribe(mLoadContactListSubscription);
        // Contacts are read on the database scheduler and delivered on the UI scheduler; doFinally
        // runs after success, error or disposal.
        mLoadContactListSubscription = ContactLoader.loadContacts(getContext(), search)
                .subscribeOn(MainSchedulers.getDatabaseScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .doFinally(() -> mLoadContactListSubscription = null)
                .subscribe(contacts -> {
                    // The result is cached so that onViewCreated can reuse it after the view is
                    // rebuilt.
                    mContacts = contacts;
                    mAdapter.setContacts(contacts);
                }, throwable -> Timber.e(throwable, "Failed to load contacts"));
    }

    /**
     * The null checks let this run while no view exists, for example after onDestroyView, in which
     * case it does nothing.
     */
    private void showPermissionError() {
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.GONE);
        }
        if (mErrorGroup != null) {
            mErrorGroup.setVisibility(View.VISIBLE);
        }
    }

    private void hidePermissionsError() {
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        if (mErrorGroup != null) {
            mErrorGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing both subscriptions stops their callbacks from reaching a destroyed fragment.
        RxUtils.safeUnsubscribe(mSubscription);
        RxUtils.safeUnsubscribe(mLoadContactListSubscription);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references lets the helpers skip view work until views are recreated;
        // mContacts and mAdapter are kept.
        mRecyclerView = null;
        mErrorGroup = null;
    }
}
