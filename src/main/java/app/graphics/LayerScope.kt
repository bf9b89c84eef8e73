package app.graphics

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Compile-only stand-in for a graphics layer scope: its shape, size and the outline built from them. */
interface LayerScope {
    var outline: Outline?
    val shape: Shape
    val size: Size
    val layoutDirection: LayoutDirection
    val density: Density
}
