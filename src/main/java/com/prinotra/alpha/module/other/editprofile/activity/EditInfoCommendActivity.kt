/*
 * Runs one edit screen in one of four modes chosen by an intent extra: editing the user's name, or
 * verifying and binding an email with a code. In the email modes, tapping the code button asks the
 * server for a security code, stores it in dataString, has a captcha sent to the typed address and
 * starts a 60-second countdown. The submit button then sends the typed code together with that
 * stored security code. Changing an email takes two instances in order: the old-email check saves
 * a certificate in the shared companion field, then opens a fresh instance in new-email mode that
 * sends it back. Each successful submit posts a user-info refresh event before closing.
 */
package com.prinotra.alpha.module.other.editprofile.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.prinotra.alpha.databinding.ActivityEditInfoCommendBinding
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.http.function.ResponseEntitySimpleFunction
import com.prinotra.alpha.http.function.ResponseEntitySimpleNullFunction
import com.prinotra.alpha.mvibase.base.BaseBindingActivity
import com.prinotra.alpha.mvibase.eventbus.Event
import com.prinotra.alpha.mvibase.eventbus.FlowEventBus
import com.prinotra.alpha.provider.model.AlphaUserInfo
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic
import com.prinotra.alpha.provider.util.LoginInfoUtils
import com.prinotra.api.ResponseException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The mode string read from NAME_VALUE drives every branch: layout setup, both click handlers and
 * the statistics title.
 */
class EditInfoCommendActivity : BaseBindingActivity<ActivityEditInfoCommendBinding>(),
    ISenceTitleStatistic {

    /**
     * Lazy, so the intent is read on first use rather than at construction. A missing extra
     * becomes an empty string, which matches no mode, so neither click handler does anything.
     */
    private val nameValue: String by lazy {
        intent.getStringExtra(NAME_VALUE) ?: ""
    }
    /**
     * Optional email used only to prefill the input field. A missing extra leaves the field as the
     * layout defines it.
     */
    private val emailValue: String? by lazy {
        intent.getStringExtra(EMAIL_VALUE)
    }
    /**
     * Puts focus and the soft keyboard on the main input as soon as the screen is built.
     */
    override fun initView(savedInstanceState: Bundle?) {
        KeyboardUtils.showSoftInput(mBinding.etSearchName)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Security code from the last successful code request; the matching submit sends it back with
     * the typed captcha. It is replaced only when a response carries a non-null value, so a later
     * request without one leaves the previous value in place.
     */
    var dataString: String = ""

    /**
     * 初始化CountDownTimer
     *
     * @param millisInFuture :总时长
     * @param countDownInterval :间隔时间
     */
    var mTimer: CountDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        //打印时间
        override fun onTick(millisUntilFinished: Long) {
            // Blocks repeat code requests while the countdown runs. Integer division floors the
            // remaining time, so 59999 ms is shown as "59s".
            mBinding.codeTiming.isClickable = false
            mBinding.codeTiming.setText("${(millisUntilFinished / 1000)}s")
        }

        // Makes the button clickable again so a new code can be requested.
        override fun onFinish() {
            /***结束后的响应*/
            mBinding.codeTiming.isClickable = true
            mBinding.codeTiming.text = "获取验证码"
        }
    }
    /**
     * Nullable alias of mTimer that the code-request handlers start through a safe call. Once
     * onDestroy nulls it, any late network callback that reaches start() does nothing.
     */
    var mCountDownTimer: CountDownTimer? = mTimer

    /**
     * Sets up the fixed UI for the mode and wires both buttons. textWatcher already exists here
     * because it is a property initialised when the activity is constructed.
     */
    override fun initDataBinding(binding: ActivityEditInfoCommendBinding) {
        // The prefill runs before the watcher is attached, so it does not enable the submit button
        // by itself.
        if (emailValue != null) {
            binding.etSearchName.setText(emailValue)
        }
        binding.etSearchName.addTextChangedListener(textWatcher)
        // The mode constant doubles as the visible page title.
        binding.editInfoTitleTv.text = nameValue
        binding.codeEt.addTextChangedListener(textWatcher)
        // Each email mode starts with submit disabled, using the fill the watcher pairs with the
        // disabled state, and shows the code row. Only the button label differs between the three.
        // The name mode hides the code row, which switches the watcher to the name-only rule.
        when (nameValue) {
            OLD_EMAIL_VERIFY_VALUE -> {
                binding.editInfoBtn.isEnabled = false
                binding.editInfoBtn.setSolid(Color.parseColor("#33FB7C12"))
                binding.etSearchName.hint = "请输入邮箱"
                binding.codeLl.visibility = View.VISIBLE
                binding.editInfoBtn.text = "下一步"

            }

            NEW_EMAIL_BINDING_VALUE -> {
                binding.editInfoBtn.isEnabled = false
                binding.editInfoBtn.setSolid(Color.parseColor("#33FB7C12"))
                binding.etSearchName.hint = "请输入邮箱"
                binding.codeLl.visibility = View.VISIBLE
                binding.editInfoBtn.text = "邮箱绑定"
            }

            EMAIL_VERIFY_BINDING_VALUE -> {
                binding.editInfoBtn.isEnabled = false
                binding.editInfoBtn.setSolid(Color.parseColor("#33FB7C12"))
                binding.etSearchName.hint = "请输入邮箱"
                binding.codeLl.visibility = View.VISIBLE
                binding.editInfoBtn.text = "邮箱绑定"
            }

            // The saved name is written after the watcher is attached, so the watcher runs during
            // setText. The explicit enable that follows sets the final state whatever the watcher
            // decided. Without a saved name the button stays as the layout defines it.
            EDIT_NAME_VALUE -> {
                LoginInfoUtils.getLoginUserInfo()?.run {
                    name?.let {
                        binding.etSearchName.setText(it)
                        binding.editInfoBtn.isEnabled = true
                        binding.editInfoBtn.setSolid(Color.parseColor("#FFFB7C12"))
                    }
                }
                binding.etSearchName.hint = "请输入姓名"
                binding.codeLl.visibility = View.GONE
            }
        }
        // Closes only this screen; no request is made and no refresh event is posted.
        binding.editInfoCloseIv.setOnClickListener {
            finish()
        }
        binding.codeTiming.setOnClickListener {
            // Shared guard for all code requests: the trimmed field must pass the email regex
            // before any network call or loading dialog.
            if (!RegexUtils.isEmail(binding.etSearchName.text.toString().trim())) {
                ToastUtils.showShort("请输入正确的邮箱！")
                return@setOnClickListener
            }
            // Every branch below closes this dialog in both its success and error callbacks.
            showPrinoTraLoadingDialog("")
            when (nameValue) {
                NEW_EMAIL_BINDING_VALUE -> {
                    // Two chained calls. getVerifyData returns a body that is serialised and
                    // re-parsed to read its "message" and "data" keys. Then sendCaptcha mails a
                    // code to the typed address, using the security code just stored.
                    RetrofitServiceFactory.getMobileApiService()
                        .getVerifyData(
                            LoginInfoUtils.getLoginUserId(),
                            binding.etSearchName.text.toString().trim()
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .observeOn(Schedulers.io())
                        .map(ResponseEntitySimpleNullFunction())
                        .flatMap { o ->
                            val code: String? =
                                JSON.parseObject(JSON.toJSONString(o))
                                    .getString("message")
                            // A null "message" is the only path that continues to sendCaptcha. Any
                            // message text becomes the error shown in the toast.
                            if (code == null) {
                                val data: String? =
                                    JSON.parseObject(JSON.toJSONString(o))
                                        .getString("data")
                                // If "data" is null, sendCaptcha still runs, but it sends the
                                // security code kept from an earlier request.
                                if (data != null) {
                                    dataString = data
                                }
                                // The !! throws inside the stream when no user id is stored, so
                                // the failure reaches the error callback below.
                                RetrofitServiceFactory.getAlphaApiService()
                                    .sendCaptcha(
                                        hashMapOf(
                                            "email" to binding.etSearchName.text.toString()
                                                .trim(),
                                            "securityCode" to dataString,
                                            "userId" to LoginInfoUtils.getLoginUserId()!!
                                        )
                                    )
                                    .map(ResponseEntitySimpleNullFunction())

                            } else {
                                // Ends the chain with the server's message, so the countdown does
                                // not start.
                                Observable
                                    .error(Throwable(code))

                            }
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ o ->
                            dismissPrinoTraLoadingDialog()
                            // The countdown starts only after both calls succeed. A failed request
                            // leaves the button clickable for an immediate retry.
                            mCountDownTimer?.start()
                            ToastUtils.showShort("发送验证码成功")
                        }, { e ->
                            dismissPrinoTraLoadingDialog()
                            // Prefers the ResponseException message and otherwise falls back to
                            // the throwable's own message.
                            if (e is ResponseException) {
                                ToastUtils.showShort((e as ResponseException).message)
                            } else {
                                ToastUtils.showShort(e.message)
                            }
                        })
                }

                // Same two-step request as the new-email branch. Only the submit step below
                // differs between the two modes.
                EMAIL_VERIFY_BINDING_VALUE -> {
                    RetrofitServiceFactory.getMobileApiService()
                        .getVerifyData(
                            LoginInfoUtils.getLoginUserId(),
                            binding.etSearchName.text.toString().trim()
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .observeOn(Schedulers.io())
                        .map(ResponseEntitySimpleNullFunction())
                        .flatMap { o ->
                            val code: String? =
                                JSON.parseObject(JSON.toJSONString(o))
                                    .getString("message")
                            if (code == null) {
                                val data: String? =
                                    JSON.parseObject(JSON.toJSONString(o))
                                        .getString("data")
                                if (data != null) {
                                    dataString = data
                                }
                                RetrofitServiceFactory.getAlphaApiService()
                                    .sendCaptcha(
                                        hashMapOf(
                                            "email" to binding.etSearchName.text.toString()
                                                .trim(),
                                            "securityCode" to dataString,
                                            "userId" to LoginInfoUtils.getLoginUserId()!!
                                        )
                                    )
                                    .map(ResponseEntitySimpleNullFunction())

                            } else {
                                Observable
                                    .error(
                                        Throwable(
                                            code
                                        )
                                    )

                            }
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ o ->
                            dismissPrinoTraLoadingDialog()
                            mCountDownTimer?.start()
                            ToastUtils.showShort("发送验证码成功")
                        }, { e ->
                            dismissPrinoTraLoadingDialog()
                            if (e is ResponseException) {
                                ToastUtils.showShort((e as ResponseException).message)
                            } else {
                                ToastUtils.showShort(e.message)
                            }
                        })
                }

                // For the old email, the security code comes from getEmailVerifyState instead of
                // getVerifyData. The typed address is still sent to sendCaptcha.
                OLD_EMAIL_VERIFY_VALUE -> {
                    RetrofitServiceFactory.getAlphaApiService()
                        .getEmailVerifyState()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(ResponseEntitySimpleNullFunction())
                        .flatMap {
                            // Reads securityCode straight from the typed response, with no JSON
                            // round trip.
                            val data: String? =
                                it.securityCode
                            if (data != null) {
                                dataString = data //    存储securityCode
                            } else {
                                // A missing security code stops the chain before any captcha is
                                // sent, and dataString keeps its previous value.
                                return@flatMap Observable.error(Throwable("获取验证码失败"))
                            }
                            // Passes the local value rather than dataString; the two hold the same
                            // string at this point.
                            RetrofitServiceFactory.getAlphaApiService()
                                .sendCaptcha(
                                    hashMapOf(
                                        "email" to binding.etSearchName.text.toString().trim(),
                                        "securityCode" to data,
                                        "userId" to LoginInfoUtils.getLoginUserId()!!
                                    )
                                )
                                .map(ResponseEntitySimpleNullFunction())
                        }
                        .subscribe({ o ->
                            dismissPrinoTraLoadingDialog()
                            mCountDownTimer?.start()
                            ToastUtils.showShort("发送验证码成功")
                        }, { e ->
                            dismissPrinoTraLoadingDialog()
                            // Compact form of the error handling used in the other branches.
                            ToastUtils.showShort((e as? ResponseException)?.message ?: e.message)
                        })
                }
            }
        }
        // Submit handler. Each email mode checks, in this order, email format, a non-empty code
        // and a code of at most 4 characters. The button itself is enabled only at exactly 4.
        binding.editInfoBtn.setOnClickListener {
            when (nameValue) {
                NEW_EMAIL_BINDING_VALUE -> {
                    if (!RegexUtils.isEmail(binding.etSearchName.text.toString().trim())) {
                        ToastUtils.showShort("请输入正确的邮箱！")
                        return@setOnClickListener
                    }
                    if (TextUtils.isEmpty(binding.codeEt.text.toString().trim())) {
                        ToastUtils.showShort("请输入验证码！")
                        return@setOnClickListener
                    }
                    // Example: "12345" fails here, while "123" passes this check. The watcher,
                    // however, keeps the button disabled for "123".
                    if (binding.codeEt.text.toString().trim().length > 4) {
                        ToastUtils.showShort("请输入正确的验证码！")
                        return@setOnClickListener
                    }
                    // Final step of an email change. It sends the typed code, the address, the
                    // stored security code and the certificate saved by the old-email step. The
                    // subjectType and subjectId values are passed as written.
                    RetrofitServiceFactory.getMobileApiService()
                        .oldAfreshVerifyCaptcha(
                            binding.codeEt.text.toString().trim(),
                            binding.etSearchName.text.toString().trim(),
                            dataString,
                            hashMapOf(
                                "subjectType" to 2,
                                "subjectId" to 2,
                                "userId" to LoginInfoUtils.getLoginUserId()!!,
                                "certificate" to EMAIL_CERTIFICATE
                            )
                        )
                        .map(ResponseEntitySimpleFunction())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ o ->
                            KeyboardUtils.hideSoftInput(mBinding.etSearchName)
                            // Other screens listening on FlowEventBus reload the user's data from
                            // this event.
                            FlowEventBus.post(Event.RefreshUserInfo("refreshUserInfo"))
                            // Finishes every activity above EditProfileActivity but keeps that
                            // one. This also closes the old-email instance left under this screen.
                            ActivityUtils.finishToActivity(EditProfileActivity::class.java, false)
                        }, { e ->
                            ToastUtils.showShort((e as? ResponseException)?.message ?: e.message)
                        })
                }

                // Single-step binding: verifies the code against the stored security code, then
                // closes only this screen.
                EMAIL_VERIFY_BINDING_VALUE -> {
                    if (!RegexUtils.isEmail(binding.etSearchName.text.toString().trim())) {
                        ToastUtils.showShort("请输入正确的邮箱！")
                        return@setOnClickListener
                    }
                    if (TextUtils.isEmpty(binding.codeEt.text.toString().trim())) {
                        ToastUtils.showShort("请输入验证码！")
                        return@setOnClickListener
                    }
                    if (binding.codeEt.text.toString().trim().length > 4) {
                        ToastUtils.showShort("请输入正确的验证码！")
                        return@setOnClickListener
                    }
                    // Unlike the other email submits, no extra request map is passed here.
                    RetrofitServiceFactory.getMobileApiService()
                        .verifyCaptcha(
                            binding.codeEt.text.toString().trim(),
                            binding.etSearchName.text.toString().trim(),
                            dataString
                        )
                        .map(ResponseEntitySimpleFunction())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ o ->
                            KeyboardUtils.hideSoftInput(mBinding.etSearchName)
                            FlowEventBus.post(Event.RefreshUserInfo("refreshUserInfo"))
                            // The refresh event is posted before finish, so listeners get it even
                            // though this screen closes.
                            finish()
                        }, { e ->
                            ToastUtils.showShort((e as? ResponseException)?.message ?: e.message)
                        })
                }
                // First half of an email change. On success it does not finish, so this instance
                // stays under the new-email screen it opens.
                OLD_EMAIL_VERIFY_VALUE -> {
                    if (!RegexUtils.isEmail(binding.etSearchName.text.toString().trim())) {
                        ToastUtils.showShort("请输入正确的邮箱！")
                        return@setOnClickListener
                    }
                    if (TextUtils.isEmpty(binding.codeEt.text.toString().trim())) {
                        ToastUtils.showShort("请输入验证码！")
                        return@setOnClickListener
                    }
                    if (binding.codeEt.text.toString().trim().length > 4) {
                        ToastUtils.showShort("请输入正确的验证码！")
                        return@setOnClickListener
                    }
                    RetrofitServiceFactory.getMobileApiService()
                        .oldVerifyCaptcha(
                            binding.codeEt.text.toString().trim(),
                            binding.etSearchName.text.toString().trim(),
                            dataString,
                            hashMapOf(
                                "subjectType" to 2,
                                "subjectId" to 2,
                                "userId" to LoginInfoUtils.getLoginUserId()!!
                            )
                        )
                        .map(ResponseEntitySimpleFunction())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ o ->
                            KeyboardUtils.hideSoftInput(mBinding.etSearchName)
                            // Serialises the response, then maps its "data" object onto
                            // AlphaUserInfo to pull out the certificate.
                            val certificate =
                                JSON.parseObject(JSON.toJSONString(o))
                                    .getObject(
                                        "data",
                                        AlphaUserInfo::class.java
                                    )
                                    .certificate
                            // Kept in the companion so the new-email instance opened next can read
                            // it. The value is shared by every instance and remains until
                            // overwritten.
                            EMAIL_CERTIFICATE = certificate
                            // Inside the lambda, this is the activity.
                            val context: Context = this
                            val intent = Intent(context, EditInfoCommendActivity::class.java)
                            if (context !is Activity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            // The new instance gets only the mode extra, with no EMAIL_VALUE, so
                            // its address field is not prefilled.
                            intent.putExtra(NAME_VALUE, NEW_EMAIL_BINDING_VALUE)
                            context.startActivity(intent)
                        }, { e ->
                            ToastUtils.showShort((e as? ResponseException)?.message ?: e.message)
                        })
                }
                // Name mode sends the trimmed field as the new name and needs no code.
                EDIT_NAME_VALUE -> {
                    RetrofitServiceFactory.getAlphaApiService()
                        .updateNewUserName(
                            LoginInfoUtils.getLoginUserId(),
                            binding.etSearchName.text.toString().trim()
                        )
                        .map {
                            // Adapts this response before the shared check: succeed is true only
                            // when resultCode is 1, and the message is copied into result. For
                            // example, resultCode 0 gives succeed false.
                            it.succeed = it.resultCode == 1
                            it.result = it.message
                            return@map it
                        }
                        .map(ResponseEntitySimpleFunction())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ o ->
                            KeyboardUtils.hideSoftInput(mBinding.etSearchName)
                            FlowEventBus.post(Event.RefreshUserInfo("refreshUserInfo"))
                            finish()
                            ToastUtils.showShort("修改律师信息成功")
                        }, { e -> ToastUtils.showShort((e as? ResponseException)?.message ?: e.message) })
                }
            }
        }
    }

    /**
     * Cancelling stops pending ticks that would otherwise keep changing the code button's label
     * after the activity is gone.
     */
    override fun onDestroy() {  // 释放
        super.onDestroy()
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
            mCountDownTimer = null
        }

    }

    /**
     * 文本输入监听
     */
    var textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        // Recomputes the submit button state after every change to either input.
        override fun afterTextChanged(s: Editable) {
            // When the code row is visible, the email must be non-blank and the trimmed code
            // exactly 4 characters. For example, "1234" enables the button, while "123" or "12345"
            // disables it.
            if (mBinding.codeLl.visibility == View.VISIBLE) {
                if (mBinding.etSearchName.text.toString().trim().isNotEmpty() && mBinding.codeEt.text.toString().trim().length == 4) {
                    mBinding.editInfoBtn.setEnabled(true)
                    mBinding.editInfoBtn.setSolid(Color.parseColor("#FFFB7C12"))
                } else {
                    mBinding.editInfoBtn.setEnabled(false)
                    mBinding.editInfoBtn.setSolid(Color.parseColor("#33FB7C12"))
                }
            } else {
                // With the code row hidden, as in name mode, any non-blank text enables submit.
                if (mBinding.etSearchName.text.toString().trim().isNotEmpty()) {
                    mBinding.editInfoBtn.setEnabled(true)
                    mBinding.editInfoBtn.setSolid(Color.parseColor("#FFFB7C12"))
                } else {
                    mBinding.editInfoBtn.setEnabled(false)
                    mBinding.editInfoBtn.setSolid(Color.parseColor("#33FB7C12"))
                }
            }

        }
    }

    /**
     * The statistics title is the name-edit constant in name mode and one shared email title in
     * every other mode.
     */
    override fun getSensorTitle(): String {

        return if (nameValue == EDIT_NAME_VALUE) {
            EDIT_NAME_VALUE
        } else {
            "修改邮箱"
        }
    }

    /**
     * Intent keys and mode values used to launch this screen, plus the certificate handed between
     * the two email-change steps.
     */
    companion object {
        /**
         * Written only by the old-email submit and read by the new-email submit. It starts empty
         * until that first step succeeds.
         */
        var EMAIL_CERTIFICATE: String = ""
        /**
         * Extra key whose value must equal one of the mode constants below.
         */
        const val NAME_VALUE: String = "editValue"
        const val EDIT_NAME_VALUE = "编辑姓名"
        const val EMAIL_VALUE = "email"
        const val EMAIL_VERIFY_BINDING_VALUE = "邮箱验证绑定"
        const val NEW_EMAIL_BINDING_VALUE = "新邮箱绑定"
        const val OLD_EMAIL_VERIFY_VALUE = "原邮箱验证"
    }
}
