package material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.Typography
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

// material3 composables whose JVM names carry a '-' (Icon-ww6aTOc, Text--4IGK_g, ...): the same
// parameters and defaults under a name Java can call. Java reaches them through material3.IconKt, material3.TextKt,
// material3.AppBarKt and material3.ScaffoldKt (one class per name); each only forwards.

// androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)
@Composable
@JvmName("Icon_ww6aTOc")
fun Icon_ww6aTOc(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = Icon(imageVector, contentDescription, modifier, tint)

// androidx.compose.material3.Text(text, ..., style) with all 17 parameters
@Composable
@JvmName("Text__4IGK_g")
fun Text__4IGK_g(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

// androidx.compose.material3.CenterAlignedTopAppBar(title, modifier, navigationIcon, actions,
// expandedHeight, windowInsets, colors, scrollBehavior). The compiled callers hold the actions
// lambda (a ComposableLambda) in a Function2 variable, so it is taken as Any and used as the
// RowScope content it is (through an unchecked cast: Kotlin's `as Function3` arity check takes a
// ComposableLambda for a Function2).
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("CenterAlignedTopAppBar_GHTll3U")
fun CenterAlignedTopAppBar_GHTll3U(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: Any? = null,
    expandedHeight: Dp = TopAppBarDefaults.TopAppBarExpandedHeight,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) = CenterAlignedTopAppBar(title, modifier, navigationIcon,
    {
        // A null actions leaves the actions row empty. currentComposer here is the composer of
        // this actions slot. Changed 0 promises nothing about the RowScope, so the invoked content
        // checks its own inputs.
        if (actions != null) rowContent(actions).invoke(this, currentComposer, 0)
    },
    expandedHeight, windowInsets, colors, scrollBehavior)

/**
 * Precondition: actions takes (RowScope, Composer, Int), the layout of a composable RowScope
 * lambda. Its only caller reaches it with non-null values.
 */
private fun rowContent(actions: Any): Function3<RowScope, Composer, Int, Any?> = uncheckedCast(actions)

/**
 * T is erased, so this cast does nothing at run time. A value of the wrong type fails later, where
 * the result is first used as a Function3.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any): T = value as T

// androidx.compose.material3.Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
// floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content)
@Composable
@JvmName("Scaffold_TvnljyQ")
fun Scaffold_TvnljyQ(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = MaterialTheme.colorScheme.background,
    contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) = Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
    containerColor, contentColor, contentWindowInsets, content)

// the material3 Typography styles the compiled code reads, as fields; material3.MaterialTheme.getTypography
// returns it.
class TypographyFields(typography: Typography) {
    // Each style is copied once, when the wrapper is built. A theme change is seen only through a
    // new TypographyFields, which getTypography makes on every call.
    @JvmField val headlineMedium: TextStyle = typography.headlineMedium
    @JvmField val headlineSmall: TextStyle = typography.headlineSmall
    @JvmField val titleLarge: TextStyle = typography.titleLarge
}

// the material3 ColorScheme colours the compiled code reads, as packed Color values;
// material3.MaterialTheme.getColorScheme returns it.
class ColorSchemeFields(colorScheme: ColorScheme) {
    /**
     * Color.value is a ULong, and toLong keeps its 64 bits, reinterpreted as signed. Example:
     * opaque white in sRGB packs as 0xFFFFFFFF00000000, which reads here as -4294967296, so
     * negative values are normal.
     */
    @JvmField val background: Long = colorScheme.background.value.toLong()
}
