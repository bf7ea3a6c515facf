/*
 * Holder that receives DownloadFile callbacks for a PDF. On success it builds an MPDFPagerAdapter
 * from the downloaded file's name, attaches it to remotePDFViewPager and puts that pager into
 * pdfRootLayout. On failure it prints the error and closes the adapter, but only if one was set.
 */
package app.exercise

import app.databinding.PublishBaseBinding
import es.voghdev.pdfviewpager.library.remote.DownloadFile
import es.voghdev.pdfviewpager.library.util.FileUtil
import pe.com.priririo.cubicol.features.ui.school_timetable.MPDFPagerAdapter
import pe.com.priririo.cubicol.features.ui.school_timetable.MyCustomPDFViewPager

class PdfHolder(binding: PublishBaseBinding) : BindingViewHolder<PublishBaseBinding>(binding),
	DownloadFile.Listener {
	/**
	 * Must be assigned before a download succeeds; otherwise onSuccess throws on access, and the
	 * outer catch only logs it.
	 */
	lateinit var remotePDFViewPager: MyCustomPDFViewPager
	lateinit var adapterPdf: MPDFPagerAdapter
	val self = this

	override fun onSuccess(url: String?, filename: String?) {
		System.out.println("## ON SUCCESS PDF RUN")
		try {
			System.out.println("#### url pdf = > $url")
			// Only the file name taken from the URL is passed, not the full URL.
			adapterPdf = MPDFPagerAdapter(binding.root.context, FileUtil.extractFileNameFromURL(url))
			remotePDFViewPager.adapter = adapterPdf
			remotePDFViewPager.setPagingEnabled(true)
			try {
				// Clearing first leaves the pager as the only child of pdfRootLayout and detaches
				// it if it was already there; the inner catch logs any addView failure.
				binding.pdfRootLayout.removeAllViews()
				binding.pdfRootLayout.addView(remotePDFViewPager)
			} catch (e: Exception) {
				System.out.println("## ERROR - PDDD")
			}
		} catch (e: Exception) {
			System.out.println("##ERROR LOAD PDF: ${e.message}")
		}

	}

	/**
	 * Closing happens only if adapterPdf was set by an earlier success.
	 */
	override fun onFailure(exception: Exception?) {
		// A null exception does nothing at all, and the adapter is not closed.
		if (exception != null) {
			exception.printStackTrace()
			if (::adapterPdf.isInitialized) adapterPdf.close()
		}
	}

	/**
	 * Download progress is ignored.
	 */
	override fun onProgressUpdate(progress: Int, total: Int) {
	}

}
