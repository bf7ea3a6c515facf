package pe.com.priririo.cubicol.features.ui.school_timetable

import android.content.Context
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter

/**
 * Pages of a downloaded PDF, by its file name in the cache.
 */
class MPDFPagerAdapter(context: Context, pdfPath: String?) : PDFPagerAdapter(context, pdfPath)
