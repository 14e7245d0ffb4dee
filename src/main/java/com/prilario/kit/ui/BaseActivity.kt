/*
 * Subclasses supply bindingInflater. onCreate inflates the binding with the activity's
 * layoutInflater, sets its root as the content, and then calls setupUi, so setupUi can read
 * binding.
 */
package com.prilario.kit.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * An activity that shows its view binding's root and then calls setupUi.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    abstract val bindingInflater: (LayoutInflater) -> VB

    /**
     * Reading binding before onCreate throws UninitializedPropertyAccessException; only this class
     * assigns it.
     */
    lateinit var binding: VB
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingInflater(layoutInflater)
        setContentView(binding.root)
        setupUi()
    }

    open fun setupUi() {}
}
