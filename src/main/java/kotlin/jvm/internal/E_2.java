package kotlin.jvm.internal;

/** Compile-only: the Ref.ObjectRef slot of app.media.SuspendContinuation. */
public final class E_2 {
    public Object element;
}
