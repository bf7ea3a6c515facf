/*
 * Registers every screen's view model with Koin in one module, so a screen that asks for a view
 * model gets a new one built from its entry. Entries with a block call the constructor directly,
 * each get() resolving one argument by type from the other loaded modules. Entries that pass a
 * definition reuse a recipe defined in this package. A view model whose dependencies are not
 * registered fails only when it is first requested, not when the module loads.
 */
package app.di3

import app.homework.MakeHomeworkViewModel
import app.homework.ReviewHomeworkViewModel
import gallery.GalleryViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import splash.SplashViewModel

/** The view models of every screen, built by the definitions of this folder. */
object FeaturesModule {
    val featuresModule = module {
        // The number of get() calls must match the constructor's parameters; SplashViewModel takes
        // four, each looked up by its declared type.
        viewModel { SplashViewModel(get(), get(), get(), get()) }
        viewModel(definition = LoginViewModelDefinition)
        viewModel(definition = TutorialViewModelFactory)
        viewModel(definition = MainMenuViewModelFactory)
        viewModel(definition = PublishViewModelFactory)
        viewModel(definition = PublishViewModelFactory2)
        viewModel(definition = AlreLiaRoomViewModelFactory)
        viewModel(definition = AlreLiaRoomViewModelDefinition)
        viewModel(definition = QualificationViewModelFactory)
        viewModel(definition = QualificationV2ViewModelFactory)
        viewModel(definition = AttendanceViewModelFactory)
        viewModel(definition = CourierSendViewModelFactory)
        viewModel(definition = CourierReadViewModelFactory)
        viewModel(definition = CourierViewModelFactory2)
        viewModel(definition = DownloadFileViewModelDefinition)
        viewModel(definition = ExamViewModelDefinition)
        viewModel(definition = FcmNotificationViewModelFactory)
        viewModel(definition = FileExplorerViewModelDefinition)
        // Built with no arguments, so nothing is resolved from the container for it.
        viewModel { features.ui.attachinvoice.AttachInvoiceViewModel() }
        viewModel(definition = IncidenceViewModelFactory)
        viewModel(definition = LoginWebViewViewModelDefinition)
        viewModel(definition = MakeHomeworkViewModelDefinition)
        viewModel(definition = MedicalAttentionViewModelFactory)
        viewModel(definition = MyCalendarViewModelDefinition)
        viewModel(definition = downloadGenericViewModel)
        viewModel(definition = OnlineClassViewModelDefinition)
        viewModel(definition = PaymentViewModelFactory)
        viewModel(definition = RalraRenViewModelFactory)
        viewModel(definition = ScheduleViewModelFactory)
        viewModel(definition = ShowAnswerExamViewModelDefinition)
        viewModel(definition = ShowHomeworkViewModelDefinition)
        viewModel(definition = TeacherProfileViewModelFactory)
        viewModel { GalleryViewModel(get(), get(), get()) }
        viewModel { MakeHomeworkViewModel(get(), get()) }
        viewModel { ReviewHomeworkViewModel(get(), get(), get(), get(), get(), get()) }
    }
}
