package androidx.lifecycle

// androidx.lifecycle.Lifecycle
typealias q = Lifecycle

// androidx.lifecycle.LifecycleOwner
typealias v_2 = LifecycleOwner
