package font

/** Compile-only stand-in for the font family resolver (FontFamily.Resolver is sealed, so nothing can alias it here). */
interface FontResolver
