package app.homework

/** The teacher's answer screen's view model, as the homework handlers name it. */
typealias HomeworkPresenter = ReviewTeacherAnswerViewModel
