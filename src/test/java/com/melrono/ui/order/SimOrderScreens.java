package com.melrono.ui.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.melrono.R;
import com.melrono.TestApp;
import com.melrono.config.ProdConfig;
import com.melrono.di.Injector;
import com.melrono.model.network.ServerApiProvider;
import com.melrono.model.order.IOrderProvider;
import com.melrono.model.order.storage.DeliveryMethod;
import com.melrono.model.order.storage.DeliveryType;
import com.melrono.model.order.storage.Order;
import com.melrono.model.order.storage.SimCardType;
import com.melrono.model.payment.PaymentMethod;
import com.melrono.model.payment.cards.storage.Card;
import com.melrono.model.user.authorization.api.AuthorizationApi;
import com.melrono.model.user.authorization.api.SignInRequest;
import com.melrono.model.user.authorization.api.SignUpRequest;
import com.melrono.model.user.profile.UserStorageProvider;
import com.melrono.model.user.profile.storage.User;
import com.melrono.ui.MainActivity;

import dagger.android.HasAndroidInjector;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendServer;

/** Steps of the SIM screens shared by the order, activation and eSIM tests. */
public final class SimOrderScreens {
    private SimOrderScreens() {
    }

    /** A new user who signed up and has no SIM yet (status REGISTERED), signed in as the app keeps a session. */
    public static void signUp(String email) {
        AuthorizationApi auth = new ServerApiProvider(new ProdConfig()).createApi(AuthorizationApi.class, null);
        auth.signUp(new SignUpRequest(email, TestApp.PASSWORD)).blockingGet();
        new UserStorageProvider().saveUser(new User(auth.signIn(new SignInRequest(email, TestApp.PASSWORD)).blockingGet()));
        Injector.recreateComponents();
    }

    /** The app at its first tab, once the dashboard's status tile shows this button. */
    public static MainActivity openDashboard(int button) {
        MainActivity activity = TestApp.open(null);
        TestApp.waitFor(() -> {
            View view = activity.findViewById(button);
            return view != null && view.isShown();
        });
        // The tile draws the cached customer at once, but its buttons act on the customer of its
        // stream, which is throttled by 100 ms.
        try {
            Thread.sleep(400);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        TestApp.idle();
        // The screens MainActivity starts of its own (the location permission leaflet) are not this test's.
        while (shadowOf(activity).getNextStartedActivityForResult() != null || shadowOf(activity).getNextStartedActivity() != null) {
            continue;
        }
        return activity;
    }

    public static Fragment top(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Waits until the screen on top is of this class, and returns its view. */
    public static View screen(MainActivity activity, Class<? extends Fragment> type) {
        TestApp.waitFor(() -> type.isInstance(top(activity)) && top(activity).getView() != null);
        return top(activity).getView();
    }

    public static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static void click(View screen, int id) {
        screen.findViewById(id).performClick();
        TestApp.idle();
    }

    /** Clicks the i-th option card (sim type or delivery method) of a container. */
    public static void choose(View screen, int containerId, int index) {
        ((ViewGroup) screen.findViewById(containerId)).getChildAt(index).findViewById(R.id.root).performClick();
        TestApp.idle();
    }

    /** The order screen for an eSIM, chosen on the SIM type screen the dashboard tile opens. */
    public static View esimOrder(MainActivity activity) {
        click(activity.findViewById(R.id.order_sim_button).getRootView(), R.id.order_sim_button);
        View types = screen(activity, SelectSimTypeFragment.class);
        TestApp.waitFor(() -> ((ViewGroup) types.findViewById(R.id.sim_types_container)).getChildCount() == 2);
        choose(types, R.id.sim_types_container, 1);
        return types;
    }

    /** The order provider that the app's DI gives the order screen. */
    static IOrderProvider orders() {
        FirstOrderSimFragment screen = new FirstOrderSimFragment();
        ((HasAndroidInjector) RuntimeEnvironment.getApplication()).androidInjector().inject(screen);
        return screen.mOrderProvider;
    }

    /** Runs the call off the main looper, which turns meanwhile (results are published on it). */
    static <T> TestObserver<T> run(Single<T> call) {
        TestObserver<T> observer = call.subscribeOn(Schedulers.io()).test();
        TestApp.waitFor(() -> observer.valueCount() + observer.errorCount() > 0);
        return observer;
    }

    /** A card saved on the account by an earlier payment: paying with it needs no new card. */
    static PaymentMethod savedCard(BackendServer backend, String email) {
        return new PaymentMethod(new Card(backend.billing().saveCard(email, "visa", "4242"), "visa", 12, 2030, "4242", null));
    }

    /** An eSIM bought earlier with a saved card (the billing stand-in set paid), as the order screen buys it. */
    public static void buyEsim(BackendServer backend, String email) {
        backend.billing().setPaid(true);
        IOrderProvider orders = orders();
        Order order = new Order();
        order.setSimType(SimCardType.ESIM);
        order.setSimCount(1);
        for (DeliveryMethod method : run(orders.queryAvailableDeliveryMethods()).values().get(0)) {
            if (method.getType() == DeliveryType.ESIM) {
                order.setDeliveryMethod(method);
            }
        }
        run(orders.createOrderOperation(savedCard(backend, email), order).send()).assertNoErrors();
    }

    public static void enterCard(View screen) {
        type(screen, R.id.bank_card_number, "4242424242424242");
        type(screen, R.id.bank_card_month_edit, "12");
        type(screen, R.id.bank_card_year_edit, "30");
        type(screen, R.id.bank_card_cvv_edit, "123");
    }

    public static AlertDialog shownDialog() {
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        TestApp.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
