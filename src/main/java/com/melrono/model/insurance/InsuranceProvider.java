/*
 * Acts as the insurance data layer: it builds one API client when constructed, loads the parameter
 * catalog, and keeps a current order that is created on demand along with a price loader bound to
 * it. The catalog stored by loadCatalog feeds createNewOrder, so catalog defaults and banner
 * prefill only apply if the catalog is loaded before the order is first requested.
 * resetCurrentOrder drops both order and loader so the next getter rebuilds them together. Banner
 * requests are stored in the database, where save replaces all stored requests with one, approve
 * flags it displayed and deny deletes them. Policy PDFs are written to a temp file in the app
 * files directory and then renamed over the final file.
 */
package com.melrono.model.insurance;

import android.os.Bundle;
import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.melrono.config.IConfig;
import com.melrono.config.SharedConfigConstants;
import com.melrono.core.MainApplication;
import com.melrono.core.MainSchedulers;
import com.melrono.di.BaseProvider;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.insurance.api.InsuranceApi;
import com.melrono.model.insurance.storage.Area;
import com.melrono.model.insurance.storage.BannerRequest;
import com.melrono.model.insurance.storage.Catalog;
import com.melrono.model.insurance.storage.ContactsNetworkResource;
import com.melrono.model.insurance.storage.Country;
import com.melrono.model.insurance.storage.InsuranceDuration;
import com.melrono.model.insurance.storage.InsuranceOrder;
import com.melrono.model.insurance.storage.InsuredPerson;
import com.melrono.model.insurance.storage.PoliciesListNetworkResource;
import com.melrono.model.insurance.storage.Policy;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.payment.IPaymentProvider;
import com.melrono.model.payment.PaymentMethod;
import com.melrono.model.payment.cards.IPaymentCardsProvider;
import com.melrono.model.preferences.IUserPreferenceProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.storage.Customer;
import com.melrono.model.user.profile.storage.User;
import com.melrono.utils.InputStreamUtils;
import com.google.gson.GsonBuilder;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class InsuranceProvider extends BaseProvider implements IInsuranceProvider {
	private final User mUser;
	private final IUserProvider mUserProvider;
	private final IServerApiProvider mServerApiProvider;
	private final MainDatabase mMainDatabase;
	private final IUserPreferenceProvider mUserPreferenceProvider;
	private final IConfig mConfig;
	private final IPaymentCardsProvider mPaymentCardsProvider;
	private final IPaymentProvider mPaymentProvider;
	private InsuranceApi mApi;
	private PoliciesListNetworkResource mPoliciesListNetworkResource;
	private ContactsNetworkResource mContactsNetworkResource;

	/**
	 * Set only by a successful loadCatalog; while it is null, new orders get no catalog defaults
	 * and no banner prefill.
	 */
	private Catalog mCurrentCatalog;
	/**
	 * Created on demand by insureStateCreated and cleared by resetCurrentOrder together with
	 * mPriceLoader, so the loader is always built for the current order instance.
	 */
	private InsuranceOrder mCurrentOrder;
	private InsurancePriceLoader mPriceLoader;

	public InsuranceProvider(User user,
	                         IUserProvider userProvider,
	                         IServerApiProvider serverApiProvider,
	                         MainDatabase mainDatabase,
	                         IUserPreferenceProvider userPreferenceProvider,
	                         IConfig config,
	                         IPaymentCardsProvider paymentCardsProvider,
	                         IPaymentProvider paymentProvider) {
		mUser = user;
		mUserProvider = userProvider;
		mServerApiProvider = serverApiProvider;
		mMainDatabase = mainDatabase;
		mUserPreferenceProvider = userPreferenceProvider;
		mConfig = config;
		mPaymentCardsProvider = paymentCardsProvider;
		mPaymentProvider = paymentProvider;

		// The main production server routes insurance requests through a separate host
		if (mConfig.getStringConstant(SharedConfigConstants.API_BASE_PATH).equals("https://api.travelapp.example/")) {
			this.mApi = mServerApiProvider.createApi(InsuranceApi.class, mUser, new GsonBuilder(), "https://api-ru.travelapp.example/");
		} else {
			this.mApi = mServerApiProvider.createApi(InsuranceApi.class, mUser);
		}

		// Both network resources share the database and the API client chosen above.
		mPoliciesListNetworkResource = new PoliciesListNetworkResource(mainDatabase, mApi);
		this.mContactsNetworkResource = new ContactsNetworkResource(mainDatabase, this.mApi);
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		// Sets the ordered-policy preference once the stored policy list is non-empty; this code
		// only ever sets it to true, and the subscription is disposed with the provider.
		mDisposeOnDestroy.add(mPoliciesListNetworkResource.getObservable().observeOn(MainSchedulers.getUiScheduler()).subscribe(snapshot -> {
			if (snapshot.getData() != null && snapshot.getData().size() > 0
					&& !mUserPreferenceProvider.isInsurancePolicyOrdered()) {
				mUserPreferenceProvider.setInsurancePolicyOrdered(true);
			}
		}));
	}

	@Override
	public Single<Catalog> loadCatalog() {
		return mApi.getInsuranceParametersCatalog().flatMap(catalogDtoResult -> {
			// An error result becomes a Single error, so mCurrentCatalog is only replaced on
			// success.
			if (catalogDtoResult.isError()) {
				return Single.error(catalogDtoResult.error());
			}

			// The catalog clock comes from the response Date header, not the device clock: the
			// instant is converted to the Europe/Moscow zone and kept as a local date-time, which
			// createNewOrder uses to pick the trip start date.
			Date date = catalogDtoResult.response().headers().getDate("date");
			DateTimeZone timeZone = DateTimeZone.forID("Europe/Moscow");
			DateTime moscowTime = new DateTime(date.getTime());
			moscowTime = moscowTime.toDateTime(timeZone);

			final Catalog catalog = new Catalog(catalogDtoResult.response().body(), moscowTime.toLocalDateTime());
			return Single.just(catalog);
		}).doOnSuccess(catalog -> mCurrentCatalog = catalog);
	}

	@Override
	public Catalog getLatestCatalog() {
		return mCurrentCatalog;
	}

	/**
	 * Blocks on the customer lookup, so callers of getCurrentOrder and getPriceLoader may block
	 * the first time after a reset.
	 */
	private InsuranceOrder createNewOrder() {
		InsuranceOrder order = new InsuranceOrder();
		if (mCurrentCatalog != null) {
			// Defaults take the second max-days option and the first currency, first medicine
			// limit of that currency and first coverage; get throws if a list is shorter than
			// that.
			order.setMaxDays(mCurrentCatalog.getMaxDays().get(1));
			order.setCurrency(mCurrentCatalog.getCurrencies().get(0));
			order.setLimit(order.getCurrency().getMedicineLimits().get(0));
			order.setCoverage(mCurrentCatalog.getCoverages().get(0));
		}

		Customer customer = mUserProvider.getCustomer().blockingGet();
		order.setBuyerBirthday(customer.getBirthday());
		order.setBuyerPhoneNumber(customer.getPhone());
		order.setBuyerEmail(mUser.getEmail());

		// A customer whose first name is exactly Demo is not added as an insured person; anyone
		// else becomes the first insured person.
		if (!TextUtils.equals(customer.getFirstName(), "Demo")) {
			InsuredPerson person = new InsuredPerson();
			person.setName(customer.getFirstName());
			person.setSurname(customer.getLastName());
			person.setBirthday(customer.getBirthday());
			order.getInsuredPeople().add(person);
		}

		// Prefill the order from a banner request the user has already seen
		List<BannerRequest> bannerRequests = mMainDatabase.getInsuranceDao().getBannerRequests();
		// Only the first stored request is used, and only once it has been approved (displayed)
		// and a catalog is loaded.
		if (bannerRequests.size() > 0 && bannerRequests.get(0).isDisplayed() && mCurrentCatalog != null) {
			BannerRequest request = bannerRequests.get(0);
			if (request.getArea() != null) {
				for (Area area : mCurrentCatalog.getAreas()) {
					// Only the first catalog area with a matching value is used; with no match the
					// order's areas are left as they were.
					if (area.getValue().equals(request.getArea())) {
						ArrayList<Area> areas = new ArrayList<>();
						areas.add(area);
						order.setAreas(areas);
						break;
					}
				}
			}
			// Countries come out in catalog order, and request codes with no catalog match are
			// dropped: request [B, A, X] against catalog [A, B, C] gives [A, B].
			if (request.getCountries().size() > 0) {
				ArrayList<Country> newCountries = new ArrayList<>();
				for (Country country : mCurrentCatalog.getCountries()) {
					for (String str : request.getCountries()) {
						if (country.getValue().equals(str)) {
							newCountries.add(country);
							break;
						}
					}
				}
				order.setCountries(newCountries);
			}
			if (request.getTripDuration() != null) {
				// The trip starts the day after the catalog's Moscow date.
				order.setStartDate(mCurrentCatalog.getMoscowTime().toLocalDate().plusDays(1));
				if (request.getTripDuration().equals("AnnualTrip")) {
					order.setUsesMaxDaysLimit(true);
					if (request.getDayCount() != null) {
						for (InsuranceDuration duration : mCurrentCatalog.getMaxDays()) {
							// Picks the catalog duration equal to the requested day count; with no
							// match the default max-days set above stays.
							if (duration.getValue() == request.getDayCount()) {
								order.setMaxDays(duration);
								break;
							}
						}
					}
				} else if (request.getTripDuration().equals("SingleTrip")) {
					order.setUsesMaxDaysLimit(false);
					if (request.getDayCount() != null) {
						// The trip ends dayCount days after the start: for Moscow date D and
						// dayCount 7, start is D+1 and end is D+8.
						order.setEndDate(order.getStartDate().plusDays(request.getDayCount()));
					}
				}
			}
		}
		return order;
	}

	/**
	 * The order is created first because the loader is constructed with mCurrentOrder.
	 */
	private void insureStateCreated() {
		if (mCurrentOrder == null) {
			mCurrentOrder = createNewOrder();
		}
		if (mPriceLoader == null) {

			mPriceLoader = new InsurancePriceLoader(mApi, mCurrentOrder);
		}
	}

	@Override
	public InsuranceOrder getCurrentOrder() {
		insureStateCreated();
		return mCurrentOrder;
	}

	@Override
	public void resetCurrentOrder() {
		// The next getCurrentOrder or getPriceLoader then builds a fresh order, re-reading the
		// catalog, the customer and the banner request.
		mCurrentOrder = null;
		mPriceLoader = null;
	}

	@Override
	public InsurancePriceLoader getPriceLoader() {
		insureStateCreated();
		return mPriceLoader;
	}

	@Override
	public PoliciesListNetworkResource getPoliciesListNetworkResource() {
		return mPoliciesListNetworkResource;
	}

	@Override
	public boolean isPolicyDownloaded(Policy policy) {
		File pdfFile = getPolicyPdfFile(policy);
		return pdfFile.exists();
	}

	@Override
	public File getPolicyPdfFile(Policy policy) {
		// The name depends only on the policy number, so isPolicyDownloaded just checks whether
		// this path exists.
		return new File(MainApplication.getContext().getFilesDir(), "melrono_policy_" + policy.getNumber() + ".pdf");
	}

	private File getPolicyTmpFile(Policy policy) {
		return new File(MainApplication.getContext().getFilesDir(), "melrono_policy_" + policy.getNumber() + "_temp.pdf");
	}

	@Override
	public Single<File> downloadPolicy(Policy policy) {
		return mApi.getPolicyPdf(policy.getNumber()).subscribeOn(MainSchedulers.getNetworkScheduler()).doOnSuccess(responseBodyResponse -> {
			File pdf = getPolicyPdfFile(policy);
			File tmp = getPolicyTmpFile(policy);
			// The body goes to a temp file first and the final PDF is deleted only after that
			// write returns, so a write that throws leaves any earlier PDF in place.
			tmp.delete();
			InputStreamUtils.writeResponseBodyToDisk(responseBodyResponse, tmp);
			pdf.delete();
			tmp.renameTo(pdf);
		}).map(responseBodyResponse -> getPolicyPdfFile(policy));
	}

	@Override
	public InsuranceOrderPaymentOperation createOrderOperation(PaymentMethod method, InsuranceOrder order) {
		return new InsuranceOrderPaymentOperation(this, mPaymentCardsProvider, mPaymentProvider,
				mConfig, mUser, method, order, mApi);
	}

	/**
	 * Built like createOrderOperation but from saved Bundle state instead of a payment method and
	 * order.
	 */
	@Override
	public InsuranceOrderPaymentOperation restoreOrderOperation(Bundle operationState) {
		return new InsuranceOrderPaymentOperation(this, mPaymentCardsProvider, mPaymentProvider,
				mConfig, mUser, operationState, mApi);
	}

	@Override
	public Completable savePendingBannerRequest(BannerRequest bannerRequest) {
		return Completable.fromAction(() -> {
			// Delete and insert run in one transaction, so the stored list ends up holding only
			// this request.
			mMainDatabase.runInTransaction(() -> {
				mMainDatabase.getInsuranceDao().deleteBannerRequests();
				mMainDatabase.getInsuranceDao().saveBannerRequests(Collections.singletonList(bannerRequest));
			});
		});
	}

	@Override
	public Completable approvePendingBannerRequest(BannerRequest bannerRequest) {
		return Completable.fromAction(() -> {
			// Approval only marks the request displayed and saves it; createNewOrder then uses it
			// for prefill.
			bannerRequest.setDisplayed(true);
			mMainDatabase.getInsuranceDao().saveBannerRequests(Collections.singletonList(bannerRequest));
		});
	}

	@Override
	public Completable denyPendingBannerRequest(BannerRequest bannerRequest) {
		return Completable.fromAction(() -> {
			// Denial deletes every stored banner request, not just the one passed in.
			mMainDatabase.getInsuranceDao().deleteBannerRequests();
		});
	}

	@Override
	public Single<Optional<BannerRequest>> getPendingBannerRequest() {
		return Single.fromCallable(() -> {
			List<BannerRequest> requests = mMainDatabase.getInsuranceDao().getBannerRequests();
			// Only the first stored request is reported as pending; an empty table yields an empty
			// Optional.
			if (requests.size() > 0) {
				return Optional.of(requests.get(0));
			}
			return Optional.empty();
		});
	}

	@Override
	public ContactsNetworkResource getContactsNetworkResource() {
		return mContactsNetworkResource;
	}
}
