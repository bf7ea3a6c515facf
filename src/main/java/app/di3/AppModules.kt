/*
 * Declares one Koin module that wires the app's repositories, mappers and converters, each as a
 * singleton. Most entries are inline lambdas whose get() calls resolve constructor arguments by
 * their expected types. A few entries hand construction to the Function2 definition objects in
 * this package instead. Koin creates each single lazily on first request and then returns that
 * same instance, so the order of declarations here does not decide the order of construction.
 */
package app.di3

import org.koin.dsl.module
import app.attendance.AttendanceMapper
import attendance3.AttendanceAnnualConverterImpl
import app.classroom2.ClassroomMapper
import app.classroom2.ExamRepository
import app.classroom2.ExamSelectRepository
import app.classroom2.PeriodMapper
import app.classroom2.SecureHolder
import app.classroom2.SessionMapper
import app.conduct.ConductMapper
import app.convert.ListToArrayListConverter
import app.course.CourseRepository
import app.datasource.AttendanceDataSource
import app.examanswer.ExamAnswerRepository
import app.examdetail.ExamDetailRepository
import app.examrepository.ExamRepositoryImpl
import app.forum.ForumAnswerMapper
import app.forum.ForumAnswersMapper
import app.incidence.IncidenceMapper
import app.calendar3.CalendarService
import app.calendar3.LocalStorageRepository
import app.loginrepository.LoginRepository2
import app.medicalattention.MedicalAttentionRepository2
import app.notification.NotificationConfigSource
import app.notificationdata.NotificationRepository
import app.preferences.PreferencesStore
import app.push.PushMapper
import app.rightmenu.RightUserMenuMapper
import app.rightmenu.TokenRepository2
import app.galritia.VExamMapper
import app.galritia.VExamSelectMapper
import courier5.*
import courier5.AttachRequestMapper
import courier5.CourierAttachMapper
import courier5.CourierContactsMapper
import courier5.CourierMessageMapper
import courier5.CourierReadMapper
import courier5.UploadAttachMapper
import courier5.UserMessageMapper
import library.RalraRenMapper
import publish.ClassRoomPeriodRepository
import publish.ExercisePublishMapper
import util.convert.ListConverter
import util.convert.ListConverterImpl

object AppModules {
    /**
     * Entries with an explicit type argument, such as single<PeriodMapper>, are looked up only
     * under that type, so asking Koin for the concrete class alone finds nothing.
     */
    val appModule = module {

        // Entries without a type argument are registered under the class they construct, and the
        // get() inside must match exactly one definition of the parameter's type.
        single { PreferencesStore(get()) }

//      LOGIN
        single { LoginRepository2(get()) }
//      PRINCIPLE ACTIVITY
        single { AttendanceDataSource(get(), get()) }
//      CLASS ROOM
        single<PeriodMapper> { ClassroomMapper(get()) }
        single<ExamRepository> { SecureHolder(get()) }
        single { ListToArrayListConverter() }
        single<ClassRoomPeriodRepository> { ExercisePublishMapper(get()) }
//      COURIER
        single<ListConverter> { ListConverterImpl(get()) }
        single<CourierAttachMapper> { CourierAttachMapperImpl(get()) }
        single<CourierReadMapper> { CourierReadMapperImpl() }
        // Two get() calls mean two constructor arguments, each resolved by its own declared type.
        // Reordering differently typed parameters in the constructor needs no change here.
        single<CourierMessageMapper> { CourierMessageMapperImpl(get(), get()) }
        single<UserMessageMapper> { UserMessageMapperImpl() }
        single<UploadAttachMapper> { UploadAttachMapperImpl() }
        single<AttachRequestMapper> { AttachRequestMapperImpl() }

//      VIRTUAL CLASS ROOM
        single { ExamAnswerRepository(get()) }
        single { ExamDetailRepository(get()) }
        single<CourierContactsMapper> { CourierContactsMapperImpl() }
//      MEDICAL ATTENTION
        single { NotificationRepository(get()) }
        single { MedicalAttentionRepository2(get()) }

//      INCIDENCE
        single<IncidenceMapper>(definition = IncidenceMapperDefinition)

//      VIRTUAL LIBRARY
        single<RalraRenMapper>(definition = RalraRenMapperDefinition)

//      PUSH
        single<PushMapper>(definition = PushMapperDefinition)
        // Passing a definition object instead of a lambda lets NotificationConfigMapperDefinition
        // build the instance. Its declared result may be the concrete class, because Kotlin
        // function types are covariant in their return type.
        single<NotificationConfigSource>(definition = NotificationConfigMapperDefinition)
//      CONDUCT
        single { ConductMapper() }

//      ATTENDANCE
        single<AttendanceMapper> { AttendanceAnnualConverterImpl(get()) }

//      VIRTUAL EXAM CLASS ROOM
        single<ExamSelectRepository> { SessionMapper(get()) }

//      HOMEWORK
        single<app.homework2.HomeworkMapper> { app.homework2.HomeworkMapperImpl() }
        // Fully qualified names keep the two HomeworkMapper types apart. They are different
        // classes, so both singles coexist without a clash.
        single { app.classhomework.HomeworkMapper() }


        single<TokenRepository2> { RightUserMenuMapper(get()) }


        // Local Storage
        single<LocalStorageRepository> { CalendarService(get()) }

        // Course View and ContentView
        single { CourseRepository(get(), get()) }

        // ForumAnswer
        single { ForumAnswerMapper(get()) }

        // ForumAnswers
        single { ForumAnswersMapper() }

        // ExamRepositoryImpl
        single { ExamRepositoryImpl(get()) }

        // Exam
        single { VExamMapper(get()) }

        // SelectExam
        single { VExamSelectMapper(get()) }

    }
}
