/*
 * Binds a login screen to a LoginViewModel and, as its click handler, validates and submits the
 * login. The view model's imageUrl and infoMessage LiveData are observed as local fields 0 and 1.
 * Their changes, a new view model, or invalidateAll set bits in mDirtyFlags. executeBindings
 * clears those bits under the lock and updates imgBack, textView3 and, only on invalidate-all, the
 * login button's listener. onItemClick reads the user and password fields and rejects empty ones
 * with a message. Otherwise it gathers device details into GetLoginUseCase.Params and invokes the
 * view model's login use case.
 */
package app.databinding

import android.os.Build
import android.telephony.TelephonyManager
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.google.android.material.textfield.TextInputEditText
import adapter.PositionClickListener
import ui.binding.BindingAdapters
import app.login.LoginResultHandler
import app.login.LoginViewModel
import app.login.getDeviceToken
import app.login.getSchoolCode
import app.login.onLoginStarted
import app.login.refresh
import pe.com.priririo.cubicol.domain.usecase.login.GetLoginUseCase
import pe.cubicol.android.sanfrancisco.R

/**
 * The casts fix the view type each slot must hold. This binding also serves as the
 * ItemClickHandler that loginClickListener is built with.
 */
class LoginBinding private constructor(
        component: DataBindingComponent?,
        view: View,
        os: Array<Any?>
) : ScreenBinding(component, view, os[1] as AppCompatImageView, os[2] as Button, os[4] as ConstraintLayout,
        os[16] as CardView, os[13] as ImageView, os[12] as TextInputEditText, os[9] as TextInputEditText,
        os[7] as TextView, os[10] as TextView, os[3] as TextView, os[17] as TextView, os[14] as AppCompatTextView),
    PositionClickListener.ItemClickHandler {
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.constraintLayoutLogin, 4)
            put(R.id.imgLogo, 5)
            put(R.id.textView, 6)
            put(R.id.textView2, 7)
            put(R.id.linearLayout, 8)
            put(R.id.mUser, 9)
            put(R.id.textView3, 10)
            put(R.id.linearLayout2, 11)
            put(R.id.mPwd, 12)
            put(R.id.imgShowPassword, 13)
            put(R.id.txtForgotPassword, 14)
            put(R.id.progress, 15)
            put(R.id.imgGoogle, 16)
            put(R.id.tvVersion, 17)
        }
    }

    // 0x1: image url, 0x2: info message, 0x4: view model, 0x8: invalidate all
    var mDirtyFlags: Long = -1L
    /**
     * Created once in init and set on btnLogin only when executeBindings sees the invalidate-all
     * bit.
     */
    val loginClickListener: PositionClickListener

    // The base binding names these views imgArrowBack, btnController, tvName, etPassword and
    // etConfirmPassword (slots 1, 2, 10, 9 and 12).
    private val imgBack get() = imgArrowBack
    private val btnLogin get() = btnController
    private val textView3 get() = tvName
    private val mUser get() = etPassword
    private val mPwd get() = etConfirmPassword

        /**
         * 18 slots cover indexes 0 to 17, the highest being tvVersion.
         */
        constructor(component: DataBindingComponent?, view: View) : this(component, view,
                    ViewDataBinding.mapBindings(component, view, 18,
                            null, sViewsWithIds
                    ))

    init {
        this.imgBack.tag = null
                    this.btnLogin.tag = null
                    (os[0] as ScrollView).tag = null
                    this.textView3.tag = null
                    view.setTag(R.id.dataBinding, this)
                    // Assigned before invalidateAll, so it exists by the time a rebind attaches it
                    // to btnLogin.
                    loginClickListener = PositionClickListener(this, 1)
                    invalidateAll()
            }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val viewModel = this.mViewModel
        var viewModelImageUrlValue: String? = null
        var viewModelInfoMessageValue: String? = null
        // 0xf is any bit. 0xd is invalidate-all, view model or image url, and 0xe is
        // invalidate-all, view model or info message. Example: an info message change sets 0x2.
        // 0x2 and 0xd is 0, so the image is not reloaded, while 0x2 and 0xe is nonzero, so only
        // textView3 is updated.
        if (dirtyFlags and 0xfL != 0L) {
            if (dirtyFlags and 0xdL != 0L) {
                // read viewModel.imageUrl
                val viewModelImageUrl = viewModel?.imageUrl
                // Observing imageUrl as local field 0 sends its later changes to onChange0;
                // infoMessage below uses field 1.
                updateLiveDataRegistration(0, viewModelImageUrl)
                if (viewModelImageUrl != null) {
                    viewModelImageUrlValue = viewModelImageUrl.value
                }
            }
            if (dirtyFlags and 0xeL != 0L) {
                // read viewModel.infoMessage
                val viewModelInfoMessage = viewModel?.infoMessage
                updateLiveDataRegistration(1, viewModelInfoMessage)
                if (viewModelInfoMessage != null) {
                    viewModelInfoMessageValue = viewModelInfoMessage.value
                }
            }
        }
        if (dirtyFlags and 0xdL != 0L) {
            BindingAdapters.loadImageUrl(this.imgBack, viewModelImageUrlValue)
        }
        // Only invalidate-all sets the listener. onItemClick reads mViewModel at click time, so a
        // new view model needs no new listener.
        if (dirtyFlags and 0x8L != 0L) {
            this.btnLogin.setOnClickListener(loginClickListener)
        }
        if (dirtyFlags and 0xeL != 0L) {
            TextViewBindingAdapter.setText(this.textView3, viewModelInfoMessageValue)
        }
    }

                private fun onChange0(viewModelImageUrl: LiveData<String>?, fieldId: Int) : Boolean {
                         // Only fieldId 0 counts as an image url change and returns true. Other
                         // ids return false.
                         when (fieldId) {
        0 -> {
                                synchronized(this) {
                                        this.mDirtyFlags = this.mDirtyFlags or 0x1L
                                    }
                                return true
                            }
    }
                return false
            }

                /**
                 * Same as onChange0, for infoMessage and bit 0x2.
                 */
                private fun onChange1(viewModelInfoMessage: LiveData<String>?, fieldId: Int) : Boolean {
                         when (fieldId) {
        0 -> {
                                synchronized(this) {
                                        this.mDirtyFlags = this.mDirtyFlags or 0x2L
                                    }
                                return true
                            }
    }
                return false
            }

            public override fun hasPendingBindings(): Boolean {
                var result: Boolean = false
                synchronized(this) {
                    val pendingFlag  =  ( mDirtyFlags != 0L)
                    if (pendingFlag) {
                        result = true
                    }
                }
                return result
            }

            public override fun invalidateAll() {
                synchronized(this) {
                        // 0x8 is inside every mask executeBindings tests, so assigning it
                        // refreshes all three views.
                        mDirtyFlags = 0x8
                    }
                requestRebind()
            }

            public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
                // Dispatches by the local field id used in updateLiveDataRegistration. Ids other
                // than 0 and 1 return false.
                return when(localFieldId) {
            0 -> {
                        onChange0(observable as LiveData<String>?, fieldId)
                    }
            1 -> {
                        onChange1(observable as LiveData<String>?, fieldId)
                    }
        else -> false
    }
            }

            public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
                        var variableSet: Boolean = true
                // Only variable id 72 is accepted. It sets bit 0x4, so both LiveData are re-read
                // and re-registered from the new model.
                when (variableId) {
                    72 -> {
                                this.mViewModel = variable as LoginViewModel?
                                synchronized(this) {
                                        this.mDirtyFlags = this.mDirtyFlags or 0x4L
                                    }
                                notifyPropertyChanged(72)
                                requestRebind()
                            }
                    else -> {
                                variableSet = false
                            }
                }
                return variableSet
            }

            /**
             * position is ignored. A missing view model, or a null text in either field, ends the
             * click silently.
             */
            override fun onItemClick(position: Int) {
                val viewModel: LoginViewModel? = this.mViewModel
                if (viewModel == null) {
                    return
                }
                val userField = this.mUser
                if (userField == null || userField.text == null) {
                    return
                }
                val pwdField = this.mPwd
                if (pwdField == null || pwdField.text == null) {
                    return
                }
                val user = userField.text.toString()
                val pwd = pwdField.text.toString()
                val context = root.context
                // Only an empty string is rejected; a user of only spaces has nonzero length and
                // passes. An empty user also sets userError, while an empty password only shows
                // the message, through the navigator if there is one.
                if (user.length == 0) {
                    viewModel.getNavigator()?.showMessage("Por favor ingresa un usuario v\u00e1lido.")
                    viewModel.userError.value = "Por favor ingresa un usuario v\u00e1lido."
                } else if (pwd.length == 0) {
                    viewModel.getNavigator()?.showMessage("Por favor ingresa una contrase\u00f1a v\u00e1lida.")
                } else {
                    // The loading state and navigator are told before the request is built.
                    // Storage is refreshed before its school code and device token are read, and
                    // with no storage both become empty strings.
                    viewModel.showLoading(true)
                    viewModel.getNavigator()?.onLoginStarted()
                    val storage = viewModel.storage
                    storage?.refresh()
                    val schoolCode = storage?.getSchoolCode() ?: ""
                    val deviceToken = storage?.getDeviceToken() ?: ""
                    val telephonyManager = context.getSystemService("phone") as TelephonyManager
                    // phoneType 0 is TelephonyManager.PHONE_TYPE_NONE, so a device without a phone
                    // radio reports Tablet and any other value reports Celular.
                    val deviceType = if (telephonyManager.phoneType == 0) "Tablet" else "Celular"
                    var manufacturer = "- -"
                    // If reading the build field throws, the "- -" placeholder stays; the same
                    // applies to the model below.
                    try {
                        manufacturer = Build.MANUFACTURER.toString()
                    } catch (e: Exception) {
                    }
                    var model = "- -"
                    try {
                        model = Build.MODEL.toString()
                    } catch (e: Exception) {
                    }
                    val osVersion = "Android " + Build.VERSION.RELEASE
                    // the third parameter keeps its default value
                    val params = GetLoginUseCase.Params(
                        user = user,
                        password = pwd,
                        topic = schoolCode,
                        version = "3",
                        fcmToken = deviceToken,
                        typeDevice = deviceType,
                        manufacturer = manufacturer,
                        model = model,
                        so = osVersion
                    )
                    // The request is handed the view model's coroutine scope and a
                    // LoginResultHandler over the same view model. Nothing in this method turns
                    // the loading state off again.
                    val scope = viewModel.viewModelScope
                    viewModel.loginUseCase.invoke(scope, params, LoginResultHandler(viewModel))
                }
            }
        }
