/*
 * Immutable bundle of the inputs a text measurement depends on: density, layout direction, font
 * resolver and packed constraints. The density value and font scale are read from the Density
 * once, in the constructor, and stored as plain floats.
 */
package app.measure;

import font.FontResolver;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import unit.Constraint;

public final class MeasureInputs {
    public static final InputsPolicy DEFAULT = new InputsPolicy(1);
    public final Density density;
    public final LayoutDirection layoutDirection;
    public final FontResolver fontFamilyResolver;
    /**
     * Constraints are packed into one long; toString decodes them through Constraint.describe for
     * display.
     */
    public final long constraints;
    public final float densityValue;
    public final float fontScale;

    public MeasureInputs(Density density, LayoutDirection layoutDirection, FontResolver fontFamilyResolver, long constraints) {
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
        this.densityValue = density.getDensity();
        this.fontScale = density.getFontScale();
    }

    @Override
    public final String toString() {
        return "MeasureInputs(density=" + this.density + ", densityValue=" + this.densityValue + ", fontScale=" + this.fontScale + ", layoutDirection=" + this.layoutDirection + ", fontFamilyResolver=" + this.fontFamilyResolver + ", constraints=" + Constraint.describe(this.constraints) + ')';
    }
}
