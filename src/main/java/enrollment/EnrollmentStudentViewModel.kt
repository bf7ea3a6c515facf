package enrollment

/** The enrollment screen's view model; the binding (WebViewBindingImpl) takes it as EnrollmentViewModel. */
typealias EnrollmentStudentViewModel = app.enrollment.EnrollmentViewModel
