/*
 * Renders the latest insurance catalog as one styled text block. It starts with a coverages header
 * and each coverage's title and long description, followed by an options header and each
 * additional option's title and description. The catalog is read once in onCreate, after
 * injection. onCreateView builds a SpannableStringBuilder with appendHeader and appendItem and
 * sets it on the text view. Headers are bold, primary-colored and twice the base size, and item
 * titles are bold and primary-colored, with plain description text after them.
 */
package com.melrono.ui.insurance.order;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.melrono.R;
import com.melrono.databinding.FragmentInsuranceDescriptionBinding;
import com.melrono.di.Injector;
import com.melrono.model.insurance.IInsuranceProvider;
import com.melrono.model.insurance.storage.AdditionalOption;
import com.melrono.model.insurance.storage.Catalog;
import com.melrono.model.insurance.storage.Coverage;
import com.melrono.ui.base.BaseFragment;

import javax.inject.Inject;

public class InsuranceDescriptionFragment extends BaseFragment {

    private FragmentInsuranceDescriptionBinding mBinding;

    @Inject
    IInsuranceProvider mInsuranceProvider;

    private Catalog mCatalog;

    public static InsuranceDescriptionFragment newInstance() {
        // The arguments bundle is empty, and nothing in this fragment reads from it.
        Bundle args = new Bundle();
        InsuranceDescriptionFragment fragment = new InsuranceDescriptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.userComponent().inject(this);

        // The catalog is fetched only here, so the text reflects the catalog at fragment creation
        // even when the view is later recreated.
        mCatalog = mInsuranceProvider.getLatestCatalog();
    }

    private void appendHeader(SpannableStringBuilder builder, String header) {
        // start and end bracket the header plus its trailing "\n\n", so the spans below cover the
        // blank line as well.
        int start = builder.length();
        builder.append(header);
        builder.append("\n\n");
        int end = builder.length();

        builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // RelativeSizeSpan(2f) draws the header at twice the surrounding text size.
        builder.setSpan(new RelativeSizeSpan(2f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void appendItem(SpannableStringBuilder builder, String title, String description) {
        {
            int start = builder.length();
            // The title is trimmed only for display. The prefix check further down compares
            // against the untrimmed title.
            builder.append(title.trim());
            builder.append(": ");
            int end = builder.length();

            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        {
            // This drops a description prefix that repeats the title, because the title is already
            // shown in bold. For example, title "Basic" with description "Basic: covers theft"
            // gives substring(5 + 2), which appends "covers theft".
            if (description.startsWith(title + ": ")) {
                description = description.substring(title.length() + 2);
            }

            builder.append(description);
            builder.append("\n\n");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        mBinding = FragmentInsuranceDescriptionBinding.inflate(inflater, container, false);

        SpannableStringBuilder builder = new SpannableStringBuilder();

        appendHeader(builder, getString(R.string.Insurance_Step1_CoverageAndAdditionalOptionsDescription_CoverageTitle));

        // This loop needs a non-null catalog from onCreate, because it calls getCoverages
        // directly.
        for (Coverage coverage : mCatalog.getCoverages()) {
            appendItem(builder, coverage.getTitle(), coverage.getLongDescription());
        }

        appendHeader(builder, getString(R.string.Insurance_Step1_CoverageAndAdditionalOptionsDescription_OptionsTitle));

        for (AdditionalOption option : mCatalog.getAdditionalOptions()) {
            appendItem(builder, option.getTitle(), option.getDescription());
        }

        mBinding.text.setText(builder);

        return mBinding.getRoot();
    }

}
