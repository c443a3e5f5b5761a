/*
 * Runs the sign-in screen and supports three routes: email and password through the subclass's
 * authObservable, Facebook through a LoginButton plus a Graph request for the account email, and
 * Google through a child GoogleLoginFragment. Each route sets the layoutStatus binding variable to
 * 1 while a request runs and to 2 or 3 when it ends. mAuthSubscription and mAuthError live on the
 * fragment rather than the view, so onViewCreated can restore that status after the view is
 * recreated. onStart attaches text watchers and checkbox listeners that feed refreshButtons, and
 * onStop detaches them. A global layout listener sets keyboardVisible from the height of the
 * visible window.
 */
package com.melrono.ui.auth;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;

import androidx.core.view.GestureDetectorCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.analytics.ConsolidatedAnalytics;
import com.melrono.analytics.SimpleEvent;
import com.melrono.model.documents.storage.DocumentType;
import com.melrono.model.network.errors.ServerErrorHandler;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.preferences.IStaticPreferenceProvider;
import com.melrono.model.user.authorization.IAuthorizationProvider;
import com.melrono.ui.alerts.AlertDialogFragment;
import com.melrono.ui.auth.google.GoogleLoginButton;
import com.melrono.ui.auth.google.GoogleLoginFragment;
import com.melrono.ui.auth.restore.RequestRecoveryPassFragment;
import com.melrono.ui.base.BaseFragment;
import com.melrono.ui.base.handler.SubmitActionHandler;
import com.melrono.ui.utils.TextInputLayoutUtils;
import com.melrono.ui.views.RulesCheckbox;
import com.melrono.utils.RxUtils;
import com.melrono.utils.TextInputUtils;
import com.melrono.utils.TextValidationWatcher;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import kotlin.Unit;

import timber.log.Timber;

/**
 * T is the binding type that the inflated layout is cast to. The null checks below allow
 * subclasses to return null from any of the view getters.
 */
public abstract class AbstractAuthFragment<T extends ViewDataBinding> extends BaseFragment implements SubmitActionHandler, TextValidationWatcher.TextChangeListener {
    /**
     * Each constant is an index into mWatchers and mEmptyFields, and it is also the position that
     * the matching TextValidationWatcher passes back to onTextChange.
     */
    private final int EMAIL_FIELD = 0;
    private final int PASSWD_FIELD = 1;
    protected T mBinding;
    @Inject
    protected IStaticPreferenceProvider mPreferenceProvider;
    @Inject
    protected IAuthorizationProvider mAuthorizationProvider;
    @Inject
    protected IPathGuard mPathGuard;
    @Inject
    protected IAuthNavigation mNavigation;
    protected Disposable mAuthSubscription;
    protected Throwable mAuthError;
    private TextValidationWatcher[] mWatchers = new TextValidationWatcher[2];
    /**
     * Both fields start out marked empty, so the auth button stays disabled until onStart reads
     * the real text.
     */
    private boolean[] mEmptyFields = new boolean[]{true, true};
    private CallbackManager mCallbackManager;
    private static final boolean DEBUG = true;
    private static final String FACE_BOOK_LOG_TAG = "FACE_BOOK_LOG_TAG";
    /**
     * Treats the keyboard as hidden when the status bar height plus the visible frame height
     * nearly fills the longest screen side.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = () -> {
        int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = statusBarHeightId > 0 ? getResources().getDimensionPixelSize(statusBarHeightId) : 0;
        Rect r = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int visibleFrameHeight = r.height();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenMax = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        if (mBinding != null) {
            // For example, on a 1920 px screen with a 72 px status bar, a visible frame of 1848 px
            // gives a gap of 0, so the keyboard counts as hidden. A frame of 1000 px gives a gap
            // of 848 px, which exceeds 80 dp (240 px at density 3), so the keyboard counts as
            // shown.
            if (Math.abs(screenMax - (statusBarHeight + visibleFrameHeight)) < dpToPx(80)) {
                mBinding.setVariable(BR.keyboardVisible, false);
            } else {
                mBinding.setVariable(BR.keyboardVisible, true);
            }
        }
    };

    @Override
    public boolean isTracked() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unless a subclass overrides this method, the binding always comes from
        // R.layout.fragment_auth.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_auth, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A subscription that is still live means a request survived view recreation, so the
        // progress state is shown again. Otherwise the last stored error decides between the
        // failed state and the idle state.
        if (mAuthSubscription != null && !mAuthSubscription.isDisposed()) {
            setLayoutStatus(1);
        } else if (mAuthError != null) {
            setLayoutStatus(3);
        } else {
            setLayoutStatus(2);
        }

        mBinding.setVariable(BR.actionHandler, this);

        LoginButton loginButton = (LoginButton) mBinding.getRoot().findViewById(R.id.facebook_button);
        // The email permission is requested because the Graph request below reads the email field.
        loginButton.setReadPermissions("email");

        loginButton.setFragment(this);
        // Adds 4 dp to the existing horizontal padding and sets the vertical padding to exactly 11
        // dp.
        loginButton.setPadding(
                loginButton.getPaddingLeft() + dpToPx(4),
                dpToPx(11),
                loginButton.getPaddingRight() + dpToPx(4),
                dpToPx(11)
        );

        // This manager must exist before registerCallback below and before onActivityResult
        // forwards results to it.
        mCallbackManager = CallbackManager.Factory.create();
        GestureDetectorCompat s = new GestureDetectorCompat(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A real login starts only when the path guard runs this callback, which then
                // fires the button's own click.
                mPathGuard.openGuardedPath(getContext(), "/signinfb", () -> loginButton.performClick());
                return true;
            }
        });

        // The listener returns true for every event, so the button never sees the raw touches.
        // Pressed feedback is therefore drawn by hand, and the only click comes from the confirmed
        // single tap.
        loginButton.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    if (loginButton.isEnabled()) {
                        loginButton.setPressed(true);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    loginButton.setPressed(false);
                    break;
            }
            s.onTouchEvent(event);
            return true;
        });

        loginButton.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                final AccessToken accessToken = loginResult.getAccessToken();
                if (DEBUG) {
                    Timber.d("%s success :", FACE_BOOK_LOG_TAG);
                    Timber.d("%s %s", FACE_BOOK_LOG_TAG, accessToken.toString());
                    Timber.d("%s permissions :", FACE_BOOK_LOG_TAG);
                    for (String p : accessToken.getPermissions()) {
                        Timber.d("%s %s", FACE_BOOK_LOG_TAG, p);
                    }
                    Timber.d("%s declined permissions :", FACE_BOOK_LOG_TAG);
                    for (String d : accessToken.getDeclinedPermissions()) {
                        Timber.d("%s %s", FACE_BOOK_LOG_TAG, d);
                    }
                }

                // Exchanges the token for the profile, because the email comes only from this
                // response.
                GraphRequest request = GraphRequest.newMeRequest(accessToken, (me, response) -> {
                    Timber.d("%s %s", FACE_BOOK_LOG_TAG, "graph result :");
                    Timber.d("%s %s", FACE_BOOK_LOG_TAG, me.toString());
                    String email = me.optString("email");

                    // Resets to idle before branching, because authFB sets the progress state
                    // again when it continues.
                    setLayoutStatus(2);
                    if (TextUtils.isEmpty(email)) {
                        // Skips the dialog and the logout when the fragment has no context by the
                        // time the response arrives.
                        if (getContext() != null) {
                            AlertDialogFragment.showSimpleMessage(getFragmentManager(), R.string.Auth_Login_Facebook_Error);
                            LoginManager.getInstance().logOut();
                        }
                    } else {
                        authFB(accessToken.getToken(), email);
                    }
                });

                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name,email");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                LoginManager.getInstance().logOut();
            }

            @Override
            public void onError(FacebookException exception) {
                Timber.e(exception.getLocalizedMessage());
                AlertDialogFragment.showSimpleMessage(getFragmentManager(), R.string.Auth_Login_Facebook_Error);
                LoginManager.getInstance().logOut();
            }
        });

        GoogleLoginFragment googleLoginFragment = (GoogleLoginFragment) getChildFragmentManager().findFragmentById(R.id.google_login_fragment);
        // A Google result starts the backend login. A NEW_ACCOUNT status goes to the sign-up path,
        // and any other status is tracked as a Google login and goes to the sign-in path.
        googleLoginFragment.setAuthorizationCompleteListener((token, email, name) -> {
            setLayoutStatus(1);
            disposeOnStop(
                    mAuthorizationProvider.loginWithGoogle(token, email, name)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((accountStatus) -> {
                                setLayoutStatus(2);
                                if (accountStatus == IAuthorizationProvider.AccountStatus.NEW_ACCOUNT) {
                                    onSignUpComplete();
                                } else {
                                    ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.LOG_BY_GOOGLE_SUCCESSFUL_LOGIN);
                                    onSignInComplete();
                                }
                            }, mAuthError -> {
                                setLayoutStatus(3);
                                this.mAuthError = mAuthError;
                                ServerErrorHandler.handleError(mAuthError, getContext(), true, null);
                            })
            );
            // The listener is typed to return Unit, so the lambda has to return Unit.INSTANCE
            // explicitly.
            return Unit.INSTANCE;
        });

        // This listener is removed in onDestroyView before the binding is cleared.
        view.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding the result delivers the Facebook login result to the callback registered in
        // onViewCreated.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();

        // New watchers are created on each start and are removed in onStop, so listeners do not
        // pile up across start and stop cycles.
        mWatchers[EMAIL_FIELD] = new TextValidationWatcher(this, EMAIL_FIELD);
        mWatchers[PASSWD_FIELD] = new TextValidationWatcher(this, PASSWD_FIELD);

        if (getEmailTextInputLayout() != null) {
            // Reads the text that is already present, such as restored input, so the button state
            // is right before any typing.
            mEmptyFields[EMAIL_FIELD] = getEmailTextInputLayout().getEditText().getText().length() == 0;
            TextInputLayoutUtils.addTextChangedListener(getEmailTextInputLayout(), mWatchers[EMAIL_FIELD]);
        }

        if (getPasswordTextInputLayout() != null) {
            mEmptyFields[PASSWD_FIELD] = getPasswordTextInputLayout().getEditText().getText().length() == 0;
            TextInputLayoutUtils.addTextChangedListener(getPasswordTextInputLayout(), mWatchers[PASSWD_FIELD]);
            TextInputLayoutUtils.setOnEditorActionListener(getPasswordTextInputLayout(), (textView, actionId, event) -> {
                // Only editor action id 6 triggers the auth button's click.
                if (actionId == 6 && getAuthButton() != null) {
                    getAuthButton().performClick();
                }
                // Returning false lets the default handling of the editor action continue.
                return false;
            });
        }

        if (getRulesCheckbox() != null) {
            getRulesCheckbox().setOnCheckedChangeListener((c, i) -> refreshButtons());
            getRulesCheckbox().setLinkClickedListener(new RulesCheckbox.OnLinkClickedListener() {
                @Override
                public void onDocumentLinkClicked(DocumentType documentType) {
                    mNavigation.openDocument(AbstractAuthFragment.this, documentType);
                }

                @Override
                public void onFaqArticleLinkClicked(int categoryId, int articleId) {
                    mNavigation.openFaqArticle(AbstractAuthFragment.this, categoryId, articleId);
                }
            });
        }

        refreshButtons();
    }

    /**
     * Does nothing unless an auth button exists. The auth button needs both fields non-empty and
     * the rules accepted, where a missing checkbox counts as accepted. The Facebook and Google
     * buttons depend only on the rules.
     */
    private void refreshButtons() {
        if (getAuthButton() != null) {
            boolean checked = getRulesCheckbox() == null || getRulesCheckbox().isChecked();
            // For example, an email of "a@b" with an empty password keeps the button disabled even
            // when the rules checkbox is ticked.
            getAuthButton().setEnabled(mEmptyFields[EMAIL_FIELD] == false && mEmptyFields[PASSWD_FIELD] == false && checked);
            if (getFacebookButton() != null) {
                getFacebookButton().setEnabled(checked);
            }
            // Looks up the Google child fragment again on every call instead of caching it.
            GoogleLoginButton googleLoginButton = ((GoogleLoginFragment) getChildFragmentManager().findFragmentById(R.id.google_login_fragment)).getGoogleLoginButton();
            if (googleLoginButton != null) {
                googleLoginButton.setEnabled(checked);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getEmailTextInputLayout() != null) {
            TextInputLayoutUtils.removeTextChangedListener(getEmailTextInputLayout(), mWatchers[EMAIL_FIELD]);
        }

        if (getPasswordTextInputLayout() != null) {
            TextInputLayoutUtils.removeTextChangedListener(getPasswordTextInputLayout(), mWatchers[PASSWD_FIELD]);
        }

        if (getRulesCheckbox() != null) {
            getRulesCheckbox().setOnCheckedChangeListener(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is detached before the binding is nulled. The listener also skips its work
        // while mBinding is null.
        getView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        mBinding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The email and Facebook requests are disposed only here, not in onDestroyView, so they
        // can finish across view recreation.
        RxUtils.safeUnsubscribe(mAuthSubscription);
    }

    @Override
    public void onSubmitClick(View v) {
        Timber.d("onSubmitButtonPressed(%s)", v);
        if (v.getId() == R.id.submit_button) {
            String email = TextInputUtils.getText(getEmailTextInputLayout());
            String passwd = TextInputUtils.getText(getPasswordTextInputLayout());

            // Only the email is trimmed, and the password is sent as typed. If either value is
            // null, nothing is submitted.
            if (email != null && passwd != null) {
                auth(email.trim(), passwd);
            }
        } else if (v.getId() == R.id.forgot_password_button) {
            // The recovery screen opens only through the path guard's callback.
            mPathGuard.openGuardedPath(getContext(), "/signin/resetpassword/", () -> getRoutingActivity().pushFragment(new RequestRecoveryPassFragment()));
        }
    }

    /**
     * Each of these getters may return null, and every caller in this class checks for that.
     */
    protected abstract TextInputLayout getEmailTextInputLayout();

    protected abstract TextInputLayout getPasswordTextInputLayout();

    protected abstract Button getAuthButton();

    protected abstract RulesCheckbox getRulesCheckbox();

    protected abstract View getFacebookButton();

    @Override
    public void onTextChange(int position, boolean isEmpty) {
        // A position that matches neither index changes no flag, but the buttons are still
        // refreshed.
        switch (position) {
            case EMAIL_FIELD:
                mEmptyFields[EMAIL_FIELD] = isEmpty;
                break;

            case PASSWD_FIELD:
                mEmptyFields[PASSWD_FIELD] = isEmpty;
                break;
        }
        refreshButtons();
    }

    /**
     * No schedulers are set here, so the callbacks run on whatever thread the subclass's
     * Completable signals on.
     */
    protected void auth(String email, String password) {
        setLayoutStatus(1);
        mAuthSubscription = authObservable(email, password)
                .subscribe(() -> {
                    setLayoutStatus(2);
                    onAuthComplete(email);
                }, mAuthError -> {
                    setLayoutStatus(3);
                    this.mAuthError = mAuthError;
                    ServerErrorHandler.handleError(mAuthError, getContext(), true, null);
                });
    }

    private void authFB(String token, String email) {
        setLayoutStatus(1);
        // The login runs on a new thread and its result is handled on the main thread, where the
        // view updates happen.
        mAuthSubscription = mAuthorizationProvider.loginWithFacebook(token, email)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((accountStatus) -> {
                    setLayoutStatus(2);
                    if (accountStatus == IAuthorizationProvider.AccountStatus.NEW_ACCOUNT) {
                        onSignUpComplete();
                    } else {
                        ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.LOG_BY_FACEBOOK_SUCCESSFUL_LOGIN);
                        onSignInComplete();
                    }
                }, mAuthError -> {
                    setLayoutStatus(3);
                    this.mAuthError = mAuthError;
                    ServerErrorHandler.handleError(mAuthError, getContext(), true, null);
                });
    }

    /**
     * Subclasses supply the email and password request that auth subscribes to.
     */
    protected abstract Completable authObservable(String email, String passwd);

    /**
     * Called with the trimmed email after that request completes.
     */
    protected abstract void onAuthComplete(String email);

    // status: 1 - request in progress, 2 - idle, 3 - request failed
    protected void setLayoutStatus(int status) {
        if (mBinding != null) {
            mBinding.setVariable(BR.layoutStatus, status);
        }
    }

    protected void onSignInComplete() {
        // Clears the stored referring link before the main screen opens.
        mPreferenceProvider.setReferringLink(null);
        mNavigation.openMainScreen(getRoutingActivity());
    }

    protected void onSignUpComplete() {
        // Tracks the registration event before the tips screen opens.
        ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.REGISTRATION);
        mNavigation.openTips(this);
    }

    public interface AuthResultListener {
        void onSignInComplete(String email);

        void onSignUpComplete(String email);
    }
}
