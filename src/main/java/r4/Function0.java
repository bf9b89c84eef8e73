package r4;

/** kotlin.jvm.functions.Function0 as the compiled Java code names it (implemented or passed around). */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
