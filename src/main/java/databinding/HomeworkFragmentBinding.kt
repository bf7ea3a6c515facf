package databinding

/** fragment_make_homework (ExerciseAnswerBinding). */
typealias HomeworkFragmentBinding = app.databinding.ExerciseDetailBinding5
