/*
 * Turns a delivered list of ExerciseView into a single navigation from the calendar fragment. It
 * reads the fragment's pendingAction counter to decide whether to navigate, then raises it on
 * every non-null call. The first exercise's type and answer flags pick the destination and its
 * bundle.
 */
package app.calendar2

import android.os.Bundle
import pe.com.priririo.cubicol.features.base.navigate
import androidx.core.os.bundleOf
import kotlin.jvm.internal.Lambda
import pe.com.priririo.cubicol.features.ui.calendar.MyCalendarEventFragment
import pe.com.priririo.cubicol.model.ExerciseView
import pe.cubicol.android.sanfrancisco.R

/**
 * The class is both a Kotlin Lambda of arity 1 and a function type, so it can be passed directly
 * as a one-argument callback bound to this fragment.
 */
class CalendarEventLambda(@JvmField val fragment: MyCalendarEventFragment) : Lambda<Unit>(1), (List<ExerciseView>?) -> Unit {
    override fun invoke(list: List<ExerciseView>?) {
        list?.let {
            System.out.println("## LISTA PUB OBTENIDA DESDE CALENDARIO ES: $it")
            // Only the first delivered list triggers navigation
            val action = fragment.pendingAction
            // Navigation runs only while the counter is below 1. For example, a counter of 0
            // navigates once and then becomes 1, so later lists only increment it.
            if (action < 1){
                if (list.isNotEmpty()){
                    val exercise = list[0]
                    val args: Bundle?
                    val targetAction: Int
                    // "E" is compared case-sensitively, unlike the other type checks, and the
                    // exercise text is passed as the URL.
                    if (exercise.type == "E"){
                        args = bundleOf(Pair("urlInterest", exercise.text))
                        targetAction = R.id.webViewFragment
                    }
                    else if (exercise.type.equals("R",true) && exercise.answer.equals("S",true) && exercise.answered == true){
                        targetAction = R.id.exerciseDetailFragment
                        args = bundleOf(Pair("exerciseBundle", exercise), Pair("RUBRIC_BUNDLE_KEY", exercise.rubrics), Pair("BUNDLE_FORUM_ANSWERED",true))
                    }
                    else if ((exercise.type.equals("A",true) || exercise.type.equals("RR",true)) && exercise.answer.equals("S",true) && exercise.answered == true){
                        println("## MOSTRAR FRAGMENT CON RESPUESTA ##")
                        targetAction = R.id.reviewHomeworkFragment
                        args = bundleOf(Pair("exerciseBundle", exercise))
                    }
                    else if ((exercise.type.equals("A",true) || exercise.type.equals("R",true)) && exercise.answer.equals("S",true) && exercise.answered == false){
                        println("## MOSTRAR CUADRO CON FECHA RESTANTE PARA ENVIAR TAREA")
                        println("## RUBRIC BY CALENDAR FOR EXERCIDE : ${exercise.rubrics}")

                        targetAction = R.id.exerciseDetailFragment
                        args = bundleOf(Pair("exerciseBundle", exercise), Pair("RUBRIC_BUNDLE_KEY", exercise.rubrics))
                    }
                    else{
                        targetAction = R.id.exerciseDetailFragment
                        args = bundleOf(Pair("exerciseBundle", exercise), Pair("RUBRIC_BUNDLE_KEY", exercise.rubrics))
                    }
                    fragment.navController.navigate(targetAction, null, args)
                }
            }
            // The counter also increments for an empty list, so an empty first delivery uses up
            // the only navigation.
            fragment.pendingAction += 1
        }
    }
}
