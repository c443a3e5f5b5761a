/*
 * Shows pick points for a delivery method on a Google map, with a list or details panel below it,
 * and lets the user choose one. The chosen point is handed back as a RESULT_OK bundle under
 * KEY_SELECTED_PICK_POINT before the fragment pops itself. onViewCreated reads the initial center
 * and points from the saved state or the arguments, and redrawMap paints one marker per point plus
 * a search circle once the map is ready. Moving the camera more than 500 from the center (or from
 * the pending load point) schedules reloadPickPoints, which fetches points for the new center and
 * replaces mPickPoints, the list and the markers. Selecting through the list, a marker or back
 * toggles mSelectedPickPoint and swaps the list and details panels. The visible panel's height
 * becomes the bottom padding shared by the map, the location button and the crosshair.
 */
package com.melrono.ui.pickpoint;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melrono.core.MainSchedulers;
import com.melrono.model.order.IOrderProvider;
import com.melrono.model.order.storage.DeliveryMethod;
import com.melrono.model.order.storage.PickPoint;
import com.melrono.ui.base.BaseFragment;
import com.melrono.ui.order.R;
import com.melrono.ui.order.databinding.FragmentPickPointSelectionBinding;
import com.melrono.ui.views.DividerItemDecoration;
import com.melrono.utils.BitmapUtils;
import com.melrono.utils.Geo;
import com.melrono.utils.RxUtils;
import com.melrono.utils.location.ILocationHelper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class PickPointSelectionFragment extends BaseFragment
        implements GoogleMap.OnCameraMoveListener, GoogleMap.OnMarkerClickListener, PickPointsAdapter.OnPickPointActionListener {

    /**
     * These keys serve both the arguments bundle and the saved state, so restoreState can read
     * either one the same way.
     */
    private static final String KEY_DELIVERY_METHOD = "DELIVERY_METHOD";
    private static final String KEY_CENTER_LATITUDE = "CENTER_LATITUDE";
    private static final String KEY_CENTER_LONGITUDE = "CENTER_LONGITUDE";
    private static final String KEY_PICK_POINTS = "PICK_POINTS";
    public static final String KEY_SELECTED_PICK_POINT = "SELECTED_PICK_POINT";

    /**
     * Circle radius used by redrawMap when fewer than 20 pick points are shown, in the metres that
     * CircleOptions.radius takes.
     */
    private static final int MAX_SEARCH_RADIUS_M = 100000;

    /**
     * Copies the pick points into an ArrayList because the bundle stores the list as a
     * Serializable and restoreState casts it back to ArrayList.
     */
    public static PickPointSelectionFragment newInstance(DeliveryMethod deliveryMethod, double centerLat,
                                                         double centerLon, List<PickPoint> pickPoints) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_DELIVERY_METHOD, deliveryMethod);
        args.putDouble(KEY_CENTER_LATITUDE, centerLat);
        args.putDouble(KEY_CENTER_LONGITUDE, centerLon);
        args.putSerializable(KEY_PICK_POINTS, new ArrayList<>(pickPoints));

        PickPointSelectionFragment fragment = new PickPointSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject IOrderProvider mOrderProvider;
    @Inject ILocationHelper mLocationHelper;

    private DeliveryMethod mDeliveryMethod;

    /**
     * Center the pick points were loaded around; reloadPickPoints moves it only after a successful
     * load, and redrawMap measures distances from it.
     */
    private double mCurrentLat;
    private double mCurrentLon;
    private ArrayList<PickPoint> mPickPoints;
    private FragmentPickPointSelectionBinding mBinding;
    private PickPointsAdapter mAdapter;
    private GoogleMap mMap;
    private BitmapDescriptor mNormalPin;
    private BitmapDescriptor mSelectedPin;
    /**
     * Null means the list panel is shown; non-null means the details panel is shown and this
     * point's marker uses the big pin.
     */
    private PickPoint mSelectedPickPoint;
    /**
     * Pairs each marker drawn by redrawMap with its pick point for lookups both ways; it is
     * cleared and rebuilt together with the map.
     */
    private List<Pair<Marker, PickPoint>> mMarkers = new ArrayList<>();

    /**
     * Center of a reload in flight, or null when none; onCameraMove measures drift from it, so
     * moves within 500 of that spot do not reschedule a load.
     */
    private LatLng mLoadingPoint;
    private Disposable mCurrentLoadingOperation;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Pending debounced reload posted by onCameraMove, kept so a newer move or onDestroy can
     * remove it.
     */
    private Runnable reloadOnMoveRunnable;

    /**
     * Bottom padding currently applied; the start and target values bound the running animation.
     */
    private int mCurrentBottomPadding;
    private int mStartBottomPadding;
    private int mTargetBottomPadding;

    private long mBottomPaddingAnimationStartTime;
    private long mBottomPaddingAnimationDuration = 200;
    private Interpolator mBottomAnimationInterpolator = new LinearInterpolator();
    /**
     * Runs one animation frame, deriving progress from elapsed time. For example, with start 100
     * and target 300, 100 ms into the 200 ms run gives p 0.5 and padding 100 + round(200 * 0.5) =
     * 200. The frame reposts itself every 20 ms until the interpolated progress reaches 1.
     */
    private Runnable mBottomPaddingAnimationStep = new Runnable() {
        @Override
        public void run() {
            long time = System.currentTimeMillis() - mBottomPaddingAnimationStartTime;
            float p = (float) time / mBottomPaddingAnimationDuration;
            float rp = mBottomAnimationInterpolator.getInterpolation(p);

            mCurrentBottomPadding = mStartBottomPadding + Math.round((mTargetBottomPadding - mStartBottomPadding) * rp);
            refreshViewsPadding();

            if (rp < 1) {
                // Animation is still going, schedule some more work
                mHandler.postDelayed(this, 20);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must run before super.onCreate so the injected fields are set; the location
        // API connection opened here is closed in onDestroy.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        mLocationHelper.connectToLocationAPI();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPickPointSelectionBinding.inflate(inflater, container, false);

        mBinding.pickPointsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new PickPointsAdapter(this);
        mBinding.pickPointsList.setAdapter(mAdapter);
        mBinding.pickPointsList.addItemDecoration(new DividerItemDecoration(getContext(), 1, getResources().getDimension(R.dimen.small_padding) * 2));
        mBinding.pickPointsList.setNestedScrollingEnabled(false);

        // Returns the current selection to the previous screen and pops this fragment.
        mBinding.selectPickPoint.setOnClickListener(v -> {
            Bundle result = new Bundle();
            result.putSerializable(KEY_SELECTED_PICK_POINT, mSelectedPickPoint);
            setResult(Activity.RESULT_OK, result);
            getRoutingActivity().popFragment();
        });

        return mBinding.getRoot();
    }

    @Override
    public String getTitle() {
        return getString(R.string.OrderSim_Pickup_SelectPickPoint);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the current center and list rather than the original arguments, so a recreated
        // fragment resumes around the last loaded area.
        outState.putSerializable(KEY_DELIVERY_METHOD, mDeliveryMethod);
        outState.putDouble(KEY_CENTER_LATITUDE, mCurrentLat);
        outState.putDouble(KEY_CENTER_LONGITUDE, mCurrentLon);
        outState.putSerializable(KEY_PICK_POINTS, mPickPoints);
    }

    private void restoreState(Bundle savedState) {
        mDeliveryMethod = (DeliveryMethod) savedState.getSerializable(KEY_DELIVERY_METHOD);
        mCurrentLat = savedState.getDouble(KEY_CENTER_LATITUDE);
        mCurrentLon = savedState.getDouble(KEY_CENTER_LONGITUDE);
        mPickPoints = (ArrayList<PickPoint>) savedState.getSerializable(KEY_PICK_POINTS);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Saved state wins over arguments so a reload done before recreation is not undone; with
        // neither there are no coordinates and the fragment fails.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }
        else if (getArguments() != null) {
            restoreState(getArguments());
        }
        else {
            throw new RuntimeException("No initial coordinates specified");
        }

        // The adapter already exists here because onCreateView runs before this method.
        refreshPickPointsList();

        SupportMapFragment mapFragment =
                (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);

        // The pins are built first because redrawMap at the end of this callback needs them for
        // the markers.
        mapFragment.getMapAsync(googleMap -> {
            mNormalPin = BitmapDescriptorFactory.fromBitmap(BitmapUtils.getBitmap(getContext(), R.drawable.ic_pin));
            mSelectedPin = BitmapDescriptorFactory.fromBitmap(BitmapUtils.getBitmap(getContext(), R.drawable.ic_pin_big));

            mMap = googleMap;

            mMap.getUiSettings().setAllGesturesEnabled(true);

            // The location dot is shown only when permission is already granted; the built-in
            // button stays hidden because the layout's own myLocation button does that job.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mMap.setMyLocationEnabled(true);
                mMap.getUiSettings().setMyLocationButtonEnabled(false);
            }
            mMap.getUiSettings().setCompassEnabled(true);
            mMap.setOnCameraMoveListener(this);
            mMap.setOnMarkerClickListener(this);
            // Applies padding that the layout listeners may have set before the map was ready,
            // since refreshViewsPadding skips the map while mMap is null.
            refreshViewsPadding();

            LatLng pos = new LatLng(mCurrentLat, mCurrentLon);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pos, 12));

            redrawMap();
        });

        // Each panel's height becomes the bottom padding only while that panel is the visible one,
        // matching the visibility switch in onPickPointSelected.
        mBinding.pickPointListContainer.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (mSelectedPickPoint == null) {
                // Only respond to pick point list layout changes when it is shown
                setBottomPadding(v.getHeight(), false);
            }
        });
        mBinding.pickPointDetailsContainer.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (mSelectedPickPoint != null) {
                // Only respond to pick point details layout changes when it is shown
                setBottomPadding(v.getHeight(), false);
            }
        });

        // With permission the camera moves to the user at once; otherwise permission is asked
        // first, and the camera moves only if it is granted.
        mBinding.myLocation.setOnClickListener(v -> {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                focusCameraOnUserLocation();
            }
            else {
                requestLocationPermission();
            }
        });
    }

    /**
     * Asks for coarse and fine location and holds the result on a new thread until the fragment is
     * resumed. The result is then handled on the main thread: a grant enables the location dot and
     * moves the camera, while a refusal or an error shows the settings dialog.
     */
    private void requestLocationPermission() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        mDisposeOnDestroy.add(rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .observeOn(Schedulers.newThread())
                .map(granted -> {
                    // Polls every 100 ms; an interrupt stops the wait and passes the result on
                    // unchanged.
                    while (!isResumed()) {
                        try {
                            // Wait until fragment is resumed again before presenting any dialogs
                            Thread.sleep(100);
                        }
                        catch (InterruptedException e) {
                            Timber.e(e, "Location permission request interrupted");
                            break;
                        }
                    }

                    return granted;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(granted -> {
                    if (granted) {
                        if (mMap != null) {
                            mMap.setMyLocationEnabled(true);
                            mMap.getUiSettings().setMyLocationButtonEnabled(false);
                        }
                        focusCameraOnUserLocation();
                    }
                    else {
                        showNoLocationPermissionDialog();
                    }
                }, throwable -> {
                    showNoLocationPermissionDialog();
                }));
    }

    /**
     * Offers to open this app's system details screen, where the user can grant location access by
     * hand.
     */
    private void showNoLocationPermissionDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setMessage(getString(R.string.OrderSim_Pickup_NoLocationPermission))
                .setPositiveButton(getString(R.string.Generic_Settings),
                        (dialogInterface, i) -> {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                            startActivity(intent);
                        })
                .setNegativeButton(getString(R.string.Generic_Cancel), null)
                .setCancelable(true)
                .create();
        dialog.show();
    }

    /**
     * Does nothing until the map is ready. It takes the last location the update stream emits
     * before completing; if the stream fails, the last known location is used, and if there is
     * none the error is dropped.
     */
    private void focusCameraOnUserLocation() {
        if (mMap != null) {
            mDisposeOnDestroy.add(mLocationHelper.getLocationUpdate(1000L)
                    .onErrorResumeNext(throwable -> {
                        // If a fresh location can't be obtained, fall back to the last known one if there is any
                        Location location = mLocationHelper.getLastKnownLocation();
                        if (location != null) {
                            return Observable.just(location);
                        }
                        else {
                            return Observable.error(throwable);
                        }
                    })
                    .takeLast(1)
                    .subscribeOn(MainSchedulers.getDatabaseScheduler())
                    .observeOn(MainSchedulers.getUiScheduler())
                    .subscribe(location -> {
                        mMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
                    }, throwable -> {
                        // No location available at all, so there is nothing to focus on
                    }));
        }
    }

    /**
     * Cancels any running animation first so two animations never compete over
     * mCurrentBottomPadding. Animated calls start from the current value; immediate calls set all
     * three values to the new padding so a later animation starts from it.
     */
    private void setBottomPadding(int padding, boolean animate) {
        mHandler.removeCallbacks(mBottomPaddingAnimationStep);

        if (animate) {
            mStartBottomPadding = mCurrentBottomPadding;
            mTargetBottomPadding = padding;

            mBottomPaddingAnimationStartTime = System.currentTimeMillis();
            mHandler.postDelayed(mBottomPaddingAnimationStep, 20);
        }
        else {
            mStartBottomPadding = padding;
            mCurrentBottomPadding = padding;
            mTargetBottomPadding = padding;

            refreshViewsPadding();
        }
    }

    /**
     * Map padding moves the map's visible center above the panel. The location button stays 16 dp
     * above the panel, and the crosshair container gets the same padding so the crosshair sits at
     * that center.
     */
    private void refreshViewsPadding() {
        if (mMap != null) {
            mMap.setPadding(0, 0, 0, mCurrentBottomPadding);
        }

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.myLocation.getLayoutParams();
        params.bottomMargin = mCurrentBottomPadding + dpToPx(16);
        mBinding.myLocation.requestLayout();

        mBinding.crosshairContainer.setPadding(0, 0, 0, mCurrentBottomPadding);
    }

    /**
     * Rebuilds all markers and the circle from mPickPoints around the current center, so it must
     * only run once mMap is set.
     */
    private void redrawMap() {
        mMap.clear();
        mMarkers.clear();

        int maxDistance = 0;

        for (PickPoint pickPoint : mPickPoints) {
            // Tracks the farthest pick point, whose distance becomes the circle radius.
            int distance = (int) Geo.distance(pickPoint.getLat(), pickPoint.getLon(), mCurrentLat, mCurrentLon);
            maxDistance = Math.max(maxDistance, distance);

            // Matches by id so the selection keeps its big pin after a reload replaces the
            // PickPoint objects.
            boolean selected = mSelectedPickPoint != null && pickPoint.getId() == mSelectedPickPoint.getId();
            Marker marker = mMap.addMarker(new MarkerOptions()
                    .icon(selected ? mSelectedPin : mNormalPin)
                    .position(new LatLng(pickPoint.getLat(), pickPoint.getLon())));
            mMarkers.add(new Pair<>(marker, pickPoint));
        }

        // Example: 5 points with the farthest 3000 away give radius 100000, while 25 points with
        // the farthest 8000 away give radius 8000.
        if (mPickPoints.size() < 20) {
            // Draw the circle to the hard-coded maximum when there are too few pick points
            maxDistance = MAX_SEARCH_RADIUS_M;
        }

        // Stroke and fill reuse the primary color's RGB with alpha 75 and 25 out of 255, so the
        // circle stays translucent over the map.
        int color = getResources().getColor(R.color.colorPrimary);
        mMap.addCircle(new CircleOptions()
                .center(new LatLng(mCurrentLat, mCurrentLon))
                .radius(maxDistance)
                .strokeWidth(dpToPx(2))
                .strokeColor(Color.argb(75, Color.red(color), Color.green(color), Color.blue(color)))
                .fillColor(Color.argb(25, Color.red(color), Color.green(color), Color.blue(color)))
                .clickable(false));
    }

    private void refreshPickPointsList() {
        mAdapter.setPickPoints(mPickPoints);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears pending and running reload work so no callback touches the destroyed views, and
        // closes the location connection opened in onCreate.
        mLoadingPoint = null;
        if (reloadOnMoveRunnable != null) {
            mHandler.removeCallbacks(reloadOnMoveRunnable);
        }
        RxUtils.safeUnsubscribe(mCurrentLoadingOperation);
        mLocationHelper.disconnectToLocationAPI();
    }

    /**
     * Debounces reloads: each move more than 500 from the reference point replaces the pending
     * runnable, so loading starts only 500 ms after the last such move. The reference is the
     * in-flight load center, or the current center when nothing is loading.
     */
    @Override
    public void onCameraMove() {
        LatLng target = mMap.getCameraPosition().target;
        LatLng currentCenter = new LatLng(mCurrentLat, mCurrentLon);

        LatLng loading = mLoadingPoint;
        if (loading == null) {
            loading = currentCenter;
        }

        if (Geo.distance(target.latitude, target.longitude, loading.latitude, loading.longitude) > 500) {
            if (reloadOnMoveRunnable != null) {
                mHandler.removeCallbacks(reloadOnMoveRunnable);
            }

            // The runnable captures this move's target, so the load uses where the camera was at
            // the last qualifying move.
            reloadOnMoveRunnable = () -> reloadPickPoints(target);
            mHandler.postDelayed(reloadOnMoveRunnable, 500);
        }
    }

    /**
     * Cancels any earlier load and shows the loading message in place of the list until the new
     * points arrive.
     */
    private void reloadPickPoints(LatLng target) {
        Timber.d("Camera moved too far, reloading pick points");

        RxUtils.safeUnsubscribe(mCurrentLoadingOperation);
        // Set before the request so onCameraMove measures from the new target while it loads.
        mLoadingPoint = target;

        mBinding.pickPointsList.setVisibility(View.INVISIBLE);
        mBinding.pickPointsListMessage.setVisibility(View.VISIBLE);
        mBinding.pickPointsListMessage.setText(R.string.OrderSim_Pickup_Loading);

        mCurrentLoadingOperation = mOrderProvider.loadPickPoints(mDeliveryMethod, target.latitude, target.longitude)
                .subscribeOn(MainSchedulers.getNetworkScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(pickPoints -> {
                    Timber.d("Pick points reloaded");

                    // Loading completed successfully
                    mLoadingPoint = null;
                    // Only a successful load moves the center and replaces the list and markers;
                    // redrawMap keeps the selected marker's big pin if its id is still present.
                    mCurrentLat = target.latitude;
                    mCurrentLon = target.longitude;
                    mPickPoints = new ArrayList<>(pickPoints);
                    refreshPickPointsList();
                    redrawMap();

                    // An empty result shows the no-points message instead of an empty list.
                    if (mPickPoints.size() > 0) {
                        mBinding.pickPointsList.setVisibility(View.VISIBLE);
                        mBinding.pickPointsListMessage.setVisibility(View.INVISIBLE);
                    }
                    else {
                        mBinding.pickPointsList.setVisibility(View.INVISIBLE);
                        mBinding.pickPointsListMessage.setVisibility(View.VISIBLE);
                        mBinding.pickPointsListMessage.setText(R.string.OrderSim_Pickup_NoPoints);
                    }
                }, e -> {
                    // On failure the old list, markers and center stay, and mLoadingPoint keeps
                    // the failed target, so later moves are measured from it.
                    Timber.e(e, "Error loading pickup points");

                    mBinding.pickPointsList.setVisibility(View.INVISIBLE);
                    mBinding.pickPointsListMessage.setVisibility(View.VISIBLE);
                    mBinding.pickPointsListMessage.setText(R.string.OrderSim_Pickup_LoadingError);
                });
    }

    /**
     * Hides the field when the text is null or empty instead of showing a blank line.
     */
    private void setPickPointInfo(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        }
        else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }

    /**
     * Linear search over mMarkers by marker equality; returns null when the marker is not one
     * drawn by redrawMap.
     */
    private PickPoint getPickPointByMarker(Marker marker) {
        if (marker == null) {
            return null;
        }

        for (Pair<Marker, PickPoint> item : mMarkers) {
            if (item.first.equals(marker)) {
                return item.second;
            }
        }

        return null;
    }

    /**
     * Matches by id rather than identity, so a pick point from an older list still finds its
     * current marker.
     */
    private Marker getMarkerByPickPoint(PickPoint pickPoint) {
        if (pickPoint == null) {
            return null;
        }

        for (Pair<Marker, PickPoint> item : mMarkers) {
            if (item.second.getId() == pickPoint.getId()) {
                return item.first;
            }
        }

        return null;
    }

    /**
     * Resets the previously selected marker first. A null selection then shows the list and
     * crosshair; otherwise the new marker is raised, the details panel is filled and the map pans
     * to the point in 250 ms. The panel swap lets the layout listeners set the bottom padding to
     * the newly shown panel.
     */
    @Override
    public void onPickPointSelected(@Nullable PickPoint pickPoint) {
        Marker prevMarker = getMarkerByPickPoint(mSelectedPickPoint);
        if (prevMarker != null) {
            prevMarker.setIcon(mNormalPin);
            prevMarker.setZIndex(0);
        }

        mSelectedPickPoint = pickPoint;

        if (mSelectedPickPoint == null) {
            mBinding.crosshair.setVisibility(View.VISIBLE);
            mBinding.pickPointListContainer.setVisibility(View.VISIBLE);
            mBinding.pickPointDetailsContainer.setVisibility(View.GONE);
        }
        else {
            Marker marker = getMarkerByPickPoint(mSelectedPickPoint);
            if (marker != null) {
                marker.setIcon(mSelectedPin);
                // Z index 1 draws the selected marker above overlapping normal ones at 0.
                marker.setZIndex(1);
            }

            mBinding.crosshair.setVisibility(View.GONE);
            mBinding.pickPointListContainer.setVisibility(View.GONE);
            mBinding.pickPointDetailsContainer.setVisibility(View.VISIBLE);

            setPickPointInfo(mBinding.brand, mSelectedPickPoint.getBrand());
            // The metro name goes through a format string only when present; otherwise null hides
            // the field.
            setPickPointInfo(mBinding.metro, TextUtils.isEmpty(mSelectedPickPoint.getMetro()) ? null :
                    getString(R.string.OrderSim_Pickup_MetroFormat, mSelectedPickPoint.getMetro()));
            setPickPointInfo(mBinding.address, mSelectedPickPoint.getAddress());
            setPickPointInfo(mBinding.timeComment, mSelectedPickPoint.getSchedule());
            setPickPointInfo(mBinding.phoneComment, mSelectedPickPoint.getPhone());
            setPickPointInfo(mBinding.addressComment, mSelectedPickPoint.getComment());

            if (mMap != null) {
                mMap.animateCamera(CameraUpdateFactory.newLatLng(
                        new LatLng(mSelectedPickPoint.getLat(), mSelectedPickPoint.getLon())
                ), 250, null);
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        PickPoint pickPoint = getPickPointByMarker(marker);
        if (pickPoint != null) {
            if (mSelectedPickPoint != null && mSelectedPickPoint.getId() == pickPoint.getId()) {
                onPickPointSelected(null);
            }
            else {
                onPickPointSelected(pickPoint);
            }
        }

        return true;
    }

    @Override
    public boolean onBackPressed() {
        if (mSelectedPickPoint != null) {
            onPickPointSelected(null);
            return true;
        }

        return super.onBackPressed();
    }
}
