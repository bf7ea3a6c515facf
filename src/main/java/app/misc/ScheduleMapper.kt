package app.misc

/** Registered by the app module; nothing asks for it. */
class ScheduleMapper(val scheduleDao: Any)
