/*
 * Robolectric tests that drive the main activity through the enrollment web screen and the photo
 * gallery. Each enrollment test opens the screen, waits until its web view's shadow records a load
 * ending in web/matricula, then replays that request over HttpURLConnection with the recorded
 * token header and the CookieManager cookie. This lets the server's HTML be inspected, since the
 * web view renders nothing here. Calls the page's script would make are then made directly on the
 * bridge object registered as "Android". PickedFileParams and PostedWebView are installed as
 * shadows so that the file chooser's result and the web view's loads can be observed.
 */
package pe.com.priririo.cubicol.features

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import app.databinding.AbstractPagerBinding
import app.enrollment.JsBridge
import app.ui.menu.PhotoGalleryDialogFragment
import java.io.File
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowPopupMenu
import pe.com.priririo.cubicol.TestSchool
import pe.com.priririo.cubicol.features.base.getViewDataBinding
import pe.com.priririo.cubicol.features.ui.enrollment.EnrollmentStudentFragment
import pe.com.priririo.cubicol.features.ui.enrollment.myWeb
import pe.com.priririo.cubicol.features.ui.gallery.GalleryFragment
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.features.ui.main.myIncludeNav
import pe.cubicol.android.sanfrancisco.R

/** Robolectric has no WebView provider: the picker's result is read as the platform's provider reads it. */
@Implements(WebChromeClient.FileChooserParams::class)
class PickedFileParams {
    companion object {
        /**
         * Cancelling, or any code other than RESULT_OK, gives null, and so does an OK reply with
         * no data URI. Otherwise the result is a one-element array, so only the single URI in data
         * is ever returned.
         */
        @JvmStatic @Implementation
        fun parseResult(resultCode: Int, data: Intent?): Array<Uri>? =
            if (resultCode != Activity.RESULT_OK) null else data?.data?.let { arrayOf(it) }
    }
}

/** The photo gallery (albums, the album's pager and saving its photos, a recorded class's video) and the enrollment web flow. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PostedWebView::class, PickedFileParams::class])
class GalleryEnrollmentTest : OnTheStandIn() {
    /** The enrollment page, asked for as the web view does: with the token header and the session cookie. */
    private fun fetch(url: String, token: String, form: String? = null): Pair<Int, String> {
        // The URL is the one the web view last loaded, so the reply is the page that view would
        // show.
        val c = URL(url).openConnection() as HttpURLConnection
        // The token header and the cookie for that URL carry the same session as the web view's
        // request, so the server answers for the signed-in parent and the chosen child.
        c.setRequestProperty("token", token)
        c.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(url))
        // A non-null form turns the request into a POST whose body is the form's UTF-8 bytes; with
        // no form it stays a GET.
        if (form != null) { c.requestMethod = "POST"; c.doOutput = true; c.outputStream.use { it.write(form.toByteArray()) } }
        // For status 400 and above the body is read from errorStream, because inputStream throws
        // on error codes. This is how the expired-session test reads the 401 page.
        return c.responseCode to ((if (c.responseCode < 400) c.inputStream else c.errorStream).readBytes().toString(Charsets.UTF_8))
    }

    /** The enrollment screen from the right drawer, once its page is loaded; its web view's shadow. */
    private fun enrollment(main: MainActivity): PostedWebView {
        option(main, "Matricula", R.id.enrollmentStudentFragment)
        val shadow = Shadow.extract<PostedWebView>((screen(main)!! as EnrollmentStudentFragment).getViewDataBinding().myWeb)
        // The load happens asynchronously, so the helper polls for up to 4 s and fails the test if
        // no load ends in web/matricula.
        assertTrue(TestSchool.idleUntil(4000) { shadow.lastLoadedUrl?.endsWith("web/matricula") == true })
        return shadow
    }

    @Test
    fun theEnrollmentRecordDownloadsToTheAppsFilesAndOpens() {
        val main = signedInParent()
        val shadow = enrollment(main)
        val token = shadow.lastAdditionalHttpHeaders["token"]!!
        // The student code is scraped from the page's hidden alucod input. The !! fails the test
        // at once if the page has no such field.
        val code = Regex("name=\"alucod\" value=\"(\\w+)\"").find(fetch(shadow.lastLoadedUrl!!, token).second)!!.groupValues[1]
        // Posting alucod, token and confirmar=1 confirms the enrollment. The confirmed page
        // carries the Android.downloadUrl('...') call whose argument is handed to the bridge
        // below.
        val confirmed = fetch(shadow.lastLoadedUrl!!, token, "alucod=$code&token=$token&confirmar=1").second
        // The record is deleted first so that the length check cannot pass on a file left by an
        // earlier run.
        val record = File(main.filesDir, "constancia-$code.pdf").apply { delete() }
        // the page's button hands the record's URL to the bridge: the file is saved in the app's files and opens in a viewer
        (shadow.getJavascriptInterface("Android") as JsBridge).downloadUrl(Regex("Android.downloadUrl\\('([^']+)'\\)").find(confirmed)!!.groupValues[1])
        assertTrue(TestSchool.idleUntil(8000) { record.length() > 0 })
        // "%PDF" is the header every PDF file starts with.
        assertTrue(String(record.readBytes()).startsWith("%PDF"))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(TestSchool.idleUntil(2000) { app.peekNextStartedActivity() != null })
        // The started activity wraps the viewing intent in EXTRA_INTENT, so the MIME type is read
        // from that inner intent.
        assertEquals("application/pdf", app.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
    }

    @Test
    fun theEnrollmentPagesFileInputGetsTheFilePicked() {
        val main = signedInParent()
        val shadow = enrollment(main)
        val uri = Uri.parse("content://test.enrollment/dni-alumno.pdf")
        // Registering a provider under the URI's authority, together with the stream supplier
        // below, makes openInputStream on that URI return the given bytes.
        Robolectric.setupContentProvider(PickedFiles::class.java, "test.enrollment")
        shadowOf(main.contentResolver).registerInputStreamSupplier(uri) { "%PDF-1.4 dni".byteInputStream() }
        // the page's file input, as the web view reports it to the screen's chrome client
        var picked: Array<Uri>? = null
        // The web view cannot produce chooser parameters here, so the page's PDF-only file input
        // is built by hand.
        val input = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("application/pdf")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("application/pdf")
        }
        // A true return means the chrome client kept the callback; the callback stores whatever
        // array it is finally given.
        assertTrue(shadow.webChromeClient!!.onShowFileChooser(null, ValueCallback { picked = it }, input))
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // The picker's reply is delivered to the activity as RESULT_OK with the chosen URI as
        // data.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        assertTrue(TestSchool.idleUntil(2000) { picked != null })
        // Reading the same bytes back proves the page got the picked URI, and single() requires
        // exactly one.
        assertEquals("%PDF-1.4 dni", main.contentResolver.openInputStream(picked!!.single())!!.reader().readText())
    }

    @Test
    fun anotherChildPickedOnTheEnrollmentPageReloadsItForThatChild() {
        val main = signedInParent()
        val shadow = enrollment(main)
        val token = shadow.lastAdditionalHttpHeaders["token"]!!
        assertTrue(fetch(shadow.lastLoadedUrl!!, token).second.contains("Alumno: GARCIA PEREZ, LUCIA"))
        (screen(main)!! as EnrollmentStudentFragment).getViewDataBinding().myWeb.loadUrl("about:blank")
        try {
            main.openDrawer()
            // Row 1 of the drawer's children list is the second child, DIEGO.
            at(main.viewDataBinding.myIncludeNav.rvChild, 1).performClick()
            // the web session is told the child, then the page is loaded again: it is now about that child
            assertTrue(TestSchool.idleUntil(8000) { shadow.lastLoadedUrl?.endsWith("web/matricula") == true })
            val html = fetch(shadow.lastLoadedUrl!!, token).second
            assertTrue(html, html.contains("Alumno: GARCIA PEREZ, DIEGO"))
        } finally {
            // The first child is restored even when an assertion fails, so the selection does not
            // carry into later tests.
            pickChild(main, 0)
        }
    }

    @Test
    fun anAlbumOpensInThePagerAndSaveAllKeepsItsPhotos() {
        val main = signedInParent()
        // Files are matched by prefix, so a saved name that carries anything after
        // "olimpiadas-N.jpg" still counts.
        val saved = { n: String -> main.filesDir.listFiles()!!.filter { it.name.startsWith("olimpiadas-$n.jpg") } }
        (saved("1") + saved("2")).forEach { it.delete() }
        option(main, "Galeria de fotos", R.id.galleryFragment)
        assertTrue(TestSchool.idleUntil(8000) { texts(page(main)).toString().contains("Olimpiadas deportivas") })
        row(main, "Olimpiadas deportivas").itemView.performClick()
        val gallery = screen(main)!! as GalleryFragment
        menuOpensTheDrawer(main, gallery.getViewDataBinding().rootFrame)
        val albums = gallery.getViewDataBinding().topicList
        // The album has three photos, and the wait also requires position 1 to be laid out before
        // it is tapped.
        assertTrue(TestSchool.idleUntil(4000) { albums.adapter?.itemCount == 3 && albums.findViewHolderForAdapterPosition(1) != null })
        albums.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(TestSchool.idleUntil(4000) { gallery.childFragmentManager.fragments.any { it is PhotoGalleryDialogFragment && it.view != null } })
        val dialog = gallery.childFragmentManager.fragments.first { it is PhotoGalleryDialogFragment } as PhotoGalleryDialogFragment
        val pager = dialog.getBinding<AbstractPagerBinding>()
        // The pager opens on the tapped photo: 3 items with current item 1.
        assertTrue(TestSchool.idleUntil(2000) { pager.pager.adapter?.itemCount == 3 && pager.pager.currentItem == 1 })
        // The right arrow shows a popup menu; its click listener is invoked directly with the
        // save-all item.
        pager.rightArrow.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.item_saveAllImage))
        // each photo of the album is kept in the app's files (named with its type's extension)
        assertTrue(TestSchool.idleUntil(8000) { saved("1").isNotEmpty() && saved("2").isNotEmpty() })
        // The left arrow closes the pager dialog, as the next wait requires.
        pager.leftArrow.performClick()
        assertTrue(TestSchool.idleUntil(4000) { gallery.childFragmentManager.fragments.none { it is PhotoGalleryDialogFragment } })
        backLeaves(main, gallery.getViewDataBinding().playImage)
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
        // The same confirmation post as in the download test; the reply must show the enrollment
        // as confirmed.
        val confirmed = fetch(url, token, "alucod=" + Regex("name=\"alucod\" value=\"(\\w+)\"").find(html)!!.groupValues[1] + "&token=$token&confirmar=1").second
        assertTrue(confirmed, confirmed.contains("Estado: Confirmada"))
        // the page's script names the screen through the bridge
        val title = "Matricula " + (LocalDate.now().year + 1)
        // The page is first checked to carry the setTitle call, and the call is then made on the
        // bridge as its script would make it.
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
        // Once the server expires every token, the replayed request is refused with 401.
        TestSchool.server.expireTokens()
        val (code, html) = fetch(shadow.lastLoadedUrl!!, shadow.lastAdditionalHttpHeaders["token"]!!)
        assertEquals(401, code)
        // The 401 page's script asks the bridge to report the expired session, which makes the
        // screen add the tagged dialog fragment.
        assertTrue(html, html.contains("Android.sessionExpired()"))
        (shadow.getJavascriptInterface("Android") as JsBridge).sessionExpired()
        assertTrue(TestSchool.idleUntil(4000) { main.supportFragmentManager.findFragmentByTag("SESSION_EXPIRED_DIALOG_FRAGMENT") != null })
    }
}
