/*
 * Draws the purchased eSIM's QR code contents as a QR image sized to the screen width, and lets
 * the user share the same code as a PNG file. onStart subscribes to esimProvider.purchasedEsim,
 * and each emission stores the eSIM and redraws the image. The share button regenerates a
 * 512-pixel bitmap, writes it under filesDir, wraps it in a FileProvider URI and sends it with
 * ACTION_SEND. Both paths read the lateinit esim, so they depend on an earlier emission.
 */
package com.melrono.ui.esim

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import com.melrono.core.MainSchedulers
import com.melrono.model.esim.IEsimProvider
import com.melrono.model.esim.storage.Esim
import com.melrono.model.pathguard.IPathGuard
import com.melrono.ui.base.BaseFragment
import com.melrono.ui.esim.databinding.FragmentQrCodeInstallationBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import dagger.android.support.AndroidSupportInjection
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class QrCodeInstallationFragment : BaseFragment() {

    companion object {

        private const val BLACK = 0xFF000000.toInt()
        private const val WHITE = 0xFFFFFFFF.toInt()

        @JvmStatic
        fun newInstance(): QrCodeInstallationFragment {
            return QrCodeInstallationFragment()
        }
    }

    @Inject
    internal lateinit var pathGuard: IPathGuard

    @Inject
    lateinit var navigation: IEsimNavigation

    @Inject
    @JvmField
    var esimProvider: IEsimProvider? = null

    private var _binding: FragmentQrCodeInstallationBinding? = null

    private val binding: FragmentQrCodeInstallationBinding
        get() = _binding ?: throw Exception("View not created")

    /**
     * This is set only by the onStart subscription, and reading it before the first emission
     * throws.
     */
    private lateinit var esim: Esim

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentQrCodeInstallationBinding.inflate(inflater, container, false)

        binding.shareButton.setOnClickListener {
            shareQrCode()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        disposeOnStop(esimProvider!!
            .purchasedEsim
            .observeOn(MainSchedulers.uiScheduler)
            .subscribe {
                esim = it.get()!!
                refreshEsimData()
            })
    }

    private fun startShareIntent(uri: Uri) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.EsimSetup_QRView_Share_FileTitle))

            putExtra(Intent.EXTRA_STREAM, uri)
            // This flag lets the app that receives the intent read the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(shareIntent)
    }

    private fun shareQrCode() {
        val bitmap = generateQrBitmap(512, esim.qrCodeContents)

        val context = requireContext()
        // There is one file per iccid, so repeated shares of the same eSIM reuse one path, and the
        // delete clears the old image before it is rewritten.
        val imagePath: File = File(context.filesDir, "esim_${esim.iccid}.png")
        imagePath.delete()

        val fos = FileOutputStream(imagePath)
        // use closes the stream even if compression throws; PNG is lossless, so the quality value
        // of 100 has no effect.
        fos.use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }

        // The authority must match the app's declared FileProvider, and filesDir must be among its
        // shared paths, or getUriForFile throws.
        val qrCodeUri: Uri = FileProvider.getUriForFile(
            context,
            context.packageName + ".provider",
            imagePath
        )

        startShareIntent(qrCodeUri)
    }

    /**
     * Dynamically generates a barcode qr_bitmap.
     *
     * @param barcodeContents Barcode contents
     * @param outputSize Size of barcode in pixels
     */
    private fun generateQrBitmap(
        outputSize: Int,
        barcodeContents: String
    ): Bitmap {
        val writer = MultiFormatWriter()
        val bitmapMatrix = writer.encode(barcodeContents, BarcodeFormat.QR_CODE, outputSize, outputSize, null)
        val pixels = IntArray(outputSize * outputSize)

        for (y in 0 until outputSize) {
            // Pixels are stored row by row: with outputSize 512, the module at x=3, y=2 goes to
            // index 2*512+3=1027 of a 262144-entry array.
            val offset = y * outputSize

            for (x in 0 until outputSize) {
                pixels[offset + x] = if (bitmapMatrix[x, y]) BLACK else WHITE
            }
        }

        val bitmap = Bitmap.createBitmap(outputSize, outputSize, Bitmap.Config.ARGB_8888)
        // The stride equals the width because each row in pixels is exactly outputSize entries
        // long.
        bitmap.setPixels(pixels, 0, outputSize, 0, 0, outputSize, outputSize)

        return bitmap
    }

    private fun refreshEsimData() {
        val contents = esim.qrCodeContents

        val metrics: DisplayMetrics = resources.displayMetrics
        val padding = dpToPx(16)
        // This leaves a 16dp margin on each side: on a 1080-pixel-wide screen where dpToPx(16)
        // returns 48, the code is drawn 984 pixels square.
        val size = metrics.widthPixels - padding * 2

        val bitmap = generateQrBitmap(size, contents)

        binding.apply {
            qrcodeImage.setImageDrawable(BitmapDrawable(resources, bitmap))
        }
    }

    override fun getTitle() = getString(R.string.EsimSetup_QR_Title)
}
