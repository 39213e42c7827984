package unnamed

import android.widget.CompoundButton
import com.solneto.wordeditor.databinding.FragmentRegisterBinding
import com.solneto.wordeditor.ui.LoginFragment

/** The privacy box of the login (a LoginFragment) or register (its binding) page: its button works only while ticked. */
class PrivacyCheckListener(val owner: Any) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (owner) {
            is LoginFragment -> owner.binding.loginButton.isEnabled = isChecked
            is FragmentRegisterBinding -> owner.registerButton.isEnabled = isChecked
        }
    }
}
