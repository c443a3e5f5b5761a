/*
 * Loads one document of the type given in the fragment's arguments from IDocumentsProvider and
 * shows its content as HTML in a WebView, with pull-to-refresh, a retry button and an error view.
 * Each reload disposes the previous request, subscribes on the network scheduler and observes on
 * the UI scheduler. refreshScreen runs right after subscribing and again in doFinally, so the
 * loading spinner follows whether mDocumentLoading is non-null. A successful load stores mDocument
 * and notifies the activity if it implements DocumentLoadedListener. Loading starts on every
 * onStart and is disposed in onStop.
 */
package com.melrono.ui.document;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrono.core.MainSchedulers;
import com.melrono.model.documents.IDocumentsProvider;
import com.melrono.model.documents.storage.Document;
import com.melrono.model.documents.storage.DocumentType;
import com.melrono.model.network.errors.ServerErrorHandler;
import com.melrono.ui.base.BaseFragment;
import com.melrono.ui.document.databinding.FragmentDocumentBinding;
import com.melrono.utils.RxUtils;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Fragment, that displays document content from server
 */
public class DocumentFragment extends BaseFragment {

	/**
	 * newInstance stores the DocumentType under this key and onCreate reads it back, so
	 * getArguments must be non-null with this entry set.
	 */
	public static final String ARGUMENT_DOCUMENT_TYPE = "ARGUMENT_DOCUMENT_TYPE";

	@Nullable private Document mDocument;
	/**
	 * Holds the content last handed to the WebView. It is reset in onCreateView because a freshly
	 * inflated view has a new, empty WebView.
	 */
	@Nullable private String mLoadedContent;
	private DocumentType mDocumentType;
	private boolean mUsePullToRefresh;
	/**
	 * Holds the last load failure, which is shown only while mDocument is null.
	 */
	@Nullable private Throwable mLastError;

	/**
	 * Non-null while a request is in flight; doFinally nulls it, and refreshScreen reads it to
	 * drive the spinner.
	 */
	@Nullable private Disposable mDocumentLoading;
	@Inject IDocumentsProvider mDocumentsProvider;

    private FragmentDocumentBinding mBinding;

	public static DocumentFragment newInstance(@NonNull DocumentType documentType) {
		Bundle bundle = new Bundle();
		bundle.putSerializable(ARGUMENT_DOCUMENT_TYPE, documentType);
		DocumentFragment fragment = new DocumentFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override public void onCreate(@Nullable Bundle savedInstanceState) {
		// Injection comes before super.onCreate, so mDocumentsProvider is set before any lifecycle
		// work begins.
		AndroidSupportInjection.inject(this);
		super.onCreate(savedInstanceState);
		mDocumentType = (DocumentType) getArguments().getSerializable(ARGUMENT_DOCUMENT_TYPE);
	}

	@Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mBinding = FragmentDocumentBinding.inflate(inflater, container, false);
		mLoadedContent = null;
		// Returning true means the WebView can still scroll up, so a pull starts a refresh only
		// when its scrollY is 10 or less; beyond that, the gesture scrolls the content.
		mBinding.pullToUpdate.setOnChildScrollUpCallback((parent, child) -> mBinding.documentContent.getScrollY() > 10);
		mBinding.pullToUpdate.setOnRefreshListener(this::reloadData);
		mBinding.retry.setOnClickListener(view -> reloadData());
		return mBinding.getRoot();
	}

	@Override public void onStart() {
		super.onStart();
		// With this flag true, the swipe spinner shows progress and progressView is hidden; the
		// progressView branch in refreshScreen applies only when the flag is false.
		mUsePullToRefresh = true;
		mBinding.pullToUpdate.setEnabled(mUsePullToRefresh);
		mBinding.progressView.setVisibility(mUsePullToRefresh ? View.GONE : View.VISIBLE);
		reloadData();
	}

	private void reloadData() {
		// Disposes any running request so two loads never both write mDocument.
		RxUtils.safeUnsubscribe(mDocumentLoading);
		mDocumentLoading = mDocumentsProvider
				.getDocument(mDocumentType)
				.subscribeOn(MainSchedulers.getNetworkScheduler())
				.observeOn(MainSchedulers.getUiScheduler())
				.doFinally(() -> {
					mDocumentLoading = null;
					refreshScreen();
				})
				.subscribe(doc -> {
					mDocument = doc;
					if (getActivity() instanceof DocumentLoadedListener) {
						((DocumentLoadedListener) getActivity()).onDocumentLoaded(mDocument);
					}
				}, error -> {
					// The failure is kept for the error view. ServerErrorHandler is called only
					// when an earlier document is still shown, because with no document the error
					// view already displays it.
					mLastError = error;
					if (mDocument != null) {
						ServerErrorHandler.handleError(error, getContext(), false, null);
					}
				});
		// mDocumentLoading is already assigned here because subscribe has returned, so this call
		// shows the loading state.
		refreshScreen();
	}

	private void refreshScreen() {
		if (mUsePullToRefresh) {
			mBinding.pullToUpdate.setRefreshing(mDocumentLoading != null);
		} else {
			// In this mode, progressView appears only for a first load, when no document is on
			// screen yet.
			mBinding.progressView.setVisibility(mDocument == null && mDocumentLoading != null ? View.VISIBLE : View.GONE);
		}
		// With no document, the error view shows if a failure was recorded and is hidden
		// otherwise. With a document, the error view is hidden even after a failed refresh.
		if (mDocument == null) {
			if (mLastError == null) {
				mBinding.errorViewContainer.setVisibility(View.GONE);
			} else {
				mBinding.errorViewContainer.setVisibility(View.VISIBLE);
				mBinding.errorView.setError(mLastError);
			}
			mBinding.documentContent.setVisibility(View.GONE);
		} else {
			mBinding.errorViewContainer.setVisibility(View.GONE);
			mBinding.documentContent.setVisibility(View.VISIBLE);
			reloadWebView();
		}
	}

	private void reloadWebView() {
		// The WebView reloads only when the content differs from what was last loaded, so repeated
		// refreshScreen calls don't reload the same page.
		if (!TextUtils.equals(mDocument.getContent(), mLoadedContent)) {
			// The document content is inserted into the body as raw markup, without escaping.
			String html = "<html><body>" + mDocument.getContent() + "</body></Html>";
			mBinding.documentContent.getSettings().setDefaultTextEncodingName("utf-8");
			// With a null base URL and history URL, the string is loaded as page data; utf-8 is
			// set both here and as the default encoding.
			mBinding.documentContent.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
			mLoadedContent = mDocument.getContent();
		}
	}

	@Override public void onStop() {
		super.onStop();
		// Disposing triggers doFinally, which clears mDocumentLoading and refreshes the views.
		RxUtils.safeUnsubscribe(mDocumentLoading);
	}

	@Override public String getTitle() {
		// mDocumentType is set in onCreate, so this must not be called before it.
		return getString(mDocumentType.getTitle());
	}

	public Document getDocument() {
		// Returns null until the first successful load.
		return mDocument;
	}

	@Override public boolean isTracked() {
		return true;
	}
}
