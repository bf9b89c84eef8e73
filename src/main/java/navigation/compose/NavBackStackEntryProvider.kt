/*
 * Calls navigation-compose's private SaveableStateProvider by reflection, looking the method up by
 * its exact JVM signature on each call and invoking it statically.
 */
package navigation.compose

// navigation-compose's private SaveableStateHolder.SaveableStateProvider(content) (NavBackStackEntryProvider.kt),
// reached by reflection since javac and kotlinc cannot name a private function.
object NavBackStackEntryProvider {
    @JvmStatic
    fun SaveableStateProvider(
        holder: androidx.compose.runtime.saveable.SaveableStateHolder,
        content: Function2<androidx.compose.runtime.Composer, Int, Unit>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // javaPrimitiveType matches the primitive int parameter, the null receiver suits a static
        // method, and isAccessible lifts the private check; a changed signature makes
        // getDeclaredMethod throw.
        Class.forName("androidx.navigation.compose.NavBackStackEntryProviderKt").getDeclaredMethod(
            "SaveableStateProvider",
            androidx.compose.runtime.saveable.SaveableStateHolder::class.java,
            Function2::class.java,
            androidx.compose.runtime.Composer::class.java,
            Int::class.javaPrimitiveType,
        ).apply { isAccessible = true }.invoke(null, holder, content, composer, changed)
    }
}
