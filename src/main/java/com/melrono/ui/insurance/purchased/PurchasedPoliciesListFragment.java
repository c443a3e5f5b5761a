/*
 * Shows one tab of purchased policies, active or archive, chosen by the Type argument. It takes
 * the whole policy list from the provider's network resource and filters it by Policy.isActive,
 * both for the empty check and for what reaches the adapter. Selecting, downloading or sharing a
 * policy first ensures its PDF is on disk, downloading it behind a progress dialog when needed.
 * The file then opens in a viewer, goes to a child download fragment, or is sent through a share
 * intent. Other apps reach the file through a FileProvider URI with read permission granted.
 */
package com.melrono.ui.insurance.purchased;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.annimon.stream.Stream;
import com.melrono.R;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.FragmentPurchasedPoliciesListBinding;
import com.melrono.di.Injector;
import com.melrono.model.base.NetworkResource;
import com.melrono.model.insurance.IInsuranceProvider;
import com.melrono.model.insurance.storage.Policy;
import com.melrono.model.network.errors.ServerErrorHandler;
import com.melrono.ui.alerts.AlertDialogFragment;
import com.melrono.ui.base.NetworkResourceFragment;
import com.melrono.ui.views.NetworkResourceErrorView;

import io.reactivex.Single;

import java.io.File;
import java.net.URLEncoder;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class PurchasedPoliciesListFragment extends NetworkResourceFragment<List<Policy>> implements PurchasedPoliciesAdapter.OnPolicyActionListener {

    private static final String ARGUMENT_TYPE = "mType";

    private FragmentPurchasedPoliciesListBinding mBinding;
    private PurchasedPoliciesAdapter mAdapter;

    @Inject
    IInsuranceProvider mInsuranceProvider;

    /**
     * Read from the arguments in onCreate; filterData depends on it.
     */
    private Type mType;

    public enum Type {
        ACTIVE,
        ARCHIVE
    }

    public static PurchasedPoliciesListFragment newInstance(Type type) {

        Bundle args = new Bundle();
        args.putSerializable(ARGUMENT_TYPE, type);

        PurchasedPoliciesListFragment fragment = new PurchasedPoliciesListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.userComponent().inject(this);
        // Requires creation through newInstance, which stores the Type under ARGUMENT_TYPE.
        mType = (Type) getArguments().getSerializable(ARGUMENT_TYPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentPurchasedPoliciesListBinding.inflate(inflater, container, false);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The contacts row opens ContactsFragment, and policy row actions come back to this
        // fragment through OnPolicyActionListener.
        mAdapter = new PurchasedPoliciesAdapter(this, () -> getRoutingActivity().pushFragment(ContactsFragment.newInstance()));
        mBinding.recyclerView.setAdapter(mAdapter);

        return mBinding.getRoot();
    }

    @Override
    protected NetworkResource<?, List<Policy>> getNetworkResource() {
        return mInsuranceProvider.getPoliciesListNetworkResource();
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return mBinding.swipeRefreshLayout;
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

    /**
     * Keeps the policies whose isActive matches the tab: ACTIVE keeps active ones and ARCHIVE
     * keeps the rest. For example, [active, inactive, active] yields two for ACTIVE and one for
     * ARCHIVE, so each policy appears in exactly one tab.
     */
    private List<Policy> filterData(List<Policy> data) {
        return Stream.of(data)
                .filter(p -> (mType == Type.ACTIVE && p.isActive()) || (mType == Type.ARCHIVE && !p.isActive()))
                .toList();
    }

    @Override
    protected boolean isDataEmpty(List<Policy> data) {
        // Filters here as well, so the empty view follows the tab. A list holding only archived
        // policies counts as empty on the ACTIVE tab.
        return filterData(data).size() == 0;
    }

    @Override
    protected void onDataChanged(List<Policy> data) {
        mAdapter.setPolicies(filterData(data));
    }

    /**
     * Returns the stored file without a network call when the policy is already downloaded and
     * forceReload is false. forceReload true always downloads.
     */
    private Single<File> ensurePdfDownloaded(Policy policy, boolean forceReload) {
        if (mInsuranceProvider.isPolicyDownloaded(policy) && !forceReload) {
            return Single.just(mInsuranceProvider.getPolicyPdfFile(policy));
        }
        return downloadPdf(policy);
    }

    private Single<File> downloadPdf(Policy policy) {
        // A progress dialog shows when the download is subscribed to and is dismissed when it
        // succeeds, fails or is disposed. observeOn delivers the resulting file on the UI
        // scheduler.
        return mInsuranceProvider.downloadPolicy(policy)
                .observeOn(MainSchedulers.getUiScheduler())
                .doOnSubscribe(disposable -> showProgressDialog(R.string.Insurance_List_Downloading, false))
                .doFinally(() -> dismissProgressDialog());
    }

    /**
     * Shown when no app could open the PDF. Its button opens an app store search for PDF viewers,
     * and a failure to launch that search is only logged.
     */
    private void showPdfViewers() {
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setMessage(R.string.Insurance_List_MissingPdfViewer)
                .setPositiveButton(R.string.Insurance_List_MissingPdfViewer_OpenGooglePlay, (di, i) -> {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // URLEncoder turns the space into "+", giving the query "pdf+viewer".
                        intent.setData(Uri.parse("market://search?q=" + URLEncoder.encode("pdf viewer", "UTF-8") + "&c=apps"));
                        startActivity(intent);
                    } catch (Exception e) {
                        Timber.e(e, "No google play on device");
                    }
                })
                .create();
        dialog.show();
    }

    private void openPdf(File file) {
        try {
            // The authority is the package name plus ".provider" and must match the FileProvider
            // declared for the app. getUriForFile throws if the file lies outside that provider's
            // paths, and the catch below handles that too.
            Uri contentUri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(contentUri, "application/pdf");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (Exception e) {
            Timber.e(e, "Cannot open pdf file");
            // Every failure, including no activity able to handle the intent, is treated as a
            // missing PDF viewer.
            showPdfViewers();
        }
    }

    @Override
    public void onPolicySelected(Policy policy) {
        // The cached path emits through Single.just on the subscribing thread, so this observeOn
        // keeps openPdf on the UI scheduler in both cases.
        mDisposeOnStop.add(ensurePdfDownloaded(policy, false)
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(this::openPdf, e -> ServerErrorHandler.handleError(e, getContext(), true, null, null)));
    }

    @Override
    public void onDownloadPolicySelected(Policy policy) {
        // The file is passed to a DownloadPurchasedPolicyFragment, added to the child fragment
        // manager under tag "download" with no view container.
        mDisposeOnStop.add(ensurePdfDownloaded(policy, false)
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(file -> getChildFragmentManager().beginTransaction().add(DownloadPurchasedPolicyFragment.newInstance(file), "download").commit(), e -> ServerErrorHandler.handleError(e, getContext(), true, null, null)));
    }

    /**
     * Sends the PDF as a stream attachment with a subject line. On failure it shows a simple
     * message instead of the viewer prompt that openPdf uses.
     */
    private void sharePdf(File file) {
        try {
            Uri contentUri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("application/pdf");
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.Insurance_List_Share_Title));
            intent.putExtra(Intent.EXTRA_STREAM, contentUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (Exception e) {
            Timber.e("Cannot share pdf");
            AlertDialogFragment.showSimpleMessage(getContext(), R.string.Insurance_List_MissingPdfSharing, null);
        }
    }

    @Override
    public void onSharePolicySelected(Policy policy) {
        // Same ensure-then-act flow as the other two actions, ending in sharePdf.
        mDisposeOnStop.add(ensurePdfDownloaded(policy, false)
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(this::sharePdf, e -> ServerErrorHandler.handleError(e, getContext(), true, null, null)));
    }
}
