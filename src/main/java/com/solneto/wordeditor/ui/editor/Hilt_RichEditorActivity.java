/*
 * Injects the rich editor screen from the application's component, once, before BaseActivity's
 * onCreate runs.
 */
package com.solneto.wordeditor.ui.editor;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.solneto.wordeditor.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.AppComponent;

/**
 * Hilt base for RichEditorActivity: injects the activity once, before its onCreate runs.
 */
public abstract class Hilt_RichEditorActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The application must implement GeneratedComponentManager, or this cast throws
        // ClassCastException.
        return ((GeneratedComponentManager<?>) getApplication()).generatedComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is set before injecting, so any later onCreate on this instance skips
        // injection. super.onCreate runs only afterwards.
        if (!injected) {
            injected = true;
            ((AppComponent) generatedComponent()).injectRichEditorActivity((RichEditorActivity) this);
        }
        super.onCreate(savedInstanceState);
    }
}
