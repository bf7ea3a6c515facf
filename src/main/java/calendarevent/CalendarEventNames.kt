package calendarevent

/** The calendar screen's view model: the one its layout binds (CalendarBindingImpl). */
typealias MyCalendarEventViewModel = app.calendar2.CalendarViewModel
