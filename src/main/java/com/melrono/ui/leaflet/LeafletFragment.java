/*
 * Base class for one numbered page of a paged leaflet. The page number arrives in the arguments
 * bundle, and subclasses supply the view and fill it for that page. The confirm button asks the
 * hosting activity either to move to the next page or, on the last page, to finish.
 */
package com.melrono.ui.leaflet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.melrono.ui.base.handler.ConfirmActionHandler;

public abstract class LeafletFragment extends Fragment implements ConfirmActionHandler {

    private static final String PAGE_NUMBER = "args:page_number";
    /**
     * Set only when the host activity implements the listener, and cleared again on detach; while
     * it is null, confirm clicks do nothing.
     */
    private LeafletFragmentListener mFragmentListener = null;
    private int mPage;

    /**
     * onCreate reads the page back from the fragment arguments, so subclasses should pass this
     * bundle to setArguments before the fragment is created.
     */
    protected static Bundle getArguments(int page) {
        Bundle bundle = new Bundle();
        bundle.putInt(PAGE_NUMBER, page);
        return bundle;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LeafletFragmentListener) {
            mFragmentListener = (LeafletFragmentListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPage = getArguments().getInt(PAGE_NUMBER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getView(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initLayout(mPage);
    }

    @Override
    public void onConfirmClick(View v) {
        if (mFragmentListener != null) {
            // Example: with 3 pages, a click on page 2 requests finish, while pages 0 and 1
            // request pages 1 and 2.
            if (mPage == mFragmentListener.getPagesCount() - 1) {
                mFragmentListener.onFinishRequest();
            } else {
                mFragmentListener.onSelectPageRequest(mPage + 1);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference here keeps the fragment from calling into an activity it is no
        // longer attached to.
        mFragmentListener = null;
    }

    protected abstract View getView(LayoutInflater inflater, ViewGroup container);

    protected abstract void initLayout(int page);

}
