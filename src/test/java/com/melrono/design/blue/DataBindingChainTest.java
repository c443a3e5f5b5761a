/*
 * Checks that data binding reaches across into the design.blue module. The first test inflates one
 * of that module's layouts through DataBindingUtil and checks the generated Impl, the link from
 * the root view back to the binding, and the bound views. The second test binds a row that was
 * inflated without DataBindingUtil. setUp builds a themed context before each test, and both tests
 * use it.
 */
package com.melrono.design.blue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.melrono.design.blue.databinding.ItemPagingStatusBinding;
import com.melrono.design.blue.databinding.ViewNetworkResourceErrorBinding;
import com.melrono.design.blue.databinding.ViewNetworkResourceErrorBindingImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingChainTest {

    private Context mContext;

    @Before
    public void setUp() {
        // The app theme is applied so that the module's layouts resolve their theme attributes.
        mContext = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    /** DataBindingUtil -> androidx mapper -> app mapper -> its dependency design.blue -> Impl. */
    @Test
    public void dataBindingUtilFindsTheBindingOfADependencyModule() {
        ViewNetworkResourceErrorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.view_network_resource_error, null, false);

        assertTrue(binding instanceof ViewNetworkResourceErrorBindingImpl);
        // getBinding on the root returns the same instance, which shows that the Impl tagged its
        // root view with itself.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        // The message view must be a direct child of the root, which shows that the field refers
        // to the inflated view tree.
        assertSame(binding.getRoot(), binding.message.getParent());
        assertEquals(R.id.button, binding.button.getId());
    }

    /** Adapters inflate item_paging_status plainly and bind afterwards (PagingStatusViewHolder). */
    @Test
    public void bindAcceptsAPlainlyInflatedLayout() {
        // The row is inflated plainly, so no binding exists yet when bind is called.
        View row = LayoutInflater.from(mContext).inflate(R.layout.item_paging_status,
                new FrameLayout(mContext), false);

        // bind must locate the views inside an already-built tree and register itself on the root,
        // as the assertion on getBinding(row) checks.
        ItemPagingStatusBinding binding = ItemPagingStatusBinding.bind(row);

        assertSame(row, binding.getRoot());
        assertSame(row.findViewById(R.id.progress_bar), binding.progressBar);
        assertSame(binding, DataBindingUtil.getBinding(row));
    }
}
