/*
 * Routes many unrelated callbacks through one class: each interface method switches on kind and
 * casts target to the receiver type that branch expects, then does that receiver's work. The
 * pairing of kind and target is fixed at construction and never checked, so a mismatched pair
 * fails with a ClassCastException at call time, and any kind a method does not list falls into its
 * else branch. Work covered includes a gzip JSON upload over HTTP, cursor-to-map grouping, swipe
 * refreshes, storage jobs, messaging token parsing, activity results, a key filter and keyboard
 * content commits.
 */
package app.dispatch2

import pe.com.priririo.cubicol.features.base.getViewDataBinding
import android.app.Activity
import android.content.ClipData
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputContentInfo
import android.webkit.MimeTypeMap
import android.webkit.WebChromeClient

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.bottomnavigation.BottomNavigationView

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import kotlinx.coroutines.launch

import pe.com.priririo.cubicol.features.ui.courier.ComposeReplyFragment
import pe.com.priririo.cubicol.features.ui.courier.CourierReadFragment
import pe.com.priririo.cubicol.features.ui.enrollment.EnrollmentStudentFragment
import pe.com.priririo.cubicol.features.ui.incidents.IncidenceFragment
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.features.ui.medical_attention.MedicalFragment
import pe.com.priririo.cubicol.features.ui.payments.PaymentFragment
import pe.com.priririo.cubicol.features.ui.publish.PublishFragment
import pe.com.priririo.cubicol.features.ui.splash.SplashActivity

import databinding.MainScreenBinding
import app.databinding.RefreshListBaseBinding
import app.databinding.SwipeFeedBinding
import app.databinding.RecyclerRefreshBinding
import app.databinding.ListScreenBinding
import app.databinding.RefreshListBinding

import cct.CctBackend
import contentinfo.ContentPayload
import contentinfo.ViewContentSupport
import encoding.EncodingFailure
import eventstore.EventStorage
import eventstore.MetricsStore
import eventstore.SqlEventStore
import guard.SyncGuard
import inputcontent.CommitContentListener
import inputcontent.InputContentInfoHolder
import jsonencoder.JsonEncoderContext
import logging.LogHelper
import logrequest.ServerResponse
import navmenu.MenuNavigator
import predicate.ItemPredicate
import retry.RetryFunction
import scheduling.PendingWorkInitializer
import scheduling.UploadRunner
import selection.SelectionConfig
import selection.SelectionEntry
import tasks.PendingTask
import tasks.TaskContinuation

/** One listener class for many callbacks; [kind] selects which one this instance acts as and [target] is its receiver. */
class MultiListener(val kind: Int, val target: Any) :
    CommitContentListener, RetryFunction, SyncGuard.CriticalSection, SqlEventStore.QueryFunction, TaskContinuation, ItemPredicate,
    ActivityResultCallback<Any?>, SwipeRefreshLayout.OnRefreshListener, BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Always returns true so the tapped item is shown as selected, even when no navigation
     * happens.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean = (target as MainActivity).run {
        // Navigation is skipped when the tapped item is already the selected one, so reselecting a
        // tab does not push the same destination again.
        if (item.itemId != (getViewDataBinding() as MainScreenBinding).bottomNavigation.selectedItemId) MenuNavigator.navigate(item, navController)
        true
    }

    /**
     * Kind 3 performs an HTTP upload and returns an HttpResponse; every other kind fills target's
     * map from a Cursor and returns null.
     */
    override fun apply(input: Any?): Any? = when(kind) {
        3-> (target as CctBackend).run {
            val request = input as CctBackend.HttpRequest
            val url = request.url
            val tag = LogHelper.getTag("CctTransportBackend")
            if (Log.isLoggable(tag, Log.INFO))
                Log.i(tag, String.format("Making request to: %s", url))
            // Redirects are not followed automatically, so a 301, 302 or 307 reaches the caller
            // together with its Location URL.
            val urlConnection = (request.url.openConnection() as HttpURLConnection).apply {
                connectTimeout = 30000
                readTimeout = readTimeoutMillis
                doOutput = true
                instanceFollowRedirects = false
                requestMethod = "POST"
                setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"))
                setRequestProperty("Content-Encoding", "gzip")
                setRequestProperty("Content-Type", "application/json")
                setRequestProperty("Accept-Encoding", "gzip")
            }
            // The API key header is sent only when the request carries a key; a null key leaves
            // the header off.
            request.apiKey?.let { urlConnection.setRequestProperty("X-Goog-Api-Key", it) }
            try{
                // The body is JSON written through a gzip stream, which matches the
                // Content-Encoding header set above; the use blocks close the gzip and output
                // streams in order.
                urlConnection.outputStream.use { out -> GZIPOutputStream (out).use {
                    val writer = BufferedWriter(OutputStreamWriter(it))
                    val config = dataEncoder.config
                    val context = JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders,
                        config.fallbackEncoder, config.ignoreNullValues)
                    context.add(request.body)
                    // The writer is flushed after the context closes so buffered characters reach
                    // the gzip stream before use closes it.
                    context.close()
                    context.writer.flush()
                } }
            } catch (e: ConnectException) {
                LogHelper.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                return CctBackend.HttpResponse(500, null, 0L)
            } catch (e: UnknownHostException) {
                LogHelper.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                return CctBackend.HttpResponse(500, null, 0L)
            } catch (e: EncodingFailure) {
                LogHelper.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                return CctBackend.HttpResponse(400, null, 0L)
            } catch (e: IOException) {
                LogHelper.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                return CctBackend.HttpResponse(400, null, 0L)
            }
            // Reading responseCode sits outside the try, so an IOException raised while fetching
            // the status propagates to the caller instead of becoming a status code.
            val responseCode = urlConnection.responseCode
            val statusTag = LogHelper.getTag("CctTransportBackend")
            if (Log.isLoggable(statusTag, Log.INFO))
                Log.i(statusTag, String.format("Status Code: %d", responseCode))
            LogHelper.debug("CctTransportBackend", "Content-Type: %s", urlConnection.getHeaderField("Content-Type"))
            LogHelper.debug("CctTransportBackend", "Content-Encoding: %s", urlConnection.getHeaderField("Content-Encoding"))
            when (responseCode) {
                // Example: a 307 with Location set returns code 307, that URL and a wait of 0.
                302, 301, 307 -> CctBackend.HttpResponse(responseCode, URL(urlConnection.getHeaderField("Location")), 0L)
                // On 200 the body is gunzipped only when the response says gzip, then parsed for
                // the server's nextRequestWaitMillis, which becomes the response's wait value.
                200 -> urlConnection.inputStream.use { inputStream ->
                    (if ("gzip" == urlConnection.getHeaderField("Content-Encoding"))
                        GZIPInputStream(inputStream) else inputStream).use {
                        CctBackend.HttpResponse(responseCode, null,
                            ServerResponse.fromJson(BufferedReader(InputStreamReader(it))).nextRequestWaitMillis)
                    }
                }
                else -> CctBackend.HttpResponse(responseCode, null, 0L)
            }
        }
        else-> {
            @Suppress("UNCHECKED_CAST")
            val map = target as MutableMap<Long, MutableSet<SqlEventStore.MetadataEntry>>
            // Rows are grouped by the long in column 0, and each row adds an entry built from
            // columns 1 and 2. For example, rows (7,a,b) and (7,c,d) both land in the set stored
            // under key 7.
            val cursor = input as Cursor
            while (cursor.moveToNext()) {
                val backendName = cursor.getLong(0)
                var events = map[backendName]
                // A set is created and stored on the first row for each key, so later rows with
                // that key add to the same set.
                if (events == null) {
                    events = HashSet()
                    map[backendName] = events
                }
                events.add(SqlEventStore.MetadataEntry(cursor.getString(1), cursor.getString(2)))
            }
            null
        }
    }
    
    /**
     * Every branch reloads its content and then clears the spinner straight away, without waiting
     * for the load to finish.
     */
    override fun onRefresh() {
        when(kind) {
            // Kind 14 reloads the WebView; the other kinds ask their view model to load data
            // again.
            14-> (target as CourierReadFragment).let { (it.getViewDataBinding() as SwipeFeedBinding).webView
                .reload(); (it.getViewDataBinding() as SwipeFeedBinding).swipeRefresh.isRefreshing = false
            }
            16-> (target as IncidenceFragment).run { myViewModel.loadIncidences()
                (getViewDataBinding() as RefreshListBinding).swipeRefresh.isRefreshing = false }
            18-> (target as MedicalFragment).run { myViewModel.loadMedicalAttentions()
                (getViewDataBinding() as RefreshListBaseBinding).swipeRefresh.isRefreshing = false }
            19-> (target as PaymentFragment).run {
                myViewModel.loadPayments()
                (getViewDataBinding() as RecyclerRefreshBinding).swipeRefresh.isRefreshing = false
            }
            else->(target as PublishFragment).run {
                myViewModel.loadPublications(20)
                (getViewDataBinding() as ListScreenBinding).swipeRefresh.isRefreshing = false
            }
        }
    }
    
    /**
     * Kind 4 returns the loaded metrics, and kind 6 returns whatever cleanUp returns. Kind 5 and
     * the default branch return null.
     */
    override fun execute(): Any? = when(kind) {
        4-> (target as MetricsStore).loadMetrics()
        5-> {
            (target as UploadRunner).metricsStore.resetMetrics()
            null
        }
        6-> (target as EventStorage).cleanUp()
        else-> (target as PendingWorkInitializer).run {
            // Each active context from event storage is handed to the scheduler with the value 1.
            for (context in eventStorage.loadActiveContexts()) workScheduler.schedule(context, 1)
            null
        }
    }
    
    /**
     * The result is resolved in order: registration_id first, then unregistered. If neither is
     * present, an IOException is thrown.
     */
    override fun then(task: PendingTask): Any? {
        target as com.google.firebase.messaging.s_2
        // A null bundle counts as SERVICE_NOT_AVAILABLE, and any IOException raised by the task is
        // rethrown unchanged by getResult.
        val bundle = task.getResult(IOException::class.java) as Bundle?
            ?: throw IOException("SERVICE_NOT_AVAILABLE")
        return bundle.getString("registration_id") ?: bundle.getString("unregistered") ?: run {
            val error = bundle.getString("error")
            // Example: a bundle whose only entry is error=RST throws INSTANCE_ID_RESET, while
            // error=FOO throws an IOException with the message FOO.
            if ("RST" == error) throw IOException("INSTANCE_ID_RESET")
            if (error != null) throw IOException(error)
            // A bundle with none of the expected keys is logged together with a stack trace and
            // then reported as SERVICE_NOT_AVAILABLE.
            Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
    }
    
    override fun onActivityResult(value: Any?) {
        when(kind) {
            13-> (target as ComposeReplyFragment).run {
                val result = value as ActivityResult
                // Only a successful result that carries a data URI is handled; a cancelled result
                // or a missing URI does nothing.
                if (result.resultCode == Activity.RESULT_OK) result.data?.data?.let {
                        uri ->
                    val mType:String? = requireActivity().contentResolver.getType(uri)
                    val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mType)
                    println("#### MIME $mType")
                    println("#### MIME $ext")
                    var path = ""
                    requireActivity().contentResolver.query(uri, null, null, null, null)
                        ?.use { cursor -> if (cursor.moveToFirst()) cursor.getColumnIndex(
                            MediaStore.Images.Media.DATA).let { if (it != -1) { path = cursor.getString(it) } } }
                    println("#### MIME $path")
                    // The attachment is launched in the view lifecycle scope, so it is cancelled
                    // if the fragment's view is destroyed before it finishes.
                    viewLifecycleOwner.lifecycleScope.launch{
                        attachFile(uri, mType)
                    }
                }
            }
            15-> (target as EnrollmentStudentFragment).run {
                (value as ActivityResult).let{
                    // A cancelled picker sends null to the web file callback so the page's pending
                    // file request ends. A successful pick sends the parsed URIs instead.
                    if (it.resultCode == Activity.RESULT_CANCELED) { fileChooserCallback?.onReceiveValue(null)
                    } else if (it.resultCode == Activity.RESULT_OK) { fileChooserCallback?.let{ callback ->
                        WebChromeClient.FileChooserParams.parseResult(it.resultCode, it.data).also { callback.onReceiveValue(it)
                            // The callback is cleared after a successful delivery so it cannot be
                            // invoked a second time.
                            fileChooserCallback = null
                        } } } } }
            else-> {
                // The Boolean value is only cast, never read, so the splash view model starts
                // whatever the result was.
                value as Boolean
                (target as SplashActivity).myViewModel.start()
            }
        }
    }
    
    /**
     * Passes only those entries whose key appears in target's allowedKeys.
     */
    override fun test(input: Any?): Boolean =
        (target as SelectionConfig).allowedKeys.contains((input as SelectionEntry).key)

    override fun onCommitContent(content: InputContentInfoHolder, flags: Int, opts: Bundle?): Boolean = (target as View).run {
        var extras = opts
        // On API 25 and above, when the lowest flag bit is set, read permission is requested
        // before the content is used, and failing that request rejects the commit.
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try { content.impl.requestPermission() } catch (e: Exception) { Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e); return false }
            val info = content.impl.getInputContentInfo() as InputContentInfo
            // The caller's options bundle is copied rather than modified before the platform
            // InputContentInfo is added under the androidx extra key.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }
        val impl = content.impl
        val builder = ContentPayload.Builder(ClipData(content.impl.getDescription(), ClipData.Item(impl.getContentUri())), 2)
        val linkUri = impl.getLinkUri()
        val builderImpl = builder.impl
        builderImpl.setLinkUri(linkUri)
        builderImpl.setExtras(extras)
        // Returns true only when performReceiveContent hands back null for the payload built from
        // the content URI, link URI and extras.
        ViewContentSupport.performReceiveContent(this, builderImpl.build()) == null
    }
}
