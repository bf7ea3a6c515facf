/*
 * Drives the right-drawer services as a signed-in parent in Robolectric. Each test signs in with
 * signedInParent, may switch child with pickChild, and opens an option with option. It then polls
 * TestSchool.idleUntil until the page's texts, a tagged dialog or the navigation destination show
 * what the seeded server sends. Rows, screens and texts are read through the shared helpers row,
 * screen, page, at and texts, so every check depends on the visible strings. Every test that picks
 * the second child picks the first again before it ends.
 */
package pe.com.priririo.cubicol.features

import android.app.DownloadManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import app.adapters.PaymentAdapter
import filepreview.PreviewFileDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pe.com.priririo.cubicol.TestSchool
import pe.com.priririo.cubicol.features.base.getViewDataBinding
import pe.com.priririo.cubicol.features.ui.virtual_library.LibraryDetailFragment
import pe.com.priririo.cubicol.features.ui.virtual_library.LibraryFragment
import pe.cubicol.android.sanfrancisco.R

/** The school's services from the right drawer: incidents, medical visits, payments, timetable and library. */
@RunWith(RobolectricTestRunner::class)
class ServicesTest : OnTheStandIn() {
    @Test
    fun incidentsListTheChildsMeritsAndDemerits() {
        val main = signedInParent()
        option(main, "Incidencias", R.id.incidenceFragment)
        // The failure message is built before the wait runs, so on failure it lists the page's
        // texts as they stood right after navigation.
        assertTrue(texts(page(main)).toString(), TestSchool.idleUntil(8000) { texts(page(main)).toString().contains("Ayudo a sus companeros en clase") })
        // The screen's own menu button must slide the right drawer open; menuOpensTheDrawer closes
        // it again afterwards.
        menuOpensTheDrawer(main, page(main).findViewById(R.id.flMenu)!!)
    }

    @Test
    fun medicalVisitsListTheChildsVisitsOrTheEmptyState() {
        val main = signedInParent()
        pickChild(main, 1) // Diego has none
        option(main, "Atencion medica", R.id.medicalFragment)
        // The safe call keeps the poll false, instead of throwing, while the empty-state include
        // is not yet in the page.
        assertTrue(TestSchool.idleUntil(8000) { page(main).findViewById<View>(R.id.includeEmptyMedical)?.visibility == View.VISIBLE })
        pickChild(main, 0)
        // The option is opened again because pickChild ends by going back to the wall, away from
        // the medical screen.
        option(main, "Atencion medica", R.id.medicalFragment)
        assertTrue(TestSchool.idleUntil(8000) { texts(page(main)).toString().contains("Dolor de cabeza") })
    }

    @Test
    fun paymentsListTheDuesAndThePaidOnesReceiptOpensInThePreview() {
        val main = signedInParent()
        option(main, "Pagos", R.id.paymentFragment)
        // Both months must be listed before any row is tapped, since row only finds holders the
        // adapter already has.
        assertTrue(TestSchool.idleUntil(8000) { texts(page(main)).toString().let { "Pension Marzo" in it && "Pension Abril" in it } })
        (row(main, "Pension Marzo") as PaymentAdapter.PaymentViewHolder).binding.logoImage.performClick()
        // The navigation host's current child fragment: the preview and the attach-invoice sheet
        // are added to its child fragment manager, not the activity's, so tag lookups go through
        // it.
        val screen = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.first()
        assertTrue(TestSchool.idleUntil(8000) { screen.childFragmentManager.findFragmentByTag("PREVIEW_QUALIFICATION_DIALOG_FRAGMENT") != null })
        // Amount and paid label are read from each row's own item view, so text from a
        // neighbouring row cannot satisfy the check.
        assertTrue(texts(row(main, "Pension Abril").itemView).contains("S/ 450.00"))
        assertTrue(texts(row(main, "Pension Marzo").itemView).contains("Cancelado"))
        // a due month's pay button opens the attach-invoice sheet
        (row(main, "Pension Abril") as PaymentAdapter.PaymentViewHolder).binding.payButton.performClick()
        assertTrue(TestSchool.idleUntil(4000) { screen.childFragmentManager.findFragmentByTag("TAG_INV_BT.bottomSheet.attachInvoice") != null })
    }

    @Test
    fun aReceiptTheServerNoLongerHasFailsToDownload() {
        val main = signedInParent()
        pickChild(main, 1) // Diego's March receipt was withdrawn
        option(main, "Pagos", R.id.paymentFragment)
        assertTrue(TestSchool.idleUntil(8000) { "Pension Marzo" in texts(page(main)).toString() })
        (row(main, "Pension Marzo") as PaymentAdapter.PaymentViewHolder).binding.logoImage.performClick()
        // A failed download shows only as a toast carrying this message; the next line checks that
        // no preview dialog was added.
        assertTrue(TestSchool.idleUntil(8000) { ShadowToast.getTextOfLatestToast() == "Recurso no encontrado" })
        // screen reads the host's primary navigation fragment, which is the payments screen here.
        assertTrue(screen(main)!!.childFragmentManager.findFragmentByTag("PREVIEW_QUALIFICATION_DIALOG_FRAGMENT") == null)
        // The first child is chosen again, as the other tests here do after picking the second.
        pickChild(main, 0)
    }

    @Test
    fun theTimetableShowsTheClassroomsPdfOrItsImage() {
        val main = signedInParent()
        pickChild(main, 1) // Diego's classroom has its timetable as a PDF
        option(main, "Horario", R.id.scheduleFragment)
        // The PDF root is looked up once; the poll below then watches that same view change.
        val pdf = page(main).findViewById<ViewGroup>(R.id.layoutPdfRoot)!!
        // the pager gets the downloaded PDF (Robolectric has no PdfRenderer to draw its pages)
        assertTrue(TestSchool.idleUntil(8000) { pdf.visibility == View.VISIBLE && pdf.childCount == 1 && (pdf.getChildAt(0) as ViewPager).adapter != null })
        // The downloaded file lands in the activity's cache dir under this name, and its first
        // bytes must be the PDF header, so the saved body is a PDF.
        assertTrue(java.io.File(main.cacheDir, "horario-s1a.pdf").readText().startsWith("%PDF"))
        pickChild(main, 0) // Lucia's, as an image; the school remembers the child last chosen
        option(main, "Horario", R.id.scheduleFragment)
        val image = page(main).findViewById<View>(R.id.layoutImg)!!
        // The image layout's first child must be an ImageView holding a drawable, which it has
        // only once the image has loaded.
        assertTrue(TestSchool.idleUntil(8000) { image.visibility == View.VISIBLE && (image as ViewGroup).getChildAt(0).let { it is ImageView && it.drawable != null } })
    }

    @Test
    fun theLibraryOpensItsFirstBookFiltersByTypeAndABookOpensItsLink() {
        val main = signedInParent()
        option(main, "Biblioteca", R.id.libraryFragment)
        // a second after the types arrive, the first book opens: its file is handed to the device's download manager
        assertTrue(TestSchool.idleUntil(8000) { main.navController.currentDestination?.id == R.id.libraryDetailFragment && "Esopo" in texts(page(main)).toString() })
        val book = screen(main) as LibraryDetailFragment
        // Tapping this label hands the book's file to the system DownloadManager instead of
        // opening it in the app.
        book.getViewDataBinding().labelFive.performClick()
        val downloads = shadowOf(main.getSystemService(DownloadManager::class.java))
        // Robolectric's shadow DownloadManager records enqueued requests: exactly one must exist,
        // and its URI must end with the book's file path.
        assertTrue(downloads.requestCount == 1 && shadowOf(downloads.getRequest(0)).uri.toString().endsWith("/files/zorro-uvas.pdf"))
        // its cover opens in the image dialog
        book.getViewDataBinding().cardView.performClick()
        assertTrue(TestSchool.idleUntil(4000) { book.childFragmentManager.findFragmentByTag("MY_LIBRARY_IMAGE_DIALOG_FRAGMENT") != null })
        // Back up from the detail to the library list, which the following checks read.
        main.navController.navigateUp()
        // the books the profile sees, and a chip for all and one a type
        assertTrue(TestSchool.idleUntil(4000) { texts(page(main)).toString().let { "El zorro y las uvas" in it && "La celula" in it && "Guia del docente" !in it } })
        val types = (screen(main) as LibraryFragment).getViewDataBinding().categoryList
        // The first text of each chip, in adapter order: the all chip at 0, then one chip per type
        // served.
        assertEquals(listOf("Todos", "Cuentos", "Ciencias"), (0 until types.adapter!!.itemCount).map { texts(at(types, it)).first() })
        // Position 2 is the second type chip, since position 0 is the all chip.
        at(types, 2).performClick()
        assertTrue(TestSchool.idleUntil(4000) { texts(page(main)).toString().let { "La celula" in it && "El zorro y las uvas" !in it } })
        // The all chip lists every book again, including the one the type filter hid.
        at(types, 0).performClick()
        assertTrue(TestSchool.idleUntil(4000) { "El zorro y las uvas" in texts(page(main)).toString() })
        menuOpensTheDrawer(main, page(main).findViewById(R.id.flMenu)!!)
        // a link book opens its page in the preview
        row(main, "La celula").itemView.performClick()
        // Waits for a text that appears only on the link book's detail.
        assertTrue(TestSchool.idleUntil(4000) { "L. Quispe" in texts(page(main)).toString() })
        val link = screen(main) as LibraryDetailFragment
        link.getViewDataBinding().headerLayout.performClick()
        // The preview dialog is matched by its type, not by a tag.
        assertTrue(TestSchool.idleUntil(4000) { link.childFragmentManager.fragments.any { it is PreviewFileDialog } })
        main.navController.navigateUp()
        assertTrue(TestSchool.idleUntil(4000) { screen(main) is LibraryFragment })
        // The library's back arrow must return to whatever destination is under it on the back
        // stack.
        backLeaves(main, page(main).findViewById(R.id.imgArrowBack)!!)
    }
}
