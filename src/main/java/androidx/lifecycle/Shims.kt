package androidx.lifecycle

// androidx.lifecycle.LifecycleOwner
typealias v_2 = LifecycleOwner
