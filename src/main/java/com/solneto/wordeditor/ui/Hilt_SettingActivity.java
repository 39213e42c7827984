package com.solneto.wordeditor.ui;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import unnamed.AppComponent;
import unnamed.ComponentHolder;

/**
 * Hilt base for SettingActivity: injects the activity once, before its onCreate runs.
 */
public abstract class Hilt_SettingActivity<T extends ViewBinding> extends VBActivity<T> implements ComponentHolder {
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return ((ComponentHolder) getApplication()).generatedComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (!injected) {
            injected = true;
            ((AppComponent) generatedComponent()).injectSettingActivity((SettingActivity) this);
        }
        super.onCreate(savedInstanceState);
    }
}
