package app.main.observers

import okhttp3.ResponseBody
import pe.com.priririo.cubicol.model.LoginSonView
import pe.com.priririo.cubicol.model.NewVersionView

interface MainNavigator {
    fun showSons(sons: List<LoginSonView>)
    fun showNewVersionDialog(view: NewVersionView)
    fun refreshCurrentScreen()
    fun showAdvertising(url: String, type: String?)
    fun reloadEnrollment()
    fun closeSession(msg: String)
    fun onStreamIsSuccess(response: ResponseBody, fileName: String)
    fun performSonClick(position: Int)
    fun onLoadFinished()
}
