package app.classroom2

/** Registered by the app module; its implementation only holds the secure storage. */
interface ExamRepository
