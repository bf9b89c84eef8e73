package com.galvilia.growagardencompanion

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.ui.MainScreen
import theme.GrowAGardenCompanionTheme

/** The app's single activity: the app theme around MainScreen (the Stock and Weather tabs). */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            GrowAGardenCompanionTheme {
                // Inside the theme, so MainScreen and everything under it reads the app's colours
                // and typography.
                MainScreen()
            }
        }
    }
}
