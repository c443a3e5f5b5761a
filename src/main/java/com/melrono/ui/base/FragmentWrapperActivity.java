/*
 * Hosts a single BaseFragment chosen at launch. startActivity packs the fragment's class name and
 * optional arguments into the intent. onCreate inflates the single-fragment layout and sets up a
 * toolbar with a cleared title, then builds that class reflectively and pushes it into the
 * container given by getContainerId. The fragment is created only on a fresh start, since after
 * recreation the restored fragment is already present.
 */
package com.melrono.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.melrono.design.blue.R;
import com.melrono.utils.ActivityUtils;

public class FragmentWrapperActivity extends RoutingActivity {

    private static final String INTENT_PARAM_FRAGMENT_CLASS = "INTENT_PARAM_FRAGMENT_CLASS";
    private static final String INTENT_PARAM_FRAGMENT_ARGUMENTS = "INTENT_PARAM_FRAGMENT_ARGUMENTS";

    private ActionBar mActionBar;

    public static <F extends BaseFragment> void startActivity(Context context, Class<? extends F> fragmentClass, Bundle arguments) {
        Intent intent = new Intent(context, FragmentWrapperActivity.class);
        // The class travels by name, so onCreate must rebuild it with Class.forName and its
        // no-argument constructor.
        intent.putExtra(INTENT_PARAM_FRAGMENT_CLASS, fragmentClass.getName());
        if (arguments != null) {
            intent.putExtra(INTENT_PARAM_FRAGMENT_ARGUMENTS, arguments);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_single_fragment);

        mActionBar = ActivityUtils.initToolbar(this, true);
        mActionBar.setTitle(null);

        if (savedInstanceState == null) {
            String fragmentClass = getIntent().getStringExtra(INTENT_PARAM_FRAGMENT_CLASS);
            BaseFragment fragment;
            try {
                // Any reflection or cast failure, such as a class without a public no-argument
                // constructor or one that does not extend BaseFragment, is rethrown unchecked from
                // onCreate.
                fragment = (BaseFragment) Class.forName(fragmentClass).newInstance();
                if (getIntent().hasExtra(INTENT_PARAM_FRAGMENT_ARGUMENTS)) {
                    fragment.setArguments(getIntent().getBundleExtra(INTENT_PARAM_FRAGMENT_ARGUMENTS));
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            pushFragment(fragment, false, null, false);
        }
    }

    @Override
    protected int getContainerId() {
        return R.id.container;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // The visible title comes from the layout's title_view, because the action bar title was
        // set to null in onCreate.
        TextView titleView = findViewById(R.id.title_view);
        titleView.setText(title);
    }

    @Override
    public BaseSharedAppBar getSharedAppBar() {
        return null;
    }
}
