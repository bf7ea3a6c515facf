package databinding

/** Binding of item_course_note_detail, one internal course of a grades row (the mapper builds QualificationCourseBindingImpl). */
typealias QualifyDetailBinding = app.databinding.QualificationCourseBinding
