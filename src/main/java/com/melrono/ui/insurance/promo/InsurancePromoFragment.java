/*
 * Shows the insurance promo: a pager of advantage slides built from the InsuranceAdvantage enum,
 * and a start button that leads to InsuranceOrderFragment. Each selected slide is reported to
 * analytics under an enum name built from its position. If a catalog is already cached, the start
 * button pushes the order screen straight away. Otherwise it loads a catalog over the network and
 * swaps the button for a progress view until the result arrives on the UI thread. onStart lets the
 * policies resource refresh itself and puts the button back.
 */
package com.melrono.ui.insurance.promo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melrono.R;
import com.melrono.analytics.ConsolidatedAnalytics;
import com.melrono.analytics.SimpleEvent;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.FragmentInsurancePromoBinding;
import com.melrono.databinding.ViewInsuranceAdvantageBinding;
import com.melrono.di.Injector;
import com.melrono.model.insurance.IInsuranceProvider;
import com.melrono.model.network.errors.ServerErrorHandler;
import com.melrono.model.preferences.IUserPreferenceProvider;
import com.melrono.ui.base.BaseFragment;
import com.melrono.ui.insurance.order.InsuranceOrderFragment;
import com.melrono.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import timber.log.Timber;

public class InsurancePromoFragment extends BaseFragment {

    @Inject
    IInsuranceProvider mInsuranceProvider;
    @Inject
    IUserPreferenceProvider mUserPreferenceProvider;

    private FragmentInsurancePromoBinding mBinding;
    private InsuranceAdvantageAdapter mAdapter;
    private Disposable mCatalogLoading;

    /**
     * setArguments is called with an empty bundle so that getArguments() returns non-null, even
     * though the fragment takes no parameters.
     */
    public static InsurancePromoFragment newInstance() {
        Bundle args = new Bundle();
        InsurancePromoFragment fragment = new InsurancePromoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before any view exists, so the providers are set before
        // the click handler or onStart can use them.
        Injector.userComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentInsurancePromoBinding.inflate(inflater, container, false);

        // A new adapter is made each time the view is created. It keeps no state, because all
        // slide data comes from the enum.
        mAdapter = new InsuranceAdvantageAdapter();
        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // ignore
            }

            @Override
            public void onPageSelected(int position) {
                // valueOf throws when no constant has the built name, and the catch turns that
                // into a warning so paging cannot crash. For example, position 2 looks up
                // INSURANCE_PROMO_SLIDE3.
                try {
                    // Analytics events are looked up by name: INSURANCE_PROMO_SLIDE<n>
                    ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.valueOf("INSURANCE_PROMO_SLIDE" + (position + 1)));
                } catch (Exception unknown) {
                    Timber.w("No analytics event for page " + position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // ignore
            }
        });
        // Count first slide as seen
        ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.INSURANCE_PROMO_SLIDE1);

        mBinding.startOrder.setOnClickListener(view -> {
            //If the catalog is not loaded, load it, else - proceed
            if (mInsuranceProvider.getLatestCatalog() == null) {
                // INVISIBLE keeps the button's space so the progress view takes its place without
                // shifting the layout. An invisible button also takes no clicks, so a second tap
                // cannot start another load.
                mBinding.startOrder.setVisibility(View.INVISIBLE);
                mBinding.startOrderProgress.setVisibility(View.VISIBLE);

                // The load is added to mDisposeOnStop so it is dropped when the fragment stops. In
                // that case neither callback runs, and onStart restores the button.
                mDisposeOnStop.add(mInsuranceProvider.loadCatalog()
                        .subscribeOn(MainSchedulers.getNetworkScheduler())
                        .observeOn(MainSchedulers.getUiScheduler())
                        .subscribe(catalog -> {
                            // Both callbacks restore the button first, so the screen is ready for
                            // another tap when the user comes back from the order screen or after
                            // an error.
                            mBinding.startOrder.setVisibility(View.VISIBLE);
                            mBinding.startOrderProgress.setVisibility(View.INVISIBLE);
                            // Pushed with the same flag and "tag:insurance" tag as in the cached
                            // branch, so both paths open the order screen the same way.
                            getRoutingActivity().pushFragment(InsuranceOrderFragment.newInstance(), true, "tag:insurance");
                        }, throwable -> {
                            mBinding.startOrder.setVisibility(View.VISIBLE);
                            mBinding.startOrderProgress.setVisibility(View.INVISIBLE);
                            // Errors go to ServerErrorHandler with this fragment's context, and no
                            // navigation happens.
                            ServerErrorHandler.handleError(throwable, getContext(), true, null);
                        }));

            } else {
                getRoutingActivity().pushFragment(InsuranceOrderFragment.newInstance(), true, "tag:insurance");
            }
        });

        return mBinding.getRoot();
    }

    @Override
    public String getTitle() {
        return this.getString(R.string.Insurance_Title);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Called on every start, and the resource itself decides whether the policies list needs a
        // fresh network load.
        mInsuranceProvider.getPoliciesListNetworkResource().updateIfNeeded();
        // Any catalog load was disposed on stop, so the button is shown again.
        mBinding.startOrder.setVisibility(View.VISIBLE);
        mBinding.startOrderProgress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onStop() {
        super.onStop();
        RxUtils.safeUnsubscribe(mCatalogLoading);
    }

    /**
     * PagerAdapter whose pages are the InsuranceAdvantage constants in declaration order. Each
     * page view also serves as its own key object.
     */
    private static class InsuranceAdvantageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The count follows the enum, so a new constant adds a slide. Its
            // INSURANCE_PROMO_SLIDE event must also exist, or onPageSelected only logs a warning.
            return InsuranceAdvantage.values().length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            InsuranceAdvantage advantage = InsuranceAdvantage.values()[position];
            // attachToParent is true because instantiateItem must add the page to the container
            // itself. The returned root is the same view that destroyItem later removes.
            ViewInsuranceAdvantageBinding binding = ViewInsuranceAdvantageBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
            binding.icon.setImageResource(advantage.mIcon);
            binding.title.setText(advantage.mTitle);
            binding.description.setText(advantage.mDescription);
            return binding.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // the key.
            return view == o;
        }
    }

    /**
     * The order of the constants sets the slide order and, through position + 1, the analytics
     * event each slide reports: NO_QUEUES is slide 1 and SATISFACTION is slide 5.
     */
    public enum InsuranceAdvantage {
        NO_QUEUES(R.string.Insurance_Advantage_Queue_Title, R.string.Insurance_Advantage_Queue_Description, R.drawable.ic_insurance_advantage_1),
        CLAIM_SPEED(R.string.Insurance_Advantage_ClaimSpeed_Title, R.string.Insurance_Advantage_ClaimSpeed_Description, R.drawable.ic_insurance_advantage_2),
        REPLY_SPEED(R.string.Insurance_Advantage_ReplySpeed_Title, R.string.Insurance_Advantage_ReplySpeed_Description, R.drawable.ic_insurance_advantage_3),
        WORK_SPEED(R.string.Insurance_Advantage_WorkSpeed_Title, R.string.Insurance_Advantage_WorkSpeed_Description, R.drawable.ic_insurance_advantage_4),
        SATISFACTION(R.string.Insurance_Advantage_Satisfaction_Title, R.string.Insurance_Advantage_Satisfaction_Description, R.drawable.ic_insurance_advantage_5);

        /**
         * String and drawable resource ids, read only by the adapter when it binds a page.
         */
        private final int mTitle;
        private final int mDescription;
        private final int mIcon;

        InsuranceAdvantage(int title, int description, int icon) {
            mTitle = title;
            mDescription = description;
            mIcon = icon;
        }
    }
}
