/*
 * Shows a full-screen dialog rendering the PDF named by the BUNDLE_QUALIFICATION_FILE argument.
 * onCreateView inflates the layout, onStart sizes and tints the window, and onViewCreated places a
 * PDFViewPager in lyPdfRoot and attaches PreviewActionListener to the back and share icons; the
 * share action reads path. The swipe hint appears only for multi-page files.
 */
package app.preview

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.databinding.PdfViewerBaseBinding
import es.voghdev.pdfviewpager.library.PDFViewPager
import pe.cubicol.android.sanfrancisco.R

class QualificationPreviewDialog : DialogFragment() {

    var binding: PdfViewerBaseBinding? = null
    var pdfView : PDFViewPager? = null

    companion object
    /**
     * Keys para recuperar la ruta del archivo enviada por el bundle instanciado
     */

    val path by lazy {
        // Read lazily on first access, so arguments must be set before path is used; a missing key
        // gives null.
        arguments?.getString("BUNDLE_QUALIFICATION_FILE")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must run before the dialog sets its content, so it comes before inflation; the !! throws
        // if there is no window.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        binding = PdfViewerBaseBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Hace que el diálogo llene toda la pantalla
     */
    override fun onStart() {
        super.onStart()
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.blackTransparent)))
        dialog?.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Carga el pdfView con la ruta obtenida desde el argumento
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val filePath = path
        if (filePath != null) {
            val dynamicText = "### EL PATH PDF ES : $filePath"
            println(dynamicText)
            pdfView = PDFViewPager(requireContext(), filePath)
            /**
             * Amarramos la vista en el ViewGroup
             */
            try {
                if (!path.isNullOrEmpty()){
                    // Clearing first keeps a single pager in the container if the view is created
                    // again.
                    binding?.lyPdfRoot?.removeAllViews()
                    binding?.lyPdfRoot?.addView(pdfView)
                    val getSizePdf = pdfView?.adapter?.count
                    val dynamicText = "### EL TAMAÑO ES: $getSizePdf"
                    println(dynamicText)
                    // For example, a count of 3 shows the swipe hint, while 1 or 0 hides it; a
                    // null count leaves it unchanged.
                    getSizePdf?.let {size->
                        if (size > 1 ){
                            binding?.imgSwipe?.visibility = View.VISIBLE
                        }else{
                            binding?.imgSwipe?.visibility = View.GONE
                        }
                    }
                }
            } catch (exec: Exception) {
            }
        }
        /**
         * Se declaran los Listener para las vistas que capturan las señales de los clicks
         */
        binding?.imgArrowBack?.setOnClickListener(PreviewActionListener(this, 0))
        binding?.imgShared?.setOnClickListener(PreviewActionListener(this,
            1))
    }


    override fun onDestroy() {
        super.onDestroy()
        // Released here so no view reference outlives the dialog.
        binding = null
        pdfView = null
    }
}
