package pe.com.priririo.cubicol.features.ui.galriTia

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.SecureStorage
import app.databinding.ListContainerBinding
import welsato.ExamClickListener
import welsato.ExamListObserver
import welsato.ExamListRenderer
import welsato.ExamSelectCallback
import welsato.FunctionObserver
import welsato.VCPeriodEitherHandler
import welsato.GalriTiaBackCallback
import welsato.GalriTiaListObserver
import welsato.GalriTiaNavigator
import welsato.GalriTiaViewModel
import pe.com.priririo.cubicol.features.base.getMyViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pe.com.priririo.cubicol.domain.usecase.alreLiaRoom.GetVCPeriodUseCase
import pe.com.priririo.cubicol.domain.usecase.galriTia.GetGalriTiaSelectUseCase
import pe.com.priririo.cubicol.features.base.BaseFragment
import pe.com.priririo.cubicol.model.PeriodView
import pe.com.priririo.cubicol.model.GalriTiaView
import pe.cubicol.android.sanfrancisco.R

/**
 * Lists virtual exams: it loads the periods, clicks one period automatically once, and loads the
 * exams of the chosen course in that period.
 */
class GalriTiaFragment : BaseFragment<ListContainerBinding, GalriTiaViewModel>(),
    GalriTiaNavigator {

    private val examViewModel: GalriTiaViewModel by viewModel()
    val sessionManager: SecureStorage by inject()
    private var clickCount = 0
    private var selectedPosition: Int? = 0
    var periodNumber: String = ""
    lateinit var navController: NavController
    var courseId: String = ""
    var autoLoad: Boolean = true

    override val myViewModel: GalriTiaViewModel get() = examViewModel

    override val getBindingVariable: Int = 118

    override val getLayoutId: Int
        get() = R.layout.fragment_virtual_exam

    /** ## *☕☕☕ Fun*
     * Método de ciclo de vida del fragmento que se llama cuando se debe crear el fragmento.
     * Solo delega en la superclase.
     *
     * ### Parámetros:
     * - `savedInstanceState`: Si no es `null`, este fragmento está siendo reconstruido a partir de un estado previo.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /** ## *☕☕☕ Fun*
     * Método de ciclo de vida del fragmento que se llama después de que la vista del fragmento ha sido creada.
     * Aquí se llama al método `onViewCreated` de la superclase.
     *
     * ### Parámetros:
     * - `view`: La vista del fragmento que ha sido creada.
     * - `savedInstanceState`: Si no es `null`, este fragmento está siendo reconstruido a partir de un estado previo.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * ## *☕☕☕ Fun*
     * Ejecuta un examen virtual para un período especificado, utilizando los datos del usuario.
     *
     * @param period El período para el cual se desea ejecutar el examen.
     * @param idExpresion El identificador del curso asignado a utilizar en la consulta.
     * @param autoLoad Indica si se debe realizar una carga automática o una carga normal.
     *
     * ### Nota:
     * Si `autoLoad` es verdadero, se utiliza una llamada de `corrutina` para obtener los datos;
     * de lo contrario, se utiliza una `callback` para manejar la respuesta del caso de uso.
     */
    fun loadExam(period: String, idExpresion: String, autoLoad: Boolean) {
        // Obtengo Data del ViewModel
        val viewModel = getMyViewModel()

        // Data de SecurePreferences
        val sessionUser = viewModel.secure.getProfileUserLogged()
        // This code is read again below as codePlataform and passed to the use case, so both
        // values are the same.
        val sessionCode = viewModel.secure.getAluCod()

        System.out.println("#### EL CODIGO ES: $sessionCode")
        sessionUser.equals("FAM", true)

        // Código de la plataforma
        val codePlataform = viewModel.secure.getAluCod()

        viewModel.showLoading(true)

        // The field order (app, platform code, period, course id) has to match the Params
        // constructor.
        val params = GetGalriTiaSelectUseCase.Params(
            viewModel.secure.getYearUserLogged(),
            codePlataform,
            period,
            idExpresion,
        )

        // Both branches run the same query; they differ only in whether the view model runs it
        // directly in a coroutine or the use case reports to ExamSelectCallback.
        if (autoLoad) {
            // Llamada de corrutina
            viewModel.viewModelScope.launch {
                viewModel.executeVExamSelect(params)
            }
        } else {
            // Uso de callback para realizar llamada al caso de uso
            viewModel.vExamSelectUseCase(
                viewModel.viewModelScope,
                params, ExamSelectCallback(viewModel)
            )
        }
    }

    /**
     * ## *☕☕☕ Fun*
     * Configura la vista del fragmento una vez que ha sido completamente cargada.
     * Aquí se inicializan los componentes necesarios, se configuran los observadores y se establecen los listeners para la interacción del usuario.
     *
     * ### Nota:
     * Se configuran los observadores para diferentes LiveData relacionados con el período y los exámenes.
     * También se establecen listeners para los botones de la interfaz de usuario.
     */
    override fun onFragmentViewReady(view: View) {
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        // Watches the "key_exam" value returned by the previous back-stack entry; the chain yields
        // null with no such entry, so nothing is observed then.
        navController.previousBackStackEntry?.savedStateHandle?.getLiveData<String>("key_exam")
            ?.observe(viewLifecycleOwner, FunctionObserver(0) { returnValue ->
                val returnValueToData = returnValue
                println("##### EL VALOR DE RETORNO ES :$returnValueToData")
            })

        getMyViewModel().setNavigator(this)

        // Cada vez que se ingresa al módulo de exámenes virtuales se actualiza el periodo consultado.
        getMyViewModel().periodQuery.setValue(
            getMyViewModel().secure.getSaveClassroom()
        )

        // The loading indicator is hidden only once the exam list finishes a layout pass, which
        // the layout manager below handles.
        getMyViewModel().showLoading(true)
        getMyViewModel().periodUseCase(
            getMyViewModel().viewModelScope,
            GetVCPeriodUseCase.Params(
                getMyViewModel().secure.getSaveClassroom()
            ), VCPeriodEitherHandler(
                getMyViewModel()
            )
        )

        // The numbers 1 to 3 tag each observer so that a single FunctionObserver type can serve
        // the period, exam and exam selection streams.
        getMyViewModel().periodEntity.observe(viewLifecycleOwner, FunctionObserver(1, ExamListObserver(this)))
        getMyViewModel().vExam.observe(viewLifecycleOwner, FunctionObserver(2, ExamListRenderer(this)))
        getMyViewModel().vExamSelect.observe(
            viewLifecycleOwner,
            FunctionObserver(3, GalriTiaListObserver(this))
        )

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            GalriTiaBackCallback(this)
        )

        viewDataBinding.apply {
            frameOne.setOnClickListener(
                ExamClickListener(
                    this@GalriTiaFragment,
                    0
                )
            )

            frameTwo.setOnClickListener(
                ExamClickListener(
                    this@GalriTiaFragment,
                    1
                )
            )
        }

        val context2: Context = requireContext()

        // Oculta el loading cuando la lista termina de organizar sus elementos
        viewDataBinding.primaryList.layoutManager =
            object : LinearLayoutManager(context2, LinearLayoutManager.VERTICAL, false) {
                // Runs after each completed layout, so loading is hidden whenever the list
                // redraws, even when it is empty.
                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)
                    getMyViewModel().showLoading(false)
                }
            }
        println("##### EL RELOAD EXAM ES :${sessionManager.isReloadExam()}")
    }

    /**
     * ## *☕☕☕ Fun*
     * Maneja la selección de un examen por parte del usuario.
     * Aquí se captura el ID del curso del examen seleccionado y se llama al método `loadExam` con el período y el ID del curso.
     *
     * @param data El objeto `GalriTiaView` que representa el examen seleccionado por el usuario.
     */
    override fun onExamSelected(data: GalriTiaView) {
        courseId = data.idCourse.orEmpty()
        // periodNumber stays empty until a period is clicked, so selecting an exam before that
        // sends an empty period.
        loadExam(periodNumber, data.idCourse.orEmpty(), false)
    }

    /** ## *☕☕☕ Fun*
     * Maneja la selección de un período por parte del usuario.
     * Aquí se verifica si el período ha sido seleccionado y se actualiza la posición seleccionada.
     *
     * @param data El objeto `PeriodView` que representa el período seleccionado por el usuario.
     * @param select Indica si el período ha sido seleccionado (`true`) o deseleccionado (`false`).
     * @param position La posición del período en la lista.
     */
    override fun onPeriodSelected(data: PeriodView, select: Boolean, position: Int) {
        if (select) {
            // A deselection keeps the previous position, so the last selected position survives
            // later events.
            selectedPosition = position
        }
    }

    /**
     * ## *☕☕☕ Fun*
     * Maneja la selección automática de un período en la lista de períodos.
     * Aquí se incrementa el contador de llamadas y, solo la primera vez, se hace clic programáticamente
     * en el período de la posición seleccionada.
     *
     * ### Nota:
     * Si no hay posición seleccionada se usa la primera posición de la lista.
     */
    override fun selectFirstPeriod() {
        // The counter lives as long as the fragment instance, so the automatic click happens once,
        // even if the view is recreated.
        if (++clickCount <= 1) {
            viewDataBinding.periodList.apply {
                // The periods were just set: the click waits for their layout, which binds the
                // current period and so sets selectedPosition.
                post {
                    val holder = findViewHolderForAdapterPosition(
                        selectedPosition ?: 0
                    )
                    holder?.itemView?.performClick()
                }
            }
        }
    }

    /**
     * ## *☕☕☕ Fun*
     * Maneja el evento de clic en un período de la lista.
     * Aquí se actualiza la variable `periodNumber` con el número del período seleccionado y se carga el examen correspondiente.
     *
     * @param data El objeto `PeriodView` que representa el período seleccionado por el usuario.
     *
     * ### Nota:
     * Se llama al método `loadExamByPeriod` del ViewModel para cargar el examen del período seleccionado.
     */
    override fun onPeriodClicked(data: PeriodView) {
        // A null period number becomes an empty string, and that value is also used later by
        // onExamSelected.
        periodNumber = data.periodNum ?: ""
        getMyViewModel().loadExamByPeriod(periodNumber)
    }
}
