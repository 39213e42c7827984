/*
 * Base for a view-binding fragment that gets its dependencies from a Hilt fragment component. The
 * component is created lazily by generatedComponent, which both the attach-time injection and
 * outside callers use. The context wrapper is built once, on first attach or first getContext, and
 * is used for getContext and for inflation. The injected flag links the two onAttach overloads so
 * the fragment is injected a single time. The subclass must be a VideoCourseFragment, or the cast
 * at injection fails.
 */
package com.solneto.wordeditor.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.FragmentComponents;
import unnamed.FragmentContextFix;
import unnamed.VideoCourseFragmentInjector;
import unnamed.ViewModelFactories;

public abstract class Hilt_VideoCourseFragment<T extends ViewBinding> extends VBFragment<T> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponents componentManager;
    public final Object componentLock = new Object();
    public boolean contextInjected;
    public boolean injected = false;

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponents(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Builds the wrapper only while it is still null, so later calls reuse it. contextInjected
     * takes its value from FragmentContextFix.isDisabled on the same base context.
     */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper)
                FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null. Unless contextInjected was set earlier, this
        // returns null instead of wrapping a null context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both overloads can run for one attach. The flag is set before the call, so only the
        // first one injects.
        if (!injected) {
            injected = true;
            ((VideoCourseFragmentInjector) generatedComponent()).injectVideoCourseFragment((VideoCourseFragment) this);
        }
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapperContext = contextWrapper;
        // A repeat attach is allowed only to the activity the existing wrapper was built for. A
        // different activity fails this check.
        Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((VideoCourseFragmentInjector) generatedComponent()).injectVideoCourseFragment((VideoCourseFragment) this);
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a Hilt context wrapper, so views inflated for this fragment
        // use the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
