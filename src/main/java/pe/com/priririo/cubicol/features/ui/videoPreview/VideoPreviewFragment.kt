package pe.com.priririo.cubicol.features.ui.videoPreview

import app.adapters.ActionClickListener
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import pe.cubicol.android.sanfrancisco.R
import app.databinding.VideoBinding2
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import videopreview.VideoPreviewBackCallback

/**
 * Plays the video whose URL arrives in the fragment arguments, with the status bar set to black.
 */
class VideoPreviewFragment : Fragment() {
    private val videoUrl by lazy {
        // Lazy so the arguments are read on first use, after they are attached; the value is null
        // when the key is absent.
        arguments?.getString("BUNDLE_VIDEO_RECORD_CLASSROOM")
    }

    private var binding: VideoBinding2? = null
    lateinit var mediaController: MediaController
    lateinit var navController: NavController

    /**
     * ## *☕☕☕ Fun*
     * Método de ciclo de vida del fragmento que se llama cuando se debe crear la vista del fragmento.
     * Aquí se infla el diseño del fragmento utilizando el enlace de vista y se devuelve la vista raíz.
     *
     * ### Parámetros:
     * - `inflater`: El `LayoutInflater` que se utilizará para inflar el diseño.
     * - `container`: El `ViewGroup` al que se adjuntará el diseño. Puede ser `null`.
     * - `savedInstanceState`: Si no es `null`, este fragmento está siendo reconstruido a partir de un estado previo.
     *
     * ### Retorna:
     * - La vista raíz del fragmento inflada.
     *
     * ### Nota:
     * Aquí se utiliza la clase generada `VideoBinding2` para acceder a las vistas definidas en el diseño XML.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VideoBinding2.inflate(
            inflater,
            container,
            false
        )

        // The binding was assigned just above, so the non-null assertion cannot fail here.
        return binding!!.root
    }

    /** ## *☕☕☕ Fun*
     * Método de ciclo de vida del fragmento que se llama después de que la vista del fragmento ha sido creada.
     * Aquí se configuran los elementos de la interfaz de usuario y se establecen los oyentes necesarios.
     *
     * ### Parámetros:
     * - `view`: La vista del fragmento que ha sido creada.
     * - `savedInstanceState`: Si no es `null`, este fragmento está siendo reconstruido a partir de un estado previo.
     *
     * ### Nota:
     * Se configura el `MediaController`, se inicia la reproducción del video y se asigna el listener de clic del `frameLayout`.
     * Además, se obtiene una referencia al NavController y se registra un callback para manejar el botón de retorno.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed and not stacked on each recreation.
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            VideoPreviewBackCallback(
                this
            )
        )

        (activity as MainActivity).setStatusBarColor2("#000000")

        mediaController = MediaController(requireContext())

        binding!!.apply {
            // The controller is anchored to the video view so its playback controls appear over
            // the video.
            mediaController.setAnchorView(videoView)
            videoView.setMediaController(mediaController)

            val videoUri = Uri.parse(videoUrl)
            videoView.setVideoURI(videoUri)
            videoView.start()

            frameLayout.setOnClickListener(
                ActionClickListener(
                    16,
                    this@VideoPreviewFragment
                )
            )
        }
    }

    /**
     * ## *☕☕☕ Fun*
     * Método de ciclo de vida del fragmento que se llama cuando se destruye el fragmento.
     * Aquí se debe limpiar cualquier referencia a recursos que ya no sean necesarios.
     *
     * ### Nota:
     * Se establece el enlace de vista a `null` para evitar fugas de memoria.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding happens in onDestroy, so between onDestroyView and onDestroy it
        // still refers to the old view.
        binding = null
    }
}
