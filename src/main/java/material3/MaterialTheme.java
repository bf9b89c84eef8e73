package material3;

import androidx.compose.runtime.Composer;

/**
 * material3 MaterialTheme, whose typography and colour scheme the compiled code reads as fields
 * (see TypographyFields and ColorSchemeFields).
 */
public final class MaterialTheme {
    public static final MaterialTheme INSTANCE = new MaterialTheme();

    // MaterialTheme.typography
    public final TypographyFields getTypography(Composer composer, int changed) {
        // A new wrapper is built on every call. The theme lookup needs the current composer, so
        // this only works during composition.
        return new TypographyFields(androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, changed));
    }

    // MaterialTheme.colorScheme
    public final ColorSchemeFields getColorScheme(Composer composer, int changed) {
        // This is also a fresh wrapper, built from the colour scheme read at this moment.
        return new ColorSchemeFields(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, changed));
    }
}
