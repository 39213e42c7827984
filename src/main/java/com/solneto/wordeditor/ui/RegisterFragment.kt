/*
 * Runs the registration page of a pager hosted by LoginActivity. Links open the user agreement and
 * privacy policy, and the back and go-login buttons scroll the pager to page 0. The register
 * button checks three fields and then calls UserRepository.register. On success it closes the host
 * activity with RESULT_OK; on failure it shows the returned message and leaves the form as it is.
 */
package com.solneto.wordeditor.ui

import android.app.Activity
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.PopTip
import com.word.wordapp.wdwdsjbabcjif.R
import com.solneto.wordeditor.databinding.FragmentRegisterBinding
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.util.coroutine.launch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.PrivacyCheckListener
import unnamed.UserRepository
import unnamed.bind
import unnamed.isValid
import unnamed.textString

@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment<FragmentRegisterBinding>() {

    @Inject
    lateinit var userRepository: UserRepository

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.run {
            userAgreementButton.bind { XbqSdk.showUserAgreement(requireContext()) }
            privacyButton.bind { XbqSdk.showPrivacyPolicy(requireContext()) }
            // The host is cast to LoginActivity. When the fragment has no activity the tap does
            // nothing; otherwise page 0 is shown with a scroll animation.
            backButton.bind { (activity as LoginActivity?)?.binding?.viewPager?.run { setCurrentItem(0, true) } }
            goLoginButton.bind { (activity as LoginActivity?)?.binding?.viewPager?.run { setCurrentItem(0, true) } }
            registerButton.bind {
                launch {
                    val phoneNumber = phoneNumberEditText.textString()
                    // The checks run in field order and the first failing one ends the handler, so
                    // later fields are not read once an earlier one fails.
                    if (!phoneNumber.isValid(R.string.pls_type_user_name)) return@launch

                    val password = passwordEditText.textString()
                    if (!password.isValid(R.string.pls_type_password)) return@launch

                    val twicePassword = passwordConfirmEditText.textString()
                    if (!twicePassword.isValid((R.string.pls_type_password_confirm))) return@launch

                    // 两次密码不一致
                    if (password != twicePassword) {
                        ToastUtils.showShort(R.string.twice_password_is_not_the_same)
                        return@launch
                    }

                    // 注册
                    val result = userRepository.register(phoneNumber, password)
                    if (result.success()) {
                        ToastUtils.showShort(R.string.regist_and_login_successful)
                        // RESULT_OK is set before finish so the activity that opened the login
                        // screen receives it.
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    } else PopTip.show(result.message)
                }
            }

            // The listener is given the whole binding, so it can reach any view of the form.
            readPrivacyCheckBox.setOnCheckedChangeListener(PrivacyCheckListener(this))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
