package r4

// kotlin.jvm.functions as the compiled Kotlin code names them; the argument types were erased, so
// each takes any function of that arity and the receiving code casts it back to what it holds.

// kotlin.jvm.functions.Function0 (a () -> Unit callback)
typealias a_2 = () -> Unit

// kotlin.jvm.functions.Function1 (a one-argument callback or lazy-list content)
typealias l_2 = (Nothing) -> Unit

// kotlin.jvm.functions.Function2 (a two-argument callback or a suspend block)
typealias p_2 = (Nothing, Nothing) -> Any?
