/*
 * Keeps a live price quote for an insurance order under edit. Each edit or explicit reload bumps a
 * generation counter and cancels the previous request. It then publishes either an "insufficient
 * data" state, or a "loading" state followed by a server call on the network scheduler; only a
 * reply that carries the current generation is published. All states go through one
 * BehaviorSubject, so a new observer first gets the latest state. The edit, reload and delivery
 * methods synchronize on the instance, which keeps the generation, the request and the order
 * consistent.
 */
package com.melrono.model.insurance;

import com.melrono.core.MainSchedulers;
import com.melrono.model.insurance.api.InsuranceApi;
import com.melrono.model.insurance.api.InsuranceOrderDto;
import com.melrono.model.insurance.storage.InsuranceOrder;
import com.melrono.model.insurance.storage.InsuredPerson;

import java.math.BigDecimal;
import java.math.RoundingMode;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Prices the order being edited: each edit that changes the order asks the server for a new
 * quote once the order holds enough data to be priced. Observers get the latest state at once.
 */
public class InsurancePriceLoader {
    private final InsuranceApi mApi;
    private final BehaviorSubject<State> mStateSubject = BehaviorSubject.create();
    private InsuranceOrder mOrder;
    private Disposable mActiveRequest;
    /**
     * Counts reloads, and each request keeps the value it started with. Example: request 1 is in
     * flight, an edit starts request 2, then request 1 answers; 1 != 2, so its state is dropped
     * even if disposal came too late to stop the callback.
     */
    private int mRequestGeneration;

    public InsurancePriceLoader(InsuranceApi api, InsuranceOrder order) {
        mApi = api;
        mOrder = order.copy();
        // Publishes a first state before the constructor returns, because both branches of
        // reloadPrice emit, so getValue() is non-null for every later notifyOrderEdited.
        reloadPrice();
    }

    public Observable<State> getStateObservable() {
        return mStateSubject;
    }

    /**
     * An order equal to the one already priced (or being priced) keeps its price.
     */
    public synchronized void notifyOrderEdited(InsuranceOrder order) {
        final State current = mStateSubject.getValue();
        // An equal order is priced again only if the last state carried an error, so an edit back
        // to the same data retries a failed quote.
        if (current != null && order.equals(mOrder) && current.getError() == null) {
            return;
        }
        mOrder = order.copy();
        reloadPrice();
    }

    public synchronized void reloadPrice() {
        final int generation = ++mRequestGeneration;
        if (mActiveRequest != null) {
            mActiveRequest.dispose();
            mActiveRequest = null;
        }
        if (!hasSufficientData(mOrder)) {
            mStateSubject.onNext(new State(false, false, null, false, null));
            return;
        }
        mStateSubject.onNext(new State(true, true, null, false, null));
        // deliverState takes the same lock, so a reply arriving on another thread cannot publish
        // before this method has emitted the loading state and returned.
        mActiveRequest = mApi.calculatePrice(new InsuranceOrderDto(mOrder))
                .subscribeOn(MainSchedulers.getNetworkScheduler())
                .subscribe(
                        dto -> deliverState(generation, new State(true, false, parsePrice(dto.getPrice()), dto.isPriceFinal(), null)),
                        error -> deliverState(generation, new State(true, false, null, false, error)));
    }

    private synchronized void deliverState(int generation, State state) {
        if (generation == mRequestGeneration) {
            mStateSubject.onNext(state);
        }
    }

    private static Integer parsePrice(String price) {
        if (price == null || price.trim().isEmpty()) {
            return null;
        }
        // Rounds half up to whole units: "1234.50" gives 1235 and "1234.49" gives 1234; a
        // non-numeric string throws NumberFormatException.
        return new BigDecimal(price.trim()).setScale(0, RoundingMode.HALF_UP).intValue();
    }

    /**
     * The quote needs a zone, the trip dates (or the annual day count), the sum and coverage, and
     * at least one insured person with a birthday (the request drops people without one).
     */
    private static boolean hasSufficientData(InsuranceOrder order) {
        if (order.getAreas().isEmpty() && order.getCountries().isEmpty()) return false;
        if (order.getStartDate() == null) return false;
        if (order.isUsesMaxDaysLimit() ? order.getMaxDays() == null : order.getEndDate() == null) return false;
        if (order.getCurrency() == null || order.getLimit() == null || order.getCoverage() == null) return false;
        for (InsuredPerson person : order.getInsuredPeople()) {
            if (person.getBirthday() != null) return true;
        }
        return false;
    }

    /**
     * Immutable snapshot in one of four shapes: no data (all false or null), loading, priced (the
     * price may still be null when the server sent a blank one), and failed (error set, no price).
     */
    public static class State {
        private final boolean mSufficientData;
        private final boolean mPriceLoading;
        private final Integer mPrice;
        private final boolean mPriceFinal;
        private final Throwable mError;

        State(boolean sufficientData, boolean priceLoading, Integer price, boolean priceFinal, Throwable error) {
            mSufficientData = sufficientData;
            mPriceLoading = priceLoading;
            mPrice = price;
            mPriceFinal = priceFinal;
            mError = error;
        }

        public boolean hasSufficientData() {
            return mSufficientData;
        }

        public boolean isPriceLoading() {
            return mPriceLoading;
        }

        public Integer getPrice() {
            return mPrice;
        }

        public boolean isPriceFinal() {
            return mPriceFinal;
        }

        public Throwable getError() {
            return mError;
        }
    }
}
