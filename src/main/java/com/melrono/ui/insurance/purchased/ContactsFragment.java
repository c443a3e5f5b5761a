/*
 * Shows contact channels for purchased insurance, using the contacts network resource from
 * IInsuranceProvider. The overridden getters hand the NetworkResourceFragment base its resource
 * and views, and onDataChanged receives each loaded Contacts value. onDataChanged rebuilds two
 * lists of ContactView rows, one for the service and one for the tinkoff group, adding a row only
 * for each channel that is present. Tapping a row opens the matching app or the dialer, or a store
 * page when the app is missing. A long press copies the shown value to the clipboard. Phone rows
 * go through dialPhone, which picks in-app calling or the system dialer.
 */
package com.melrono.ui.insurance.purchased;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.R;
import com.melrono.analytics.ConsolidatedAnalytics;
import com.melrono.databinding.FragmentInsuranceContactsBinding;
import com.melrono.di.Injector;
import com.melrono.model.base.NetworkResource;
import com.melrono.model.entities.PhoneNumber;
import com.melrono.model.insurance.IInsuranceProvider;
import com.melrono.model.insurance.storage.Contacts;
import com.melrono.model.insurance.storage.ContactsNetworkResource;
import com.melrono.model.mainmenu.IMainMenuProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.ui.alerts.AlertDialogFragment;
import com.melrono.ui.base.NetworkResourceFragment;
import com.melrono.ui.views.NetworkResourceErrorView;
import com.melrono.ui.voip.dialer.VoipDialFragment;
import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import timber.log.Timber;

public class ContactsFragment extends NetworkResourceFragment<Contacts> {

    @Inject
    IInsuranceProvider mInsuranceProvider;
    @Inject
    IUserProvider mUserProvider;
    @Inject
    IMainMenuProvider mMainMenuProvider;

    /**
     * Fetched from the provider once in onCreate, so getNetworkResource returns the same instance
     * for the whole life of the fragment.
     */
    private ContactsNetworkResource mNetworkResource;

    private FragmentInsuranceContactsBinding mBinding;

    public static ContactsFragment newInstance() {
        return new ContactsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Injector.userComponent().inject(this);
        // Must come after inject(), which is what sets mInsuranceProvider.
        mNetworkResource = mInsuranceProvider.getContactsNetworkResource();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentInsuranceContactsBinding.inflate(inflater, container, false);
        // Returning true tells the layout that the child can still scroll up, which blocks the
        // pull gesture. For example, a scrollY of 11 blocks the pull and a scrollY of 10 allows
        // it.
        mBinding.swipeRefreshLayout.setOnChildScrollUpCallback((parent, child) -> {
            // Pull-to-refresh may start only while the content is scrolled by no more than 10px
            return mBinding.dataView.getScrollY() > 10;
        });
        return mBinding.getRoot();
    }

    @Override
    public String getTitle() {
        return getString(R.string.Insurance_Contacts_Title);
    }

    @Override
    protected NetworkResource<?, Contacts> getNetworkResource() {
        return mNetworkResource;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return mBinding.swipeRefreshLayout;
    }

    @Override
    protected View getDataView() {
        return mBinding.dataView;
    }

    @Override
    protected View getEmptyDataView() {
        // No empty view is needed, because isDataEmpty never reports Contacts as empty.
        return null;
    }

    @Override
    protected NetworkResourceErrorView getErrorView() {
        return mBinding.errorView;
    }

    @Override
    protected boolean isDataEmpty(Contacts data) {
        // Loaded data is always shown, even when every channel inside it is absent.
        return false;
    }

    @Override
    protected void onDataChanged(Contacts data) {
        // Precondition: data, its service and its tinkoff part are non-null. Only the individual
        // channels are checked for absence.
        mBinding.title.setText(data.getService().getTitle());

        Contacts.Service service = data.getService();
        // Rows are cleared first because this runs on every data change. Without the clear, each
        // refresh would append a second copy of every row.
        mBinding.serviceContacts.removeAllViews();

        // Number channels are checked for null, while the email and skype text channels use
        // TextUtils.isEmpty, so an empty string also hides their row.
        if (service.getPhone() != null) {
            appendServiceContact(R.drawable.ic_ins_contact_phone, R.string.Insurance_Contacts_Type_Phone, service.getPhone().getDecoratedNumber(), "phone", () ->
                    dialPhone(service.getPhone()));
        }
        if (service.getSms() != null) {
            appendServiceContact(R.drawable.ic_ins_contact_sms, R.string.Insurance_Contacts_Type_Sms, service.getSms().getDecoratedNumber(), "sms", () -> {
                try {
                    // ACTION_VIEW on an sms: URI with the raw number. If no app handles it,
                    // startActivity throws and the catch shows a not-available message.
                    Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", service.getSms().getRawNumber(), null));
                    startActivity(smsIntent);
                } catch (Exception e) {
                    Timber.e(e, "Failed to send sms");
                    AlertDialogFragment.showSimpleMessage(getChildFragmentManager(), R.string.Generic_NotAvailable_Sms);
                }
            });
        }
        if (!TextUtils.isEmpty(service.getEmail())) {
            appendServiceContact(R.drawable.ic_ins_contact_email, R.string.Insurance_Contacts_Type_Email, service.getEmail(), "email", () -> {
                try {
                    // ACTION_SENDTO with a mailto: URI limits the chooser to email apps.
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", service.getEmail(), null));
                    startActivity(Intent.createChooser(emailIntent, getString(R.string.Generic_SelectEmailApp)));
                } catch (Exception e) {
                    Timber.e(e, "Failed to send email");
                    AlertDialogFragment.showSimpleMessage(getChildFragmentManager(), R.string.Generic_NotAvailable_Email);
                }
            });
        }
        if (!TextUtils.isEmpty(service.getSkype())) {
            appendServiceContact(R.drawable.ic_ins_contact_skype, R.string.Insurance_Contacts_Type_Skype, service.getSkype(), "skype", () -> {
                boolean installed = true;
                try {
                    // getPackageInfo throws NameNotFoundException when the package is not
                    // installed. That sets installed to false, which selects the store-page
                    // branch.
                    PackageManager packageManager = getContext().getPackageManager();
                    packageManager.getPackageInfo("com.skype.raider", PackageManager.GET_ACTIVITIES);
                } catch (PackageManager.NameNotFoundException e) {
                    installed = false;
                }

                if (installed) {
                    Uri mSkypeURI = Uri.parse("skype:" + service.getSkype());
                    Intent mSkypeIntent = new Intent(Intent.ACTION_VIEW, mSkypeURI);
                    // The explicit component makes the app's main activity handle the skype: URI.
                    ComponentName componentName = new ComponentName("com.skype.raider", "com.skype.raider.Main");
                    mSkypeIntent.setComponent(componentName);
                    mSkypeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(mSkypeIntent);

                } else {
                    Uri skypeURI = Uri.parse("market://details?id=com.skype.raider");
                    Intent mskypeIntent = new Intent(Intent.ACTION_VIEW, skypeURI);
                    mskypeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(mskypeIntent);
                }
            });
        }
        if (service.getWhatsApp() != null) {
            appendServiceContact(R.drawable.ic_ins_contact_whatsapp, R.string.Insurance_Contacts_Type_WhatsApp, service.getWhatsApp().getDecoratedNumber(), "whatsapp", () -> {
                try {
                    // Uri.encode escapes the raw number for the query, so "+7 999" becomes
                    // "%2B7%20999". setPackage limits the link to the app. If no activity matches,
                    // startActivity throws and the catch opens the store page.
                    Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + Uri.encode(service.getWhatsApp().getRawNumber()));
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    sendIntent.setData(uri);
                    sendIntent.setPackage("com.whatsapp");
                    sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(sendIntent);
                } catch (Exception e) {
                    Uri uri = Uri.parse("market://details?id=com.whatsapp");
                    Intent mwhatsappIntent = new Intent(Intent.ACTION_VIEW, uri);
                    mwhatsappIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(mwhatsappIntent);
                }
            });
        }
        if (service.getViber() != null) {
            appendServiceContact(R.drawable.ic_ins_contact_viber, R.string.Insurance_Contacts_Type_Viber, service.getViber().getDecoratedNumber(), "viber", () -> {
                try {
                    // Targets one activity of the app by class name. Any failure, including the
                    // app being missing, falls back to its store page.
                    Uri uri = Uri.parse("tel:" + Uri.encode(service.getViber().getRawNumber()));
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    sendIntent.setClassName("com.viber.voip", "com.viber.voip.WelcomeActivity");
                    sendIntent.setData(uri);
                    getContext().startActivity(sendIntent);
                } catch (Exception e) {
                    Uri uri = Uri.parse("market://details?id=com.viber.voip");
                    Intent mviberIntent = new Intent(Intent.ACTION_VIEW, uri);
                    mviberIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(mviberIntent);
                }
            });
        }
        if (service.getTelegram() != null) {
            appendServiceContact(R.drawable.ic_ins_contact_telegram, R.string.Insurance_Contacts_Type_Telegram, service.getTelegram().getDecoratedNumber(), "telegram", () -> {
                try {
                    // The tg: intent only opens the app and carries no number, so the number is
                    // copied and a toast tells the user. Both steps run only if startActivity did
                    // not throw.
                    Uri uri = Uri.parse("tg:");
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    sendIntent.setData(uri);
                    getContext().startActivity(sendIntent);
                    copyValueToBuffer(service.getTelegram().getRawNumber());
                    Toast.makeText(getContext(), R.string.Insurance_Contacts_Telegram_Copied, Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    Uri uri = Uri.parse("market://details?id=org.telegram.messenger");
                    Intent mtelegramIntent = new Intent(Intent.ACTION_VIEW, uri);
                    mtelegramIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(mtelegramIntent);
                }
            });
        }

        // Built like the service list, but these rows get a description line and taps are not
        // reported to analytics.
        Contacts.Tinkoff tinkoff = data.getTinkoff();
        mBinding.tinkoffContacts.removeAllViews();

        if (tinkoff.getRussianPhone() != null) {
            // The raw digits are formatted for region "RU" rather than using getDecoratedNumber.
            appendTinkoffContact(R.drawable.ic_ins_contact_phone, R.string.Insurance_Contacts_Type_Phone,
                    PhoneNumberUtils.formatNumber(tinkoff.getRussianPhone().getRawNumber(), "RU"),
                    getString(R.string.Insurance_Contacts_TinkoffPhone_Russian), () ->
                            dialPhone(tinkoff.getRussianPhone()));
        }
        if (tinkoff.getInternational() != null) {
            appendTinkoffContact(R.drawable.ic_ins_contact_phone, R.string.Insurance_Contacts_Type_Phone,
                    tinkoff.getInternational().getDecoratedNumber(),
                    getString(R.string.Insurance_Contacts_TinkoffPhone_International), () ->
                            dialPhone(tinkoff.getInternational()));
        }
    }

    /**
     * Creates one full-width row with the theme's selectable background and appends it to the end
     * of parent, so rows appear in the order they are added.
     */
    private ContactView appendContactView(LinearLayout parent) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ContactView view = new ContactView(getContext());
        // Use the theme's selectable background as click feedback
        TypedValue outValue = new TypedValue();
        // With resolveRefs set to true, the attribute resolves to a drawable resource id that
        // setBackgroundResource can use.
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        view.setBackgroundResource(outValue.resourceId);
        parent.addView(view, params);
        return view;
    }

    public void copyValueToBuffer(String value) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The label is empty and only the text matters. The new clip replaces whatever the
        // clipboard held.
        ClipData clip = ClipData.newPlainText("", value);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * The description is cleared with null. A tap first reports analyticsType, for example "sms",
     * to analytics and then runs the action.
     */
    private void appendServiceContact(int resId, int typeNameRes, String value, String analyticsType, Runnable action) {
        ContactView contactView = appendContactView(mBinding.serviceContacts);
        contactView.setType(resId, typeNameRes);
        contactView.setValue(value);
        contactView.setDescription(null);
        contactView.setOnClickListener(v -> {
            ConsolidatedAnalytics.getInstance().trackInsuranceContact(analyticsType);
            action.run();
        });
        // Returning true consumes the long press, so the click listener does not also fire.
        contactView.setOnLongClickListener(v -> {
            copyValueToBuffer(value);
            Snackbar.make(mBinding.getRoot(), getString(R.string.Insurance_Contacts_Copied), Snackbar.LENGTH_SHORT).show();
            return true;
        });
    }

    private void appendTinkoffContact(int resId, int typeNameRes, String value, String description, Runnable action) {
        ContactView contactView = appendContactView(mBinding.tinkoffContacts);
        contactView.setType(resId, typeNameRes);
        contactView.setValue(value);
        contactView.setDescription(description);
        // Unlike service rows, taps here are not reported to analytics.
        contactView.setOnClickListener(v -> action.run());
        contactView.setOnLongClickListener(v -> {
            copyValueToBuffer(value);
            Snackbar.make(mBinding.getRoot(), getString(R.string.Insurance_Contacts_Copied), Snackbar.LENGTH_SHORT).show();
            return true;
        });
    }

    private void dialPhone(PhoneNumber number) {
        // blockingFirst waits on the calling thread for the first value of the telephony flag.
        // When it is true, the decorated number goes to VoipDialFragment. Otherwise the raw number
        // opens the system dialer.
        if (mMainMenuProvider.isTelephonyEnabled().blockingFirst()) {
            getRoutingActivity().pushFragment(VoipDialFragment.newInstance(number.getDecoratedNumber()));
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + number.getRawNumber()));
                // ACTION_DIAL only fills in the number in the dialer and places no call, so no
                // call permission is needed.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                Timber.e(e, "Failed to call number");
                AlertDialogFragment.showSimpleMessage(getChildFragmentManager(), R.string.Generic_NotAvailable_Gsm);
            }
        }
    }
}
