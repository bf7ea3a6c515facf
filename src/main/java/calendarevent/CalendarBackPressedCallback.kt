package calendarevent

/** Back pops the calendar screen. */
typealias CalendarBackPressedCallback = app.calendar2.BackPressCallback
