package Y;

/** R8 name of material3 TextKt: "Text--4IGK_g", inherited from {@link TextKt}. */
public final class s3_2 extends TextKt {
}
