package app.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Activity的基礎
 */
abstract class BaseActivity2 : AppCompatActivity()
