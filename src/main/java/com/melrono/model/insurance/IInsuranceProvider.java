/*
 * Declares the insurance features the app relies on: the catalog, the order being assembled, the
 * purchased policies list and policy PDFs, payment operations for an order, a pending banner
 * request, and contacts. Network work is exposed as RxJava Single or Completable, while the other
 * members are plain synchronous getters.
 */
package com.melrono.model.insurance;

import android.os.Bundle;

import com.annimon.stream.Optional;
import com.melrono.model.insurance.storage.BannerRequest;
import com.melrono.model.insurance.storage.Catalog;
import com.melrono.model.insurance.storage.ContactsNetworkResource;
import com.melrono.model.insurance.storage.InsuranceOrder;
import com.melrono.model.insurance.storage.PoliciesListNetworkResource;
import com.melrono.model.insurance.storage.Policy;
import com.melrono.model.payment.PaymentMethod;

import java.io.File;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface IInsuranceProvider {
	/**
	 * Fetches the catalog asynchronously; getLatestCatalog is the synchronous counterpart with no
	 * network call in its signature.
	 */
	Single<Catalog> loadCatalog();

	Catalog getLatestCatalog();

	InsuranceOrder getCurrentOrder();

	void resetCurrentOrder();

	InsurancePriceLoader getPriceLoader();

	PoliciesListNetworkResource getPoliciesListNetworkResource();

	boolean isPolicyDownloaded(Policy policy);

	File getPolicyPdfFile(Policy policy);

	/**
	 * Pairs with getPolicyPdfFile and isPolicyDownloaded, which take the same Policy and return
	 * without waiting.
	 */
	Single<File> downloadPolicy(Policy policy);

	InsuranceOrderPaymentOperation createOrderOperation(PaymentMethod method, InsuranceOrder order);

	/**
	 * Counterpart of createOrderOperation for a Bundle written by the operation's saveState.
	 */
	InsuranceOrderPaymentOperation restoreOrderOperation(Bundle operationState);

	Completable savePendingBannerRequest(BannerRequest bannerRequest);

	Completable approvePendingBannerRequest(BannerRequest bannerRequest);

	Completable denyPendingBannerRequest(BannerRequest bannerRequest);

	/**
	 * An empty Optional, not null, stands for no pending request.
	 */
	Single<Optional<BannerRequest>> getPendingBannerRequest();

	ContactsNetworkResource getContactsNetworkResource();
}
