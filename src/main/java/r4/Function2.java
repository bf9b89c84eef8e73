package r4;

/** kotlin.jvm.functions.Function2 as the compiled Java code names it (implemented or passed around). */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
