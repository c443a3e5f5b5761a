/*
 * Lets the user pick a delivery place in one of two ways: by panning a map to a point, or by
 * typing an address and tapping an autocomplete suggestion. The choice goes back as a result
 * bundle, and then the fragment pops itself. In map mode, a camera move of more than 10 schedules
 * a debounced reverse geocode of the camera target. The first result typed as street address,
 * premise or subpremise becomes loadedAddress, which shows the confirm button. In text mode, each
 * edit cancels the previous request and, after 300 ms, asks the Places client for address
 * predictions near currentPoint, using a single session token. Focusing the search field enters
 * text mode, and back returns to map mode; onDestroyView releases every subscription and the
 * pending runnable.
 */
package com.melrono.ui.place

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.melrono.core.MainSchedulers
import com.melrono.ui.base.BaseFragment
import com.melrono.ui.order.R
import com.melrono.ui.order.databinding.FragmentPlaceSelectionBinding
import com.melrono.utils.Geo
import com.melrono.utils.LocaleUtils
import com.melrono.utils.RxUtils
import com.melrono.utils.SimpleTextWatcher
import com.melrono.utils.TextInputUtils
import com.melrono.utils.geocoder.IGeocoder
import com.melrono.utils.geocoder.api.GeocoderResultDto
import com.melrono.utils.location.ILocationHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraMoveListener
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class PlaceSelectionFragment : BaseFragment(), OnCameraMoveListener {

    companion object {
        /**
         * Geocoder result types that make a result count as a deliverable address;
         * reloadTargetPlace keeps only the first result that carries any of them.
         */
        private val possibleLocationTypesForDelivery = listOf("street_address", "premise", "subpremise")

        /**
         * Keys used by the arguments bundle (latitude, longitude) and by the result bundle. A map
         * confirmation returns latitude, longitude and place id; a suggestion pick returns place
         * id and the autocomplete token.
         */
        const val KEY_PLACE_ID = "place_id"
        const val KEY_LATITUDE = "latitude"
        const val KEY_LONGITUDE = "longitude"
        const val KEY_AUTOCOMPLETE_TOKEN = "token"

        @JvmStatic
        fun newInstance(
            latitude: Double? = null,
            longitude: Double? = null
        ): PlaceSelectionFragment =
            PlaceSelectionFragment().apply {
                // Coordinates are stored only when both are given; if either is missing, onCreate
                // falls back to the last known location or the default point.
                arguments = Bundle().apply {
                    if (latitude != null && longitude != null) {
                        putDouble(KEY_LATITUDE, latitude)
                        putDouble(KEY_LONGITUDE, longitude)
                    }
                }
            }
    }

    private var _binding: FragmentPlaceSelectionBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: FragmentPlaceSelectionBinding
        get() = _binding ?: throw Exception("View not created")

    private lateinit var placesClient: PlacesClient
    private var adapter: SuggestionsAdapter? = null

    @Inject
    internal lateinit var locationHelper: ILocationHelper

    @Inject
    internal lateinit var geocoder: IGeocoder
    private var map: GoogleMap? = null

    /**
     * Point on map center after map settling down (camera movement completed)
     */
    private var currentPoint: LatLng = LatLng(55.7558, 37.6173) // Moscow
    /**
     * The last address accepted by reloadTargetPlace. It is null after a failed or unqualified
     * geocode, which keeps the confirm button hidden.
     */
    private var loadedAddress: GeocoderResultDto? = null
    /**
     * The reverse geocode in flight. reloadTargetPlace disposes it before starting another, so an
     * older response cannot overwrite a newer one.
     */
    private var currentLoadingOperation: Disposable? = null

    /**
     * Starts true so that the first setMapControlsVisible(false, false) in onViewCreated really
     * hides the controls instead of being skipped by the no-change check.
     */
    private var mapControlsVisible = true

    /**
     * Point to ignore camera movement start by map initialization
     */
    private var loadingPoint: LatLng? = null

    private var currentMode = Mode.MAP
    /**
     * Created lazily by reloadSuggestions and never reset here, so every prediction request and
     * the returned suggestion share one session.
     */
    private var autocompleteToken: AutocompleteSessionToken? = null
    private var currentAutocompleteLoading: Disposable? = null

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Debounced geocode of wherever the camera rests. onCameraMove reposts it on each qualifying
     * move, so it fires 500 ms after the last such move.
     */
    private val reloadOnMoveRunnable = Runnable {
        reloadTargetPlace(map!!.cameraPosition.target)
    }

    override fun getTitle(): String = getString(R.string.OrderSim_SelectPlace_Title)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate and before locationHelper is read below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)


        // Initialize the SDK
        if (!Places.isInitialized()) {

            // Guarded by isInitialized so the SDK is set up once per process, with the selected
            // locale so that predictions match the app language.
            Places.initialize(
                requireContext().applicationContext,
                "YOUR_PLACES_API_KEY",
                LocaleUtils.getSelectedLocaleOrDefault()
            )
        }
        // Create a new PlacesClient instance
        placesClient = Places.createClient(requireContext())

        val args = arguments
        val lastLocation = locationHelper.lastKnownLocation
        // Start point priority: explicit arguments first, then the helper's last known location,
        // then the field's default.
        currentPoint = when {
            args != null
            && args.containsKey(KEY_LATITUDE)
            && args.containsKey(KEY_LONGITUDE) -> {
                LatLng(
                    args.getDouble(KEY_LATITUDE),
                    args.getDouble(KEY_LONGITUDE)
                )
            }
            lastLocation != null -> LatLng(lastLocation.latitude, lastLocation.longitude)
            else -> currentPoint
        }
    }

    /**
     * SRC_ATOP recolours the opaque pixels of the wrapped drawable and leaves its transparent
     * pixels untouched.
     */
    private fun tintDrawable(drawable: Drawable, tint: Int): Drawable {
        val wrapDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrapDrawable, tint)
        DrawableCompat.setTintMode(wrapDrawable, PorterDuff.Mode.SRC_ATOP)
        return wrapDrawable
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment machinery attaches the returned root.
        _binding = FragmentPlaceSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { mg ->
            map = mg
            mg.uiSettings.apply {
                this.setAllGesturesEnabled(true)
            }

            // The location dot is shown only with coarse permission. The SDK's own button stays
            // hidden because binding.myLocation does that job.
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                mg.isMyLocationEnabled = true
                mg.uiSettings.isMyLocationButtonEnabled = false
            }

            mg.uiSettings.isCompassEnabled = true
            mg.setOnCameraMoveListener(this)

            // Any camera move this triggers lands on the point the initial reloadTargetPlace is
            // geocoding, so onCameraMove sees a distance near zero and schedules no second
            // geocode.
            mg.moveCamera(CameraUpdateFactory.newLatLngZoom(currentPoint, 17f))
        }

        binding.myLocation.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                focusCameraOnUserLocation()
            } else {
                requestLocationPermission()
            }
        }

        binding.confirmMapButton.setOnClickListener {
            // Confirm works only once a qualifying address is loaded; currentPoint is the position
            // that address was geocoded for.
            loadedAddress?.let {
                setResult(
                    Activity.RESULT_OK,
                    Bundle().apply {
                        putDouble(KEY_LATITUDE, currentPoint.latitude)
                        putDouble(KEY_LONGITUDE, currentPoint.longitude)
                        putString(KEY_PLACE_ID, it.placeId)
                    }
                )
                routingActivity.popFragment()
            }
        }
        // Controls start hidden without animation. The initial geocode reveals them through
        // setLoadedAddress.
        setMapControlsVisible(false, false)
        reloadTargetPlace(currentPoint)

        binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            tintDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_search)!!,
                resources.getColor(R.color.grey)
            ),
            null
        )

        // Focusing the field enters text mode. Mode.MAP moves focus to searchBackground, so
        // tapping the field again re-enters text mode.
        binding.searchEditText.setOnFocusChangeListener { _, isFocused ->
            if (isFocused) {
                switchMode(Mode.TEXT)
            }
        }

        // Every edit restarts the delayed prediction load, which cancels the request before it.
        binding.searchEditText.addTextChangedListener(SimpleTextWatcher {
            reloadSuggestions()
        })

        // A picked suggestion returns its place id and the session token but no coordinates.
        adapter = SuggestionsAdapter {
            TextInputUtils.hideKeyboard(activity)
            setResult(
                Activity.RESULT_OK,
                Bundle().apply {
                    putString(KEY_PLACE_ID, it.placeId)
                    putParcelable(KEY_AUTOCOMPLETE_TOKEN, autocompleteToken)
                }
            )
            routingActivity.popFragment()
        }

        binding.suggestionsRecyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.suggestionsRecyclerView.adapter = adapter
        // With the field empty at start, this shows the search prompt.
        reloadSuggestions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        // Loads and the pending runnable are cancelled before map and binding are cleared, because
        // their callbacks read both.
        RxUtils.safeUnsubscribe(currentLoadingOperation)
        RxUtils.safeUnsubscribe(currentAutocompleteLoading)
        handler.removeCallbacks(reloadOnMoveRunnable)
        map = null
        _binding = null
    }

    /**
     * Requests coarse and fine location. When granted, the map's location layer is enabled and the
     * camera is centred on the user. When denied or on error, the settings dialog is shown.
     */
    private fun requestLocationPermission() {
        disposeOnDestroy(
            RxPermissions(requireActivity())
                .request(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                .observeOn(Schedulers.newThread())
                .map { ret ->
                    // Wait until the fragment is resumed again after the permission dialog
                    while (!isResumed) {
                        // Holds the result on a background thread, polling every 100 ms, until the
                        // fragment is resumed again after the system dialog. An interrupt is
                        // logged, stops the wait and lets the result through.
                        try {
                            Thread.sleep(100)
                        } catch (e: InterruptedException) {
                            Timber.e(e, "Location permission request interrupted")
                            break
                        }
                    }
                    ret
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({ ret ->
                    if (ret) {
                        map?.apply {
                            isMyLocationEnabled = true
                            uiSettings.isMyLocationButtonEnabled = false
                        }

                        focusCameraOnUserLocation()
                    } else {
                        showNoLocationPermissionDialog()
                    }
                }, {
                    showNoLocationPermissionDialog()
                })
        )
    }

    /**
     * Offers a button that opens this app's details screen in system settings, where the
     * permission can be granted.
     */
    private fun showNoLocationPermissionDialog() {
        // No location permission - show permission dialog
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.OrderSim_Pickup_NoLocationPermission))
            .setPositiveButton(getString(R.string.Generic_Settings)) { _, _ ->
                startActivity(Intent().apply {
                    action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", requireContext().packageName, null)
                })
            }
            .setNegativeButton(getString(R.string.Generic_Cancel), null)
            .setCancelable(true)
            .create()
            .show()
    }

    /**
     * Location source order: the map's own fix, then the helper's cached location, then the first
     * update from getLocationUpdate(1000L). Errors are swallowed. The camera animation fires
     * onCameraMove, which then geocodes the new centre.
     */
    private fun focusCameraOnUserLocation() {
        map?.apply {
            val locationSource: Single<Location> = when {
                this.myLocation != null -> Single.just(this.myLocation)
                locationHelper.lastKnownLocation != null -> Single.just(locationHelper.lastKnownLocation!!)
                else -> locationHelper.getLocationUpdate(1000L).firstOrError()
            }
            disposeOnDestroyView(
                locationSource
                    .subscribeOn(MainSchedulers.getDatabaseScheduler())
                    .observeOn(MainSchedulers.getUiScheduler())
                    .subscribe({
                        this.animateCamera(CameraUpdateFactory.newLatLng(LatLng(it.latitude, it.longitude)))
                    }, {})
            )
        }
    }

    /**
     * Does nothing when the state is unchanged. The label only switches between VISIBLE and
     * INVISIBLE, so the layout keeps its size. The confirm button needs both visible and a loaded
     * address. With animate, a 200 ms fade covers both views.
     */
    private fun setMapControlsVisible(visible: Boolean, animate: Boolean) {
        if (mapControlsVisible != visible) {
            mapControlsVisible = visible

            if (animate) {
                TransitionManager.beginDelayedTransition(
                    binding.container as ViewGroup,
                    Fade().apply {
                        setDuration(200)
                        addTarget(binding.mapLocation)
                        addTarget(binding.confirmMapButton)
                    }
                )
            }

            if (visible) {
                binding.mapLocation.visibility = View.VISIBLE
            } else {
                binding.mapLocation.visibility = View.INVISIBLE
            }

            if (visible && loadedAddress != null) {
                binding.confirmMapButton.visibility = View.VISIBLE
            } else {
                binding.confirmMapButton.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Measures from the camera target to the point being geocoded, or to the last settled point
     * when none is loading. A distance over 10 restarts the 500 ms timer and hides the controls.
     * During a continuous pan the runnable keeps being pushed back, so one geocode runs after the
     * pan stops.
     */
    override fun onCameraMove() {
        val position = map!!.cameraPosition
        val loadingPoint = this.loadingPoint
        if (Geo.distance(
                position.target.latitude,
                position.target.longitude,
                loadingPoint?.latitude ?: currentPoint.latitude,
                loadingPoint?.longitude ?: currentPoint.longitude
            ) > 10
        ) {
            handler.removeCallbacks(reloadOnMoveRunnable)
            handler.postDelayed(reloadOnMoveRunnable, 500)
            setMapControlsVisible(false, true)
        }
    }

    private fun reloadTargetPlace(position: LatLng) {
        // The old call must be disposed before loadingPoint is set, because the cancelled call's
        // doFinally clears loadingPoint. Here that clearing happens first and the new value then
        // replaces it.
        RxUtils.safeUnsubscribe(currentLoadingOperation)
        loadingPoint = position
        // currentPoint changes only on success, so a failed geocode leaves the previous settled
        // point. doFinally clears loadingPoint on success, on error and on disposal.
        currentLoadingOperation = geocoder
            .geocode(position.latitude, position.longitude)
            .observeOn(MainSchedulers.getUiScheduler())
            .doFinally {
                loadingPoint = null
            }
            .subscribe({
                currentPoint = position
                // Takes the first result with a deliverable type. If none qualifies, null goes to
                // setLoadedAddress, which then shows the geocoding error text.
                setLoadedAddress(it.results.find { dto: GeocoderResultDto ->
                    dto.resultTypes.any { type -> possibleLocationTypesForDelivery.contains(type) }
                })
            }, {
                setLoadedAddress(null)
            })
    }

    /**
     * The label prefers the short names of route and street_number, joined as "street, number".
     * For example, a route short name plus number 12 gives "Name, 12". If either part is missing,
     * the formatted address is used. Controls are always revealed afterwards;
     * setMapControlsVisible shows confirm only when value is non-null.
     */
    private fun setLoadedAddress(value: GeocoderResultDto?) {
        loadedAddress = value
        if (value != null) {
            val street = value.addressComponents.find { t -> t.types.contains("route") }?.shortName
            val streetNumber = value.addressComponents.find { t -> t.types.contains("street_number") }?.shortName

            if (street != null && streetNumber != null) {
                binding.mapLocation.text = "$street, $streetNumber"
            } else {
                binding.mapLocation.text = value.formattedAddress
            }
        } else {
            binding.mapLocation.text = getString(R.string.OrderSim_SelectPlace_GeocodingError)
        }
        setMapControlsVisible(true, true)
    }

    /**
     * Slides the suggestion list in or out over 300 ms. Entering MAP clears the query, which
     * through the text watcher empties the suggestions and shows the prompt. It also moves focus
     * off the field, re-enables map touches and hides the keyboard. Entering TEXT blocks map
     * touches under the overlay.
     */
    private fun switchMode(newMode: Mode) {
        if (currentMode != newMode) {
            TransitionManager.beginDelayedTransition(
                binding.container as ViewGroup,
                Slide().apply {
                    setDuration(300)
                    addTarget(binding.suggestionsRecyclerView)
                }
            )
            currentMode = newMode
            when (newMode) {
                Mode.MAP -> {
                    binding.suggestionsContainer.visibility = View.GONE
                    binding.searchEditText.setText("")
                    binding.searchBackground.requestFocus()
                    binding.mapContainer.blockTouches = false
                    TextInputUtils.hideKeyboard(activity)
                }

                Mode.TEXT -> {
                    binding.suggestionsContainer.visibility = View.VISIBLE
                    binding.mapContainer.blockTouches = true
                }
            }
        }
    }

    private enum class Mode { MAP, TEXT }

    /**
     * In text mode, back returns to the map instead of leaving the fragment.
     */
    override fun onBackPressed(): Boolean {
        when {
            currentMode == Mode.TEXT -> {
                switchMode(Mode.MAP)
                return true
            }

            else -> {
                return super.onBackPressed()
            }
        }
    }

    /**
     * Grows a square's half-side in degrees until the Geo.distance between its opposite corners
     * reaches 25,000, then returns that square around currentPoint. Because of the do-while, the
     * first step tested is 0.15, never 0.1. If the 0.15 diagonal already reaches 25,000, the box
     * is currentPoint ± 0.15; otherwise 0.2, 0.25 and so on are tried.
     */
    private fun calculateLocationBias(): LatLngBounds {
        var currentStep = 0.1
        do {
            currentStep += 0.05
        } while (
            Geo.distance(
                currentPoint.latitude - currentStep,
                currentPoint.longitude - currentStep,
                currentPoint.latitude + currentStep,
                currentPoint.longitude + currentStep
            ) < 25_000
        )

        return LatLngBounds.builder()
            .include(
                LatLng(
                    currentPoint.latitude - currentStep,
                    currentPoint.longitude - currentStep
                )
            )
            .include(
                LatLng(
                    currentPoint.latitude + currentStep,
                    currentPoint.longitude + currentStep
                )
            )
            .build()
    }

    private fun reloadSuggestions() {
        // Cancelling first ensures only the latest query's results reach the list.
        RxUtils.safeUnsubscribe(currentAutocompleteLoading)

        if (autocompleteToken == null) {
            autocompleteToken = AutocompleteSessionToken.newInstance()
        }

        val query = binding.searchEditText.text?.toString()
        // A blank query shows the prompt and empties the adapter without sending any request.
        if (query.isNullOrBlank()) {
            binding.suggestionsRecyclerView.visibility = View.GONE
            binding.suggestionsProgress.visibility = View.GONE
            binding.suggestionsText.visibility = View.VISIBLE
            binding.suggestionsText.setText(R.string.OrderSim_SelectPlace_Search_Promt)
            adapter!!.suggestions = listOf()
        } else {
            binding.suggestionsRecyclerView.visibility = View.GONE
            binding.suggestionsProgress.visibility = View.VISIBLE
            binding.suggestionsText.visibility = View.GONE
            // Wraps the Places Task callbacks in a Single. The bias box is recomputed from
            // currentPoint for each request, so it follows the last settled map position.
            val loading = Single.create { emitter: SingleEmitter<List<AutocompletePrediction>> ->
                    placesClient
                            .findAutocompletePredictions(
                                    FindAutocompletePredictionsRequest.builder()
                                            .setLocationBias(RectangularBounds.newInstance(calculateLocationBias()))
                                            .setTypeFilter(TypeFilter.ADDRESS)
                                            .setSessionToken(autocompleteToken)
                                            .setQuery(query)
                                            .build()
                            )
                            .addOnSuccessListener {
                                emitter.onSuccess(it.autocompletePredictions)
                            }
                            .addOnFailureListener(emitter::onError)
            }
            // The 300 ms timer acts as a debounce: the next keystroke disposes it before the
            // request starts. Places Task listeners run on the main thread by default, so the view
            // updates below happen on the UI thread.
            currentAutocompleteLoading = Completable.timer(300, TimeUnit.MILLISECONDS)
                .andThen(loading)
                .subscribe({
                    // With no predictions, the "empty" text is shown; the adapter keeps its old
                    // list, but the list view stays hidden.
                    if (it.isNotEmpty()) {
                        binding.suggestionsRecyclerView.visibility = View.VISIBLE
                        binding.suggestionsProgress.visibility = View.GONE
                        binding.suggestionsText.visibility = View.GONE
                        binding.suggestionsRecyclerView.scrollTo(0, 0)
                        adapter!!.suggestions = it
                    } else {
                        binding.suggestionsRecyclerView.visibility = View.GONE
                        binding.suggestionsProgress.visibility = View.GONE
                        binding.suggestionsText.visibility = View.VISIBLE
                        binding.suggestionsText.setText(R.string.OrderSim_SelectPlace_Search_Empty)
                    }
                }, {
                    // On failure, the error is logged and a failure message replaces both the list
                    // and the progress indicator.
                    Timber.e(it, "Autocomplete error")

                    binding.suggestionsRecyclerView.visibility = View.GONE
                    binding.suggestionsProgress.visibility = View.GONE
                    binding.suggestionsText.visibility = View.VISIBLE
                    binding.suggestionsText.setText(R.string.OrderSim_SelectPlace_Search_Failed)
                })
        }
    }
}
