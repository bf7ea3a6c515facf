/*
 * Shows a student's schedule either as an image or as a remote PDF, driven by ScheduleViewModel
 * through the ScheduleNavigator callbacks. Once the view is ready, the fragment registers itself
 * as navigator, starts the schedule request and applies the header colour. For a PDF, the view
 * model first reports that the schedule is not an image and then hands over the URL. That URL
 * builds the RemotePDFViewPager, with this fragment as its download listener, and onSuccess then
 * attaches an adapter and puts the pager into the container. The scheduleIsImage flag is shared by
 * these callbacks and onDestroy, and keeps the PDF steps from running for image schedules.
 */
package pe.com.priririo.cubicol.features.ui.school_timetable

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.databinding.ScheduleBinding
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.remote.DownloadFile
import es.voghdev.pdfviewpager.library.util.FileUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import pe.cubicol.android.sanfrancisco.R
import pe.com.priririo.cubicol.features.base.BaseFragment
import pe.com.priririo.cubicol.features.ui.main.MainActivity

class ScheduleFragment :
    BaseFragment<ScheduleBinding, ScheduleViewModel>(),
    ScheduleNavigator,
    DownloadFile.Listener {

    override val myViewModel: ScheduleViewModel by viewModel()
    private lateinit var navController: NavController
    private var scheduleIsImage: Boolean = false

    private var listener: DownloadFile.Listener = this
    /**
     * Assigned only in onUrlPdfIsChange; onSuccess and setLayoutToPdf read it, so they rely on
     * that call having happened first.
     */
    private lateinit var remotePDFViewPager: RemotePDFViewPager
    private var adapterPdf: PDFPagerAdapter? = null

    /**
     * Progress is only logged; when currentpage equals totalpages, for example 5 of 5, a
     * completion line is printed as well.
     */
    override fun onProgressUpdate(currentpage: Int, totalpages: Int) {
        println("## EL PROGRESO ES : $currentpage  el total es :$totalpages")
        if (currentpage == totalpages) println("### se termino la carga")
    }


    private fun configObserver() {
        myViewModel.colorPrimaryBackground.observe(viewLifecycleOwner) {
            // A null colour leaves the header tint unchanged.
            if (it != null) viewDataBinding.header.background.setTint(Color.parseColor(it))

        }
    }

    private fun configView() {
        viewDataBinding.btnPublish.setOnClickListener { navController.navigate(R.id.publishFragment, null, null) }
        viewDataBinding.btnMenu.setOnClickListener { (activity as MainActivity).openDrawer() }
    }

    private fun setLayoutToPdf() {
        if (!scheduleIsImage) {
            // Clearing the container first means a second successful download replaces the pager
            // instead of adding another one.
            viewDataBinding.pdfContainer.removeAllViews()
            viewDataBinding.pdfContainer.addView(remotePDFViewPager)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView()
        setupNavigation()
    }

    private fun setupNavigation() {
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // navigateUp runs only when the controller has a current destination.
                if (navController.currentDestination != null) {
                    navController.navigateUp()
                }
            }
        }
        // Registered against viewLifecycleOwner, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onFragmentViewReady(view: View) {
        // The navigator must be set before the request so that the view model's callbacks reach
        // this fragment. Calling setColor before configObserver still works because LiveData
        // delivers its latest value when observed.
        myViewModel.setNavigator(this)
        myViewModel.executeGetScheduleUseCase()
        myViewModel.setColor()
        configObserver()
    }

    override fun onSuccess(urlLocal: String?, urlRemote: String?) {
        if (!scheduleIsImage) {
            println("## ON SUCCESS PDF RUN")
            // Built from the downloaded file's name and kept in adapterPdf so that onDestroy can
            // close it.
            adapterPdf = PDFPagerAdapter(requireContext(), FileUtil.extractFileNameFromURL(urlLocal))
            remotePDFViewPager.setAdapter(adapterPdf)
            setLayoutToPdf()
        }
    }

    override fun onFailure(e: Exception?) {
        e?.printStackTrace()
    }

    override fun onScheduleIsImage(scheduleIsImage: Boolean) {
        this.scheduleIsImage = scheduleIsImage
        if (scheduleIsImage) {
            viewDataBinding.pdfContainer.visibility = View.GONE
            viewDataBinding.scheduleImage.visibility = View.VISIBLE
        } else {
            viewDataBinding.pdfContainer.visibility = View.VISIBLE
            viewDataBinding.scheduleImage.visibility = View.GONE
        }
    }

    override fun onUrlPdfIsChange(url: String?) {
        if (!scheduleIsImage && url != null) {
            // The pager gets this fragment as its listener, so download results come back to
            // onSuccess, onFailure and onProgressUpdate. A null URL leaves any earlier pager in
            // place.
            remotePDFViewPager = RemotePDFViewPager(requireContext(), url, listener)
        }
    }

    fun executeUseCase() {
        // Re-runs the schedule request after the view model's delay.
        myViewModel.reloadUseCase()
    }

    override fun onDestroy() {
        super.onDestroy()
        // adapterPdf stays null until a download succeeds, so the safe call skips closing when no
        // adapter was made.
        if (!scheduleIsImage) adapterPdf?.close()
    }

    override val getLayoutId: Int
        get() = R.layout.fragment_schedule

    override val getBindingVariable: Int
        get() = 94


    companion object {
        /** The colour observer's step (kind 28 of SwitchObserver): the value goes on to its callback. */
        fun observeColor(data: Any?, callback: (Any?) -> Unit) = callback(data)
    }
}
