package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

// The app's garden palette: leaf greens with a sunny gold for Pro.
private val LightColors = lightColorScheme(
    primary = Color(0xFF2E7D32),
    onPrimary = Color.White,
    primaryContainer = Color(0xFFB8F1B0),
    onPrimaryContainer = Color(0xFF002204),
    secondary = Color(0xFF52634F),
    secondaryContainer = Color(0xFFD5E8CF),
    tertiary = Color(0xFF8D6E00),
    background = Color(0xFFF7FBF2),
    surface = Color(0xFFF7FBF2),
    surfaceVariant = Color(0xFFDEE5D8),
    onSurfaceVariant = Color(0xFF424940),
    error = Color(0xFFBA1A1A),
)

/**
 * Roles not listed here, as in LightColors, keep the defaults of darkColorScheme.
 */
private val DarkColors = darkColorScheme(
    primary = Color(0xFF9DD595),
    onPrimary = Color(0xFF00390B),
    primaryContainer = Color(0xFF14521A),
    onPrimaryContainer = Color(0xFFB8F1B0),
    secondary = Color(0xFFB9CCB4),
    secondaryContainer = Color(0xFF3B4B38),
    tertiary = Color(0xFFEBC248),
    background = Color(0xFF10140F),
    surface = Color(0xFF10140F),
    surfaceVariant = Color(0xFF424940),
    onSurfaceVariant = Color(0xFFC2C9BD),
    error = Color(0xFFFFB4AB),
)

/** The app theme: light or dark colour scheme (following the system by default) around [content]. */
@Composable
fun GrowAGardenCompanionTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Only the colour scheme is set, so typography and shapes stay MaterialTheme's defaults.
    MaterialTheme(
        colorScheme = if (darkTheme) DarkColors else LightColors,
        content = content,
    )
}

/**
 * Explicit-composer bridge for the compiled-form previews (StockScreenKt): binds
 * GrowAGardenCompanionTheme(darkTheme, content, composer, changed, default) to the composable above.
 */
@JvmName("GrowAGardenCompanionThemeCompiled")
fun GrowAGardenCompanionTheme(
    darkTheme: Boolean,
    content: Function2<Composer, Int, Any?>,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    // Wraps the composable theme in a composable lambda so that it can run on the composer passed
    // in.
    val body: @Composable () -> Unit = {
        GrowAGardenCompanionTheme(darkTheme) { content(androidx.compose.runtime.currentComposer, 0) }
    }
    // A composable lambda compiles to a function of (Composer, Int), which is what this cast
    // relies on. The changed and default flags are not forwarded; 0 is passed in their place, so
    // darkTheme is always used as given.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** Colours the app's own cards and icons read by name. */
object AppColors {
    /** Upgrade-to-Pro icon tint (read from Java as a Color's packed value). */
    @JvmField
    val upgradeColor: Long = Color(0xFFFFC107).value.toLong()

    // ProFeaturesCard
    val highlight = Color(0xFFFFFFFF)
    val cardGradientEnd = Color(0xFF1B5E20)
    val accent = Color(0xFFFFD54F)
    val cardText = Color(0xFFFFFFFF)
    val buttonGradientEdge = Color(0xFFFFA000)
    val buttonGradientCenter = Color(0xFFFFECB3)
}

/** The stock screen's name for the same upgrade tint. */
object ThemeColors {
    /**
     * Reads AppColors.upgradeColor, so changing that field changes this one too.
     */
    @JvmField
    val upgradeTint: Long = AppColors.upgradeColor
}

/** Go Pro card colours. */
object ProPalette {
    /**
     * This is the same colour as AppColors.upgradeColor.
     */
    val Accent = Color(0xFFFFC107)
    val Container = Color(0xFF1E3A1F)
    val Text = Color(0xFFFFFFFF)
}

/** Fonts the cards read by name. */
object AppFonts {
    /**
     * The platform default family; no custom font is loaded.
     */
    val primary: FontFamily = FontFamily.Default
}
