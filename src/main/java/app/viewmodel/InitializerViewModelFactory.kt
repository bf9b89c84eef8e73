/*
 * Builds ViewModels by finding the requested class among the initializers passed in and running
 * the matching one with the creation extras.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class InitializerViewModelFactory(vararg val initializers: ViewModelInitializer<*>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val kClass = modelClass.kotlin
        // Matching needs exact KClass equality. With duplicates, the first listed wins; an
        // unregistered class throws IllegalArgumentException.
        val initializer = initializers.find { it.clazz == kClass }
        val vm = initializer?.initializer?.invoke(extras) ?: throw IllegalArgumentException(
            "No initializer set for given class ${kClass.qualifiedName}",
        )
        @Suppress("UNCHECKED_CAST")
        return vm as T
    }
}
