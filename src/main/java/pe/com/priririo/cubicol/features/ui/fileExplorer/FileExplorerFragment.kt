/*
 * Lets the user open, preview or delete files. onFragmentViewReady registers the back callback,
 * the two frame click listeners and the navigator, and observes filesLive before
 * LoadInternalFilesCoroutine fills it. The view model owns the list and the adapter, and the
 * helpers receive the fragment so they can call openFile, deleteFile and previewFile.
 */
package pe.com.priririo.cubicol.features.ui.fileExplorer

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.databinding.ToolbarEmptyBinding
import filepreview.PreviewFileDialog
import fileexplorer.FileExplorerBackCallback
import fileexplorer.FileExplorerClickListener
import fileexplorer.FileExplorerNavigator
import fileexplorer.FileExplorerViewModel
import fileexplorer.LoadInternalFilesCoroutine
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel
import pe.com.priririo.cubicol.features.base.BaseFragment
import pe.cubicol.android.sanfrancisco.R

/** The downloaded files in the app's files folder: open, preview or delete them. */
class FileExplorerFragment : BaseFragment<ToolbarEmptyBinding, FileExplorerViewModel>(), FileExplorerNavigator {
    private val viewModelLazy by viewModel<FileExplorerViewModel>()
    override val myViewModel: FileExplorerViewModel get() = viewModelLazy
    override val getBindingVariable: Int = 77
    override val getLayoutId: Int = R.layout.fragment_file_explorer

    lateinit var navController: NavController

    override fun onFragmentViewReady(view: View) {
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // does not pile up across view recreations.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, FileExplorerBackCallback(this))
        myViewModel.setNavigator(this)
        viewDataBinding.frameOne.setOnClickListener(FileExplorerClickListener(this, 0))
        viewDataBinding.frameTwo.setOnClickListener(FileExplorerClickListener(this, 1))
        myViewModel.filesLive.observe(viewLifecycleOwner) { files ->
            myViewModel.adapter.files.apply { clear(); addAll(files) }
            myViewModel.adapter.notifyDataSetChanged()
            // Shows the empty-state header only when there are no files; the safe calls make a
            // binding without headerHolder skip this step.
            viewDataBinding.headerHolder?.layout?.visibility = if (files.isEmpty()) View.VISIBLE else View.GONE
        }
        LoadInternalFilesCoroutine(this).loadInternalFiles()
    }

    override fun openFile(file: File) {
        // The authority must match a FileProvider declared in the manifest, otherwise
        // getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(requireContext(), "pe.cubicol.android.sanfrancisco.fileprovider", file)
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
        startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, mime).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    override fun deleteFile(file: File, position: Int) {
        if (file.delete()) {
            // The list is replaced only when the delete succeeds; the new value fires the
            // observer, which refreshes the adapter and the empty header.
            myViewModel.filesLive.value = myViewModel.filesLive.value.orEmpty() - file
        }
    }

    override fun previewFile(path: String) {
        PreviewFileDialog().apply { arguments = Bundle().apply { putString("URL_PREVIEW_KEY", path) } }
            .show(childFragmentManager, getString(R.string.preview_dialog_fragment))
    }
}
