/*
 * Routes click events to many screens, picking the action by an integer type code fixed at
 * construction and casting the stored target to the class that code expects. Each branch works
 * directly on its target: it toggles a view's visibility, starts or pauses a video, dismisses a
 * dialog, navigates, opens a store page, or starts a grade-file download through the target's view
 * model using values read from its session. Each view gets its own instance, as PaymentAdapter
 * does with code 0, so the code and the target's class must agree. A mismatched pair only fails,
 * with ClassCastException, when the view is clicked.
 */
package app.adapters

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.ads.AdvertisingDialogFragment
import app.exam.showanswer.ShowAnswerExamDialog
import app.exercise.ListHolder
import app.exercise.VideoHolder
import app.features.qualification.DownloadFileResultHandler
import app.features.qualification.EitherResultHandler
import app.rating.RateAppDialogFragment
import app.rubric.RubricDialogFragment
import app.sessionexpired.SessionExpiredDialog
import filepreview.PreviewFileDialog
import imagedetail.ImageDetailDialogFragment
import pe.com.priririo.cubicol.domain.usecase.downloadQualification.GetDownloadQualificationFileUseCase
import pe.com.priririo.cubicol.features.dialog.chooseUnit.ChooseUnitDialogFragment
import pe.com.priririo.cubicol.features.ui.publish.PublishFragment
import pe.com.priririo.cubicol.features.ui.qualification.QualificationFragment
import pe.com.priririo.cubicol.features.ui.qualificationV2.QualificationV2Fragment
import pe.com.priririo.cubicol.features.ui.videoPreview.VideoPreviewFragment
import pe.com.priririo.cubicol.features.ui.virtual_classroom.makeHomework.FinishFragment
import pe.com.priririo.cubicol.features.ui.virtual_classroom.publishCourseExercise.WebViewFragment
import pe.com.priririo.cubicol.model.ExerciseView
import pe.cubicol.android.sanfrancisco.R
import qualification.DownloadFileResultListener
import alrarel.AlraRelDialog

/**
 * type selects the branch in onClick and target is held as Any and cast inside each branch, so
 * codes 0 to 17 each need their matching class and any other code is treated as a WebViewFragment.
 */
class ActionClickListener(
       private val type : Int,
       private val target : Any,
) : View.OnClickListener
{
    override fun onClick(v: View?) {
        when(type) {
            // PaymentAdapter attaches code 0 to its pay button; this branch only forwards to the
            // adapter's onAttach lambda.
            0 ->  {
                (target as PaymentAdapter).let {
                    it.onAttach.invoke()
                }
            }
            1 -> {
                (target as RubricAdapter.RubricViewHolder).let {
                    // Toggles the answer detail: VISIBLE becomes GONE, while both GONE and
                    // INVISIBLE become VISIBLE.
                    if (it.itemBinding.lyHomeworkAnswerDetail.visibility == View.VISIBLE)
                        it.itemBinding.lyHomeworkAnswerDetail.visibility = View.GONE
                    else it.itemBinding.lyHomeworkAnswerDetail.visibility = View.VISIBLE
                }
            }
            2 -> {
                (target as ListHolder).let {
                    it.binding.publishImage.visibility = View.GONE
                }
            }
            3 -> {
                (target as VideoHolder).let {
                    // started records what the last click asked for, not the player's own state;
                    // it flips after each call, so the first click starts playback and the next
                    // one pauses it.
                    if (!it.started) it.binding.videoView.start()
                    else it.binding.videoView.pause()
                    it.started = !it.started
                }
            }
            4 -> (target as AdvertisingDialogFragment).dismiss()
            5 -> (target as ShowAnswerExamDialog).dismiss()
            6 -> {
                (target as ChooseUnitDialogFragment).run {
                    val units = this.units
                    // A null units list skips the reset; otherwise every unit's selection is
                    // cleared before the dialog closes, so the next opening starts with nothing
                    // selected.
                    units?.apply {
                        if (this.isNotEmpty()) this.forEach { unit -> unit.isSelected = false }
                    }
                    this.dismiss()
                }
            }
            7 -> (target as ImageDetailDialogFragment).dismiss()
            8 -> {
                (target as RateAppDialogFragment).let {
                    val url = it.url
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    // Restricting the intent to this package sends the URL to the Play Store app
                    // instead of letting the system choose a browser.
                    intent.setPackage("com.android.vending")
                    it.startActivity(intent)

                }
            }
            9 -> {
                (target as PreviewFileDialog).dismiss()
            }
            10 -> {
                (target as RubricDialogFragment).dismiss()
            }
            11 -> {
                (target as SessionExpiredDialog).let {
                    // The callback runs while the dialog is still attached; a null callback is
                    // skipped and the dialog still closes.
                    it.callback?.invoke()
                    it.dismiss()
                }
            }
            12 -> {
                (target as AlraRelDialog).dismiss()
            }
            13 -> {
                (target as PublishFragment).navController?.navigateUp()
            }
            // Descargar archivo de notas
            14 -> {
                (target as QualificationFragment).let {
                    // Loading is turned on through the same view model that the result handler
                    // below receives.
                    it.myViewModel.showLoading(true)
                    when {
                        // The profile test ignores case, so "fam" also takes this branch. This
                        // branch sends getAluCod as identityCode and reports through
                        // DownloadFileResultHandler; any other profile sends getCodeUserLogged and
                        // uses EitherResultHandler. periodNum is empty in both.
                        it.myViewModel.session.getProfileUserLogged().equals("FAM", true) -> {
                            val param = GetDownloadQualificationFileUseCase.Params(
                                token = it.myViewModel.session.getAccessToken(),
                                studentCode = it.myViewModel.session.getLocalUserLogged(),
                                periodId = it.myViewModel.session.getYearUserLogged(),
                                userType = it.myViewModel.session.getEntityUserLogged(),
                                institutionId = it.myViewModel.session.getSaveClassroom(),
                                identityCode = it.myViewModel.session.getAluCod(),
                                periodNum = ""
                            )
                            println("### EL CODIGO DE HIJO ES: ${it.myViewModel.session.getAluCod()}")
                            // The use case runs in the view model's scope, so the request follows
                            // the view model's lifetime, not this listener's.
                            it.myViewModel.downloadFileUseCase.invoke(it.myViewModel.viewModelScope,param, DownloadFileResultHandler(myViewModel = it.myViewModel))
                        }
                        else -> {
                            val param = GetDownloadQualificationFileUseCase.Params(
                                token = it.myViewModel.session.getAccessToken(),
                                studentCode = it.myViewModel.session.getLocalUserLogged(),
                                periodId = it.myViewModel.session.getYearUserLogged(),
                                userType = it.myViewModel.session.getEntityUserLogged(),
                                institutionId = it.myViewModel.session.getSaveClassroom(),
                                identityCode = it.myViewModel.session.getCodeUserLogged(),
                                periodNum = ""
                            )
                            println("### EL CODIGO DE HIJO ES: ${it.myViewModel.session.getAluCod()}")
                            it.myViewModel.downloadFileUseCase.invoke(it.myViewModel.viewModelScope, param, EitherResultHandler(myViewModel = it.myViewModel))
                        }
                    }

                }
            }
            15 -> {
                (target as QualificationV2Fragment).let {
                    it.myViewModel.showLoading(true)
                    when {
                        // Same profile split as code 14, but both branches send getAluCod, the
                        // fragment's own periodNum and a DownloadFileResultListener, and both call
                        // downloadQualificationFileUseCase.
                        it.myViewModel.session.getProfileUserLogged().equals("FAM", true) -> {
                            val param = GetDownloadQualificationFileUseCase.Params(
                                token = it.myViewModel.session.getAccessToken(),
                                studentCode = it.myViewModel.session.getLocalUserLogged(),
                                periodId = it.myViewModel.session.getYearUserLogged(),
                                userType = it.myViewModel.session.getEntityUserLogged(),
                                institutionId = it.myViewModel.session.getSaveClassroom(),
                                identityCode = it.myViewModel.session.getAluCod(),
                                periodNum = it.periodNum
                            )
                            println("### EL CODIGO DE HIJO ES: ${it.myViewModel.session.getAluCod()}")
                            it.myViewModel.downloadQualificationFileUseCase.invoke(it.myViewModel.viewModelScope,param, DownloadFileResultListener(myViewModel = it.myViewModel))
                        }
                        else -> {
                            val param = GetDownloadQualificationFileUseCase.Params(
                                token = it.myViewModel.session.getAccessToken(),
                                studentCode = it.myViewModel.session.getLocalUserLogged(),
                                periodId = it.myViewModel.session.getYearUserLogged(),
                                userType = it.myViewModel.session.getEntityUserLogged(),
                                institutionId = it.myViewModel.session.getSaveClassroom(),
                                identityCode = it.myViewModel.session.getAluCod(),
                                periodNum = it.periodNum
                            )
                            println("### EL CODIGO DE HIJO ES: ${it.myViewModel.session.getAluCod()}")
                            it.myViewModel.downloadQualificationFileUseCase.invoke(it.myViewModel.viewModelScope, param, DownloadFileResultListener(myViewModel = it.myViewModel))
                        }
                    }

                }
            }
            16 -> (target as VideoPreviewFragment).navController?.navigateUp()
            17 -> {
                (target as FinishFragment).let {
                    // Opens the teacher-review screen with a flag marking entry from
                    // FinishFragment, the exercise and its id. exerciseHolder reads the fragment
                    // arguments again on each access, so the exercise is looked up twice, and both
                    // values are null when the arguments hold none.
                    it.navController?.navigate(
                        resId =R.id.reviewTeacherAnswerFragment,
                        args = bundleOf(
                            Pair("BUNDLE_LOAD_BY_FINISH", true),
                            Pair("exerciseBundle", it.exerciseHolder.value as ExerciseView?),
                            Pair("BUNDLE_STUDENT_ID_PUB", (it.exerciseHolder.value as ExerciseView?)?.id)
                        )
                    )
                }
            }
            else -> {
                (target as WebViewFragment).navController?.navigateUp()
            }
        }
    }

}

/** FinishFragment's exercise, read from its arguments as the fragment's own (private) holder does. */
internal val FinishFragment.exerciseHolder: Lazy<ExerciseView?>
    get() = lazyOf(arguments?.get("exerciseBundle") as ExerciseView?)
