/*
 * Injects the settings screen from the application's component before the superclass onCreate.
 * Unlike the other screens, it extends VBActivity directly, so it does not get BaseActivity's view
 * model factory.
 */
package com.solneto.wordeditor.ui;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.AppComponent;

/**
 * Hilt base for SettingActivity: injects the activity once, before its onCreate runs.
 */
public abstract class Hilt_SettingActivity<T extends ViewBinding> extends VBActivity<T> implements GeneratedComponentManager<Object> {
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The application must implement GeneratedComponentManager; the returned component is cast
        // to AppComponent in onCreate.
        return ((GeneratedComponentManager<?>) getApplication()).generatedComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injecting before super.onCreate means VBActivity's setup already finds the injected
        // fields. The flag keeps a repeated call from injecting twice.
        if (!injected) {
            injected = true;
            ((AppComponent) generatedComponent()).injectSettingActivity((SettingActivity) this);
        }
        super.onCreate(savedInstanceState);
    }
}
