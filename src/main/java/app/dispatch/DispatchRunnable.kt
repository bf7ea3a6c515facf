/*
 * Runs one of several unrelated small tasks, chosen by the integer kind, so a single Runnable
 * class can carry callbacks, view tagging, font delivery, strict-mode failures, queueing, calendar
 * handling, job completion, provider wiring, thread setup and future completion. Target and
 * argument are untyped, and each branch casts them to the types it expects, so a mismatched pair
 * fails with ClassCastException when run() is called, not when the object is built. The runnable
 * keeps no state of its own: any shared state lives in the target objects, and some branches lock
 * those objects while changing them.
 */
package app.dispatch

import android.app.job.JobParameters
import android.content.Intent
import android.graphics.Typeface
import android.os.StrictMode
import android.util.Log
import android.view.View
import calendar.CalendarDayHandler
import calendarmodel.CalendarDay
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.messaging.FirebaseMessaging
import components.LazyValueSet
import components.OnceProvider
import concurrent.PriorityThreadFactory
import concurrent.SettableFuture
import events.Event
import events.EventHandler
import provider.Provider
import res.font.TypefaceCallback
import strictmode.PolicyViolation
import tasks.ExerciseCourseViewModel
import java.util.Calendar
import java.util.concurrent.Callable

/**
 * Runnable that also knows which kind (and target/argument) to dispatch to.
 */
class DispatchRunnable(
    val target: Any,
    val kind: Int,
    val argument: Any
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val callback = target as ConductAnnualCallback.Callback
                val runnable = argument as Runnable
                // The try/finally calls onDone even when the wrapped runnable throws, and the
                // exception still propagates out of run() after the callback.
                try {
                    runnable.run()
                } finally {
                    callback.onDone()
                }
            }
            1 -> {
                val transition = target as androidx.constraintlayout.motion.widget.c_2
                val viewArr = argument as Array<View>
                // A value of -1 skips the step. Otherwise each view gets that tag key set to the
                // current System.nanoTime(), or cleared to null in the second loop.
                if (transition.p != -1) {
                    for (view in viewArr) {
                        view.setTag(transition.p, System.nanoTime())
                    }
                }
                if (transition.q != -1) {
                    for (i in viewArr.indices) {
                        viewArr[i].setTag(transition.q, null)
                    }
                }
            }
            2 -> {
                (target as TypefaceCallback).onTypefaceLoaded(argument as Typeface)
            }
            4 -> {
                val tag = target as String
                val exception = argument as PolicyViolation
                // The violation is logged before it is rethrown, so the tag and stack trace reach
                // logcat. The throw then escapes run() and fails the thread running it.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $tag", exception)
                throw exception
            }
            5 -> {
                val dispatchQueue = target as androidx.lifecycle.j_2
                val runnable = argument as Runnable
                // offer returns false instead of blocking when the queue is full, and that becomes
                // an IllegalStateException. a() is reached only after a successful enqueue.
                val offered = dispatchQueue.d.offer(runnable)
                if (!offered) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                dispatchQueue.a()
            }
            6 -> {
                val handler = target as CalendarDayHandler
                val calendar = argument as Calendar
                handler.handle(CalendarDay(calendar))
            }
            7 -> {
                val service = target as JobInfoSchedulerService
                val params = argument as JobParameters
                // Passing false tells the scheduler not to reschedule this job.
                service.jobFinished(params, false)
            }
            8 -> {
                val onceProvider = target as OnceProvider
                val delegate = argument as Provider
                // Only the first call finds UNSET. A second call throws before anything is
                // changed.
                if (onceProvider.delegate !== OnceProvider.UNSET) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Taking the pending handler and storing the delegate happen together under the
                // provider's lock. The handler itself is called after the lock is released.
                val handler = synchronized(onceProvider) {
                    val pending = onceProvider.handler
                    onceProvider.handler = null
                    onceProvider.delegate = delegate
                    pending
                }
                // The pending handler is handed the delegate, so its waiting consumers are notified.
                handler!!.handle(delegate)
            }
            9 -> {
                val lazySet = target as LazyValueSet
                val valueProvider = argument as Provider
                synchronized(lazySet) {
                    // While values is null, providers are only collected. Once values exists, each
                    // new provider is resolved with get() at once, under the same lock.
                    if (lazySet.values == null) {
                        lazySet.providers.add(valueProvider)
                    } else {
                        lazySet.values!!.add(valueProvider.get())
                    }
                }
            }
            10 -> {
                // Only the entry's key is used, cast to EventHandler. The entry's value is
                // ignored.
                val entry = target as Map.Entry<*, *>
                val event = argument as Event
                (entry.key as EventHandler).handle(event)
            }
            11 -> {
                val threadFactory = target as PriorityThreadFactory
                val runnable = argument as Runnable
                // setThreadPriority without a thread id changes the calling thread. The priority
                // and the optional StrictMode policy therefore apply to the thread that then runs
                // the runnable.
                android.os.Process.setThreadPriority(threadFactory.priority)
                val threadPolicy = threadFactory.threadPolicy
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                runnable.run()
            }
            12 -> {
                val callable = target as Callable<*>
                val completer = argument as SettableFuture.Completer
                // A normal return completes the future with the callable's value. Any Exception,
                // checked or unchecked, completes it exceptionally, while an Error is not caught
                // and escapes run().
                try {
                    completer.set(callable.call())
                } catch (e: Exception) {
                    completer.setException(e)
                }
            }
            13 -> {
                (target as com.google.firebase.messaging.m_2).a(argument as Intent)
            }
            14 -> {
                val messaging = target as FirebaseMessaging
                val exerciseCourseViewModel = argument as ExerciseCourseViewModel
                try {
                    // The result of messaging.a() goes to the view model. Any Exception thrown on
                    // the way is set on its task instead.
                    exerciseCourseViewModel.setResult(messaging.a())
                } catch (e: Exception) {
                    exerciseCourseViewModel.task.setException(e)
                }
            }
            else -> {
                // Every kind without its own branch ends here, including 3. It follows the same
                // result-or-exception pattern as kind 14, using source.a().
                val source = target as com.google.firebase.messaging.t_2
                val exerciseCourseViewModel = argument as ExerciseCourseViewModel
                try {
                    exerciseCourseViewModel.setResult(source.a())
                } catch (e: Exception) {
                    exerciseCourseViewModel.task.setException(e)
                }
            }
        }
    }
}
