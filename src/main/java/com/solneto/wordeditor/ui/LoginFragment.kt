/*
 * Login page inside LoginActivity's pager. A login tap starts a coroutine that reads and validates
 * the account and password and calls UserRepository.login. On success it marks the host activity
 * RESULT_OK and closes it; otherwise it shows the server message. The other buttons switch to the
 * register page or open the agreement and privacy documents.
 */
package com.solneto.wordeditor.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.word.wordapp.wdwdsjbabcjif.R
import com.solneto.wordeditor.databinding.FragmentLoginBinding
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.util.coroutine.launch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.PrivacyCheckListener
import unnamed.UserRepository
import unnamed.bindClick
import unnamed.text
import unnamed.validate

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>() {
    @Inject
    lateinit var userRepository: UserRepository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appIcon.setImageResource(AppUtils.getAppIconId())

        // The cast requires the host to be LoginActivity, where page 1 of the pager is the
        // register fragment.
        binding.goRegisterButton.bindClick {
            (requireActivity() as LoginActivity).binding.viewPager.setCurrentItem(1, true)
        }

        binding.loginButton.bindClick {
            launch {
                login()
            }
        }

        binding.readPrivacyCheckBox.setOnCheckedChangeListener(PrivacyCheckListener(this))

        binding.userAgreementButton.bindClick {
            XbqSdk.openUserAgreement(requireContext())
        }

        binding.privacyButton.bindClick {
            XbqSdk.openPrivacyPolicy(requireContext())
        }
    }

    private suspend fun login() {
        val account = binding.phoneNumberEditText.text()
        val password = binding.passwordEditText.text()
        // A failing field stops the login before any request is sent; the || short-circuits, so
        // the password is checked only if the account passes.
        if (!account.validate(R.string.pls_type_user_name)
            || !password.validate(R.string.pls_type_password)
        ) return

        val resp = userRepository.login(account, password)
        if (resp.success()) {
            // RESULT_OK tells whatever started LoginActivity for a result that the login
            // succeeded.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        } else {
            ToastUtils.showShort(resp.message)
        }
    }

    companion object {
        const val loginDefaultCode = 0
    }
}
