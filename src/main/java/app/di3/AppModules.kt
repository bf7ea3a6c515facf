package app.di3

import a0.c0
import app.attendance.AttendanceMapper
import app.classroom2.ExamRepository
import app.classroom2.ExamSelectRepository
import app.classroom2.PeriodMapper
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
import app.localstorage.LocalStorageRepository
import app.loginrepository.LoginRepository2
import app.medicalattention.MedicalAttentionRepository2
import app.notification.NotificationConfigSource
import app.notificationdata.NotificationRepository
import app.preferences.PreferencesStore
import app.push.PushMapper
import app.rightmenu.TokenRepository2
import app.galritia.VExamMapper
import app.galritia.VExamSelectMapper
import courier5.AttachRequestMapper
import courier5.CourierAttachMapper
import courier5.CourierContactsMapper
import courier5.CourierMessageMapper
import courier5.CourierReadMapper
import courier5.UploadAttachMapper
import courier5.UserMessageMapper
import library.RalraRenMapper
import publish.ClassRoomPeriodRepository
import util.convert.ListConverter

/**
 * All bindings here are singletons, so every consumer shares one instance; a definition whose
 * dependencies cannot be resolved fails only when the type is first requested.
 */
object AppModules {
    /**
     * Each get() resolves by the constructor's parameter type, so two registrations of the same
     * type would clash.
     */
    val appModule = c0 {

        single { PreferencesStore(get()) }

//      LOGIN
        single { LoginRepository2(get()) }
//      PRINCIPLE ACTIVITY
        single { AttendanceDataSource(get(), get()) }
//      CLASS ROOM
        single { PeriodMapper() }
        // Registered alongside ExamRepositoryImpl; both take their dependencies by type from this
        // module.
        single { ExamRepository(get()) }
        single { ListToArrayListConverter() }
        single { ClassRoomPeriodRepository(get()) }
//      COURIER
        single { ListConverter() }
        single { CourierAttachMapper(get()) }
        single { CourierReadMapper() }
        single { CourierMessageMapper(get(), get()) }
        single { UserMessageMapper() }
        single { UploadAttachMapper(get()) }
        single { AttachRequestMapper(get()) }

//      VIRTUAL CLASS ROOM
        single { ExamAnswerRepository(get()) }
        single { ExamDetailRepository(get()) }
        single { CourierContactsMapper() }
//      MEDICAL ATTENTION
        single { NotificationRepository(get()) }
        single { MedicalAttentionRepository2(get()) }

//      INCIDENCE
        single<IncidenceMapper>(definition = IncidenceMapperDefinition)

//      VIRTUAL LIBRARY
        single<RalraRenMapper>(definition = RalraRenMapperDefinition)

//      PUSH
        single<PushMapper>(definition = PushMapperDefinition)
        // Bound under the interface type, so consumers must ask for NotificationConfigSource
        // rather than the concrete mapper.
        single<NotificationConfigSource>(definition = NotificationConfigMapperDefinition)
//      CONDUCT
        single { ConductMapper() }

//      ATTENDANCE
        single { AttendanceMapper() }

//      VIRTUAL EXAM CLASS ROOM
        single { ExamSelectRepository(get()) }

//      HOMEWORK
        single { app.homework2.HomeworkMapper(get()) }
        // The fully qualified name keeps this binding apart from the other HomeworkMapper.
        single { app.classhomework.HomeworkMapper() }


        // Its single dependency is resolved by type from this graph.
        single { TokenRepository2(get()) }


        // Local Storage
        single { LocalStorageRepository(get(), get()) }

        // Course View and ContentView
        single { CourseRepository(get(), get()) }

        // ForumAnswer
        single { ForumAnswerMapper(get()) }

        // ForumAnswers
        single { ForumAnswersMapper() }

        // ExamRepositoryImpl
        single { ExamRepositoryImpl(get(), get(), get()) }

        // Exam
        single { VExamMapper(get()) }

        // SelectExam
        single { VExamSelectMapper(get()) }

    }
}
