/*
 * Lets the user pick the country for the current activation data. After the view is created, the
 * country list is loaded from assets and handed to the UI scheduler, where the adapter and its
 * letter-divider decorator are built and attached. Typing in the search view in the options menu
 * updates the adapter's filter. Picking a country writes its ISO2 code into `activationData`,
 * clears the country activation error, and pops this fragment once that finishes. Subscriptions
 * are disposed with the view, and `onDestroyView` drops the view-bound references.
 */
package com.melrono.ui.activation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrono.core.MainSchedulers
import com.melrono.model.user.activation.IActivationProvider
import com.melrono.model.user.activation.status.IActivationStatusProvider
import com.melrono.model.user.activation.status.storage.ActivationField
import com.melrono.model.user.activation.storage.ActivationData
import com.melrono.ui.activation.databinding.FragmentSelectCountryBinding
import com.melrono.ui.base.BaseFragment
import com.melrono.ui.views.LetterAscDividerItemDecorator
import com.melrono.utils.country.Country
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class SelectCountryFragment : BaseFragment() {

    @Inject
    lateinit var activationProvider: IActivationProvider
    @Inject lateinit var activationStatusProvider: IActivationStatusProvider
    protected lateinit var activationData : ActivationData
    private var adapter: SelectCountryAdapter? = null
    internal var decorator: LetterAscDividerItemDecorator? = null
    private var binding : FragmentSelectCountryBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before `super.onCreate`, so `activationProvider` is set when it is used a
        // few lines below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The data is fetched once per fragment instance; the selection callback changes this same
        // object.
        activationData = activationProvider.getCurrentActivationData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelectCountryBinding.inflate(inflater, container, false)
        // The layout manager is set at inflation, so the list can lay out as soon as the adapter
        // arrives.
        binding!!.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Results are observed on the UI scheduler because the callback touches the RecyclerView.
        // The subscription is disposed when the view is destroyed.
        Country.loadFromAssets(context!!)
                .observeOn(MainSchedulers.uiScheduler)
                .subscribe { list ->
                    decorator = LetterAscDividerItemDecorator(context!!, 0)
                    // The decorator must exist before this constructor runs, because the adapter's
                    // init calls the decorators lambda straight away, and that lambda dereferences
                    // `decorator`.
                    adapter = SelectCountryAdapter(context!!, list, { decorators -> decorator!!.setDecorators(decorators) }, { country ->
                                activationData.country = country.iso2Code

                                // The fragment is popped only after this completable finishes, on
                                // the UI thread; that subscription is also disposed with the view.
                                val completable = activationStatusProvider.clearActivationError(ActivationField.COUNTRY).observeOn(MainSchedulers.uiScheduler)

                                disposeOnDestroyView(completable.subscribe { routingActivity.popFragment() })

                    })
                    binding!!.recyclerView.adapter = adapter
                    binding!!.recyclerView.addItemDecoration(decorator!!)
                }
                .also { disposeOnDestroyView(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once the adapter is null, search text typed after this point is ignored by the query
        // listener.
        adapter = null
        decorator = null
        binding = null
    }

    override fun getTitle(): String = getString(R.string.ActivateSim_CountryPlaceholder)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_select_country, menu)
        val searchItem = menu.findItem(R.id.search)
        val searchView = SearchView(context!!)
        // The search item shows if there is room and collapses into the expandable search view.
        MenuItemCompat.setShowAsAction(searchItem, MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
        MenuItemCompat.setActionView(searchItem, searchView)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean = false
            // The filter is applied on every change of the text. Until the countries have loaded,
            // `adapter` is null and the text is not applied.
            override fun onQueryTextChange(newText: String): Boolean {
                if (adapter != null) {
                    adapter!!.setFilterText(newText)
                }
                return false
            }
        })
    }

}
