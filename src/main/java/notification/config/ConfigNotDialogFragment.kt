/*
 * Shows a full-screen dialog where the user switches notification types on or off, and subscribes
 * to a Firebase topic built from the logged-in user's year, zone and code. On view creation it
 * subscribes, requests settings and types, and observes LiveData for colors, code, rows and save
 * results. Switch taps and the toggle-all button both rebuild enabledTypes from the adapter's
 * rows; save sends that list, and a save result closes the dialog.
 */
package notification.config

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ConfigNotAdapter
import app.confignot.ConfigNotViewModel
import app.databinding.NotifyOptionsBaseBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import pe.com.priririo.cubicol.domain.entity.notificationUpdateState.NotifyUpdateRequest
import pe.com.priririo.cubicol.domain.usecase.fcm.GetFCMSubscribeUseCase
import pe.com.priririo.cubicol.model.ConfigNotView
import pe.cubicol.android.sanfrancisco.R

class ConfigNotDialogFragment : DialogFragment() {

    val viewModel: ConfigNotViewModel by viewModel()

    /**
     * Holds every type with its current state. Each change rebuilds it in full, and the save
     * button sends it.
     */
    val enabledTypes = ArrayList<NotifyUpdateRequest>()
    var configs: List<ConfigNotView> = ArrayList()
    lateinit var binding: NotifyOptionsBaseBinding

    /**
     * Starts empty. Rows arrive through updateList when notificationType emits.
     */
    val adapter = ConfigNotAdapter(
        arrayListOf(),
        ::onSwitchIsClicked,
        ::onSwitchIsClicked2
    )


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Window features must be requested before content is added, so this runs here. The
        // assertion throws if there is no dialog window.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.attributes.windowAnimations = R.style.DialogAnimation
        binding = NotifyOptionsBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.showLoading(true)

        /** Suscribir a un `topic` FCM para **recibir** mensajes de firebase */
        val anio = viewModel.secureStorage.getYearUserLogged()
        val zona = viewModel.secureStorage.getLocalUserLogged()
        val idusuario = viewModel.secureStorage.getCodeUserLogged()
        val topic = "$anio-$zona-$idusuario"
        println("### EL TOPIC A SUSCRIBIRSE ES: $topic")
        viewModel.secureStorage.setFullTopic(topic)
        viewModel.fcmSubscribeUseCase(
            viewModel.viewModelScope,
            GetFCMSubscribeUseCase.Params(topic, true),
            viewModel.loadingViewStateObserver
        )

        viewModel.loadUserSettings()

        binding.configList.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ConfigNotDialogFragment.adapter
        }

        binding.closeButton.setOnClickListener(ConfigClickListener(this, 0))
        binding.saveButton.setOnClickListener(ConfigClickListener(this, 1))
        binding.toggleAllButton.setOnClickListener(ConfigClickListener(this, 2))

        // Null emissions are skipped, so the previous colors stay.
        viewModel.phone.observe(viewLifecycleOwner) { phoneColor ->
            phoneColor?.let {
                binding.saveButton.setBackgroundColor(Color.parseColor(it))
                binding.toggleAllText.setTextColor(Color.parseColor(it))
            }
        }

        viewModel.code.observe(viewLifecycleOwner) { codeText ->
            codeText?.let {
                binding.setCode(it)
            }
        }

        // Any emission, whatever its value, hides the dialog in storage and closes it, the same as
        // the close button.
        viewModel.updateStatus.observe(viewLifecycleOwner) {
            viewModel.secureStorage.hideDialogNotify()
            dismiss()
        }

        viewModel.loadNotificationTypes()

        viewModel.notificationType.observe(viewLifecycleOwner) { types ->
            types?.let { list ->
                adapter.updateList(list)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Removes the default window background and stretches the window to full width and height.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun onSwitchIsClicked(type: String, state: String) {
    }

    /**
     * Writes the new state into the tapped row and redraws the list. It then rebuilds enabledTypes
     * from all rows, so a save covers every type and not only the changed one. adapterPosition
     * must be a valid index into adapter.configs.
     */
    private fun onSwitchIsClicked2(view: ConfigNotView, state: String, adapterPosition: Int) {
        adapter.configs[adapterPosition].state = state
        adapter.notifyDataSetChanged()
        configs = adapter.configs
        enabledTypes.clear()
        configs.map {
            enabledTypes.add(
                NotifyUpdateRequest(
                    type = it.type.orEmpty(),
                    state = it.state.orEmpty()
                )
            )
        }
    }
}
