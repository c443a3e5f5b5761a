/*
 * Typed holder for the SIM order form layout, R.layout.fragment_order_sim. It keeps final
 * references to the form's inputs, delivery sections, pick-point details, promo-code views and
 * price views, plus two bindable values: a layout status and an amount. Static factories either
 * inflate the layout or attach to an existing root through ViewDataBinding, which creates the
 * concrete subclass. That subclass must implement the two abstract setters. The getters here only
 * read back the protected fields, so values should enter through the setters.
 */
package com.melrono.ui.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.order.R;
import com.melrono.ui.views.DeepScrollView;
import com.melrono.ui.views.RepeatedSelectionSpinner;
import com.melrono.ui.views.SpinnerWithOpenListener;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentOrderSimBinding extends ViewDataBinding {
  /**
   * Each AppCompatEditText in this class is declared next to a TextInputLayout with the same
   * prefix, such as addressEditText and addressInput. The TextInputLayout is the widget that
   * offers hint and error display, so errors belong on the Input field rather than the EditText.
   */
  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final AppCompatEditText addressEditText;

  @NonNull
  public final TextInputLayout addressInput;

  @NonNull
  public final ProgressBar addressLoadingIndicator;

  @NonNull
  public final AppCompatEditText apartmentEditText;

  @NonNull
  public final TextInputLayout apartmentInput;

  @NonNull
  public final AppCompatEditText cityEditText;

  @NonNull
  public final TextInputLayout cityInput;

  @NonNull
  public final AppCompatEditText commentEditText;

  @NonNull
  public final TextInputLayout commentInput;

  @NonNull
  public final AppCompatEditText countryEditText;

  @NonNull
  public final TextInputLayout countryInput;

  @NonNull
  public final LinearLayout courierDeliveryContainer;

  @NonNull
  public final TextView courierDeliveryInformation;

  /**
   * Typed as the project's RepeatedSelectionSpinner instead of a plain Spinner, so its own members
   * can be reached without a cast. timeSpinner is likewise typed as SpinnerWithOpenListener.
   */
  @NonNull
  public final RepeatedSelectionSpinner daySpinner;

  /**
   * The scroll container, typed as the project's DeepScrollView so its own members can be reached
   * without a cast.
   */
  @NonNull
  public final DeepScrollView deepScrollView;

  @NonNull
  public final LinearLayout deliveryTypesContainer;

  @NonNull
  public final TextView deliveryTypesTitle;

  /**
   * editAddress and editPickPoint are AppCompatButton, while selectAddressInitial, selectPickPoint
   * and orderSimButton are plain Button. Replacing a widget in the layout has to keep these
   * declared types.
   */
  @NonNull
  public final AppCompatButton editAddress;

  @NonNull
  public final AppCompatButton editPickPoint;

  @NonNull
  public final AppCompatEditText indexEditText;

  @NonNull
  public final TextInputLayout indexInput;

  @NonNull
  public final LinearLayout mailDeliveryContainer;

  @NonNull
  public final TextView mailDeliveryInformation;

  @NonNull
  public final AppCompatEditText nameEditText;

  @NonNull
  public final TextInputLayout nameInput;

  @NonNull
  public final Button orderSimButton;

  @NonNull
  public final LinearLayout paymentFragmentContainer;

  @NonNull
  public final AppCompatEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneInput;

  /**
   * Seven TextViews with the pickPoint prefix hold one pick point's details, each in its own
   * field. pickPointContainer, by contrast, is a LinearLayout.
   */
  @NonNull
  public final TextView pickPointAddress;

  @NonNull
  public final TextView pickPointBrand;

  @NonNull
  public final TextView pickPointContacts;

  @NonNull
  public final LinearLayout pickPointContainer;

  @NonNull
  public final TextView pickPointDeliveryInformationGeneral;

  @NonNull
  public final TextView pickPointDeliveryInformationSpecific;

  @NonNull
  public final TextView pickPointMetro;

  @NonNull
  public final TextView pickPointSchedule;

  @NonNull
  public final LinearLayout plasticCardParamsContainer;

  @NonNull
  public final ProgressBar priceLoading;

  @NonNull
  public final TextView promoActive;

  @NonNull
  public final AppCompatEditText promoCodeEditText;

  @NonNull
  public final TextInputLayout promoCodeInput;

  @NonNull
  public final ProgressBar promoCodeProgress;

  @NonNull
  public final TextView promoDescription;

  /**
   * Declared as a plain View, so any widget type in the layout fits here. Click listeners work
   * directly, but button-specific calls need a cast.
   */
  @NonNull
  public final View scanCardButton;

  @NonNull
  public final Button selectAddressInitial;

  @NonNull
  public final Button selectPickPoint;

  @NonNull
  public final LinearLayout selectedPickPointContainer;

  @NonNull
  public final AppCompatEditText simAmountEditText;

  @NonNull
  public final TextInputLayout simAmountInput;

  @NonNull
  public final TextView simCountDescription;

  @NonNull
  public final AppCompatEditText surnameEditText;

  @NonNull
  public final TextInputLayout surnameInput;

  @NonNull
  public final SpinnerWithOpenListener timeSpinner;

  /**
   * The price summary uses five separate TextViews: delivery price, a note, SIM card count, SIM
   * card price and total.
   */
  @NonNull
  public final TextView tvDeliveryPrice;

  @NonNull
  public final TextView tvPriceNote;

  @NonNull
  public final TextView tvSimCardsCount;

  @NonNull
  public final TextView tvSimCardsPrice;

  @NonNull
  public final TextView tvTotalPrice;

  @Bindable
  protected int mLayoutStatus;

  /**
   * Boxed Integer, so it stays null until setAmount runs, and getAmount can return null. Caller
   * code that unboxes it without a null check would throw NullPointerException.
   */
  @Bindable
  protected Integer mAmount;

  /**
   * Takes all 60 views in the same order as the fields, which are sorted by name. Many neighbours
   * share a type, such as the EditText and TextInputLayout pairs. A subclass that passes two of
   * them in swapped positions still compiles but wires the wrong view into each field.
   */
  protected FragmentOrderSimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressContainer, AppCompatEditText addressEditText,
      TextInputLayout addressInput, ProgressBar addressLoadingIndicator,
      AppCompatEditText apartmentEditText, TextInputLayout apartmentInput,
      AppCompatEditText cityEditText, TextInputLayout cityInput, AppCompatEditText commentEditText,
      TextInputLayout commentInput, AppCompatEditText countryEditText,
      TextInputLayout countryInput, LinearLayout courierDeliveryContainer,
      TextView courierDeliveryInformation, RepeatedSelectionSpinner daySpinner,
      DeepScrollView deepScrollView, LinearLayout deliveryTypesContainer,
      TextView deliveryTypesTitle, AppCompatButton editAddress, AppCompatButton editPickPoint,
      AppCompatEditText indexEditText, TextInputLayout indexInput,
      LinearLayout mailDeliveryContainer, TextView mailDeliveryInformation,
      AppCompatEditText nameEditText, TextInputLayout nameInput, Button orderSimButton,
      LinearLayout paymentFragmentContainer, AppCompatEditText phoneEditText,
      TextInputLayout phoneInput, TextView pickPointAddress, TextView pickPointBrand,
      TextView pickPointContacts, LinearLayout pickPointContainer,
      TextView pickPointDeliveryInformationGeneral,
      TextView pickPointDeliveryInformationSpecific, TextView pickPointMetro,
      TextView pickPointSchedule, LinearLayout plasticCardParamsContainer,
      ProgressBar priceLoading, TextView promoActive, AppCompatEditText promoCodeEditText,
      TextInputLayout promoCodeInput, ProgressBar promoCodeProgress, TextView promoDescription,
      View scanCardButton, Button selectAddressInitial, Button selectPickPoint,
      LinearLayout selectedPickPointContainer, AppCompatEditText simAmountEditText,
      TextInputLayout simAmountInput, TextView simCountDescription,
      AppCompatEditText surnameEditText, TextInputLayout surnameInput,
      SpinnerWithOpenListener timeSpinner, TextView tvDeliveryPrice, TextView tvPriceNote,
      TextView tvSimCardsCount, TextView tvSimCardsPrice, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressContainer = addressContainer;
    this.addressEditText = addressEditText;
    this.addressInput = addressInput;
    this.addressLoadingIndicator = addressLoadingIndicator;
    this.apartmentEditText = apartmentEditText;
    this.apartmentInput = apartmentInput;
    this.cityEditText = cityEditText;
    this.cityInput = cityInput;
    this.commentEditText = commentEditText;
    this.commentInput = commentInput;
    this.countryEditText = countryEditText;
    this.countryInput = countryInput;
    this.courierDeliveryContainer = courierDeliveryContainer;
    this.courierDeliveryInformation = courierDeliveryInformation;
    this.daySpinner = daySpinner;
    this.deepScrollView = deepScrollView;
    this.deliveryTypesContainer = deliveryTypesContainer;
    this.deliveryTypesTitle = deliveryTypesTitle;
    this.editAddress = editAddress;
    this.editPickPoint = editPickPoint;
    this.indexEditText = indexEditText;
    this.indexInput = indexInput;
    this.mailDeliveryContainer = mailDeliveryContainer;
    this.mailDeliveryInformation = mailDeliveryInformation;
    this.nameEditText = nameEditText;
    this.nameInput = nameInput;
    this.orderSimButton = orderSimButton;
    this.paymentFragmentContainer = paymentFragmentContainer;
    this.phoneEditText = phoneEditText;
    this.phoneInput = phoneInput;
    this.pickPointAddress = pickPointAddress;
    this.pickPointBrand = pickPointBrand;
    this.pickPointContacts = pickPointContacts;
    this.pickPointContainer = pickPointContainer;
    this.pickPointDeliveryInformationGeneral = pickPointDeliveryInformationGeneral;
    this.pickPointDeliveryInformationSpecific = pickPointDeliveryInformationSpecific;
    this.pickPointMetro = pickPointMetro;
    this.pickPointSchedule = pickPointSchedule;
    this.plasticCardParamsContainer = plasticCardParamsContainer;
    this.priceLoading = priceLoading;
    this.promoActive = promoActive;
    this.promoCodeEditText = promoCodeEditText;
    this.promoCodeInput = promoCodeInput;
    this.promoCodeProgress = promoCodeProgress;
    this.promoDescription = promoDescription;
    this.scanCardButton = scanCardButton;
    this.selectAddressInitial = selectAddressInitial;
    this.selectPickPoint = selectPickPoint;
    this.selectedPickPointContainer = selectedPickPointContainer;
    this.simAmountEditText = simAmountEditText;
    this.simAmountInput = simAmountInput;
    this.simCountDescription = simCountDescription;
    this.surnameEditText = surnameEditText;
    this.surnameInput = surnameInput;
    this.timeSpinner = timeSpinner;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvPriceNote = tvPriceNote;
    this.tvSimCardsCount = tvSimCardsCount;
    this.tvSimCardsPrice = tvSimCardsPrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Implemented by the concrete binding. getLayoutStatus only returns mLayoutStatus, so an
   * implementation that does not store the value leaves the getter showing the old one.
   */
  public abstract void setLayoutStatus(int layoutStatus);

  public int getLayoutStatus() {
    return mLayoutStatus;
  }

  /**
   * Accepts null. getAmount reads mAmount back, so it reflects only what the concrete setter
   * stored.
   */
  public abstract void setAmount(Integer amount);

  public Integer getAmount() {
    return mAmount;
  }

  /**
   * attachToRoot true adds the layout to root. false only uses root for layout parameters, and
   * root may be null.
   */
  @NonNull
  public static FragmentOrderSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component. The undeprecated overloads call
   * it with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FragmentOrderSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderSimBinding>inflateInternal(inflater, R.layout.fragment_order_sim, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static FragmentOrderSimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderSimBinding>inflateInternal(inflater, R.layout.fragment_order_sim, null, false, component);
  }

  /**
   * Expects the root view of an inflated fragment_order_sim layout. The cast relies on the library
   * producing this binding type for that layout id.
   */
  public static FragmentOrderSimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderSimBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderSimBinding)bind(component, view, R.layout.fragment_order_sim);
  }
}
