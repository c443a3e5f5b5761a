/*
 * Shows a bottom sheet asking whether an FAQ article helped, and sends the answer. Each button
 * calls rateArticle, which shows a progress dialog under a fixed tag and sends the rating on the
 * network scheduler. On success or error, it dismisses both the progress dialog and the sheet.
 * Success shows a confirmation through the activity's fragment manager, so the message outlives
 * the sheet; failures go to the shared server error handler. The request is disposed when the view
 * is destroyed.
 */
package com.melrono.ui.faq;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrono.R;
import com.melrono.core.MainSchedulers;
import com.melrono.di.Injector;
import com.melrono.model.faq.IFaqProvider;
import com.melrono.model.network.errors.ServerErrorHandler;
import com.melrono.ui.alerts.AlertDialogFragment;
import com.melrono.ui.alerts.DialogFragmentUtils;
import com.melrono.ui.alerts.ProgressDialogFragment;
import com.melrono.utils.RxUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FaqArticleRateFragment extends BottomSheetDialogFragment {

    /**
     * Both ids are read back in onCreate, so create the fragment through this factory for the
     * arguments to exist.
     */
    public static FaqArticleRateFragment newInstance(long categoryId, long articleId) {
        Bundle bundle = new Bundle();
        bundle.putLong(CATEGORY_ID_KEY, categoryId);
        bundle.putLong(ARTICLE_ID_KEY, articleId);

        FaqArticleRateFragment fragment = new FaqArticleRateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private static final String PROGRESS_DIALOG_TAG = "progress";
    /**
     * Built from FaqArticleFragment's canonical name, so these strings equal the keys that
     * fragment uses.
     */
    private static final String CATEGORY_ID_KEY = FaqArticleFragment.class.getCanonicalName() + ".CATEGORY_ID_KEY";
    private static final String ARTICLE_ID_KEY = FaqArticleFragment.class.getCanonicalName() + ".ARTICLE_ID_KEY";

    @Inject
    IFaqProvider mFaqProvider;

    private long mCategoryId;
    private long mArticleId;

    /**
     * Holds the latest rating request so onDestroyView can dispose it.
     */
    private Disposable mRateDisposable;

    public FaqArticleRateFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Injector.userComponent().inject(this);

        mCategoryId = getArguments().getLong(CATEGORY_ID_KEY);
        mArticleId = getArguments().getLong(ARTICLE_ID_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_faq_rate_dialog, container, false);
        // A progress dialog restored with the sheet belonged to a request that onDestroyView
        // disposed, so nothing else would dismiss it.
        DialogFragmentUtils.dismiss(getChildFragmentManager(), PROGRESS_DIALOG_TAG);

        v.findViewById(R.id.positiveButton).setOnClickListener((view) -> rateArticle(true));
        v.findViewById(R.id.negativeButton).setOnClickListener((view) -> rateArticle(false));

        return v;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog =  super.onCreateDialog(savedInstanceState);

        if(dialog.getWindow() != null) {
            // Removes the dimming so the article stays fully visible behind the sheet.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Disposing here keeps the result callbacks from running against a sheet whose view is
        // gone.
        RxUtils.safeUnsubscribe(mRateDisposable);
    }

    private void rateArticle(boolean rating) {
        ProgressDialogFragment.show(
                getChildFragmentManager(),
                0,
                R.string.Generic_Progress,
                PROGRESS_DIALOG_TAG,
                false
        );

        // The request runs on the network scheduler, and its callbacks run on the UI scheduler.
        mRateDisposable = this.mFaqProvider.rateArticle(mCategoryId, mArticleId, rating)
            .subscribeOn(MainSchedulers.getNetworkScheduler())
            .observeOn(MainSchedulers.getUiScheduler())
                .doFinally(() -> {
                    // doFinally runs after success and after error, so the progress dialog and the
                    // sheet close either way.
                    DialogFragmentUtils.dismiss(getChildFragmentManager(), PROGRESS_DIALOG_TAG);
                    // Allowing state loss lets the sheet close even after the host has saved its
                    // state.
                    dismissAllowingStateLoss();
                })
            .subscribe(() -> AlertDialogFragment.showSimpleMessage(getActivity().getSupportFragmentManager(), R.string.Faq_UsefulDialog_SuccessMessage),
                    (throwable) ->
                            ServerErrorHandler.handleError(throwable, getContext(), true, null)
            );
    }
}
