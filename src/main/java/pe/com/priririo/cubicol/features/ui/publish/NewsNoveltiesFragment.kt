/*
 * Lists the push notifications stored on the device and reopens a tapped one through the app's
 * launch screen. onCreateView inflates the layout, makes the first frame navigate up, then asks
 * GetPushDataUseCase for the stored rows on the fragment's lifecycle scope. Its callback maps the
 * rows with PushMapper, keeps only PushData items, reverses them, binds a ContentState holding a
 * NotificationAdapter whose click calls open, and shows the header layout only when the filtered
 * list is empty.
 */
package pe.com.priririo.cubicol.features.ui.publish

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.adapters.NotificationAdapter
import app.databinding.NewsListBinding
import app.push.PushMapper
import com.google.gson.Gson
import content.ContentState
import org.koin.android.ext.android.inject
import pe.com.priririo.cubicol.domain.usecase.room.GetPushDataUseCase
import pe.com.priririo.cubicol.features.ui.splash.SplashActivity
import pe.com.priririo.cubicol.model.PushData
import pe.cubicol.android.sanfrancisco.R

/** The news screen the wall's push badge opens: the notifications kept on the device, newest first;
 *  a tap opens the one tapped as its notification would (SplashActivity with the push's "DATA"). */
class NewsNoveltiesFragment : Fragment() {
    private val getPushDataUseCase: GetPushDataUseCase by inject()
    private val pushMapper: PushMapper by inject()
    lateinit var binding: NewsListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_novelties, container, false)
        binding.frameOne.setOnClickListener { findNavController().navigateUp() }
        // The use case is given lifecycleScope to run in, and its callback writes to binding, so
        // binding has to be inflated before this request is made.
        getPushDataUseCase(lifecycleScope, Any()) { result ->
            val pushes = pushMapper.map(result as List<*>).filterIsInstance<PushData>().reversed()
            binding.setVariable(82, ContentState(NotificationAdapter(pushes.toMutableList()) { open(it) }))
            binding.header?.layout?.visibility = if (pushes.isEmpty()) View.VISIBLE else View.GONE
        }
        return binding.root
    }

    private fun open(push: PushData) {
        // CLEAR_TOP finishes every activity stacked above a SplashActivity already in the task
        // instead of piling a new one on top.
        startActivity(Intent(requireContext(), SplashActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("DATA", Gson().toJson(push)))
    }
}
