/*
 * Drives the plastic and eSIM order flows through the app's screens, starting from a freshly
 * signed-up account whose dashboard tile offers to order a SIM. Each test starts its own backend
 * and signs up in setUp, then uses the SimOrderScreens steps to open the dashboard, walk from the
 * SIM type screen to FirstOrderSimFragment and fill it. The private helpers build on each other,
 * so plasticOrder always passes through placeScreen and the map. Prices, charges, account status
 * and saved cards are then read back from the backend to check what the order did.
 */
package com.melrono.ui.order;

import static com.melrono.ui.order.SimOrderScreens.choose;
import static com.melrono.ui.order.SimOrderScreens.click;
import static com.melrono.ui.order.SimOrderScreens.enterCard;
import static com.melrono.ui.order.SimOrderScreens.openDashboard;
import static com.melrono.ui.order.SimOrderScreens.screen;
import static com.melrono.ui.order.SimOrderScreens.shownDialog;
import static com.melrono.ui.order.SimOrderScreens.signUp;
import static com.melrono.ui.order.SimOrderScreens.top;
import static com.melrono.ui.order.SimOrderScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.melrono.R;
import com.melrono.TestApp;
import com.melrono.core.BaseApplication;
import com.melrono.model.preferences.StaticPreferenceProvider;
import com.melrono.ui.MainActivity;
import com.melrono.ui.pickpoint.PickPointSelectionFragment;
import com.melrono.ui.place.PlaceSelectionFragment;
import com.melrono.utils.DateFormatUtils;

import org.joda.time.LocalTime;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/** Ordering a SIM from the dashboard's status tile, against the backend stand-in and its billing. */
@RunWith(RobolectricTestRunner.class)
public class SimOrderTest {
    /**
     * Signed up afresh in every setUp; the charge lines asserted below carry this address.
     */
    private static final String EMAIL = "order@example.com";
    private BackendServer backend;

    @Before
    public void setUp() {
        // The backend has to be up before signUp, which signs up and signs in over the server API.
        backend = TestApp.startBackend();
        // Leaves the account in status REGISTERED, which the refused-payment test checks is kept.
        signUp(EMAIL);
        // The device's last known place is in Tallinn, where the address picker opens.
        new StaticPreferenceProvider(BaseApplication.getContext()).setLastKnownLocation(59.4370, 24.7536);
    }

    @After
    public void tearDown() {
        // Every test starts its own backend in setUp, so each one is stopped here after the test,
        // whether it passed or not.
        backend.stop();
    }

    /**
     * Reads the text of any view by id; the view has to be a TextView or the cast fails.
     */
    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The place screen, opened from the plastic SIM order form. */
    private static View placeScreen(MainActivity activity) {
        // Clicked through the activity's root view, since click looks the id up from the view it
        // is given.
        click(activity.findViewById(R.id.order_sim_button).getRootView(), R.id.order_sim_button);
        View types = screen(activity, SelectSimTypeFragment.class);
        // Both SIM type cards have to be listed before next is pressed; no card is chosen, so the
        // type already selected on this screen is ordered, and these tests get the plastic form
        // from it.
        TestApp.waitFor(() -> ((ViewGroup) types.findViewById(R.id.sim_types_container)).getChildCount() == 2);
        click(types, R.id.next_step_button);
        // Pressing the address field of the order form opens the place screen.
        click(screen(activity, FirstOrderSimFragment.class), R.id.select_address_initial);
        return screen(activity, PlaceSelectionFragment.class);
    }

    /** The plastic SIM order form with the address picked on the map and the personal fields filled. */
    private View plasticOrder(MainActivity activity) {
        View place = placeScreen(activity);
        // The confirm button shows once the map has placed the last known location from setUp,
        // which resolves to the address asserted next.
        TestApp.waitFor(() -> place.findViewById(R.id.confirm_map_button).getVisibility() == View.VISIBLE);
        assertEquals("Viru väljak, 4", text(place, R.id.map_location));
        click(place, R.id.confirm_map_button);

        // Back on the order screen, which made its view anew.
        View form = screen(activity, FirstOrderSimFragment.class);
        // The form comes back with three delivery method cards; the tests take index 0 as courier
        // and index 1 as pick point.
        TestApp.waitFor(() -> ((ViewGroup) form.findViewById(R.id.delivery_types_container)).getChildCount() == 3);
        // The city comes from the place confirmed on the map, not from typing.
        assertEquals("Tallinn", text(form, R.id.city_edit_text));
        // A Latin name and an Estonian number pass for courier delivery; the pick-point test has
        // to replace both.
        type(form, R.id.surname_edit_text, "Tamm");
        type(form, R.id.name_edit_text, "Mari");
        type(form, R.id.phone_edit_text, "+372 5555 0101");
        return form;
    }

    @Test
    public void addressTypedIntoThePlaceSearchFillsTheOrder() {
        // Waiting for the order button means the dashboard already knows the account has no SIM.
        MainActivity activity = openDashboard(R.id.order_sim_button);
        View place = placeScreen(activity);
        // The search field is focused before typing, as a user tapping it would.
        place.findViewById(R.id.search_edit_text).requestFocus();
        type(place, R.id.search_edit_text, "raekoja plats tartu");
        RecyclerView suggestions = place.findViewById(R.id.suggestions_recycler_view);
        // The backend answers this query with exactly one suggestion.
        TestApp.waitFor(() -> suggestions.getChildCount() == 1);
        assertEquals("Raekoja plats 1", text(suggestions.getChildAt(0), R.id.primary));

        // Picking it returns to the order form with that address, so the city is Tartu although
        // the device's last known place is in Tallinn.
        suggestions.getChildAt(0).performClick();
        View form = screen(activity, FirstOrderSimFragment.class);
        TestApp.waitFor(() -> text(form, R.id.city_edit_text).equals("Tartu"));
        assertEquals("Raekoja plats 1", text(form, R.id.address_edit_text));
    }

    @Test
    public void esimOrderAfterTheUnsupportedDeviceConfirmationEndsOnItsCompletionScreen() {
        MainActivity activity = openDashboard(R.id.order_sim_button);
        // Returns the SIM type screen with its second card, the eSIM, chosen.
        View types = SimOrderScreens.esimOrder(activity);
        // This device has no eUICC: the order goes on only once the user confirms the warning.
        click(types, R.id.next_step_button);
        // The first press of next only shows the warning, so the type screen stays on top.
        assertTrue(top(activity) instanceof SelectSimTypeFragment);
        click(types, R.id.confirm_checkbox);
        click(types, R.id.next_step_button);

        View order = screen(activity, FirstOrderSimFragment.class);
        // An eSIM needs no delivery, so the plastic card's parameters are hidden.
        assertEquals(View.GONE, order.findViewById(R.id.plastic_card_params_container).getVisibility());
        // 15 € is the whole eSIM price, with no delivery cost added.
        TestApp.waitFor(() -> text(order, R.id.tv_total_price).equals("15 €"));

        // Paid on screen with no address or confirmation, the eSIM order ends on its own completion screen.
        enterCard(order);
        // Set before the order is sent, so the charge goes through.
        backend.billing().setPaid(true);
        click(order, R.id.order_sim_button);
        TestApp.waitFor(() -> top(activity) instanceof EsimOrderCompleteFragment);
        // The backend logs each charge as kind, account and amount; 15.00 matches the total shown
        // on the form.
        assertEquals("sim-order " + EMAIL + " 15.00", backend.billing().charges().get(0));
    }

    @Test
    public void courierOrderWithAPromoCodeIsConfirmedWithItsDayAndTime() {
        // A second, active account whose promo code is typed in below.
        backend.accounts().activeSubscriber("friend@example.com", TestApp.PASSWORD, 0);
        MainActivity activity = openDashboard(R.id.order_sim_button);
        View order = plasticOrder(activity);
        // The first method, courier, is chosen with its first day; the user takes the second time slot.
        ((Spinner) order.findViewById(R.id.time_spinner)).setSelection(1);
        // 20 € is 15 for the SIM and 5 for courier delivery, before any promo.
        TestApp.waitFor(() -> text(order, R.id.tv_total_price).equals("20 €"));

        // The code is read from the backend for the friend's account.
        type(order, R.id.promo_code_edit_text, backend.accounts().promoCode("friend@example.com"));
        // Enter on the field applies the code.
        order.findViewById(R.id.promo_code_edit_text).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The promo discount lowers the SIM price: 10 for the SIM and 5 for the courier.
        TestApp.waitFor(() -> text(order, R.id.tv_total_price).equals("15 €"));

        enterCard(order);
        // Billing is left unpaid here; the test only reads the confirmation dialog and never
        // presses its button.
        click(order, R.id.order_sim_button);
        // The dialog's content view is reached from its delivery date field.
        View confirmation = shownDialog().findViewById(R.id.delivery_date).getRootView();
        assertEquals("Mari Tamm", text(confirmation, R.id.name_text));
        // The address is composed from the place picked on the map.
        assertEquals("10111, Estonia, Tallinn, Viru väljak 4", text(confirmation, R.id.address_text));
        assertTrue(text(confirmation, R.id.delivery_date).endsWith(DateFormatUtils.formatHourMinuteNoTimezone(new LocalTime(14, 0))
                + " to " + DateFormatUtils.formatHourMinuteNoTimezone(new LocalTime(18, 0))));
    }

    @Test
    public void emptyAddressIsShownOnItsField() {
        MainActivity activity = openDashboard(R.id.order_sim_button);
        View order = plasticOrder(activity);
        enterCard(order);

        // The field is cleared after the map filled it, so the address is the only field left
        // wrong when the order is pressed.
        type(order, R.id.address_edit_text, "");
        click(order, R.id.order_sim_button);
        assertEquals(activity.getString(R.string.OrderSim_AddressNotEntered),
                ((TextInputLayout) order.findViewById(R.id.address_input)).getError().toString());
    }

    @Test
    public void courierOrderWithATypedCardIsRefusedUntilTheCardPays() {
        MainActivity activity = openDashboard(R.id.order_sim_button);
        View order = plasticOrder(activity);
        // The courier total, as in the promo test before the code.
        TestApp.waitFor(() -> text(order, R.id.tv_total_price).equals("20 €"));
        enterCard(order);
        click(order, R.id.order_sim_button);
        // Confirms the order while billing is still unpaid, so the card is declined.
        shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The billing stand-in answers unpaid: the screen shows the refusal and nothing is ordered.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.delivery_date) == null);
        // The wait above skips the confirmation dialog, which has a delivery date field, and takes
        // the next dialog, the refusal, whose message is the one the backend gives.
        assertEquals("The card payment was declined (billing stand-in: unpaid)",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // A refused payment leaves the account as signUp made it.
        assertEquals("REGISTERED", backend.accounts().status(EMAIL));
        // Dismissed before the order is sent again.
        ShadowDialog.getLatestDialog().dismiss();

        // The same order, confirmed before, is paid again without asking.
        backend.billing().setPaid(true);
        click(order, R.id.order_sim_button);
        // nextStarted waits for the next started activity, which has to be ThankYouActivity.
        assertEquals(ThankYouActivity.class.getName(), SimOrderScreens.nextStarted(activity).getComponent().getClassName());
        // Only the paid order moves the account to SIM_ORDERED.
        assertEquals("SIM_ORDERED", backend.accounts().status(EMAIL));
        // The first logged charge is the 20.00 courier total read at the start.
        assertEquals("sim-order " + EMAIL + " 20.00", backend.billing().charges().get(0));
        // The typed card is saved on the account.
        assertEquals(1, backend.billing().savedCards(EMAIL).size());
    }

    @Test
    public void pickPointOrderTakesAPointChosenFromItsListAndRussianDetails() {
        MainActivity activity = openDashboard(R.id.order_sim_button);
        View order = plasticOrder(activity);
        // Index 1 is the pick-point method; no point is chosen yet.
        choose(order, R.id.delivery_types_container, 1);
        click(order, R.id.order_sim_button);
        // Without a point the order is stopped by a toast rather than a field error.
        assertEquals(activity.getString(R.string.OrderSim_PickPointNotSelected), ShadowToast.getTextOfLatestToast());

        click(order, R.id.select_pick_point);
        // The selection screen lists the pick-up points of the address's city, nearest first.
        View points = screen(activity, PickPointSelectionFragment.class);
        RecyclerView list = points.findViewById(R.id.pick_points_list);
        // Two points are listed; the first is the nearest to the picked address.
        TestApp.waitFor(() -> list.getChildCount() == 2);
        assertEquals("Narva mnt 5", text(list.getChildAt(0), R.id.address));

        // The point chosen from the list is shown with its details and taken back to the order.
        list.getChildAt(0).performClick();
        // Clicking a row shows its details on the same screen rather than leaving it.
        View details = points.findViewById(R.id.pick_point_details_container);
        assertEquals(View.VISIBLE, details.getVisibility());
        assertEquals("Narva mnt 5", text(details, R.id.address));
        // The selection screen's own select button hands the point back to the form.
        click(points, R.id.select_pick_point);
        // The form is looked up again because its view is rebuilt on return.
        View form = screen(activity, FirstOrderSimFragment.class);
        TestApp.waitFor(() -> text(form, R.id.pick_point_address).equals("Narva mnt 5"));
        // 18 € is the pick-point total, 2 less than the courier's 20.
        TestApp.waitFor(() -> text(form, R.id.tv_total_price).equals("18 €"));

        // Pick-up points take Cyrillic names and a Russian number.
        enterCard(form);
        // Paid is set ahead, so the only stops left are the field checks.
        backend.billing().setPaid(true);
        click(form, R.id.order_sim_button);
        // The checks report one field per press: the name first, then, once Cyrillic names are
        // typed, the phone.
        assertEquals(activity.getString(R.string.OrderSim_Personal_Name_NotRussia),
                ((TextInputLayout) form.findViewById(R.id.name_input)).getError().toString());
        type(form, R.id.surname_edit_text, "Тамм");
        type(form, R.id.name_edit_text, "Мари");
        click(form, R.id.order_sim_button);
        assertEquals(activity.getString(R.string.OrderSim_Personal_Phone_NotRussian),
                ((TextInputLayout) form.findViewById(R.id.phone_input)).getError().toString());
        type(form, R.id.phone_edit_text, "+7 (912) 345-67-89");
        click(form, R.id.order_sim_button);
        AlertDialog confirmation = shownDialog();
        // The dialog shows the point's name and address in place of a home address.
        assertEquals("Parcel Lockers, Narva mnt 5", text(confirmation.findViewById(R.id.address_text).getRootView(), R.id.address_text));
        confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(ThankYouActivity.class.getName(), SimOrderScreens.nextStarted(activity).getComponent().getClassName());
        // The charge is the 18.00 pick-point total.
        assertEquals("sim-order " + EMAIL + " 18.00", backend.billing().charges().get(0));
    }
}
