package pe.com.priririo.cubicol.features

import android.webkit.CookieManager
import app.databinding.AbstractPagerBinding
import app.enrollment.JsBridge
import app.ui.menu.PhotoGalleryDialogFragment
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowPopupMenu
import pe.com.priririo.cubicol.TestSchool
import pe.com.priririo.cubicol.features.base.getViewDataBinding
import pe.com.priririo.cubicol.features.ui.enrollment.EnrollmentStudentFragment
import pe.com.priririo.cubicol.features.ui.enrollment.myWeb
import pe.com.priririo.cubicol.features.ui.gallery.GalleryFragment
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.cubicol.android.sanfrancisco.R

/** The photo gallery (albums, the album's pager and saving its photos) and the enrollment web flow. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PostedWebView::class])
class GalleryEnrollmentTest : OnTheStandIn() {
    /** The enrollment page, asked for as the web view does: with the token header and the session cookie. */
    private fun fetch(url: String, token: String, form: String? = null): Pair<Int, String> {
        val c = URL(url).openConnection() as HttpURLConnection
        c.setRequestProperty("token", token)
        c.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(url))
        if (form != null) { c.requestMethod = "POST"; c.doOutput = true; c.outputStream.use { it.write(form.toByteArray()) } }
        return c.responseCode to ((if (c.responseCode < 400) c.inputStream else c.errorStream).readBytes().toString(Charsets.UTF_8))
    }

    @Test
    fun anAlbumOpensInThePagerAndSaveAllKeepsItsPhotos() {
        val main = signedInParent()
        val saved = { n: String -> main.filesDir.listFiles()!!.filter { it.name.startsWith("olimpiadas-$n.jpg") } }
        (saved("1") + saved("2")).forEach { it.delete() }
        option(main, "Galeria de fotos", R.id.galleryFragment)
        assertTrue(TestSchool.idleUntil(8000) { texts(page(main)).toString().contains("Olimpiadas deportivas") })
        row(main, "Olimpiadas deportivas").itemView.performClick()
        val gallery = screen(main)!! as GalleryFragment
        val albums = gallery.getViewDataBinding().topicList
        assertTrue(TestSchool.idleUntil(4000) { albums.adapter?.itemCount == 3 && albums.findViewHolderForAdapterPosition(1) != null })
        albums.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(TestSchool.idleUntil(4000) { gallery.childFragmentManager.fragments.any { it is PhotoGalleryDialogFragment && it.view != null } })
        val dialog = gallery.childFragmentManager.fragments.first { it is PhotoGalleryDialogFragment } as PhotoGalleryDialogFragment
        val pager = dialog.getBinding<AbstractPagerBinding>()
        assertTrue(TestSchool.idleUntil(2000) { pager.pager.adapter?.itemCount == 3 && pager.pager.currentItem == 1 })
        pager.rightArrow.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.item_saveAllImage))
        // each photo of the album is kept in the app's files (named with its type's extension)
        assertTrue(TestSchool.idleUntil(8000) { saved("1").isNotEmpty() && saved("2").isNotEmpty() })
    }

    @Test
    fun theEnrollmentPageIsLoadedWithTheTokenAndCookieConfirmsAndItsBridgeSetsTheTitle() {
        val main = signedInParent()
        option(main, "Matricula", R.id.enrollmentStudentFragment)
        val enrollment = screen(main)!! as EnrollmentStudentFragment
        val web = enrollment.getViewDataBinding().myWeb
        val shadow = Shadow.extract<PostedWebView>(web)
        assertTrue(TestSchool.idleUntil(4000) { shadow.lastLoadedUrl?.endsWith("web/matricula") == true })
        val url = shadow.lastLoadedUrl!!
        val token = shadow.lastAdditionalHttpHeaders["token"]!!
        val (code, html) = fetch(url, token)
        assertEquals(200, code)
        assertTrue(html, html.contains("Alumno: ") && html.contains("Confirmar matricula"))
        val confirmed = fetch(url, token, "alucod=" + Regex("name=\"alucod\" value=\"(\\w+)\"").find(html)!!.groupValues[1] + "&token=$token&confirmar=1").second
        assertTrue(confirmed, confirmed.contains("Estado: Confirmada"))
        // the page's script names the screen through the bridge
        val title = "Matricula " + (LocalDate.now().year + 1)
        assertTrue(html.contains("Android.setTitle('$title')"))
        (shadow.getJavascriptInterface("Android") as JsBridge).setTitle(title)
        assertTrue(TestSchool.idleUntil(2000) { enrollment.getViewDataBinding().titleText.text == title })
        // the confirmed page's button offers its record through the bridge's download URL
        assertTrue(confirmed.contains("Android.downloadUrl("))
    }

    @Test
    fun theEnrollmentPageReportingAnExpiredSessionShowsTheDialog() {
        val main = signedInParent()
        option(main, "Matricula", R.id.enrollmentStudentFragment)
        val shadow = Shadow.extract<PostedWebView>((screen(main)!! as EnrollmentStudentFragment).getViewDataBinding().myWeb)
        assertTrue(TestSchool.idleUntil(4000) { shadow.lastLoadedUrl?.endsWith("web/matricula") == true })
        TestSchool.server.expireTokens()
        val (code, html) = fetch(shadow.lastLoadedUrl!!, shadow.lastAdditionalHttpHeaders["token"]!!)
        assertEquals(401, code)
        assertTrue(html, html.contains("Android.sessionExpired()"))
        (shadow.getJavascriptInterface("Android") as JsBridge).sessionExpired()
        assertTrue(TestSchool.idleUntil(4000) { main.supportFragmentManager.findFragmentByTag("SESSION_EXPIRED_DIALOG_FRAGMENT") != null })
    }
}
