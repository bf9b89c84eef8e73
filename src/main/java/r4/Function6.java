package r4;

/**
 * kotlin.jvm.functions.Function6 as the compiled Java code names it. Its one user also extends
 * SuspendLambda (a Function of Object), so the type arguments are fixed to Object.
 */
public interface Function6 extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
}
