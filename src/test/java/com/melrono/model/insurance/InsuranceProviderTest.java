/*
 * Runs the insurance purchase end to end against the local BackendServer. setUp creates a
 * subscriber with a starting balance and signs in over the real API to get a token. It then saves
 * a card in the backend's billing and wires InsuranceProvider and its fellow providers over an
 * in-memory Room database. Each test builds a complete order from the loaded catalog, sends it,
 * then reads the purchased list back from the server. The billing paid flag decides the outcome: a
 * listed active policy with a downloadable PDF, or a ServerErrorException and an empty list.
 */
package com.melrono.model.insurance;

import static com.melrono.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.melrono.TestApp;
import com.melrono.config.ProdConfig;
import com.melrono.core.BaseApplication;
import com.melrono.di.BaseModule;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.database.RoomDatabaseWrapper;
import com.melrono.model.entities.PhoneNumber;
import com.melrono.model.insurance.api.InsuranceOrderResponse;
import com.melrono.model.insurance.storage.Catalog;
import com.melrono.model.insurance.storage.InsuranceOrder;
import com.melrono.model.insurance.storage.InsuredPerson;
import com.melrono.model.insurance.storage.Policy;
import com.melrono.model.network.ServerApiProvider;
import com.melrono.model.network.errors.ServerErrorException;
import com.melrono.model.payment.PaymentMethod;
import com.melrono.model.payment.PaymentProvider;
import com.melrono.model.payment.cards.PaymentCardsProvider;
import com.melrono.model.payment.cards.storage.Card;
import com.melrono.model.preferences.UserPreferenceProvider;
import com.melrono.model.user.activation.status.ActivationStatusProvider;
import com.melrono.model.user.authorization.api.SignInRequest;
import com.melrono.model.user.profile.UserProvider;
import com.melrono.model.user.profile.UserStorageProvider;
import com.melrono.model.user.profile.storage.User;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.backend.BackendServer;

/** Buying a travel policy and the purchased list, through the app's InsuranceProvider, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class InsuranceProviderTest {
    /**
     * Serves as the backend account login and also as the buyer email that order() writes into the
     * form.
     */
    private static final String EMAIL = "trip@example.com";

    private BackendServer mBackend;
    private MainDatabase mDatabase;
    private UserPreferenceProvider mPreferences;
    private InsuranceProvider mInsurance;
    private PaymentMethod mCard;

    @Before
    public void setUp() {
        // The backend must be up before the sign-in below, which is made against it over
        // ServerApiProvider.
        mBackend = TestApp.startBackendForProviders();
        // The account gets password secret1 and a starting balance of 100000, and the sign-in on
        // the next lines must use the same pair.
        mBackend.accounts().activeSubscriber(EMAIL, "secret1", 100000);
        ServerApiProvider api = new ServerApiProvider(new ProdConfig());
        // Signs in synchronously with blockingGet and pulls the token string out of the JSON
        // reply, using the Login interface declared in InsurancePriceLoaderTest.
        String token = api.createApi(InsurancePriceLoaderTest.Login.class, null)
                .signIn(new SignInRequest(EMAIL, "secret1")).blockingGet().get("token").getAsString();
        User user = new User("trip", token);
        // The card id is whatever saveCard returns, so mCard names a card the backend already
        // holds for this account.
        mCard = new PaymentMethod(new Card(mBackend.billing().saveCard(EMAIL, "visa", "4242"), "visa", 12, 2030, "4242", null));

        // Registered as UserModule registers them.
        mDatabase = Room.inMemoryDatabaseBuilder(BaseApplication.getContext(), MainDatabase.class).allowMainThreadQueries().build();
        RoomDatabaseWrapper wrapper = new RoomDatabaseWrapper(mDatabase);
        // An empty anonymous BaseModule gives access to registerProvider, and providers are
        // registered so each exists before the one that takes it: status before users, users and
        // cards before insurance.
        BaseModule module = new BaseModule() { };
        ActivationStatusProvider status = module.registerProvider(new ActivationStatusProvider(user, api, wrapper));
        UserProvider users = module.registerProvider(new UserProvider(user, wrapper, api, new UserStorageProvider(), status));
        PaymentCardsProvider cards = module.registerProvider(new PaymentCardsProvider(wrapper, api, user));
        // Kept in a field so the paid test can check the policy-ordered flag afterwards.
        mPreferences = new UserPreferenceProvider(BaseApplication.getContext(), user);
        // InsuranceProvider takes the raw MainDatabase, while the other providers here take the
        // RoomDatabaseWrapper around it.
        mInsurance = module.registerProvider(new InsuranceProvider(user, users, api, mDatabase, mPreferences,
                new ProdConfig(), cards, module.registerProvider(new PaymentProvider())));
    }

    @After
    public void tearDown() {
        // Runs after every test, so each test starts with a fresh database and a fresh backend.
        mDatabase.close();
        mBackend.stop();
    }

    /** Runs a Single off the main thread while the main looper (the app's UI scheduler) turns. */
    private static <T> TestObserver<T> run(Single<T> single) throws InterruptedException {
        // test() subscribes at once, and waitFor polls until one value or one error has arrived,
        // so the observer comes back as soon as the Single ends either way and the caller picks
        // what to assert.
        TestObserver<T> observer = single.subscribeOn(Schedulers.io()).test();
        waitFor(() -> observer.valueCount() + observer.errorCount() > 0);
        return observer;
    }

    /**
     * Fails the test on any error, otherwise returns the first emitted value.
     */
    private static <T> T await(Single<T> single) throws InterruptedException {
        return run(single).assertNoErrors().values().get(0);
    }

    /** A week's trip to the first catalog area for the buyer alone, as the three steps fill it in. */
    private InsuranceOrder order() throws InterruptedException {
        // The catalog comes from the server first; every get(0) below takes its first area,
        // currency, medicine limit and coverage, so each of those lists must be non-empty.
        Catalog catalog = await(mInsurance.loadCatalog());
        InsuranceOrder order = new InsuranceOrder();
        order.setAreas(Collections.singletonList(catalog.getAreas().get(0)));
        order.setCurrency(catalog.getCurrencies().get(0));
        order.setLimit(order.getCurrency().getMedicineLimits().get(0));
        order.setCoverage(catalog.getCoverages().get(0));
        // Start is today plus 5 days and end is start plus 6; for example days 5 through 11 from
        // now, seven days counting both ends.
        order.setStartDate(LocalDate.now().plusDays(5));
        order.setEndDate(order.getStartDate().plusDays(6));
        order.setBuyerSurname("Tamm");
        order.setBuyerName("Mari");
        order.setBuyerMiddleName("Ivanovna");
        order.setBuyerBirthday(new LocalDate(1988, 3, 14));
        order.setBuyerPhoneNumber(new PhoneNumber("+37255550101"));
        order.setBuyerEmail(EMAIL);
        // The buyer is also the single insured person, with the same birthday.
        InsuredPerson person = new InsuredPerson();
        person.setSurname("Tamm");
        person.setName("Mari");
        person.setBirthday(order.getBuyerBirthday());
        order.getInsuredPeople().add(person);
        order.setAgreementAccepted(true);
        return order;
    }

    private List<Policy> purchased() throws InterruptedException {
        // update() fetches the purchased list from the server rather than reading the local cache,
        // and getData unwraps it.
        return await(mInsurance.getPoliciesListNetworkResource().update()).getData();
    }

    @Test
    public void paidPolicyIsListedAndItsPdfDownloads() throws Exception {
        InsuranceOrder order = order();
        // Billing is switched to paid before sending, whereas the unpaid test leaves it unset and
        // gets a refusal.
        mBackend.billing().setPaid(true);

        // send() pays with mCard, and the reply carries the policy number that the listed policy
        // must match.
        InsuranceOrderResponse bought = await(mInsurance.createOrderOperation(mCard, order).send()).getData();

        List<Policy> policies = purchased();
        assertEquals(1, policies.size());
        assertEquals(bought.getPolicyNumber(), policies.get(0).getNumber());
        assertEquals(order.getEndDate(), policies.get(0).getEndDate());
        assertTrue(policies.get(0).isActive());
        // The ordered flag in preferences is polled with waitFor instead of being read once.
        waitFor(mPreferences::isInsurancePolicyOrdered);

        // downloadPolicy yields the local file, after which isPolicyDownloaded must report it for
        // the same policy.
        File pdf = await(mInsurance.downloadPolicy(policies.get(0)));
        assertTrue(mInsurance.isPolicyDownloaded(policies.get(0)));
        // ISO-8859-1 maps each byte to one char, so the first four chars are exactly the PDF
        // header bytes.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));
    }

    @Test
    public void unpaidPolicyIsNotListed() throws Exception {
        // run rather than await, because this Single is expected to end in an error, and the first
        // error is taken.
        Throwable refused = run(mInsurance.createOrderOperation(mCard, order()).send()).errors().get(0);

        assertTrue(refused instanceof ServerErrorException);
        assertTrue(purchased().isEmpty());
    }
}
