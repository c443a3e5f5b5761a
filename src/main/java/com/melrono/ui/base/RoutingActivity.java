/*
 * Runs navigation for one fragment container. Pushing replaces the fragment in the container,
 * optionally with a slide animation and a back-stack entry, and several pop methods unwind that
 * stack. While started, the activity takes its title from each resumed BaseFragment. The Up button
 * and system back are first offered to the fragment in the container and fall back to default back
 * handling only if it declines.
 */
package com.melrono.ui.base;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melrono.base.R;

public abstract class RoutingActivity extends BaseActivity implements FragmentManager.OnBackStackChangedListener {

    /**
     * This is created in onCreate but registered only between onStart and onStop, so fragments
     * that resume while the activity is stopped do not change the title.
     */
    private FragmentManager.FragmentLifecycleCallbacks mFragmentLifecycleCallbacks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFragmentLifecycleCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment f) {
                RoutingActivity.this.onFragmentResumed(fm, f);
            }
        };
    }

    /**
     * A fragment with a null title, or one that is not a BaseFragment, leaves the current title
     * unchanged.
     */
    protected void onFragmentResumed(FragmentManager fm, Fragment f) {
        if (f instanceof BaseFragment) {
            BaseFragment baseFragment = (BaseFragment) f;
            if (baseFragment.getTitle() != null)
                setTitle(baseFragment.getTitle());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // false means that only fragments directly in this manager are reported, not their child
        // fragments.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(mFragmentLifecycleCallbacks, false);
        getSupportFragmentManager().addOnBackStackChangedListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(mFragmentLifecycleCallbacks);
        getSupportFragmentManager().removeOnBackStackChangedListener(this);
    }

    public void replaceFragmentStack(Fragment fragment) {
        // Every back-stack entry is popped, and the new fragment is then added without its own
        // entry, so it becomes the new root of the stack.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        pushFragment(fragment, false);
    }

    public void pushFragment(Fragment fragment) {
        pushFragment(fragment, true);
    }

    public void pushFragment(Fragment fragment, boolean addToBackStack) {
        pushFragment(fragment, addToBackStack, null);
    }

    /**
     * The tag names both the fragment and its back-stack entry, so popFragment(tag, inclusive) can
     * unwind to it.
     */
    public void pushFragment(Fragment fragment, boolean addToBackStack, String tag) {
        pushFragment(fragment, addToBackStack, tag, true);
    }

    public void pushFragment(Fragment fragment, boolean addToBackStack, String tag, boolean animateTransition) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if(animateTransition) {
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right);
        } else {
            // Zero resource ids mean no enter or exit animation.
            fragmentTransaction.setCustomAnimations(0,0);
        }

        // Replace removes whatever fragment currently fills the container.
        fragmentTransaction.replace(getContainerId(), fragment, tag);
        if (addToBackStack) { //add this transaction to the back stack
            fragmentTransaction.addToBackStack(tag);
        }
        fragmentTransaction.commit();
    }

    /**
     * The fragment currently in the container becomes the target for the result, and target is
     * always pushed with a back-stack entry. Calling this when the container is empty throws.
     */
    public void pushFragmentForResult(Fragment target, int code) {
        Fragment f = getSupportFragmentManager().findFragmentById(getContainerId());
        if (f == null) {
            throw new IllegalStateException("No active fragment to return result to");
        }

        target.setTargetFragment(f, code);

        pushFragment(target);
    }

    public void popFragment() {
        getSupportFragmentManager().popBackStack();
    }

    public void popFragment(String name, boolean inclusive) {
        // With a named entry, inclusive also pops that entry, while non-inclusive stops just above
        // it. For example, entries A, B, C with popFragment("B", true) leaves only A.
        getSupportFragmentManager().popBackStack(name, inclusive ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    public void popFragmentsToRoot() {
        // The count is read once and one pop is queued per entry. For example, 3 entries queue 3
        // pops and leave the stack empty.
        int beckStackSize = getSupportFragmentManager().getBackStackEntryCount();
        for(int i = 0; i < beckStackSize; i++) {
            getSupportFragmentManager().popBackStack();
        }
    }

    protected abstract int getContainerId();

    public abstract BaseSharedAppBar getSharedAppBar();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // If the fragment declines, onBackPressed asks it a second time before the default back
        // handling runs. super is still called, and its result is returned in either case.
        if (item.getItemId() == android.R.id.home) {
            boolean processed = sendBackSignalToFragment();
            if (!processed)
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private boolean sendBackSignalToFragment() {
        Fragment f = getSupportFragmentManager().findFragmentById(getContainerId());
        // This is true only when the container holds a BaseFragment whose onBackPressed consumed
        // the event.
        return f != null && f instanceof BaseFragment && ((BaseFragment) f).onBackPressed();
    }

    @Override
    public void onBackStackChanged() {

    }

    @Override
    public void onBackPressed() {
        // A fragment that consumes back keeps the activity from popping the stack or finishing.
        if (sendBackSignalToFragment()) {
            return;
        }
        super.onBackPressed();
    }


}
