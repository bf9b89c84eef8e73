package r4;

/** kotlin.jvm.functions.Function1 as the compiled Java code names it (implemented or passed around). */
public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
