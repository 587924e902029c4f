/*
 * Dagger module that keeps the fragment given to its constructor; provideFragment returns that
 * same object as the Fragment binding, cached once per FragmentScope component.
 */
package com.ralvora.app.di.module;

import androidx.fragment.app.Fragment;

import com.ralvora.app.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the fragment a FragmentComponent is built for and provides it.
 */
@Module
public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    public Fragment provideFragment() {
        return fragment;
    }
}
