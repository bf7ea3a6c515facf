package databinding

// The screens' own names for the bindings that DataBinderMapperImpl builds for their layouts.

/** fragment_my_calendar_event (CalendarBindingImpl). */
typealias FragmentMyCalendarEventBinding = app.databinding.CalendarBinding
/** fragment_courier (EmailListBinding). */
typealias FragmentCourierBinding = app.databinding.CourierBinding
/** fragment_gallery (AlbumScreenBinding). */
typealias FragmentGalleryBinding = app.databinding.CourseDetailBinding2
/** fragment_incidence. */
typealias FragmentIncidenceBinding = app.databinding.FragmentIncidenceBinding
/** dialog_fragment_choose_unit (UnitListBindingImpl). */
typealias DialogFragmentChooseUnitBinding = app.databinding.RecyclerLayoutBinding
/** fragment_courier_read (MailDetailBinding). */
typealias FragmentCourierReadBinding = app.databinding.MailDetailBinding
