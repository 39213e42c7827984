package com.solneto.xbqsdk.component.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus

/** An activity whose content is the binding named by its type argument. */
abstract class VBActivity<T : ViewBinding> : AppCompatActivity() {
    lateinit var binding: T

    /** True registers this activity for EventBus events while it lives. */
    open fun useEventBus(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(javaClass, layoutInflater)
        setContentView(binding.root)
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}

/** Inflates the ViewBinding class given as a type argument of [owner] or of one of its superclasses. */
@Suppress("UNCHECKED_CAST")
internal fun <T : ViewBinding> inflateBinding(owner: Class<*>, inflater: LayoutInflater): T {
    var type: Class<*>? = owner
    while (type != null) {
        val binding = (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments
            ?.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
        if (binding != null) {
            return (binding as Class<*>).getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as T
        }
        type = type.superclass
    }
    throw IllegalStateException("No ViewBinding type argument on ${owner.name}")
}
