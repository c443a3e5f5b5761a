/*
 * Runs as a fragment with no view that saves a local file as a PDF in a location the user chooses
 * through the system document picker. On first creation it opens a create-document picker whose
 * suggested name is the file's name. When the picker returns OK, it keeps write permission on the
 * chosen URI, copies the file's bytes into it and shows a downloaded message. Callers build it
 * with newInstance, which puts the file in the arguments that the lazy property reads later. A
 * cancelled picker does nothing.
 */
package com.melrono.ui.insurance.purchased

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melrono.R
import com.melrono.ui.alerts.AlertDialogFragment
import java.io.File

class DownloadPurchasedPolicyFragment : Fragment() {
    /**
     * Read on first use from the arguments set by newInstance; requireArguments throws if the
     * fragment was built without them.
     */
    private val file by lazy { requireArguments().getSerializable(ARGUMENT_FILE) as File }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on a fresh start, so recreating the fragment while the picker is open does not
        // launch a second picker.
        if (savedInstanceState == null) {
            val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "application/pdf"
            intent.putExtra(Intent.EXTRA_TITLE, file.name)

            startActivityForResult(intent, CODE_CREATE_FILE)
        }
    }

    /**
     * Returning null leaves the fragment without any UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == CODE_CREATE_FILE) {
            if (resultCode == Activity.RESULT_OK) {
                // An OK result with no URI is treated as an error and throws instead of writing
                // nowhere.
                val uri = data?.data ?: throw IllegalStateException()

                requireContext().contentResolver.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )

                copyFileToPublicUri(requireContext(), file, uri)

                AlertDialogFragment.showSimpleMessage(
                    requireContext(),
                    R.string.Insurance_List_Downloaded,
                    null
                )
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Copies the file in 8192-byte chunks; the use blocks close both streams even when a read or
     * write throws.
     */
    private fun copyFileToPublicUri(context: Context, sourceFile: File, uri: Uri) {
        val outputStream = context.contentResolver.openOutputStream(uri)
            ?: throw IllegalStateException()

        sourceFile.inputStream().use { inputStream ->
            outputStream.use { outputStream ->
                val buffer = ByteArray(8192)

                while (true) {
                    val readBytes = inputStream.read(buffer)

                    // read returns -1 at end of stream, so any count of zero or less ends the
                    // loop.
                    if (readBytes > 0 == false) {
                        break
                    }

                    outputStream.write(buffer, 0, readBytes)
                }
            }
        }
    }

    companion object {
        private const val ARGUMENT_FILE = "file"
        private const val CODE_CREATE_FILE = 1

        @JvmStatic
        fun newInstance(file: File): Fragment {
            val fragment = DownloadPurchasedPolicyFragment()

            fragment.arguments = Bundle().also {
                it.putSerializable(ARGUMENT_FILE, file)
            }

            return fragment
        }
    }
}
