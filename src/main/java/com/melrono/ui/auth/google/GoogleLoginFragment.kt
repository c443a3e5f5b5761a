/*
 * Hosts a Google sign-in button and hands the resulting credentials to a listener. onCreate builds
 * a sign-in client that requests an ID token and email, and signs out any account already signed
 * in. Tapping the button launches the sign-in intent. onActivityResult passes the client ID, ID
 * token and email to authorizationCompleteListener, or shows an error dialog when sign-in throws
 * ApiException.
 */
package com.melrono.ui.auth.google

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import com.melrono.config.IConfig
import com.melrono.ui.auth.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import timber.log.Timber

class GoogleLoginFragment : Fragment() {

    companion object {
        private const val REQUEST_CODE_SIGN_IN = 251
    }

    @Inject
	internal lateinit var config: IConfig

    private lateinit var googleClient: GoogleSignInClient

    /**
     * Sent as the server client ID when requesting the ID token, and also passed as the listener's
     * first argument.
     */
    private val clientId = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com"

    /**
     * Called with client ID, ID token and email, in that order, only after a successful sign-in.
     */
    var authorizationCompleteListener: ((String, String, String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that config is set before any fragment setup
        // uses it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(clientId)
            .requestEmail()
            .build()

        googleClient = GoogleSignIn.getClient(requireContext(), options)

        // Signing out an earlier account makes a tap start a new sign-in instead of reusing that
        // account.
        GoogleSignIn.getLastSignedInAccount(requireContext())?.let {
            googleClient.signOut()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment's whole view is this button, styled with RaisedButton through a wrapping
        // context.
        val context = ContextThemeWrapper(requireContext(), R.style.RaisedButton)
        val button = GoogleLoginButton(context)
        button.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        button.setOnClickListener { startActivityForResult(googleClient.signInIntent, REQUEST_CODE_SIGN_IN) }

        return button
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_SIGN_IN) {
            try {
                // getResult throws ApiException for a failed sign-in, which sends control to the
                // catch below.
                val result = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
                authorizationCompleteListener?.invoke(clientId, result!!.idToken!!, result.email!!)
            } catch (e: ApiException) {
                Timber.e(e, "Failed to sign in with google")

                // The first dialog shows a short message, and its Details button opens a second
                // dialog with the status code and exception message.
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.Auth_Login_Google_Error)
                    .setPositiveButton(R.string.Generic_Ok, null)
                    .setNegativeButton(R.string.Generic_Details) { _, _ ->
                        AlertDialog.Builder(requireContext())
                            .setMessage("${e.statusCode}: ${e.message}")
                            .setPositiveButton(com.melrono.base.R.string.Generic_Ok, null)
                            .create()
                            .show()
                    }
                    .create()
                    .show()
            }
        }
    }

    /**
     * Null before onCreateView and after the view is destroyed.
     */
    val googleLoginButton: GoogleLoginButton?
        get() = view as? GoogleLoginButton

}
