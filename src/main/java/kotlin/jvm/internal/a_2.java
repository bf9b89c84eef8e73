package kotlin.jvm.internal;

/** Name shim for AdaptedFunctionReference, with its arguments in the order the merged lambda passes them; k is the receiver. */
public class a_2 extends AdaptedFunctionReference {
    public final Object k;

    public a_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.k = receiver;
    }
}
