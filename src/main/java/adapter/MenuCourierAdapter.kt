package adapter

// MainActivity's name for the left drawer's folder and label list.
typealias MenuCourierAdapter = app.adapters.MenuCourierAdapter
