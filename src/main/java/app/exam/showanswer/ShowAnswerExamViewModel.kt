/*
 * View model for the exam-answer dialog, built from a use case and secure storage, with no members
 * of its own.
 */
package app.exam.showanswer

import app.data.SecureStorage
import pe.com.priririo.cubicol.domain.usecase.showAnswerExam.GetShowAnswerExamUseCase
import pe.com.priririo.cubicol.features.base.BaseViewModel

class ShowAnswerExamViewModel(useCase: GetShowAnswerExamUseCase, private val preferences: SecureStorage):BaseViewModel<Any>()
